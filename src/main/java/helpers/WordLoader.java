package helpers;

import android.os.AsyncTask;

import com.melsavia.database.WordRepository;

import java.util.ArrayList;

/**
 * Loads the dictionary entries under one letter. Run with execute(language, letter): "English"
 * fills words with the words that start with the letter, "Urdu" fills results with the meanings
 * that start with it. Callers wait on get() and then read the static array.
 */
public class WordLoader extends AsyncTask<String, Void, Void> {

    public static String[] words = new String[0];
    public static String[] results = new String[0];

    @Override
    protected Void doInBackground(String... params) {
        // The shared repository is made by GlobalClass at startup, so the context here is only
        // used if it does not exist yet.
        WordRepository repository = WordRepository.getInstance(GlobalClass.mainActivity);
        if (params[0].equals("English")) {
            ArrayList<String> found = repository.searchWordsByPrefix(params[1]);
            words = found.toArray(new String[found.size()]);
        } else if (params[0].equals("Urdu")) {
            ArrayList<String> found = repository.searchMeaningsByPrefix(params[1]);
            results = found.toArray(new String[found.size()]);
        }
        return null;
    }
}
