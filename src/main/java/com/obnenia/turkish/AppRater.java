/*
 * Shows a fixed, non-cancellable dialog asking the user to rate the app; the positive button sends
 * them to the app's store page through Menu_main.addstart, and the neutral button only closes it.
 */
package com.obnenia.turkish;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Static helper with no state that shows the rate dialog.
 */
public class AppRater {

    public static void app_launched(Context mContext) {

        // Shows the dialog on every call, with no launch or day counting.
        showRateDialog(mContext);

    }

    public static void showRateDialog(final Context context) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Because the dialog is not cancelable, the back key and taps outside it do nothing, so
        // only one of the two buttons can close it.
        builder.setMessage(R.string.rate_msg)
                .setTitle(R.string.rate_title)
                .setIcon(R.drawable.ic_sentiment_very_satisfied_black_24dp)
                .setCancelable(false)
                .setPositiveButton(R.string.rate_now, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // Opens the store entry first and only then dismisses, so the dialog is
                        // gone when the user returns.
                        Menu_main.addstart(context);
                        dialog.dismiss();
                    }
                })
                .setNeutralButton(R.string.close, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }
}
