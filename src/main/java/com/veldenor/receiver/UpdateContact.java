package com.veldenor.receiver;

import android.Manifest;
import android.app.IntentService;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.veldenor.api_helper.RetrofitClient;
import com.veldenor.utils.MyApplication;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

/**
 * Started by HomeActivity (ACTION_SYNC) while contact_status is not "0": reads the phone's contacts
 * and sends them, as JSON text [{name, number}], with contact_upload.
 */
public class UpdateContact extends IntentService {

    public UpdateContact() {
        super("UpdateContact");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        JSONArray contacts = new JSONArray();
        Cursor cursor = getContentResolver().query(Phone.CONTENT_URI, new String[]{Phone.DISPLAY_NAME, Phone.NUMBER}, null, null, null);
        try {
            while (cursor != null && cursor.moveToNext()) {
                contacts.put(new JSONObject().put("name", cursor.getString(0)).put("number", cursor.getString(1)));
            }
            String reply = RetrofitClient.getApiService().doContactUpload(MyApplication.preferences.getId(), contacts.toString()).execute().body();
            Log.d("UpdateContact", String.valueOf(reply));
        } catch (JSONException | IOException e) {
            Log.e("UpdateContact", "contact upload failed", e);
        } finally {
            if (cursor != null) cursor.close();
        }
    }
}
