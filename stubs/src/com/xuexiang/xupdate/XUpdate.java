// Stand-in for the XUpdate library (not served by any registry): fetches the update URL off the
// main thread and, when the JSON answer's versionCode is above the app's own, offers the new
// version (versionName, modifyContent) in a dialog whose update button opens downloadUrl.
package com.xuexiang.xupdate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.pm.PackageInfoCompat;

import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class XUpdate {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private XUpdate() {}

    public static Builder newBuild(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private String url;

        Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String url) {
            this.url = url;
            return this;
        }

        public void update() {
            CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {}

                @Override
                public void onResponse(Call call, Response response) {
                    try (ResponseBody body = response.body()) {
                        JSONObject json = new JSONObject(body.string());
                        long own = PackageInfoCompat.getLongVersionCode(
                                context.getPackageManager().getPackageInfo(context.getPackageName(), 0));
                        if (json.optLong("versionCode") > own) {
                            new Handler(Looper.getMainLooper()).post(() -> show(json));
                        }
                    } catch (Exception ignored) {
                        // no answer or not JSON: nothing to offer
                    }
                }
            });
        }

        private void show(JSONObject json) {
            if (context instanceof Activity && ((Activity) context).isFinishing()) return;
            new AlertDialog.Builder(context)
                    .setTitle("发现新版本 " + json.optString("versionName"))
                    .setMessage(json.optString("modifyContent"))
                    .setNegativeButton("取消", null)
                    .setPositiveButton("更新", (d, w) -> {
                        try {
                            // Hands the link to another app, while XUpdate itself downloads the
                            // APK and starts its installation.
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(json.optString("downloadUrl"))));
                        } catch (ActivityNotFoundException ignored) {
                            // no browser
                        }
                    })
                    .show();
        }
    }
}
