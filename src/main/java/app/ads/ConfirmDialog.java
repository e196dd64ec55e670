/*
 * Shows a confirmation AlertDialog and reports the user's choice to a ResultCallback as its title,
 * its stored index and a confirmed flag. Which buttons appear depends on the static
 * RemoveAdsActivity.donationAppeal flag, then on the title text. Positive clicks in every variant
 * share lastClickTime, so one instance ignores repeated taps within a time window. Cancelling by
 * back press or an outside touch always reports false.
 */
package app.ads;

import android.content.Context;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;

import com.melsavia.learnurdu.MainActivity;
import com.melsavia.learnurdu.RemoveAdsActivity;

public class ConfirmDialog {

    String title;
    String[] items;
    Context context;
    /**
     * Holds the caller's index minus one, so this default is overwritten by the constructor.
     */
    int index = 0;
    ResultCallback listener;
    String positiveText = "";
    String extraText = "";
    String message = "";
    /**
     * Milliseconds from SystemClock.elapsedRealtime of the last accepted positive click; every
     * positive handler of this instance reads and updates it.
     */
    public long lastClickTime = 0;

    public ConfirmDialog(Context context, String title, String message,
                         String[] items, int index, ResultCallback listener, String positiveText
            , String extraText) {
        super();

        this.title = title;
        this.items = items;
        this.context = context;
        // Shifts the index down by one before it is passed on, so a caller passing 3 makes the
        // listener receive 2.
        this.index = index - 1;
        this.listener = listener;
        this.positiveText = positiveText;
        this.extraText = extraText;
        this.message = message;
        responded = false;


    }

    /**
     * Only the donation-appeal positive button checks this flag, so that button reports a result
     * at most once per instance; cancel ignores it.
     */
    boolean responded;

    public void show() {


        AlertDialog.Builder builder = new AlertDialog.Builder(context);


        // The static flag wins over the title. The title is only compared when the flag is false,
        // and it must not be null then, since equals is called on it.
        if (RemoveAdsActivity.donationAppeal) {

            builder.setCancelable(true).setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(positiveText, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            // Drops a positive tap that comes less than 1000 ms after the last
                            // accepted one.
                            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return;
                            lastClickTime = SystemClock.elapsedRealtime();
                            if (!responded) {
                                responded = true;
                                listener.onResult(title, index, true);
                            }

                        }
                    })
                    .setNegativeButton("Exit", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            // Exit finishes both activities through their static references and
                            // never calls the listener.
                            RemoveAdsActivity.currentActivity.finish();
                            MainActivity.currentActivity.finish();
                        }
                    });
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {

                @Override
                public void onCancel(DialogInterface dialog) {
                    listener.onResult(title, index, false);
                }
            });

        } else if (title.equals("Remove ads") || title.equals("Reset Settings")) {
            // Reached only for the exact titles "Remove ads" or "Reset Settings"; this variant
            // adds a Cancel button that reports false.
            builder.setCancelable(true)
                    .setTitle(title)
                    .setMessage(message)

                    .setPositiveButton(positiveText, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog,
                                            int which) {

                            // Uses a 10000 ms window, so a tap 5000 ms after the last accepted one
                            // is ignored. Unlike the donation branch, later accepted taps can
                            // report true again.
                            if (SystemClock.elapsedRealtime() - lastClickTime < 10000) return;
                            lastClickTime = SystemClock.elapsedRealtime();

                            listener.onResult(title, index, true);

                        }
                    })
                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog,
                                            int which) {

                            listener.onResult(title, index, false);

                        }
                    })

            ;
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {

                @Override
                public void onCancel(DialogInterface dialog) {
                    listener.onResult(title, index, false);
                }
            });

        } else {
            // This variant has only a positive button, so the user can decline only by cancelling
            // the dialog.
            builder.setCancelable(true).setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(positiveText, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog,
                                            int which) {

                            if (SystemClock.elapsedRealtime() - lastClickTime < 10000) return;
                            lastClickTime = SystemClock.elapsedRealtime();

                            listener.onResult(title, index, true);


                        }
                    });
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {

                @Override
                public void onCancel(DialogInterface dialog) {
                    listener.onResult(title, index, false);
                }
            });


        }
        // Nothing is shown until this call, so every branch above only configures the builder.
        builder.show();


    }


}
