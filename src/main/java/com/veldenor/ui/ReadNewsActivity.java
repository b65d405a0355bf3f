/*
 * Reads the Serializable NewsItem from the intent and fills the toolbar, points, title, text and
 * image. Back and FAQ are wired by hand with findViewById rather than through binding.
 */
package com.veldenor.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.veldenor.R;
import com.veldenor.model.NewsItem;
import com.veldenor.utils.Settings;

/**
 * Shows one news item, handed over as the "NEWS" extra: its title, picture and text.
 */
public class ReadNewsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_news);
        // The caller must supply the extra; if it is missing, newsItem is null and the setText
        // calls below throw.
        NewsItem newsItem = (NewsItem) getIntent().getSerializableExtra("NEWS");
        ((TextView) findViewById(R.id.tv_toolbar_title)).setText("News");
        // Points are set once here; this screen does not refresh them on resume.
        new Settings(this).setUserDetails(findViewById(R.id.tv_account_points));
        ((TextView) findViewById(R.id.tv_read_news_title)).setText(newsItem.getTitle());
        ((TextView) findViewById(R.id.tv_read_news_description)).setText(newsItem.getDescription());
        // Glide loads the image asynchronously and ties the request to this activity's lifecycle,
        // so the text can appear before the picture.
        Glide.with(this).load(newsItem.getImage()).into((ImageView) findViewById(R.id.iv_read_news_image));
        findViewById(R.id.ib_toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.ib_toolbar_faq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ReadNewsActivity.this is needed because plain this is the listener here.
                startActivity(new Intent(ReadNewsActivity.this, FaqActivity.class));
            }
        });
    }
}
