/*
 * Shows a settings menu and routes taps on its rows by view id. Most rows open an activity, while
 * the share and rate-us rows delegate to Settings. The toolbar back button is bound only so it can
 * be hidden.
 */
package com.veldenor.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldenor.R;
import com.veldenor.ui.AboutUsActivity;
import com.veldenor.ui.FaqActivity;
import com.veldenor.ui.MyTeamActivity;
import com.veldenor.ui.SupportActivity;
import com.veldenor.ui.TaskActivity;
import com.veldenor.ui.WalletActivity;
import com.veldenor.utils.Settings;

public class SettingsFragment extends Fragment {
    @BindView(R.id.ib_toolbar_back)
    ImageButton ibBack;

    Settings mSettings;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting, container, false);
        // onClick uses mSettings for the share and rate-us rows, so it is created together with
        // the view.
        mSettings = new Settings(getActivity());
        ButterKnife.bind(this, view);
        // INVISIBLE hides the back button but keeps its space in the toolbar, whereas GONE would
        // remove the space.
        ibBack.setVisibility(View.INVISIBLE);
        return view;
    }

    /**
     * Each case either builds an intent or performs its action directly. Only a non-null intent is
     * started after the switch. The share, rate-us, transfer and active-ratio rows, and any id not
     * listed, start no activity.
     */
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.ll_setting_task:
                intent = new Intent(getActivity(), TaskActivity.class);
                break;
            case R.id.ll_setting_wallet:
                intent = new Intent(getActivity(), WalletActivity.class);
                break;
            case R.id.ll_task_transfer:
                break;
            case R.id.ll_setting_active_ratio:
                break;
            case R.id.ll_setting_support:
                intent = new Intent(getActivity(), SupportActivity.class);
                break;
            case R.id.ll_setting_faq:
                intent = new Intent(getActivity(), FaqActivity.class);
                break;
            case R.id.ll_setting_my_team:
                intent = new Intent(getActivity(), MyTeamActivity.class);

                break;
            case R.id.ll_setting_about_us:
                intent = new Intent(getActivity(), AboutUsActivity.class);
                break;
            case R.id.ll_setting_share:
                mSettings.shareApp();
                break;
            case R.id.ll_setting_rate_us:
                mSettings.rateUs();
                break;
        }

        if (intent != null) {
            startActivity(intent);
        }

    }
}
