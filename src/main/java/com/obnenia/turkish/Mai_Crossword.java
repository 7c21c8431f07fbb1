/*
 * Shows an instruction dialog with a message, a title, an icon and one neutral button that
 * dismisses it. app_launched passes its context straight to showInstructionsDialog, which builds
 * the dialog and shows it at once.
 */
package com.obnenia.turkish;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class Mai_Crossword {
    private static final String APP_PACKAGE_NAME = "com.obnenia.turkish";
    private static final String APP_TITLE = "Obnenia Turkish";

    //Info Crossword - تعلميات
    private static final int DAYS_UNTIL_PROMPT = 0;
    private static final int LAUNCH_UNTIL_PROMPT = 1;

    /**
     * Shows the dialog on every call; no launch count or elapsed time is checked here.
     */
    public static void app_launched(Context mContext) {

        showInstructionsDialog(mContext);

    }

    /**
     * The context has to be able to host a dialog window, such as an Activity, because the builder
     * creates the dialog from it.
     */
    public static void showInstructionsDialog(final Context context) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("- \u0623\u0628\u062d\u062b \u0639\u0646 \u0627\u0644\u0643\u0644\u0645\u0629 \u0648\u0642\u0645 \u0628\u0644\u0645\u0633 \u0627\u0644\u062d\u0631\u0641 \u0627\u0644\u0623\u0648\u0644 \u0645\u0646 \u0627\u0644\u0643\u0644\u0645\u0629 \u062b\u0645 \u0622\u062e\u0631 \u062d\u0631\u0641 " +
                "\n - \u064a\u0645\u0643\u0646 \u0623\u0646 \u062a\u0623\u062a\u064a \u0627\u0644\u0643\u0644\u0645\u0629 \u0641\u064a \u062c\u0645\u064a\u0639 \u0627\u0644\u0625\u062a\u062c\u0627\u0647\u0627\u062a \u0645\u0646 \u0627\u0644\u0623\u0633\u0641\u0644 \u0625\u0644\u0649 " +
                "\u0627\u0644\u0623\u0639\u0644\u0649 \u0648\u0645\u0646 \u0627\u0644\u064a\u0645\u064a\u0646 \u0625\u0644\u0649 \u0627\u0644\u064a\u0633\u0627\u0631 \u0648\u0628\u0627\u0644\u0639\u0643\u0633 " +
                "\n - \u0648\u064a\u0645\u0643\u0646 \u0644\u0644\u0643\u0644\u0645\u0629 \u0623\u0646 \u062a\u0643\u0648\u0646 \u0645\u062a\u062f\u0627\u062e\u0644\u0629 \u0645\u0639 \u0643\u0644\u0645\u0627\u062a \u0623\u062e\u0631\u0649 " +
                "\u0648\u0623\u0646 \u062a\u0643\u0648\u0646 \u0627\u0644\u0623\u062d\u0631\u0641 \u0645\u0634\u062a\u0631\u0643\u0629")
                .setTitle("\u062a\u0639\u0644\u064a\u0645\u0627\u062a")
                .setIcon(R.drawable.ic_feedback_bul_24dp)
                .setCancelable(false)
                .setNeutralButton("\u0623\u063a\u0644\u0627\u0642", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        // create() and show() must run on the UI thread, since show() attaches a window.
        // setCancelable(false) blocks back presses and outside taps, so the neutral button is the
        // only way to close the dialog.
        AlertDialog alert = builder.create();
        alert.show();
    }
}
