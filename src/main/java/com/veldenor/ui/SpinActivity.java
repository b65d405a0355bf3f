/*
 * Runs a twelve-segment prize wheel with a daily spin quota. onCreate binds the views, shows the
 * balance, may load ads, and shows a closing dialog if today's count has already reached the
 * total. It then builds the wheel from a comma-separated preference string. A spin click chooses
 * the target segment with getRandomIndex, and the wheel's selection callback shows the won value
 * and sends it through addPointToDatabase. The server reply rewrites the balance, spin counters
 * and block status in MyApplication.preferences, and the quota and block checks read those values
 * again on the next click.
 */
package com.veldenor.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.veldenor.R;
import com.veldenor.api_helper.RetrofitClient;
import com.veldenor.controller.SpinCtrl.SpinImpl;
import com.veldenor.controller.SpinCtrl.SpinView;
import com.veldenor.controller.WalletCtrl.WalletImpl;
import com.veldenor.controller.WalletCtrl.WalletView;
import com.veldenor.lucky_wheel_library.LuckyWheelView;
import com.veldenor.lucky_wheel_library.model.LuckyItem;
import com.veldenor.utils.Constant;
import com.veldenor.utils.MyApplication;
import com.veldenor.utils.NetworkConnection;
import com.veldenor.utils.Preferences;
import com.veldenor.utils.ProgressDialogHelper;
import com.veldenor.utils.Settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SpinActivity extends AppCompatActivity implements SpinView, WalletView {

    private static final String TAG = "SpinActivity";
    /**
     * Wheel segments in display order; the index that the wheel reports back is an index into this
     * list.
     */
    private List<LuckyItem> data = new ArrayList<>();
    private ProgressDialogHelper mProgressDialogHelper;
    /**
     * Raw prize strings, in the order they appear in the spin preference, before they are
     * interleaved into data.
     */
    private String[] namesArr;
    private WalletImpl mWalletImpl;
    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;

    @BindView(R.id.ib_toolbar_back)
    ImageButton ibBack;

    @BindView(R.id.ib_toolbar_faq)
    ImageButton ibFaq;

    @BindView(R.id.lucky_wheel_view)
    LuckyWheelView lwvSpin;

    @BindView(R.id.ib_spin_click)
    ImageButton ibSpinStart;

    @BindView(R.id.ll_spin_win)
    LinearLayout llSpinWin;

    @BindView(R.id.tv_spin_win_point)
    TextView tvSpinPoint;

    @BindView(R.id.tv_account_points)
    TextView tvAccountPoints;

    @BindView(R.id.ll_Adview)
    LinearLayout llAdView;

    private Settings settings;
    Intent intent;
    /**
     * Text of the most recently selected segment, reset to empty at the start of each selection
     * callback.
     */
    private String value;
    private PublisherInterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spin);
        ButterKnife.bind(this);

        tvTitle.setText("Spin");
        mProgressDialogHelper = new ProgressDialogHelper(this);

        settings = new Settings(this);
        settings.setUserDetails(tvAccountPoints);

        // Banner and full-screen ads load only when both Constant checks pass.
        if (Constant.checkWifiStatus(SpinActivity.this)) {
            if (Constant.checkUserBlockStatus()) {
                settings.initAds(llAdView);
                showFullScreenAds();
            }

        }

        // Called on every create, independent of the ad checks above.
        Constant.showBlockDialog(SpinActivity.this);


        new SpinImpl(SpinActivity.this, SpinActivity.this);
        mWalletImpl = new WalletImpl(SpinActivity.this, SpinActivity.this);
        // The quota dialog can open before the wheel data is set, but the rest of onCreate still
        // runs, so the wheel is built behind it.
        checkTodayTotalClick();
        setLuckyWheelData();
    }

    /**
     * Math.random is below 1, so the result lies in [minimum, maximum); for example, (12, 8)
     * yields 8 to 11.
     */
    public int getRandomInteger(int maximum, int minimum) {

        return ((int) (Math.random() * (maximum - minimum))) + minimum;
    }

    public void showFullScreenAds() {
        Random random = new Random();
        // nextInt(5) gives a value from 0 to 4, which is handed to Constant.ShowFullScreenAds.
        int i = random.nextInt(5);
        Constant.ShowFullScreenAds(SpinActivity.this, i);
    }


    private void setLuckyWheelData() {
        String spinValue = MyApplication.preferences.getSpinValue();
        // The preference must hold at least twelve comma-separated integers: indices 0 to 11 are
        // read below and later parsed with Integer.parseInt, so fewer entries throw
        // ArrayIndexOutOfBoundsException and non-numeric ones throw NumberFormatException.
        ArrayList<String> names = new ArrayList<>(Arrays.asList(spinValue.split(",")));

        namesArr = new String[names.size()];
        Log.d("TOTAL_TODAY", MyApplication.preferences.gettotal_spin() + "," + MyApplication.preferences.gettoday_spin());

        for (int i = 0; i < names.size(); i++) {
            namesArr[i] = names.get(i);
            Log.e(TAG, "onCreateView-->: " + names.get(i));
            Log.e(TAG, "onCreate names: " + namesArr[i]);
        }

        // Wheel segments alternate black and red, taking values from both ends of the list
        LuckyItem luckyItem;

        // Data index 2k gets namesArr[k] and index 2k+1 gets namesArr[11-k]; for example, data[1]
        // shows namesArr[11] and data[11] shows namesArr[6].
        luckyItem = new LuckyItem();
        luckyItem.text = namesArr[0];
        luckyItem.color = getResources().getColor(R.color.colorBlack);
        data.add(luckyItem);

        luckyItem = new LuckyItem();
        Log.e(TAG, "onCreate: " + namesArr[11]);
        luckyItem.text = namesArr[11];
        luckyItem.color = getResources().getColor(R.color.color_red);
        data.add(luckyItem);

        luckyItem = new LuckyItem();
        luckyItem.text = namesArr[1];
        luckyItem.color = getResources().getColor(R.color.colorBlack);
        data.add(luckyItem);

        luckyItem = new LuckyItem();
        luckyItem.text = namesArr[10];
        luckyItem.color = getResources().getColor(R.color.color_red);
        data.add(luckyItem);

        luckyItem = new LuckyItem();
        luckyItem.text = namesArr[2];
        luckyItem.color = getResources().getColor(R.color.colorBlack);
        data.add(luckyItem);

        luckyItem = new LuckyItem();
        luckyItem.text = namesArr[9];
        luckyItem.color = getResources().getColor(R.color.color_red);
        data.add(luckyItem);

        luckyItem = new LuckyItem();
        luckyItem.text = namesArr[3];
        luckyItem.color = getResources().getColor(R.color.colorBlack);
        data.add(luckyItem);

        luckyItem = new LuckyItem();
        luckyItem.text = namesArr[8];
        luckyItem.color = getResources().getColor(R.color.color_red);
        data.add(luckyItem);

        luckyItem = new LuckyItem();
        luckyItem.text = namesArr[4];
        luckyItem.color = getResources().getColor(R.color.colorBlack);
        data.add(luckyItem);

        luckyItem = new LuckyItem();
        luckyItem.text = namesArr[7];
        luckyItem.color = getResources().getColor(R.color.color_red);
        data.add(luckyItem);

        luckyItem = new LuckyItem();
        luckyItem.text = namesArr[5];
        luckyItem.color = getResources().getColor(R.color.colorBlack);
        data.add(luckyItem);

        luckyItem = new LuckyItem();
        luckyItem.text = namesArr[6];
        luckyItem.color = getResources().getColor(R.color.color_red);
        data.add(luckyItem);


        lwvSpin.setData(data);
        // The wheel turns a random 10 to 14 rounds before it stops.
        lwvSpin.setRound(getRandomRound());

        lwvSpin.setLuckyRoundItemSelectedListener(new LuckyWheelView.LuckyRoundItemSelectedListener() {
            @Override
            public void LuckyRoundItemSelected(int index) {
                value = "";
                if (index == 0) {
                    value = data.get(0).text;
                    tvSpinPoint.setText("You Win Credits : \t+ " + String.format("%02d", Integer.parseInt(value)));
                } else {
                    value =data.get(index - 1).text;
                    tvSpinPoint.setText("You Win Credits : \t+ " + String.format("%02d", Integer.parseInt(value)));
                    addPointToDatabase(value);
                }
                llSpinWin.setVisibility(View.VISIBLE);
                Log.d("SELECTED_NUMBER", "" + value);
            }
        });
    }

    /**
     * Without a network the server is not called and only the error dialog appears. Otherwise a
     * progress dialog stays up until either callback hides it. The request carries the user id,
     * the fixed values "1" and "Spin", the Wi-Fi status and the point string.
     */
    public void addPointToDatabase(String point) {
        if (NetworkConnection.isNetworkAvailable(SpinActivity.this)) {
            mProgressDialogHelper.showProgressDialog();
            Call<String> call = RetrofitClient.getApiService().doImpression(MyApplication.preferences.getId(), "1", "Spin",
                    Constant.getWiFiStatus(SpinActivity.this), point);

            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    mProgressDialogHelper.hideProgressDialog();
                    // A reply with a null body is ignored silently after the progress dialog is
                    // closed.
                    if (response.body() != null) {
                        parseSpinResultResponse(response.body());
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    mProgressDialogHelper.hideProgressDialog();
                    Constant.showError(SpinActivity.this, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
                }
            });
        } else {
            Constant.showError(SpinActivity.this, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
        }
    }

    private int getRandomRound() {
        Random rand = new Random();

        // nextInt(5) is 0 to 4, so the result is 10 to 14.
        return rand.nextInt(5) + 10;
    }

    @OnClick(R.id.ib_toolbar_back)
    public void onBackButtonClick() {
        onBackPressed();
    }

    @OnClick(R.id.ib_toolbar_faq)
    public void onFaqButtonClick() {
        intent = new Intent(SpinActivity.this, FaqActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.ib_spin_click)
    public void onSpinStartButtonClick() {
        // Both counters are parsed on every click, so a non-numeric value stored by the server
        // reply throws here.
        if (Integer.parseInt(MyApplication.preferences.gettoday_spin()) >= Integer.parseInt(MyApplication.preferences.gettotal_spin())) {
            checkTodayTotalClick();
        } else {
            Log.d("RANDOM", "" + new Random().nextInt(12));
            // The block status is set to "block" by parseSpinResultResponse when the server
            // reports is_block.
            if (!MyApplication.preferences.getBlock_status().equalsIgnoreCase("block")) {

                if (Integer.parseInt(MyApplication.preferences.gettotal_spin()) > Integer.parseInt(MyApplication.preferences.gettoday_spin())) {
                    // The outcome is decided before the animation starts; the wheel reports where
                    // it stopped through the listener set in setLuckyWheelData.
                    int index = getRandomIndex();

                    lwvSpin.startLuckyWheelWithTargetIndex(index);

                    Random random = new Random();
                    int i = random.nextInt(5);
                    mInterstitialAd = new PublisherInterstitialAd(this);
                    if (Constant.checkWifiStatus(SpinActivity.this)) {
                        if (Constant.checkUserBlockStatus()) {
                            Constant.ShowFullScreenAds(SpinActivity.this, i);
                        }

                    }

                } else {
                    showDialog("Your today task has been completed.");
                }
            } else {
                Constant.showBlockDialog(SpinActivity.this);
            }
        }
    }

    /**
     * The dialog cannot be cancelled; its only button dismisses it and finishes the activity, so
     * the user can only leave once the quota is met.
     */
    public void checkTodayTotalClick() {
        if (Integer.parseInt(MyApplication.preferences.gettoday_spin()) >= Integer.parseInt(MyApplication.preferences.gettotal_spin())) {

            final Dialog dialog = new Dialog(SpinActivity.this, R.style.DialogSlideAnim);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            dialog.setCancelable(false);

            TextView txtMessage = dialog.findViewById(R.id.taxtMessage);
            txtMessage.setText(R.string.complate_today_task);
            txtMessage.setGravity(Gravity.START);

            TextView txtAlertTitle = dialog.findViewById(R.id.taxtAppname);
            txtAlertTitle.setText(R.string.app_name);

            TextView txtOk = dialog.findViewById(R.id.txtOk);

            txtOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    finish();
                }
            });
            dialog.show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        settings.setUserDetails(tvAccountPoints);
    }

    @Override
    protected void onDestroy() {
        lwvSpin.setLuckyRoundItemSelectedListener(null);
        super.onDestroy();
    }

    private int getRandomIndex() {
        Random random = new Random();

        Log.d("SPIN_INDEX", "" + random.nextInt(data.size() - 6));

        int index;

        int today = Integer.parseInt(MyApplication.preferences.gettoday_spin());
        int total = Integer.parseInt(MyApplication.preferences.gettotal_spin());
        // Quota progress as a percentage; for example, today 8 of total 10 gives 80.0, which
        // selects the upper branch.
        double per = (today * 100.0) / total;
        if (per >= 80) {
            // With twelve segments this gives 8 to 11, which hold namesArr[4], namesArr[7],
            // namesArr[5] and namesArr[6].
            index = getRandomInteger((data.size()), 8);
        } else {
            // Below 80 percent, nextInt(size - 6) limits the draw to segments 0 to 5, and
            // checkPointValue then rejects values above five.
            index = random.nextInt((data.size() - 6));


            index = checkPointValue(index);
        }

        Log.d("INDEX", index + "," + today + "," + total);

        return index;
    }


    /**
     * Redraws from segments 0 to 5 recursively until the chosen segment's value is five or less,
     * and each retry adds a stack frame. For example, if data[1] holds 10, it keeps drawing until
     * a segment such as data[0] holding 2 comes up.
     */
    public int checkPointValue(int index) {
        Random random = new Random();
        if (Integer.parseInt(data.get(index).text) > 5) {
            index = random.nextInt((data.size() - 6));
            index = checkPointValue(index);
        }
        return index;
    }

    /**
     * A full-screen translucent dialog that ignores outside touches and back presses; OK dismisses
     * it and finishes the activity.
     */
    public void showDialog(String Message) {

        final Dialog dialog = new Dialog(SpinActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog);
        final TextView txtMessage = dialog.findViewById(R.id.taxtMessage);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        txtMessage.setText(Message);
        dialog.show();
        final TextView txtOk = dialog.findViewById(R.id.txtOk);

        txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finish();
            }
        });
    }

    private void parseSpinResultResponse(String response) {
        Log.d(TAG, "parseSpinResultResponse: " + response);
        try {
            JSONObject responseObj = new JSONObject(response);
            // The balance is stored whenever it is present, even when the status is not success.
            if (responseObj.has("balance")) {
                MyApplication.preferences.setBalance(responseObj.optString("balance"));
            }

            // getString throws when status is missing; the JSONException is caught below and only
            // printed.
            if (responseObj.getString("status").equals("success")) {
                MyApplication.preferences.settotal_impression(responseObj.optString("total_impression"));
                MyApplication.preferences.settoday_impression(responseObj.optString("today_impression"));
                MyApplication.preferences.setBalance(responseObj.optString("balance"));
                MyApplication.preferences.setTotal_earn_amount(responseObj.optString("balance"));

                // These counters feed the quota checks in onSpinStartButtonClick and
                // checkTodayTotalClick, so the next click uses the server's counts.
                MyApplication.preferences.settotal_spin(responseObj.optString("total_spin"));
                MyApplication.preferences.settoday_spin(responseObj.optString("today_spin"));
                MyApplication.preferences.settotal_color_quiz(responseObj.optString("total_color_quiz"));
                MyApplication.preferences.settoday_color_quiz(responseObj.optString("today_color_quiz"));
                MyApplication.preferences.settotal_emoji_quiz(responseObj.optString("total_emoji_quiz"));
                MyApplication.preferences.settoday_emoji_quiz(responseObj.optString("today_emoji_quiz"));

                if (responseObj.has("message")) {
                    Toast.makeText(SpinActivity.this, responseObj.getString("message"), Toast.LENGTH_SHORT).show();
                }
                settings.setUserDetails(tvAccountPoints);
            } else if (responseObj.getString("status").equals("fail")) {

                boolean isBlock = false;

                // Defaults to "0" when the content object or its out_click key is absent, and is
                // used only in the error title.
                String counter = "0";
                if (responseObj.has("content")) {
                    JSONObject content = responseObj.getJSONObject("content");
                    if (content.has("out_click")) {
                        counter = content.getString("out_click");
                    }

                    if (content.has("is_block")) {
                        if (content.getBoolean("is_block")) {
                            isBlock = true;
                        }
                    }
                }

                Log.e(TAG, "showImpression banner: " + Preferences.stringBannerArray);

                if (isBlock) {
                    isFinishing();
                    // Saving "block" makes later spin clicks take the showBlockDialog branch
                    // without calling the server.
                    MyApplication.preferences.setBlock_status("block");
                    showDialog(responseObj.getString("message"));
                } else {
                    if (responseObj.has("message")) {
                        Constant.showError(SpinActivity.this, "Out Click(" + counter + ")", responseObj.getString("message"));
                    }
                }
            } else if (responseObj.has("message")) {
                // Any status other than success or fail shows its message, if one is present,
                // under a fixed title.
                Constant.showError(SpinActivity.this, "Sending Credit", responseObj.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
        public void showWalletValue(String response) {
            Log.d("BALANCE", response);
            try {
                JSONObject responseObj = new JSONObject(response);
                if (responseObj.getString("status").equals("success")) {
                    if (responseObj.has("total_credit")) {

                        MyApplication.preferences.setBalance(responseObj.getString("total_credit"));
                        MyApplication.preferences.setMy_credit(responseObj.optString("my_credit"));
                        MyApplication.preferences.setTotal_earn_amount(responseObj.optString("my_credit"));

                        MyApplication.preferences.setTotal_referral_amount(responseObj.optString("referral_credit"));
                        MyApplication.preferences.setTotal_child_earn(responseObj.optString("friend_credit"));
                        MyApplication.preferences.setTotal_install_earn(responseObj.optString("install_credit"));
                        settings.setUserDetails(tvAccountPoints);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
}
