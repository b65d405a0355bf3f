/*
 * Places an UploadScreenshotHistoryFragment in the fl_upload_screenshot_history container. It
 * shows a full-screen ad only when both the wifi check and the block check pass, and it always
 * shows the block dialog.
 */
package com.veldenor.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.veldenor.R;
import com.veldenor.ui.fragments.UploadScreenshotHistoryFragment;
import com.veldenor.utils.Constant;

import java.util.Random;

public class UploadScreenshotHistoryActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_screenshot_history);
        ButterKnife.bind(this);
        UploadScreenshotHistoryFragment uploadScreenshotHistoryFragment =
                new UploadScreenshotHistoryFragment();
        // replace removes whatever fragment is already in the container before adding this new
        // one.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_upload_screenshot_history, uploadScreenshotHistoryFragment).commit();

        if (Constant.checkWifiStatus(this) && Constant.checkUserBlockStatus()) {
            showFullScreenAds();
        }
        Constant.showBlockDialog(this);
    }

    public void showFullScreenAds() {
        Random r = new Random();
        // The value is from 0 to 4 inclusive.
        int rand = r.nextInt(5);
        Constant.ShowFullScreenAds(this, rand);
    }
}
