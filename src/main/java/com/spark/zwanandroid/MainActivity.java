package com.spark.zwanandroid;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plain screen with the app's name. The app's real start is CheckActivity and its main screen is
 * HomeActivity; nothing opens this one. It has no injected fields, so ActivityComponent's
 * inject(MainActivity) has nothing to fill.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
