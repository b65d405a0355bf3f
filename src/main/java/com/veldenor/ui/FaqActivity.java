/*
 * Hosts FaqFragment as the activity's entire content, with no layout of its own.
 */
package com.veldenor.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.veldenor.ui.fragments.FaqFragment;

/**
 * Shows FaqFragment as the whole screen.
 */
public class FaqActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is added only on a fresh start; after recreation the fragment manager
        // restores it, and replacing it again would discard the restored fragment and its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new FaqFragment()).commit();
        }
    }
}
