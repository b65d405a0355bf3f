/*
 * Runs one screenshot bonus task: the user installs the reviewed app from its store link, picks
 * four gallery images and uploads them to the saveDoneScreenshot endpoint. The task arrives as a
 * serialized BonusTaskItem.Content under "CONTENT". onCreate derives a package name from its link,
 * and picking an image is allowed only once that package is installed. Each pick lands in the slot
 * recorded by iSelectedImage. Upload starts only when all four bitmaps are present and the network
 * is available. An AsyncTask posts the Base64 images, and on a "success" status the activity
 * finishes a second later.
 */
package com.veldenor.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.veldenor.R;
import com.veldenor.http.DataLoader;
import com.veldenor.model.BonusTaskItem;
import com.veldenor.utils.Constant;
import com.veldenor.utils.MyApplication;
import com.veldenor.utils.NetworkConnection;
import com.veldenor.utils.ProgressDialogHelper;
import com.veldenor.utils.Settings;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class ScreenshotActivity extends AppCompatActivity {

    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;
    @BindView(R.id.ib_screenshot_install)
    ImageButton ibInstallApp;
    @BindView(R.id.iv_upload_screenshot_1)
    ImageView ivImage1;
    @BindView(R.id.iv_upload_screenshot_2)
    ImageView ivImage2;
    @BindView(R.id.iv_upload_screenshot_3)
    ImageView ivImage3;
    @BindView(R.id.iv_upload_screenshot_4)
    ImageView ivImage4;
    @BindView(R.id.ib_toolbar_back)
    ImageButton ibBack;
    @BindView(R.id.ib_toolbar_faq)
    ImageButton ibFaq;

    @BindView(R.id.tv_account_points)
    TextView tvAccountPoints;

    @BindView(R.id.tv_screenshot_app_credits)
    TextView tvAppCredits;

    @BindView(R.id.tv_screenshot_app_title)
    TextView tvAppTitle;

    @BindView(R.id.iv_screenshot_app_icon)
    ImageView ivAppIcon;

    @BindView(R.id.ll_Adview)
    LinearLayout llAdView;
    private Settings mSettings;
    @BindView(R.id.ib_screenshot_upload) ImageButton ibUploadSubmit;
    private ProgressDialogHelper mProgressDialogHelper;
    private static final String TAG = "Screenshot";
    /**
     * Request code for the gallery pick, and the only code onActivityResult acts on.
     */
    private static final int RESULT_LOAD_IMAGE = 1;
    /**
     * Filesystem paths of the picked images, read from the media store's DATA column. The upload
     * sends the bitmaps, not these paths.
     */
    private String strImage1, strImage2, strImage3, strImage4;
    /**
     * Recompressed picks, one per slot; uploadScreenshot requires all four to be non-null.
     */
    private Bitmap bitmap1 = null, bitmap2 = null, bitmap3 = null, bitmap4 = null;
    /**
     * Slot number, 1 to 4, set by an image click handler just before the picker opens and read
     * back in onActivityResult.
     */
    private int iSelectedImage;
    private boolean isScreenshotUploaded;
    private BonusTaskItem.Content content;

    private boolean isImageSelected1 = false;
    private boolean isImageSelected2 = false;
    private boolean isImageSelected3 = false;
    private boolean isImageSelected4 = false;
    private String packageName = "";
    /**
     * URLs of earlier uploads, set only by setCheckScreenshot.
     */
    private String photo_1;
    private String photo_2;
    private String photo_3;
    private String photo_4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screenshot);

        ButterKnife.bind(this);

        mProgressDialogHelper = new ProgressDialogHelper(this);

        tvTitle.setText("Screenshot");
        // No null check follows, so the launching intent must carry a Content under "CONTENT".
        content = (BonusTaskItem.Content) getIntent().getSerializableExtra("CONTENT");

        // A non-empty done id marks a task that already has an upload, and the same id is sent
        // back with the new upload.
        if (!content.done_screenshot_id.equalsIgnoreCase("")) {
            isScreenshotUploaded = true;
        }

        mSettings = new Settings(ScreenshotActivity.this);
        mSettings.setUserDetails(tvAccountPoints);

        // The banner and the full-screen ad appear only when both the Wi-Fi check and Constant's
        // block-status check return true.
        if(Constant.checkWifiStatus(this) && Constant.checkUserBlockStatus() ) {
           mSettings.initAds(llAdView);
            showFullScreenAds();
        }


        if(content.app_review_link != null)
        {
            // Keeps everything after the first "=", so a link ending in id=com.example.app gives
            // com.example.app. A link with no "=" gives indexOf -1, which keeps the whole link,
            // and a null link leaves packageName empty.
            packageName =  content.app_review_link.substring(content.app_review_link.indexOf("=") + 1, content.app_review_link.length());
        }
        Constant.showBlockDialog(this);

        setCheckScreenshot(content);
        Glide.with(ScreenshotActivity.this).load(content.app_review_logo).placeholder(R.drawable.default_image).into(ivAppIcon);
        tvAppCredits.setText(content.app_review_message.trim() + " Credits");
        tvAppTitle.setText(content.app_review_name.trim());
    }

    @OnClick(R.id.ib_screenshot_install)
    public void onScreenShotAppInstall() {

        // Uses the same derived package name as the image click check. When that package is
        // missing, the store link is opened with ACTION_VIEW.
        if (isApplicationInstall(packageName, ScreenshotActivity.this)) {
            Toast.makeText(ScreenshotActivity.this, "You have already installed app", Toast.LENGTH_SHORT).show();
        } else {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(content.app_review_link));
                // onActivityResult does not handle request code 100 and passes it straight to
                // super. A link that no app can open throws, and the catch only logs it.
                startActivityForResult(intent, 100);
            } catch (Exception e) {
               e.printStackTrace();

            }
        }
    }

    public void showFullScreenAds() {
        Random mRandom = new Random();
        // nextInt(5) gives a value from 0 to 4, which is handed to Constant.ShowFullScreenAds as
        // the visit count.
        int mVisitCount = mRandom.nextInt(5);
        Constant.ShowFullScreenAds(ScreenshotActivity.this, mVisitCount);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mSettings.setUserDetails(tvAccountPoints);
    }

    @OnClick(R.id.ib_screenshot_upload)
    public void onUploadScreenshotButtonClick() {
        uploadScreenshot();
    }

    @OnClick(R.id.ib_toolbar_back)
    public void onBackButtonClick() {
        onBackPressed();
    }

    @OnClick(R.id.ib_toolbar_faq)
    public void onFaqButtonClick() {
        startActivity(new Intent(ScreenshotActivity.this, FaqActivity.class));
    }

    @OnClick(R.id.iv_upload_screenshot_1)
    public void onImage1Click() {
        iSelectedImage = 1;
        onScreenshotImageClick();
    }

    @OnClick(R.id.iv_upload_screenshot_2)
    public void onImage2Click() {
        iSelectedImage = 2;
        onScreenshotImageClick();
    }

    @OnClick(R.id.iv_upload_screenshot_3)
    public void onImage3Click() {
        iSelectedImage = 3;
        onScreenshotImageClick();
    }

    @OnClick(R.id.iv_upload_screenshot_4)
    public void onImage4Click() {
        iSelectedImage = 4;
        onScreenshotImageClick();
    }

    private boolean isApplicationInstall(String appPackage, Context ctx) {
        PackageManager packageManager = ctx.getPackageManager();
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed, and
            // the catch turns that into false.
            packageManager.getPackageInfo(appPackage, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void onScreenshotImageClick() {
        // Uses the package name onCreate derived, "" for a task without a store link. Picking is
        // allowed only once that package is installed.
        if (isApplicationInstall(packageName, ScreenshotActivity.this)) {
            pickImage();
        } else {
            Toast.makeText(this, "Please First install app", Toast.LENGTH_SHORT).show();
        }
    }

    public void pickImage() {
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, RESULT_LOAD_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful gallery pick that carries data is handled. A cancelled pick or the
        // install request goes to super alone.
        if (requestCode == RESULT_LOAD_IMAGE && resultCode == RESULT_OK && null != data) {
            Cursor cursor = null;
            try {
                Uri selectedImage = data.getData();
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                // The full bitmap is loaded first. The preview shows it as it is, while the stored
                // copy is the JPEG-recompressed one.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImage);
                cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                // A null cursor, an empty result or a missing column throws further down and lands
                // in the catch, which closes any cursor and asks for another image.
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);

                // The slot chosen before the picker opened decides which path, preview and bitmap
                // are replaced. A value outside 1 to 4 replaces nothing.
                if (iSelectedImage == 1) {
                    strImage1 = cursor.getString(columnIndex);
                    ivImage1.setImageBitmap(bitmap);
                    bitmap1 = compressImage(bitmap);
                } else if (iSelectedImage == 2) {
                    strImage2 = cursor.getString(columnIndex);
                    ivImage2.setImageBitmap(bitmap);
                    bitmap2 = compressImage(bitmap);
                } else if (iSelectedImage == 3) {
                    strImage3 = cursor.getString(columnIndex);
                    ivImage3.setImageBitmap(bitmap);
                    bitmap3 = compressImage(bitmap);
                } else if (iSelectedImage == 4) {
                    strImage4 = cursor.getString(columnIndex);
                    ivImage4.setImageBitmap(bitmap);
                    bitmap4 = compressImage(bitmap);
                }
                cursor.close();
            } catch (Exception e) {
                e.printStackTrace();
                if (cursor != null) cursor.close();
                Toast.makeText(this, "Image could not be loaded, please select another", Toast.LENGTH_SHORT).show();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private Bitmap compressImage(Bitmap bitmap) {
        ByteArrayOutputStream streamBitmap1 = new ByteArrayOutputStream();
        // Encodes at JPEG quality 70 and decodes the bytes back, giving a bitmap of the same size
        // with JPEG loss applied. convertBase64 later compresses it again at quality 20.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, streamBitmap1);
        return BitmapFactory.decodeByteArray(streamBitmap1.toByteArray(), 0, streamBitmap1.toByteArray().length);
    }

    /**
     * All four slots are loaded by Glide. Null or empty fields keep the layout's image. None of
     * this fills bitmap1–4, so all four must still be picked before uploading.
     */
    private void setCheckScreenshot(BonusTaskItem.Content obj) {
        if (obj.photo_1 != null && !obj.photo_1.equals("")) {
            photo_1 = obj.photo_1;
            Glide.with(ScreenshotActivity.this).load(photo_1).into(ivImage1);
        }
        if (obj.photo_2 != null && !obj.photo_2.equals("")) {
            photo_2 = obj.photo_2;
            Glide.with(ScreenshotActivity.this).load(photo_2).into(ivImage2);
        }
        if (obj.photo_3 != null && !obj.photo_3.equals("")) {
            photo_3 = obj.photo_3;
            Glide.with(ScreenshotActivity.this).load(photo_3).into(ivImage3);
        }
        if (obj.photo_4 != null && !obj.photo_4.equals("")) {
            photo_4 = obj.photo_4;
            Glide.with(ScreenshotActivity.this).load(photo_4).into(ivImage4);
        }
    }


    public Bitmap getBitmapFromURL(String url) {
        if(NetworkConnection.isNetworkAvailable(ScreenshotActivity.this)) {
        try {
            // Opens the thread policy so the network calls below may run on whichever thread calls
            // this method, and the download blocks that thread.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            URL imageUrl = new URL(url);
            HttpURLConnection connection = (HttpURLConnection)imageUrl.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(input);
            input.close();
            connection.disconnect();
            // Returns null on an IOException, or when offline after the internet error has been
            // shown.
            return bitmap;
        } catch (IOException e) {
            return null;
        }
       } else {
            Constant.showError(ScreenshotActivity.this, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
            return null;
        }
    }

    public void uploadScreenshot() {
        // Slots are checked in order, so only the first missing screenshot is reported.
        if (bitmap1 == null) {
            Toast.makeText(ScreenshotActivity.this, "Please select the screenshot1!", Toast.LENGTH_SHORT).show();
            return;
        }
        if (bitmap2 == null) {
            Toast.makeText(ScreenshotActivity.this, "Please select the screenshot2!", Toast.LENGTH_SHORT).show();
            return;
        }
        if (bitmap3 == null) {
            Toast.makeText(ScreenshotActivity.this, "Please select the screenshot3!", Toast.LENGTH_SHORT).show();
            return;
        }
        if (bitmap4 == null) {
            Toast.makeText(ScreenshotActivity.this, "Please select the screenshot4!", Toast.LENGTH_SHORT).show();
            return;
        }

        // When offline, the tap does nothing more.
        if (NetworkConnection.isNetworkAvailable(ScreenshotActivity.this)) {
            new UploadPhotos().execute(Constant.BaseUrl + "saveDoneScreenshot");
        }
    }

    public String convertBase64(Bitmap attachPic) {
        try {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // Quality 20 applies on top of the quality-70 pick, followed by Base64 with default
            // flags, which wraps lines. Any encoding failure sends an empty string for that photo.
            attachPic.compress(Bitmap.CompressFormat.JPEG, 20, stream);
            return Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT);

        } catch (Exception e) {
            return "";
        }
    }

    public void finishWithDelay() {
        // The Handler is created on the main thread that calls this, so finish runs there 1000 ms
        // later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1000);
    }

    private class UploadPhotos extends AsyncTask<String, Void, Boolean> {

        /**
         * Set by doInBackground and read by onPostExecute, which AsyncTask runs after it.
         */
        private String responseString;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog stays up until onPostExecute, which hides it on success and on failure
            // alike.
            mProgressDialogHelper.showProgressDialog();
        }

        @Override
        protected Boolean doInBackground(String... params) {

            try {
                HttpPost httpPost;
                String url = params[0];
                System.out.println(url.substring(url.indexOf('=') + 1));
                Log.e(TAG, "doInBackground strPackage:" + url.substring(url.indexOf('=') + 1));
                httpPost = new HttpPost(params[0]);
                httpPost.setHeader("Accept", "application/json");

                List<NameValuePair> nameValuePairs = new ArrayList<>();
                // Form fields: the user id, both screenshot ids from the task, and the four Base64
                // images.
                nameValuePairs.add(new BasicNameValuePair("user_id", MyApplication.preferences.getId()));
                nameValuePairs.add(new BasicNameValuePair("app_screenshot_id", content.app_screenshot_id));
                nameValuePairs.add(new BasicNameValuePair("done_screenshot_id", content.done_screenshot_id));
                nameValuePairs.add(new BasicNameValuePair("photo_1", convertBase64(bitmap1)));
                nameValuePairs.add(new BasicNameValuePair("photo_2", convertBase64(bitmap2)));
                nameValuePairs.add(new BasicNameValuePair("photo_3", convertBase64(bitmap3)));
                nameValuePairs.add(new BasicNameValuePair("photo_4", convertBase64(bitmap4)));

                UrlEncodedFormEntity urlEncodedFormEntity = new UrlEncodedFormEntity(nameValuePairs);
                urlEncodedFormEntity.setContentType("application/x-www-form-urlencoded;charset=UTF-8");

                httpPost.setHeader("Accept", "application/json");
                httpPost.setEntity(urlEncodedFormEntity);
                Log.e(TAG, "doInBackground API_SAVE_REVIEW object: " + nameValuePairs.toString());
                Log.e(TAG, "doInBackground API_SAVE_REVIEW object--: " + nameValuePairs);
                // The request goes through DataLoader.secureLoadData with the url and the same
                // pairs. Any response that has an entity counts as success here, whatever its
                // status code.
                HttpResponse httpResponse = new DataLoader().secureLoadData(params[0], nameValuePairs);
                HttpEntity responseEntity = httpResponse.getEntity();
                Log.e(TAG, "doInBackground-------: " + responseEntity);
                if (responseEntity != null) {
                    responseString = EntityUtils.toString(httpResponse.getEntity());
                    return true;
                }
                // False for a missing entity or any exception; onPostExecute reports both as a
                // server or network error.
                return false;
            } catch (Exception e) {
                Log.e(TAG, "doInBackground exception: " + e);
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean response) {
            super.onPostExecute(response);
            mProgressDialogHelper.hideProgressDialog();
            Log.e(TAG, "onPostExecute API_SAVE_REVIEW: " + responseString);

            // True only means a body arrived, and parseUploadScreenshotResponse decides whether
            // the server accepted the upload.
            if (response) {
                parseUploadScreenshotResponse(responseString);
            } else {
                Toast.makeText(getApplicationContext(), "Server Error. Please check network connection.", Toast.LENGTH_SHORT).show();
            }

        }
    }

    private void parseUploadScreenshotResponse(String responseString) {
        try {
            JSONObject jsonObject = new JSONObject(responseString);

            String success = jsonObject.optString("status");
            String message = jsonObject.optString("message");

            // Status is compared without regard to case, and only "success" finishes the activity.
            // Both branches show the server's message.
            if (success.equalsIgnoreCase("success")) {
                Toast.makeText(ScreenshotActivity.this, message, Toast.LENGTH_SHORT).show();
                finishWithDelay();
            } else {
                Toast.makeText(ScreenshotActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
