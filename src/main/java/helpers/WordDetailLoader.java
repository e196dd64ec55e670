package helpers;

import android.os.AsyncTask;

import com.melsavia.database.WordRepository;

/**
 * Loads the meaning of one word. Run with execute(word); callers wait on get() and then read
 * detail.
 */
public class WordDetailLoader extends AsyncTask<String, Void, Void> {

    public static String detail;

    @Override
    protected Void doInBackground(String... params) {
        detail = WordRepository.getInstance(GlobalClass.mainActivity).getMeaningByWord(params[0]);
        return null;
    }
}
