package app.screens;

/**
 * Callback that receives a string value.
 */
public interface StringListener {
    /**
     * Receives the selected value; each implementation decides how to use it.
     */
    void onValueSelected(String value);
}
