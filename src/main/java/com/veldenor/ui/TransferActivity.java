/*
 * Hosts either a transfer screen or an active-ratio screen in one container, chosen by the "NAME"
 * extra when the activity is created. Fragments are added under their simple class name as both
 * the tag and the back-stack name, which lets replaceFragment recognise one already present.
 * Full-screen ads are gated on the same Constant checks used elsewhere. Back navigation finishes
 * the activity instead of leaving the container empty.
 */
package com.veldenor.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.veldenor.R;
import com.veldenor.ui.fragments.ActiveRatioFragment;
import com.veldenor.ui.fragments.TransferFragment;
import com.veldenor.utils.Constant;

import java.util.Random;

public class TransferActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer);

        String name = getIntent().getStringExtra("NAME");
        // The comparison ignores case, so "Transfer" also selects the transfer screen. Any other
        // string selects the active-ratio screen.
        if (name.equalsIgnoreCase("transfer")) {
            setTransferFragment();
        } else {
            setActiveRatioFragment();
        }
        if (Constant.checkWifiStatus(this) && Constant.checkUserBlockStatus()) {
            showFullScreenAds();
        }
        Constant.showBlockDialog(this);
    }

    public void showFullScreenAds() {
        // nextInt(5) passes a value from 0 to 4 inclusive.
        Constant.ShowFullScreenAds(TransferActivity.this, new Random().nextInt(5));
    }

    private void setActiveRatioFragment() {
        Fragment fragment = new ActiveRatioFragment();
        String tag = ActiveRatioFragment.class.getSimpleName();
        replaceFragment(fragment, tag);
    }

    private void setTransferFragment() {
        Fragment fragment = new TransferFragment();
        String tag = TransferFragment.class.getSimpleName();
        replaceFragment(fragment, tag);
    }

    public void replaceFragment(Fragment fragment, String tag) {
        FragmentManager fm = getSupportFragmentManager();
        // The flag 0 pops entries above the one named tag but keeps that entry, so an existing
        // fragment comes back to the top instead of being duplicated.
        boolean fragmentPopped = fm.popBackStackImmediate(tag, 0);
        // A new transaction runs only when nothing was popped and no fragment carries this tag
        // yet. The back stack then holds each tag at most once.
        if (!fragmentPopped && fm.findFragmentByTag(tag) == null) {
            FragmentTransaction ft = fm.beginTransaction();
            ft.replace(R.id.fl_transfer, fragment, tag);
            ft.addToBackStack(tag);
            ft.commit();
        }
    }

    @Override
    public void onBackPressed() {
        // With one entry left, popping would leave the fl_transfer container blank, so the
        // activity finishes instead.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1)
            finish();
        else
            super.onBackPressed();
    }
}
