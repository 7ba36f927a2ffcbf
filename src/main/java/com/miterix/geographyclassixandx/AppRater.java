/*
 * Decides when to ask the user to rate the app and shows that request. app_launched is meant to
 * run once per launch. It keeps a launch count and the first-launch time in the "app_rater"
 * SharedPreferences file. Once both thresholds are met it calls showRateDialog with its still-open
 * editor. The dialog's buttons later use that same editor either to set "don't_show_again", which
 * stops all further counting, or to clear the file so counting starts over.
 */
package com.miterix.geographyclassixandx;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

class AppRater {
    private final static String APP_TITLE = "ভূগোলঃ নবম ও দশম শ্রেণি";// App Name
    private final static String APP_PACKAGE_NAME = "com.miterix.geographyclassixandx";// Package Name

    private final static int DAYS_UNTIL_PROMPT = 1;//Min number of days
    private final static int LAUNCHES_UNTIL_PROMPT = 3;//Min number of launches

    static void app_launched(Context mContext) {
        SharedPreferences prefs = mContext.getSharedPreferences("app_rater", Context.MODE_PRIVATE);
        if (prefs.getBoolean("don't_show_again", false)) {
            return;
        }

        // One editor collects this launch's writes and is passed on to the dialog, so the buttons
        // write to the same file.
        SharedPreferences.Editor editor = prefs.edit();

        // Increment launch counter
        long launch_count = prefs.getLong("launch_count", 0) + 1;
        editor.putLong("launch_count", launch_count);

        // Get date of first launch
        long date_firstLaunch = prefs.getLong("date_first_launch", 0);
        // Zero means no first-launch time is stored yet, either on the first run or after "Later"
        // cleared the file.
        if (date_firstLaunch == 0) {
            date_firstLaunch = System.currentTimeMillis();
            editor.putLong("date_first_launch", date_firstLaunch);
        }

        // Wait for enough launches and at least n days before opening
        if (launch_count >= LAUNCHES_UNTIL_PROMPT) {
            // Both must hold: at least 3 launches and at least 1 × 24 × 60 × 60 × 1000 =
            // 86,400,000 ms since the first launch. For example, a third launch 25 hours after the
            // first shows the dialog, and it keeps showing on each later launch until a button is
            // pressed.
            if (System.currentTimeMillis() >= date_firstLaunch + (DAYS_UNTIL_PROMPT * 24 * 60 * 60 * 1000)) {
                showRateDialog(mContext, editor);
            }
        }

        // The dialog does not block, so this apply saves the count and date before any button can
        // be pressed.
        editor.apply();
    }

    /**
     * Builds and shows a cancelable three-button dialog; with a null editor the buttons only open
     * the store or dismiss. Closing it by Back or an outside touch writes nothing, so the prompt
     * returns on the next launch.
     */
    static void showRateDialog(final Context mContext, final SharedPreferences.Editor editor) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("Rate and Review")
                .setIcon(R.drawable.ic_rate)
                .setMessage("If you enjoy using " + APP_TITLE + " please take a moment to rate it. " +
                        "\n\nYour reviews will encourage us to make the app better. \n\n" +
                        "Thanks for your support!")
                .setCancelable(true)
                .setPositiveButton("Rate", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Tries the store app's market URI first; if no activity handles it, opens
                        // the same details page on the web.
                        try {
                            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + APP_PACKAGE_NAME)));
                        } catch (ActivityNotFoundException anfe) {
                            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + APP_PACKAGE_NAME)));
                        }
                        if (editor != null) {
                            // Once set, app_launched returns at once on every later launch; commit
                            // writes the flag synchronously.
                            editor.putBoolean("don't_show_again", true);
                            editor.commit();
                        }
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("No, thanks", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (editor != null) {
                            editor.putBoolean("don't_show_again", true);
                            editor.commit();
                        }
                        dialog.dismiss();
                    }
                })
                .setNeutralButton("Later", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (editor != null) {
                            // clear removes every key, including the count and first-launch date,
                            // so the next launch counts from 1 with a new first-launch time.
                            editor.clear().commit();
                        }
                        dialog.dismiss();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }
}
