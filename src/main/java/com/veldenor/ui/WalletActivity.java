/*
 * Shows the user's wallet. The email and PIN are filled at once from stored preferences, and the
 * point totals arrive later from WalletImpl through showWalletValue. showWalletValue parses the
 * JSON reply and writes each field that is present into its label. The total credit is saved to
 * preferences as the balance instead of being displayed. onResume refreshes the toolbar points
 * label.
 */
package com.veldenor.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldenor.R;
import com.veldenor.controller.WalletCtrl.WalletImpl;
import com.veldenor.controller.WalletCtrl.WalletView;
import com.veldenor.utils.Constant;
import com.veldenor.utils.MyApplication;
import com.veldenor.utils.Settings;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class WalletActivity extends AppCompatActivity implements WalletView {

    private Settings mSettings;

    //bind xml
    @BindView(R.id.tv_wallet_id)
    TextView tvWalletID;

    @BindView(R.id.tv_wallet_email)
    TextView tvWalletEmail;

    @BindView((R.id.ib_toolbar_faq))
    ImageButton ibFaq;

    @BindView(R.id.ib_toolbar_back)
    ImageButton ibBack;

    @BindView(R.id.txtYourPoints)
    TextView txtYourPoints;

    @BindView(R.id.txtRefPoints)
    TextView txtRefPoints;

    @BindView(R.id.txtFriendsPoints)
    TextView txtFriendsPoints;

    @BindView(R.id.txtAppPoints)
    TextView txtAppPoints;

    TextView txtTotalPoints;

    @BindView(R.id.txtBankPoints)
    TextView txtBankPoints;

    @BindView(R.id.txtPendingPoints)
    TextView txtPendingPoints;

    @BindView(R.id.ll_Adview)
    LinearLayout llAdView;

    @BindView(R.id.tv_account_points)
    TextView tvAccountPoints;

    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;

    //api response
    private WalletImpl mWalletImpl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        ButterKnife.bind(this);
        mSettings = new Settings(this);
        if (Constant.checkWifiStatus(this) && Constant.checkUserBlockStatus()) {
            // The ad banner and full-screen ad appear only when both checks pass, while the block
            // dialog follows either way.
            mSettings.initAds(llAdView);
            showFullScreenAds();
        }
        Constant.showBlockDialog(this);
        tvTitle.setText("Wallet");
        tvWalletEmail.setText(MyApplication.preferences.getEmail());
        // Shown as "ID : " followed by the stored PIN, for example "ID : 1234".
        tvWalletID.setText("ID : "+ MyApplication.preferences.getMy_pin());
        mWalletImpl = new WalletImpl(this,this);
        // The wifi status sent here is the value stored in preferences, not a fresh check.
        mWalletImpl.getWalletValue(MyApplication.preferences.getId(), MyApplication.preferences.getGcm_id(),getResources().getString(R.string.appname),
                MyApplication.preferences.getWifi_status());
    }


    public void showFullScreenAds() {
        Constant.ShowFullScreenAds(this, new Random().nextInt(5));
    }

    /**
     * The FAQ button is bound to this handler, which performs no action.
     */
    @OnClick(R.id.ib_toolbar_faq)
    public void onFaqButtonClick() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        mSettings.setUserDetails(tvAccountPoints);
    }

    @OnClick(R.id.ib_toolbar_back)
    public void onBackButtonClick() {
        onBackPressed();
    }

    //api response and bind value
    @Override
    public void showWalletValue(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // If status is missing, getString throws JSONException, which the catch below only
            // logs, and the labels stay as they were.
            if (jsonObject.getString("status").equals("success")) {
                // Every field is optional, and an absent key leaves its label unchanged.
                if (jsonObject.has("total_credit")) {
                    // The balance is stored as the exact string received.
                    MyApplication.preferences.setBalance(jsonObject.getString("total_credit"));
                    // Commas are removed before parsing, so "1,250" becomes 1250. A value that is
                    // still not a plain integer throws NumberFormatException, which the
                    // JSONException catch does not handle.
                    int tpoints = Integer.parseInt(MyApplication.preferences.getTotal_earn_amount().replace(",", ""));

                }
                if (jsonObject.has("my_credit")) {
                    // The text is shown exactly as received, commas included.
                    txtYourPoints.setText(jsonObject.getString("my_credit"));
                    int pointsEarn = Integer.parseInt(jsonObject.getString("my_credit").replace(",", ""));
                }

                if (jsonObject.has("referral_credit")) {
                    // Like the other counts, the text is shown as sent, and the same
                    // comma-stripping parse follows.
                    txtRefPoints.setText(jsonObject.getString("referral_credit"));
                    int refpoints = Integer.parseInt(jsonObject.getString("referral_credit").replace(",", ""));
                }

                if (jsonObject.has("friend_credit")) {
                    txtFriendsPoints.setText(jsonObject.getString("friend_credit"));
                    int frpoints = Integer.parseInt(jsonObject.getString("friend_credit").replace(",", ""));
                }

                if (jsonObject.has("install_credit")) {
                    txtAppPoints.setText(jsonObject.getString("install_credit"));
                    int iManpoints = Integer.parseInt(jsonObject.getString("install_credit").replace(",", ""));
                }

                if (jsonObject.has("total_withdrawal")) {
                    // Total withdrawals go into the bank label, and pending withdrawals go into
                    // the pending label below.
                    txtBankPoints.setText(jsonObject.getString("total_withdrawal"));
                    int wmanpoints = Integer.parseInt(jsonObject.getString("total_withdrawal").replace(",", ""));
                }

                if (jsonObject.has("pending_withdrawal")) {
                    txtPendingPoints.setText(jsonObject.getString("pending_withdrawal"));
                    int wpoints = Integer.parseInt(jsonObject.getString("pending_withdrawal").replace(",", ""));
                }

                // On success, a message appears as a short toast if one is present.
                if (jsonObject.has("message")){
                    Toast.makeText(WalletActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                }

            } else if (jsonObject.getString("status").equals("fail")) {
                // On "fail", the error dialog appears only when a message is present; otherwise
                // the call ends silently.
                if (jsonObject.has("message")) {
                    Constant.showError(WalletActivity.this, "Response From Server", jsonObject.getString("message"));
                }
            } else if (jsonObject.has("message")) {
                // Any other status value also shows its message in the same dialog.
                Constant.showError(WalletActivity.this, "Response From Server", jsonObject.getString("message"));
            }
        } catch (JSONException e) {
            // Parse errors are only logged, and the screen keeps whatever values it already had.
            e.printStackTrace();
        }
    }
}
