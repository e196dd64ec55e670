/*
 * Connects an on-screen KeyboardView to one EditText: the constructor loads the layout into the
 * activity's view and registers itself for its key actions, and attach picks the field that
 * presses edit. attach has to run before the first key press, since onKey and onText write into
 * the field it stores. show, hide and dismiss only switch the keyboard view's visibility, and a
 * tap on the attached field shows it again.
 */
package customkeyboard;

import android.app.Activity;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import app.screens.StringListener;

import java.util.List;

/**
 * The Urdu dictionary's own keyboard: shows the activity's KeyboardView and types into the attached
 * field. The done key reaches the field as a key event with code -4.
 */
public class KeyboardHelper implements KeyboardView.OnKeyboardActionListener {

    public static List<String> wordList;
    KeyboardView keyboardView;
    EditText editText;

    public KeyboardHelper(Activity activity, int viewId, int layoutId, StringListener listener) {
        keyboardView = (KeyboardView) activity.findViewById(viewId);
        keyboardView.setKeyboard(new Keyboard(activity, layoutId));
        keyboardView.setOnKeyboardActionListener(this);
    }

    public static void setWordList(List<String> words) {
        wordList = words;
    }

    public void attach(EditText view) {
        editText = view;
        // The system keyboard stays closed; a tap on the field brings this one back.
        editText.setShowSoftInputOnFocus(false);
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keyboardView.setVisibility(View.VISIBLE);
            }
        });
    }

    public void show(View listLayout, ListView list) {
        keyboardView.setVisibility(View.VISIBLE);
    }

    public void hide() {
        keyboardView.setVisibility(View.GONE);
    }

    public void dismiss() {
        hide();
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        Editable text = editText.getText();
        int start = editText.getSelectionStart();
        // getSelectionStart gives a negative value when the field has no cursor, and typing then
        // goes to the end of the text.
        if (start < 0)
            start = text.length();
        if (primaryCode == Keyboard.KEYCODE_DELETE) {
            // Deletes the one character before the cursor, and does nothing at position 0.
            if (start > 0)
                text.delete(start - 1, start);
        } else if (primaryCode == Keyboard.KEYCODE_DONE) {
            editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, primaryCode));
        } else {
            // Any other code is cast to a single char and inserted at the selection start, so
            // selected text is not replaced.
            text.insert(start, Character.toString((char) primaryCode));
        }
    }

    @Override
    public void onText(CharSequence chars) {
        int start = editText.getSelectionStart();
        // Same end-of-text fallback as onKey, for a whole string at once.
        editText.getText().insert(start < 0 ? editText.length() : start, chars);
    }

    @Override
    public void onPress(int primaryCode) {
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }
}
