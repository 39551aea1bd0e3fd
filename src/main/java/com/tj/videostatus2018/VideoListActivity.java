/*
 * Lists the videos of one category and plays the tapped one in the screen's VideoView. onCreate
 * takes the category key "cat" and the title "name" from the starting intent, then starts
 * get_video_list. That task posts to the server on a background thread and fills video_array from
 * the reply's "data" array. On the main thread it then sets up Customadapter with a tap callback
 * that marks the chosen entry and plays its url.
 */
package com.tj.videostatus2018;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.VideoView;

import java.io.IOException;
import java.util.ArrayList;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoListActivity extends AppCompatActivity {
    RecyclerView recycler;
    VideoView videoView;
    String cat, name;
    /**
     * Filled on the background thread and read on the main thread only from onPostExecute on;
     * AsyncTask orders these steps.
     */
    public ArrayList<Model> video_array = new ArrayList<>();
    Customadapter customadapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);
        cat = getIntent().getStringExtra("cat");
        name = getIntent().getStringExtra("name");
        setTitle(name);

        videoView = findViewById(R.id.video_view);
        recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        new get_video_list().execute();
    }

    public class get_video_list extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            // Runs on the main thread, so entries from an earlier run are gone before the
            // background fill starts.
            video_array.clear();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            DefaultHttpClient httpClient = new DefaultHttpClient();
            // The request URL is the video_server string resource with the category key, such as
            // "love", appended.
            HttpPost httppost = new HttpPost(getString(R.string.video_server) + cat);
            try {
                HttpResponse response = httpClient.execute(httppost);
                String responseStr = EntityUtils.toString(response.getEntity()).trim();
                // Expects {"data":[{"name":..., "url":...}, ...]}; a missing key or a malformed
                // body throws JSONException.
                JSONArray data = new JSONObject(responseStr).getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    JSONObject jo = data.getJSONObject(i);
                    Model video = new Model();
                    video.setName(jo.getString("name"));
                    video.setUrl(jo.getString("url"));
                    video_array.add(video);
                }
            } catch (IOException | JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            customadapter = new Customadapter(VideoListActivity.this, video_array, new Customadapter.CatAdapterbigCallback() {
                @Override
                public void onItemClicked(int pos) {
                    // Clearing every flag first leaves exactly one entry marked after each tap.
                    for (Model video : video_array) {
                        video.setIscurrentclick(false);
                    }
                    Model video = video_array.get(pos);
                    video.setIscurrentclick(true);
                    customadapter.notifyDataSetChanged();
                    videoView.setVisibility(View.VISIBLE);
                    // Each tap sets a new path and starts it, replacing any video already playing.
                    videoView.setVideoPath(video.getUrl());
                    videoView.start();
                }
            }, cat, name);
            recycler.setAdapter(customadapter);
        }
    }
}
