/*
 * Shows one review offer passed in by Intent, lets the user pick a screenshot from the gallery
 * once the offer's app is installed, and posts that screenshot to the server. onCreate reads the
 * offer, derives the app's package name from its store link and fills the header; onResume
 * refreshes the install button and the account points each time the screen returns. A successful
 * pick in onActivityResult sets bitmap1, which gates onSendReviewClick. The SendReviewPhoto task
 * then shows a progress dialog, sends the form on a background thread and, back on the UI thread,
 * parses the JSON reply, closing the screen a second later on success.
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
import android.widget.Button;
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
import com.veldenor.model.ReviewItem;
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
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class SendReviewActivity extends AppCompatActivity {
    /**
     * Request code for the gallery pick; onActivityResult acts only on results that carry this
     * code.
     */
    private static final int REQUEST_PICK_IMAGE = 1;
    /**
     * These view fields are filled by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.ib_toolbar_back)
    ImageButton ibBack;
    @BindView(R.id.iv_send_review_image)
    ImageView ivImage;
    @BindView(R.id.ib_send_review_image)
    ImageButton ibImage;
    @BindView(R.id.iv_screenshot_app_icon)
    ImageView ivAppIcon;
    @BindView(R.id.tv_screenshot_app_credits)
    TextView tvAppCredits;
    @BindView(R.id.tv_screenshot_app_title)
    TextView tvAppTitle;
    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;
    @BindView(R.id.ll_send_review_adview)
    LinearLayout llAdView;
    @BindView(R.id.ib_send_review_image_send)
    ImageButton ibSend;
    @BindView(R.id.btn_send_review_install)
    Button btnInstall;
    @BindView(R.id.tv_account_points)
    TextView tvAccountPoints;
    /**
     * Shown by SendReviewPhoto before the upload and hidden when it finishes, whatever the
     * outcome.
     */
    ProgressDialogHelper mProgressDialogHelper;
    /**
     * Stays "" when the offer has no store link; otherwise it is set once in onCreate.
     */
    String packageName = "";
    /**
     * Assigned only in onActivityResult; the upload sends bitmap1, not this path.
     */
    private String strImage1;
    /**
     * Null until a pick succeeds, and onSendReviewClick refuses to upload while it is null; a
     * later failed pick leaves the earlier image in place.
     */
    private Bitmap bitmap1;
    /**
     * Offer being reviewed; its ids go into the upload form, and its link, logo and points fill
     * the screen.
     */
    private ReviewItem.Content content;
    private boolean isReviewPhotoUploaded = false;
    private Settings settings;
    private String TAG = "SEND_REVIEW";

    @OnClick(R.id.ib_toolbar_back)
    public void onBackButtonClick() {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_review);
        ButterKnife.bind(this);
        mProgressDialogHelper = new ProgressDialogHelper(this);

        // The launching Intent must carry a ReviewItem.Content under "CONTENT" with a non-null
        // done_review_id, since both are dereferenced below without a null check.
        content = (ReviewItem.Content) getIntent().getSerializableExtra("CONTENT");

        // A non-empty done_review_id means a screenshot was already sent. Its stored photo is
        // loaded by Glide from reviews_photo and shown.
        if (!content.done_review_id.equalsIgnoreCase("")) {
            isReviewPhotoUploaded = true;
            Glide.with(this).load(content.reviews_photo).into(ivImage);
        }

        // The package name is the part of the store link after '='
        if (content.app_review_link != null) {
            // A link with no '=' gives indexOf -1, so the substring starts at 0 and the whole link
            // is used; with several '=' the cut follows the first one only.
            packageName = content.app_review_link.substring(content.app_review_link.indexOf("=") + 1, content.app_review_link.length());
        }

        settings = new Settings(this);
        tvTitle.setText("Review Screenshot");
        // Ads load only when both Constant checks pass, while the block dialog call below runs
        // every time.
        if (Constant.checkWifiStatus(this)) {
            if (Constant.checkUserBlockStatus()) {
                settings.initAds(llAdView);
                showFullScreenAds();
            }
        }
        Constant.showBlockDialog(this);

        // For example, point 50 with income type "Coins" shows "50 Coins".
        tvAppCredits.setText(content.point + " " + MyApplication.preferences.getIncome_type());
        Glide.with(this).load(content.app_review_logo).into(ivAppIcon);
    }


    /**
     * Called from onResume, so coming back from the store after installing turns the label into
     * "Installed" and makes the button unclickable; uninstalling and coming back reverses both.
     */
    public void setInstallTitle() {
        if (isApplicationInstall(packageName, SendReviewActivity.this)) {
            btnInstall.setText("Installed");
            btnInstall.setClickable(false);
        } else {
            btnInstall.setText("Install");
            btnInstall.setClickable(true);
        }
    }

    /**
     * Returns true only when PackageManager finds the package; NameNotFoundException means it is
     * not installed and yields false.
     */
    private boolean isApplicationInstall(String packages, Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(packages, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {

        }
        return false;
    }

    public void showFullScreenAds() {
        Random random = new Random();
        // nextInt(5) yields 0 to 4 inclusive, each equally likely, and that number is handed to
        // Constant.ShowFullScreenAds.
        int r = random.nextInt(5);
        Constant.ShowFullScreenAds(this, r);

    }

    @OnClick(R.id.ib_send_review_image)
    public void onChooseImageClick() {
        onScreenshotImageClick();
    }

    @Override
    protected void onResume() {
        // Runs again on every return to the screen, such as from the store or the gallery, so the
        // install label and the points reflect changes made elsewhere.
        super.onResume();
        setInstallTitle();
        settings.setUserDetails(tvAccountPoints);
    }

    /**
     * The gallery opens only once the offer's app is installed. The package name is the one
     * onCreate derived, "" for an offer without a store link.
     */
    public void onScreenshotImageClick() {
        if (isApplicationInstall(packageName, SendReviewActivity.this)) {
            pickImage();
        } else {
            Toast.makeText(SendReviewActivity.this, "Please First install app", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * The chosen image arrives in onActivityResult under REQUEST_PICK_IMAGE; backing out gives a
     * result other than RESULT_OK, which is ignored.
     */
    private void pickImage() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    @OnClick(R.id.ib_send_review_image_send)
    public void onSendReviewClick() {
        // Only bitmap1 is checked, so an offer that already has a done_review_id can be submitted
        // again, carrying that id.
        if (bitmap1 != null) {
            new SendReviewPhoto().execute(Constant.BaseUrl + "review_save");
        } else {
            Toast.makeText(this, "Please Select Image", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Compresses to JPEG at quality 70 and decodes it back: the result keeps its pixel size but
     * carries the quality loss, and convertBase64 later compresses it again at quality 20.
     */
    public Bitmap compressImage(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 70, baos);
        byte[] b = baos.toByteArray();
        return BitmapFactory.decodeByteArray(b, 0, b.length);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // All three conditions must hold; the store launch with request code 100 and cancelled
        // picks go only to super.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK && data != null) {
            Cursor cursor = null;
            try {
                Uri selectedImage = data.getData();
                String[] filePathColumn = {MediaStore.Images.Media.DATA};

                // Any failure below is caught, logged and told to the user, and bitmap1 keeps its
                // previous value.
                Bitmap thumbnail = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImage);
                // The DATA column holds the image's file path, and it is read from the first row
                // after moveToFirst.
                cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                cursor.moveToFirst();

                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                strImage1 = cursor.getString(columnIndex);
                ivImage.setImageBitmap(thumbnail);
                // The view shows the full-quality bitmap, while bitmap1 keeps the quality-70 copy
                // that is uploaded.
                bitmap1 = compressImage(thumbnail);
                cursor.close();
            } catch (Exception e) {
                e.printStackTrace();
                if (cursor != null) cursor.close();
                Toast.makeText(this, "Image could not be loaded, please select another", Toast.LENGTH_SHORT).show();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.btn_send_review_install)
    public void onReviewInstallApp() {
        try {
            // Uri.parse on a null link throws, and a link that no installed app can open throws
            // ActivityNotFoundException; both are only printed. Request code 100 gets no handling
            // of its own in onActivityResult, so the button label is refreshed by onResume when
            // the user comes back.
            Intent goToMarket = new Intent(Intent.ACTION_VIEW)
                    .setData(Uri.parse(content.app_review_link));
            startActivityForResult(goToMarket, 100);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Encodes the bitmap as JPEG at quality 20, then as Base64 with DEFAULT flags, which breaks
     * the output into lines; any exception, such as one from a null bitmap, yields "" instead.
     */
    public String convertBase64(Bitmap bitmap) {
        try {

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 20, baos);
            byte[] b = baos.toByteArray();
            return Base64.encodeToString(b, Base64.DEFAULT);
        } catch (Exception e) {

        }
        return "";
    }


    /**
     * optString returns "" for a missing key, so a reply without a status takes the failure branch
     * and shows its message, which may be empty; JSON that does not parse is only printed, with no
     * toast.
     */
    private void parseReviewPhotoResponse(String responce) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(responce);
            String status = jsonObject.optString("status");
            String message = jsonObject.optString("message");
            if (status.equalsIgnoreCase("success")) {
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                finishWithDelay();
            } else {
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * onPreExecute and onPostExecute run on the UI thread and doInBackground on a worker thread;
     * responseString carries the reply body from the worker to onPostExecute.
     */
    private class SendReviewPhoto extends AsyncTask<String, Void, Boolean> {

        private String responseString;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressDialogHelper.showProgressDialog();
        }

        @Override
        protected Boolean doInBackground(String... params) {
            try {
                System.out.println(params[0].substring(params[0].indexOf('=') + 1));
                Log.e(TAG, "doInBackground strPackage:" + params[0].substring(params[0].indexOf('=') + 1));

                HttpPost post = new HttpPost(params[0]);
                post.setHeader("Accept", "application/json");
                List<BasicNameValuePair> nameValuePairList = new ArrayList<BasicNameValuePair>();
                // The form carries four fields: the user id from preferences, the offer's
                // app_review_id and done_review_id, and the Base64 photo.
                nameValuePairList.add(new BasicNameValuePair("user_id", MyApplication.preferences.getId()));
                nameValuePairList.add(new BasicNameValuePair("app_review_id", content.app_review_id));
                nameValuePairList.add(new BasicNameValuePair("done_review_id", content.done_review_id));

                // Runs on the worker thread and reads bitmap1, which the UI thread set before the
                // task started.
                String encImage = convertBase64(bitmap1);
                nameValuePairList.add(new BasicNameValuePair("reviews_photo", encImage));
                UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairList);
                entity.setContentType("application/x-www-form-urlencoded;charset=UTF-8");
                post.setHeader("Accept", "application/json");
                post.setEntity(entity);
                Log.e(TAG, "doInBackground API_SAVE_REVIEW object: " + nameValuePairList.toString());
                Log.e(TAG, "doInBackground API_SAVE_REVIEW object--: " + nameValuePairList);
                DataLoader loader = new DataLoader();
                // The request that reaches the server is made by DataLoader from the URL and the
                // name-value list.
                HttpResponse response = loader.secureLoadData(params[0], nameValuePairList);
                HttpEntity urlResponse = response.getEntity();
                Log.e(TAG, "doInBackground-------: " + urlResponse);
                // A reply without a body counts as failure; any exception, including one from a
                // null response, is logged and the method returns false.
                if (urlResponse != null) {
                    responseString = EntityUtils.toString(response.getEntity());
                    return true;
                } else {
                    return false;
                }
            } catch (Exception e) {
                Log.e(TAG, "doInBackground exception: " + e);
            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            mProgressDialogHelper.hideProgressDialog();
            Log.e(TAG, "onPostExecute API_SAVE_REVIEW: " + responseString);
            // When the result is false, responseString is still null and only the generic network
            // toast appears.
            if (result) {
                parseReviewPhotoResponse(responseString);
            } else {
                Toast.makeText(getApplicationContext(), "Server Error. Please check network connection.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The Handler binds to the calling thread's looper, here the UI thread by way of
     * onPostExecute, and finish runs 1000 ms later.
     */
    public void finishWithDelay() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                finish();
            }
        }, 1000);
    }


    /**
     * Downloads and decodes an image, returning null on an IOException or when decodeStream cannot
     * read the data. With no network it shows the error dialog and returns null without
     * connecting.
     */
    public Bitmap getBitmapFromURL(String strURL) {
        URL url;
        if (NetworkConnection.isNetworkAvailable(this)) {
            try {
                // Allows everything on the current thread, so that a call on the main thread is
                // not rejected by StrictMode.
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                StrictMode.setThreadPolicy(policy);
                url = new URL(strURL);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setDoInput(true);
                connection.connect();
                InputStream input = connection.getInputStream();
                Bitmap myBitmap = BitmapFactory.decodeStream(input);
                input.close();
                connection.disconnect();
                return myBitmap;
            } catch (IOException e) {
                return null;
            }
        } else {
            Constant.showError(SendReviewActivity.this, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
            return null;
        }
    }
}
