package helpers;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows short messages as toasts in the given context.
 */
public class ToastHelper {

    Context context;

    public ToastHelper(Context context) {
        this.context = context;
    }

    /**
     * duration is in milliseconds; up to 2000 (a short toast's length) shows a short toast,
     * anything longer a long one.
     */
    public void show(String text, int duration) {
        Toast.makeText(context, text, duration <= 2000 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
    }
}
