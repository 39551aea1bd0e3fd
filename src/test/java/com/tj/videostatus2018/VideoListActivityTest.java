/*
 * Drives VideoListActivity against a local VideoServer on port 8642. It lists a two-file category,
 * checks the rows, taps the second row and checks the player and the row visibility. The server is
 * stopped in finally, so the port is freed even when an assert fails.
 */
package com.tj.videostatus2018;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import videoserver.VideoServer;

@RunWith(RobolectricTestRunner.class)
public class VideoListActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void listsTheCategoryAndPlaysATappedVideo() throws Exception {
        // Two one-byte files are enough, because the test checks names, urls and views, not
        // playback.
        File love = folder.newFolder("love");
        Files.write(new File(love, "first.mp4").toPath(), new byte[]{1});
        Files.write(new File(love, "second.mp4").toPath(), new byte[]{2});
        // The expected url below carries this port, because the server builds file urls from the
        // request's Host header.
        HttpServer server = VideoServer.start(folder.getRoot(), 8642);
        try {
            Intent intent = new Intent().putExtra("cat", "love").putExtra("name", "Love Video Status");
            VideoListActivity activity = Robolectric.buildActivity(VideoListActivity.class, intent).setup().get();
            assertEquals("Love Video Status", activity.getTitle().toString());
            RecyclerView recycler = activity.findViewById(R.id.recycler);
            // Polls up to 100 times, 50 ms apart (about 5 seconds), because the list comes from a
            // background HTTP call; idling the main looper lets onPostExecute set the adapter.
            for (int i = 0; i < 100 && recycler.getAdapter() == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            layout(recycler);
            // The server sorts files by name, so first.mp4 is row 0 and second.mp4 is row 1.
            assertEquals(2, recycler.getChildCount());
            assertEquals("first.mp4", text(recycler.getChildAt(0), R.id.tvName));
            // The row's category label shows the title passed as "name", not the key "love".
            assertEquals("Love Video Status", text(recycler.getChildAt(1), R.id.tv_cat));

            recycler.getChildAt(1).performClick();
            layout(recycler);
            VideoView video = activity.findViewById(R.id.video_view);
            assertEquals(View.VISIBLE, video.getVisibility());
            assertEquals("http://localhost:8642/files/love/second.mp4", shadowOf(video).getVideoPath());
            assertEquals(View.VISIBLE, recycler.findViewHolderForAdapterPosition(0).itemView.getVisibility());
            // After the tap the played row is expected hidden while the other row stays visible.
            assertEquals(View.GONE, recycler.findViewHolderForAdapterPosition(1).itemView.getVisibility());
        } finally {
            server.stop(0);
        }
    }

    static void layout(RecyclerView recycler) {
        shadowOf(Looper.getMainLooper()).idle();
        // Idling first runs pending adapter updates; measuring and laying out at an exact 480 by
        // 800 then makes the RecyclerView create and bind its rows, so getChildCount and
        // findViewHolderForAdapterPosition can see them.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 480, 800);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
