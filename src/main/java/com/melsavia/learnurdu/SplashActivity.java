package com.melsavia.learnurdu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.LearnUrduLanguageforBeginners.SpeakUrduLanguage.urdulughat.R;

public class SplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        prepareLayout();

        splashLayout = findViewById(R.id.relativelayout1);
        handler = new Handler();
    }


    @Override
    protected void onResume() {
        super.onResume();

        launchTask = new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        } ;
        handler.postDelayed(launchTask, 1500);
    }

    @Override
    public void onBackPressed() {
        // Prevent user from backing out of splash activity
    }

    public void prepareLayout() {
        // Hook for extra splash layout setup; currently does nothing
    }


    @Override
    protected void onPause() {
        super.onPause();
        // The user has navigated away from this activity,
        // so remove the pending task that would open the main screen
        handler.removeCallbacks(launchTask);
    }



    View splashLayout;
    Handler handler;
    Runnable launchTask;
}
