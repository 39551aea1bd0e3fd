package com.tj.videostatus2018;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    RelativeLayout rl_pb;
    TextView txt_love, txt_friendship, txt_funny, txt_cute, txt_hollywood, txt_tollywood,
            txt_animated, txt_horror, txt_romantic, txt_gujarati, txt_punjabi, txt_marathi;
    AdView mAdView;
    AdRequest adRequest;
    static final int REQUEST_PERMISSION_KEY = 111;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        String[] PERMISSIONS = {
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE
        };
        if (!Utils.hasPermissions(this, PERMISSIONS)) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, REQUEST_PERMISSION_KEY);
        }
        MobileAds.initialize(this, getResources().getString(R.string.MobileAds));
        mAdView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        findViewById(R.id.card_love).setOnClickListener(this);
        findViewById(R.id.card_friendship).setOnClickListener(this);
        findViewById(R.id.card_funny).setOnClickListener(this);
        findViewById(R.id.card_cute).setOnClickListener(this);
        findViewById(R.id.card_hollywood).setOnClickListener(this);
        findViewById(R.id.card_tollywood).setOnClickListener(this);
        findViewById(R.id.card_animated).setOnClickListener(this);
        findViewById(R.id.card_horror).setOnClickListener(this);
        findViewById(R.id.card_romantic).setOnClickListener(this);
        findViewById(R.id.card_gujarati).setOnClickListener(this);
        findViewById(R.id.card_punjabi).setOnClickListener(this);
        findViewById(R.id.card_marathi).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.card_love:
                if (!Utils.isInternetOn(MainActivity.this)) {
                    Utils.alert(MainActivity.this);
                } else {
                    Utils.getInstance().displayInterstitial(MainActivity.this, new Utils.MyCallback() {
                        @Override
                        public void callbackCall() {
                            Intent intent = new Intent(MainActivity.this, VideoListActivity.class);
                            intent.putExtra("cat", "love");
                            intent.putExtra("name", "Love Video Status");
                            startActivity(intent);
                        }
                    });
                }
                break;
            case R.id.card_friendship:
                if (!Utils.isInternetOn(MainActivity.this)) {
                    Utils.alert(MainActivity.this);
                } else {
                    Utils.getInstance().displayInterstitial(MainActivity.this, new Utils.MyCallback() {
                        @Override
                        public void callbackCall() {
                            Intent intent = new Intent(MainActivity.this, VideoListActivity.class);
                            intent.putExtra("cat", "friendship");
                            intent.putExtra("name", "Friendship Video Status");
                            startActivity(intent);
                        }
                    });
                }
                break;
            case R.id.card_funny:
                if (!Utils.isInternetOn(MainActivity.this)) {
                    Utils.alert(MainActivity.this);
                } else {
                    Utils.getInstance().displayInterstitial(MainActivity.this, new Utils.MyCallback() {
                        @Override
                        public void callbackCall() {
                            Intent intent = new Intent(MainActivity.this, VideoListActivity.class);
                            intent.putExtra("cat", "funny");
                            intent.putExtra("name", "Funny Video Status");
                            startActivity(intent);
                        }
                    });
                }
                break;
            case R.id.card_cute:
                if (!Utils.isInternetOn(MainActivity.this)) {
                    Utils.alert(MainActivity.this);
                } else {
                    Utils.getInstance().displayInterstitial(MainActivity.this, new Utils.MyCallback() {
                        @Override
                        public void callbackCall() {
                            Intent intent = new Intent(MainActivity.this, VideoListActivity.class);
                            intent.putExtra("cat", "cute");
                            intent.putExtra("name", "Cute Video Status");
                            startActivity(intent);
                        }
                    });
                }
                break;
            case R.id.card_hollywood:
                if (!Utils.isInternetOn(MainActivity.this)) {
                    Utils.alert(MainActivity.this);
                } else {
                    Utils.getInstance().displayInterstitial(MainActivity.this, new Utils.MyCallback() {
                        @Override
                        public void callbackCall() {
                            Intent intent = new Intent(MainActivity.this, VideoListActivity.class);
                            intent.putExtra("cat", "hollywood");
                            intent.putExtra("name", "Hollywood Video Status");
                            startActivity(intent);
                        }
                    });
                }
                break;
            case R.id.card_tollywood:
                if (!Utils.isInternetOn(MainActivity.this)) {
                    Utils.alert(MainActivity.this);
                } else {
                    Utils.getInstance().displayInterstitial(MainActivity.this, new Utils.MyCallback() {
                        @Override
                        public void callbackCall() {
                            Intent intent = new Intent(MainActivity.this, VideoListActivity.class);
                            intent.putExtra("cat", "tollywood");
                            intent.putExtra("name", "Tollywood Video Status");
                            startActivity(intent);
                        }
                    });
                }
                break;
            case R.id.card_animated:
                if (!Utils.isInternetOn(MainActivity.this)) {
                    Utils.alert(MainActivity.this);
                } else {
                    Utils.getInstance().displayInterstitial(MainActivity.this, new Utils.MyCallback() {
                        @Override
                        public void callbackCall() {
                            Intent intent = new Intent(MainActivity.this, VideoListActivity.class);
                            intent.putExtra("cat", "animated");
                            intent.putExtra("name", "Animated Video Status");
                            startActivity(intent);
                        }
                    });
                }
                break;
            case R.id.card_horror:
                if (!Utils.isInternetOn(MainActivity.this)) {
                    Utils.alert(MainActivity.this);
                } else {
                    Utils.getInstance().displayInterstitial(MainActivity.this, new Utils.MyCallback() {
                        @Override
                        public void callbackCall() {
                            Intent intent = new Intent(MainActivity.this, VideoListActivity.class);
                            intent.putExtra("cat", "horror");
                            intent.putExtra("name", "Horror Video Status");
                            startActivity(intent);
                        }
                    });
                }
                break;
            case R.id.card_romantic:
                if (!Utils.isInternetOn(MainActivity.this)) {
                    Utils.alert(MainActivity.this);
                } else {
                    Utils.getInstance().displayInterstitial(MainActivity.this, new Utils.MyCallback() {
                        @Override
                        public void callbackCall() {
                            Intent intent = new Intent(MainActivity.this, VideoListActivity.class);
                            intent.putExtra("cat", "romantic");
                            intent.putExtra("name", "Romantic Video Status");
                            startActivity(intent);
                        }
                    });
                }
                break;
            case R.id.card_gujarati:
                if (!Utils.isInternetOn(MainActivity.this)) {
                    Utils.alert(MainActivity.this);
                } else {
                    Utils.getInstance().displayInterstitial(MainActivity.this, new Utils.MyCallback() {
                        @Override
                        public void callbackCall() {
                            Intent intent = new Intent(MainActivity.this, VideoListActivity.class);
                            intent.putExtra("cat", "gujrati");
                            intent.putExtra("name", "Gujrati Video Status");
                            startActivity(intent);
                        }
                    });
                }
                break;
            case R.id.card_punjabi:
                if (!Utils.isInternetOn(MainActivity.this)) {
                    Utils.alert(MainActivity.this);
                } else {
                    Utils.getInstance().displayInterstitial(MainActivity.this, new Utils.MyCallback() {
                        @Override
                        public void callbackCall() {
                            Intent intent = new Intent(MainActivity.this, VideoListActivity.class);
                            intent.putExtra("cat", "punjabi");
                            intent.putExtra("name", "Panjabi Video Status");
                            startActivity(intent);
                        }
                    });
                }
                break;
            case R.id.card_marathi:
                if (!Utils.isInternetOn(MainActivity.this)) {
                    Utils.alert(MainActivity.this);
                } else {
                    Utils.getInstance().displayInterstitial(MainActivity.this, new Utils.MyCallback() {
                        @Override
                        public void callbackCall() {
                            Intent intent = new Intent(MainActivity.this, VideoListActivity.class);
                            intent.putExtra("cat", "marathi");
                            intent.putExtra("name", "marathi Video Status");
                            startActivity(intent);
                        }
                    });
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_PERMISSION_KEY) {
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Oops you just denied the permission", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.drawable.logo);
        builder.setTitle("Rate this app");
        builder.setMessage("If you enjoy using this app, Please take a moment to rate this app. It won't take more than a minute. Thank you for your support!");
        builder.setPositiveButton("Rate Now",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
                final String appPackageName = getPackageName();
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
            }
        });
        builder.setNegativeButton("No, thanks",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
                startActivity(new Intent(MainActivity.this, ExistAppActivity.class));
                MainActivity.super.onBackPressed();
            }
        });
        builder.show();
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAdView != null) {
            mAdView.destroy();
        }
        Utils.getInstance().destroy(MainActivity.this);
    }
}
