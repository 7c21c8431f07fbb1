/*
 * Holds static actions called from the shared options menu: help dialog, sharing, speech and app
 * settings, study reminders, feedback mail and store pages. Each method only needs a Context, and
 * the store links go through store, which falls back to a web page when the market scheme cannot
 * be opened.
 */
package com.obnenia.turkish;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

/**
 * Static helpers behind the options menu that every screen shares.
 */
public class Menu_main {
    /**
     * Base of the store's web address; the page paths are appended to it.
     */
    private static final String STORE_WEB = "https://play.google.com/store/apps/";

    /** The screen's help: its title and message in a dialog with a close button. */
    public static void home(Context context, int titleRes, int messageRes) {
        new AlertDialog.Builder(context)
                .setTitle(titleRes)
                .setMessage(messageRes)
                .setNeutralButton(R.string.close, null)
                .show();
    }

    public static void nav_share(Context context) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        // The shared text is the share_app string followed directly by the web link to this
        // package's store page.
        send.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_app)
                + STORE_WEB + "details?id=" + context.getPackageName());
        context.startActivity(Intent.createChooser(send, context.getString(R.string.selecShare)));
    }

    public static void sti_TTS(Context context) {
        // Opens the system text-to-speech settings through its raw action string.
        context.startActivity(new Intent("com.android.settings.TTS_SETTINGS"));
    }

    /** First-run prompt to set Turkish speech. */
    public static void stt_setting(final Context context) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.stt_title)
                .setMessage(R.string.stt_msg)
                .setPositiveButton(R.string.stt_button, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        sti_TTS(context);
                    }
                })
                .setNegativeButton(R.string.close, null)
                .show();
    }

    public static void f_b_int(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(context.getString(R.string.facebook_page))));
    }

    public static void action_setting(Context context) {
        // Opens this app's own details page in system settings, found by its package URI.
        context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + context.getPackageName())));
    }

    public static void alarm15(Context context) {
        alarm(context, 15);
    }

    public static void alarm30(Context context) {
        alarm(context, 30);
    }

    public static void alarm45(Context context) {
        alarm(context, 45);
    }

    public static void alarm60(Context context) {
        alarm(context, 60);
    }

    /** One study reminder, minutes from now, that opens MainActivity. */
    private static void alarm(Context context, int minutes) {
        // The minutes value is used as the request code, so each of the four delays has its own
        // PendingIntent; setting the same delay again replaces the earlier reminder of that
        // length.
        PendingIntent open = PendingIntent.getActivity(context, minutes,
                new Intent(context, MainActivity.class), PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The long constant keeps the product in long; for example 15 minutes is 900000 ms.
        // RTC_WAKEUP wakes the device when the reminder is due.
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + minutes * 60000L, open);
        Toast.makeText(context, context.getString(R.string.alarm_set, minutes), Toast.LENGTH_SHORT).show();
    }

    public static void nav_send(Context context, String title) {
        Intent mail = new Intent(Intent.ACTION_SENDTO,
                Uri.parse("mailto:" + context.getString(R.string.feedback_mail)));
        mail.putExtra(Intent.EXTRA_SUBJECT, title);
        context.startActivity(mail);
    }

    public static void addstart(Context context) {
        String page = "details?id=" + context.getPackageName();
        store(context, "market://" + page, STORE_WEB + page);
    }

    public static void myApp(Context context) {
        String name = context.getString(R.string.developer_name);
        // Searches the store by publisher name, with the developer web page as the fallback.
        store(context, "market://search?q=pub:" + name,
                STORE_WEB + "developer?id=" + name);
    }

    private static void store(Context context, String market, String web) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(market)));
        } catch (ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(web)));
        }
    }
}
