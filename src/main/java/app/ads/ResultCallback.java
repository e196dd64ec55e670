/*
 * Receives a dialog's title, its stored index and the user's choice.
 */
package app.ads;

public interface ResultCallback {
    public void onResult(String title, int index, boolean confirmed);
}
