package com.veldenor.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.veldenor.R;
import com.veldenor.utils.Settings;

/**
 * Shows the app's about text (activity_about_us).
 */
public class AboutUsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        ((TextView) findViewById(R.id.tv_toolbar_title)).setText(R.string.about_us);
        new Settings(this).setUserDetails(findViewById(R.id.tv_account_points));
        findViewById(R.id.ib_toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.ib_toolbar_faq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AboutUsActivity.this, FaqActivity.class));
            }
        });
    }
}
