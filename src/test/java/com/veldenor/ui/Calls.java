package com.veldenor.ui;

import com.veldenor.utils.Constant;
import com.veldenor.utils.MyApplication;

import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/** Direct calls to the test server, for a test's setup and for checking what it recorded. */
final class Calls {

    private Calls() {
    }

    /** POSTs the form (already url-encoded) to an endpoint and returns the reply. */
    static JSONObject post(String endpoint, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(Constant.BaseUrl + endpoint).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
            return new JSONObject(in.useDelimiter("\\A").next());
        }
    }

    /** Stores the login reply of the account, as the sign-in screen does. */
    static void signIn(String email) throws Exception {
        MyApplication.preferences.saveUser(post("login", "email=" + email));
    }
}
