package com.tj.videostatus2018;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.IOException;
import java.util.ArrayList;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExistAppActivity extends AppCompatActivity {
    RecyclerView recycler;
    TextView txt_cancel,txt_exit,txt_rate;
    AdView mAdView;
    AdRequest adRequest;
    public ArrayList<Model> app_array = new ArrayList<>();
    AppAdapter appAdapter;
    RelativeLayout rl_pb;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exist_app);
        MobileAds.initialize(this, getResources().getString(R.string.MobileAds));
        mAdView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        rl_pb=findViewById(R.id.rl_pb);
        recycler=findViewById(R.id.recycler);
        txt_cancel=findViewById(R.id.txt_cancel);
        txt_exit=findViewById(R.id.txt_exit);
        txt_rate=findViewById(R.id.txt_rate);
        recycler.setHasFixedSize(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recycler.setLayoutManager(gridLayoutManager);

        if (!Utils.isInternetOn(ExistAppActivity.this)) {
            Utils.alert(ExistAppActivity.this);
        } else {
            new get_app_list().execute();
        }

        txt_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(ExistAppActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });

        txt_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isInternetOn(ExistAppActivity.this)) {
                    Utils.alert(ExistAppActivity.this);
                } else {
                    final String appPackageName = getPackageName();
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    public class get_app_list extends AsyncTask<String, String, String> {
        String app_name="";
        String app_logo="";
        String app_url="";

        @Override
        protected void onPreExecute() {
            rl_pb.setVisibility(View.VISIBLE);
            app_array.clear();

            super.onPreExecute();
        }

        @Override
        @TargetApi(Build.VERSION_CODES.KITKAT)
        protected String doInBackground(String... params) {
            DefaultHttpClient httpClient = new DefaultHttpClient();
            String url = Encryption.getDefault("Key", "Salt", new byte[16]).decryptOrNull("" +
                    "");
            HttpPost httppost = new HttpPost(url);

            HttpResponse response = null;
            try {
                response = httpClient.execute(httppost);
            } catch (IOException e) {
                e.printStackTrace();
            }

            if(response != null){
                HttpEntity httpEntity = response.getEntity();
                try {
                    String responseStr = EntityUtils.toString(httpEntity).trim();
                    JSONObject object = new JSONObject(responseStr);
                    JSONArray data = object.getJSONArray("data");

                    for(int i = 0; i < data.length(); i++){
                        JSONObject jo = data.getJSONObject(i);
                        app_name = jo.getString("apps_name");
                        app_logo = jo.getString("apps_logo");
                        app_url  = jo.getString("apps_url");
                        Model app = new Model();
                        app.setApp_name(app_name);
                        app.setApp_logo(app_logo);
                        app.setApp_url(app_url);

                        app_array.add(app);
                        Log.e("size_ofarray",String.valueOf(app_array.size()));
                    }
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                }
                System.out.println("Response: " + response.getStatusLine());
            }

            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            rl_pb.setVisibility(View.GONE);
            Log.e("size_ofarray",String.valueOf(app_array.size()));
            if (app_array!=null && app_array.size()>0){
               appAdapter=new AppAdapter(app_array,ExistAppActivity.this);
                recycler.setAdapter(appAdapter);
            }

        }
    }

    public class AppAdapter extends RecyclerView.Adapter<AppAdapter.MyviewHolder> {
        ArrayList<Model> app_array;
        Context context;

        public AppAdapter(ArrayList<Model> app_array, Context context) {
            this.context = context;
            this.app_array = app_array;
        }

        @Override
        public MyviewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // create a new view
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.app_list, viewGroup, false);
            return new MyviewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyviewHolder holder, int position) {
            final Model model=app_array.get(position);
            holder.txt_app_name.setSelected(true);
            holder.txt_app_name.setText(model.getApp_name());
            Glide.with(ExistAppActivity.this).load(model.getApp_logo()).into(holder.iv_app_logo);

            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!Utils.isInternetOn(ExistAppActivity.this)) {
                        Utils.alert(ExistAppActivity.this);
                    } else {
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(model.getApp_url())));
                        } catch (ActivityNotFoundException ex) {
                            Toast.makeText(ExistAppActivity.this,"Something wen't wrong !!!",Toast.LENGTH_SHORT).show();
                        }
                    }

                }
            });

        }

        @Override
        public int getItemCount() {
            return app_array.size();
        }

        public class MyviewHolder extends RecyclerView.ViewHolder {
            ImageView iv_app_logo;
            TextView txt_app_name;
            CardView cardView;
            public MyviewHolder(View view) {
                super(view);
                iv_app_logo = view.findViewById(R.id.iv_app_logo);
                txt_app_name = view.findViewById(R.id.txt_app_name);
                cardView=view.findViewById(R.id.cardview);
            }
        }
    }
}
