/*
 * Reads and updates the bundled word and grammar database for the UI. Every method runs the same
 * cycle: it opens a fresh AppDatabase, runs one query or update through the static connection,
 * walks the cursor and closes in a finally block, so no connection is kept between calls. The load
 * methods return nothing; each replaces one of the public list fields, which callers read
 * afterwards. The get, find and search methods return their result directly. The cursor, sql and
 * result fields are shared and overwritten by each call.
 */
package com.melsavia.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.util.Log;
import android.widget.Toast;

import helpers.ToastHelper;
import helpers.WordEntry;

import java.util.ArrayList;
import java.util.List;

public class WordRepository {

    /**
     * This is the same file name that AppDatabase opens and copies; nothing in this class reads
     * the field.
     */
    public static String databaseName = "Learn_Urdu_Database";
    private static WordRepository instance;
    AppDatabase db;
    /**
     * The string-query methods share this cursor and replace it on each call; getFavouriteByWord
     * and getFavouriteByMeaning use a local cursor instead.
     */
    Cursor cursor;
    /**
     * loadLetters fills this list and loadFavourites resets it to a new empty list. These raw
     * lists hold column strings in the order the query returns them.
     */
    public List letters;
    public List translations;
    public List descriptions;
    public List urduNames;
    public List translationNames;
    public List subCategories;
    public List urduDetails;
    public List translationDetails;
    public List englishDetails;
    String sql;

    /**
     * These column names are passed to getColumnIndex. letterColumn, translationColumn and
     * descriptionColumn are read from tblAlphabets; the rest are read from tblGrammer, and
     * translationNameColumn also names Translation.
     */
    String letterColumn = "Letter";
    String translationColumn = "Translation";
    String descriptionColumn = "Description";
    String urduColumn = "Urdu";
    String subCategoryColumn = "SubCategory";
    String translationNameColumn = "Translation";
    String urduDetailColumn = "DataUrdu";
    String englishDetailColumn = "Data";
    String translationDetailColumn = "DataTranslation";
    private Context appContext;
    /**
     * The meaning that getMeaningById found; each call starts it again at "".
     */
    String result = "";

    public WordRepository(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * Creates one shared instance on the first call. Later calls ignore their context and return
     * that instance.
     */
    public static WordRepository getInstance(Context context) {
        if (instance == null) {
            instance = new WordRepository(context);
        }
        return instance;
    }


    /**
     * Returns the meaning for this id; if several rows match, the last one wins. With no row it
     * returns "", and on an exception it also shows a Toast.
     */
    public String getMeaningById(int id) {
        // result is reset first because it is a field; without the reset, a lookup that finds no
        // row would return the previous call's meaning.
        result = "";
        try {
            // The id is an int, so concatenating it into the SQL needs no quoting. == is SQLite's
            // equality operator, the same as =.
            String q = "Select  meaning from words  where id==" + id;

            open();

            cursor = db.query(q);
            if (cursor != null && cursor.moveToFirst()) {

                do {
                    result = cursor.getString(0);

                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            Toast.makeText(appContext, "Exception occurred in Notification Word of the day", Toast.LENGTH_LONG).show();

        } finally {
            close();
        }
        return result;
    }

    public void open() {

        // A new AppDatabase is built each time, so each open/close pair has its own helper.
        // AppDatabase.open stores the connection in the static AppDatabase.database, which the
        // update methods use directly.
        db = new AppDatabase(appContext);
        db.open();
    }


    public void loadLetters(String category) {
        try {
            open();
            Log.e("Entered in Try", "");
            letters = new ArrayList();
            // sqlEscapeString quotes the category and doubles any quote inside it, so it's becomes
            // 'it''s' in the SQL.
            sql = "Select Letter from tblAlphabets  where Category =" + DatabaseUtils.sqlEscapeString(category) + " order by Id asc";

            cursor = db.query(sql);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    // Letter is looked up by name, so the select list must keep that column name.
                    letters.add(cursor.getString(cursor.getColumnIndex(letterColumn)));

                } while (cursor.moveToNext());
            }

            cursor.close();
        } catch (Exception e) {
            // The error is shown and logged, then dropped. letters keeps the rows added before the
            // failure, or the previous list if open failed first.
            Toast.makeText(appContext, "Exception ocurred in Urdu Alphabets List", Toast.LENGTH_LONG).show();
            Log.e("Exception", e.toString());
        } finally {
            close();
        }
    }

    /**
     * Sets the flag to "11" on every words row whose word equals w. getFavourites treats 11 as a
     * favourite word and 22 as a favourite meaning. The update's connection is closed before
     * loadFavourites runs with its own.
     */
    public void addFavouriteWord(String w, Context ctx) {
        // open sits before the try, so close only runs once a connection exists. The word goes in
        // as a bound argument instead of being spliced into SQL.
        open();
        try {
            ContentValues values = new ContentValues();
            values.put("favourite", "11");
            // update returns the number of rows changed; 0 means no row had exactly this word.
            long a = AppDatabase.database.update("words", values, "word = ?", new String[]{w});
            Log.e("DBOperation", " " + a);
        } finally {
            close();
        }
        loadFavourites();
    }

    public void loadUrduDetails(String category, String subCategory) {
        try {
            urduDetails = new ArrayList();
            // tblGrammer rows come back in Id order. With the same category and subcategory,
            // urduDetails, englishDetails and translationDetails line up index by index.
            sql = "Select  DataUrdu from tblGrammer  where Category==" + DatabaseUtils.sqlEscapeString(category) + " and SubCategory=="
                    + DatabaseUtils.sqlEscapeString(subCategory) + " order by Id asc";

            open();

            cursor = db.query(sql);
            if (cursor != null && cursor.moveToFirst()) {

                do {
                    urduDetails.add(cursor.getString(cursor.getColumnIndex(urduDetailColumn)));

                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            Toast.makeText(appContext, "Exception occurred in  Detail Urdu  List", Toast.LENGTH_LONG)
                    .show();

        } finally {
            close();
        }
    }

    /**
     * This runs the same query as getMeaningById but keeps its result in a local variable, leaves
     * the result field alone, and returns "a" when no row matches or the query fails.
     */
    public String getMeaningByIdOrDefault(int id) {
        String result = "a";
        try {
            String q = "Select  meaning from words  where id==" + id;

            open();

            cursor = db.query(q);
            if (cursor != null && cursor.moveToFirst()) {

                do {
                    result = cursor.getString(0);

                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            Toast.makeText(appContext, "Exception occurred in Notification Word of the day", Toast.LENGTH_LONG).show();

        } finally {
            close();
        }
        return result;
    }

    /**
     * Closes the helper of the AppDatabase made by the latest open. A prior open is needed, since
     * db is null until then.
     */
    public void close() {
        db.close();
    }

    /**
     * Uses the same Category filter and Id order as loadLetters and loadDescriptions, so index i
     * in each of the three lists comes from the same tblAlphabets row.
     */
    public void loadTranslations(String category) {
        try {
            translations = new ArrayList();
            sql = "Select Translation from tblAlphabets  where Category==" + DatabaseUtils.sqlEscapeString(category) + " order by Id asc";

            open();

            cursor = db.query(sql);
            if (cursor != null && cursor.moveToFirst()) {

                do {
                    translations.add(cursor.getString(cursor.getColumnIndex(translationColumn)));

                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            Toast.makeText(appContext, "Exception occurred in Urdu Translation List", Toast.LENGTH_LONG)
                    .show();

        } finally {
            close();
        }
    }

    /**
     * Writes 0, which matches neither 11 nor 22, so the row drops out of getFavourites. This is
     * the only toggle that also shows a ToastHelper message.
     */
    public void removeFavouriteWord(String w, Context ctx) {
        open();
        try {
            ContentValues values = new ContentValues();
            values.put("favourite", "0");
            long a = AppDatabase.database.update("words", values, "word = ?", new String[]{w});
            Log.e("DBOperation", " " + a);
        } finally {
            close();
        }
        new ToastHelper(ctx).show("Unset Sucessful", 500);
        loadFavourites();
    }

    public  void loadTranslationDetails(String category, String subCategory) {
        try {
            translationDetails = new ArrayList();
            sql = "Select  DataTranslation from tblGrammer  where Category==" + DatabaseUtils.sqlEscapeString(category) + " and SubCategory=="
                    + DatabaseUtils.sqlEscapeString(subCategory) + " order by Id asc";

            open();

            cursor = db.query(sql);
            if (cursor != null && cursor.moveToFirst()) {

                do {
                    translationDetails
                            .add(cursor.getString(cursor.getColumnIndex(translationDetailColumn)));

                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            Toast.makeText(appContext, "Exception occurred in Detail Translation List", Toast.LENGTH_LONG)
                    .show();

        } finally {
            close();
        }
    }

    public ArrayList<String> loadAlphabets() {

        ArrayList<String> alphabets = new ArrayList<>();

        try {
            open();

            // The category is a fixed literal, so no escaping is needed. With no ORDER BY, the row
            // order is whatever SQLite returns.
            String sql = "SELECT Letter FROM tblAlphabets WHERE Category ='Alphabets'";
            cursor = db.query(sql);
            Log.e("!!!!!!!!!!!!!!!!!!", " " + cursor.getCount());

            if (cursor != null && cursor.moveToFirst()) {

                Log.e("DBOperationSingleton", " " + cursor.getCount());
                do {
                    // Index 0 is the only selected column, Letter.
                    alphabets.add(cursor.getString(0));

                } while (cursor.moveToNext());
            }
            cursor.close();

        } catch (Exception a) {
            Log.e("ERORR", a.toString());
        } finally {
            close();
        }
        return alphabets;
    }

    public void loadDescriptions(String category) {
        try {
            descriptions = new ArrayList();
            sql = "Select Description from tblAlphabets  where Category==" + DatabaseUtils.sqlEscapeString(category) + " order by Id asc";

            open();

            cursor = db.query(sql);
            if (cursor != null && cursor.moveToFirst()) {

                do {
                    descriptions.add(cursor.getString(cursor.getColumnIndex(descriptionColumn)));

                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            Toast.makeText(appContext, "Exception occurred in Urdu Description List", Toast.LENGTH_LONG)
                    .show();

        } finally {
            close();
        }
    }

    /**
     * Matches rows by meaning rather than word and writes 22, so getFavourites can tell which side
     * was starred.
     */
    public void addFavouriteMeaning(String w, Context ctx) {
        open();
        try {
            ContentValues values = new ContentValues();
            values.put("favourite", "22");
            long a = AppDatabase.database.update("words", values, "meaning = ?", new String[]{w});
            Log.e("DBOperation", " " + a);
        } finally {
            close();
        }
        loadFavourites();
    }

    public void loadEnglishDetails(String category, String subCategory) {
        try {
            englishDetails = new ArrayList();
            sql = "Select  Data from tblGrammer  where Category==" + DatabaseUtils.sqlEscapeString(category) + " and SubCategory=="
                    + DatabaseUtils.sqlEscapeString(subCategory) + " order by Id asc";


            open();
            cursor = db.query(sql);
            if (cursor != null && cursor.moveToFirst()) {

                do {
                    englishDetails.add(cursor.getString(cursor.getColumnIndex(englishDetailColumn)));

                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            Toast.makeText(appContext, "Exception occurred in Detail English List", Toast.LENGTH_LONG)
                    .show();

        } finally {
            close();
        }
    }

    /**
     * Replaces letters with a new empty list and runs the favourites query only to log how many
     * rows match. Exceptions are dropped without any message.
     */
    public void loadFavourites() {
        try {
            letters = new ArrayList();
            sql = "Select  word FROM  words  where favourite=11 OR  favourite  = 22";
            open();
            cursor = db.query(sql);

            if (cursor != null && cursor.moveToFirst()) {
                Log.e("Total Favorites ", " " + cursor.getCount());
                do {

                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {

        } finally {
            close();
        }
    }

    public void loadUrduNames(String category) {
        try {
            urduNames = new ArrayList();
            // Distinct collapses the Urdu heading that several grammar rows of one category share,
            // so each appears once.
            sql = "Select Distinct Urdu from tblGrammer  where Category==" + DatabaseUtils.sqlEscapeString(category) + " order by Id asc";

            open();

            cursor = db.query(sql);
            if (cursor != null && cursor.moveToFirst()) {

                do {
                    urduNames.add(cursor.getString(cursor.getColumnIndex(urduColumn)));

                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            Toast.makeText(appContext, "Exception occurred in  Sub Urdu  List", Toast.LENGTH_LONG).show();

        } finally {
            close();
        }
    }

    /**
     * Clears the flag on every row with this meaning, whether that row was flagged 11 or 22.
     */
    public void removeFavouriteMeaning(String w, Context ctx) {
        open();

        try {
            ContentValues values = new ContentValues();
            values.put("favourite", "0");
            long a = AppDatabase.database.update("words", values, "meaning = ?", new String[]{w});
            Log.e("DBOperation", " " + a);
        } finally {
            close();
        }
        loadFavourites();
    }

    public ArrayList<WordEntry> getFavourites() {
        ArrayList<WordEntry> favs = new ArrayList<WordEntry>();
        // An exception ends the loop without any message and returns the entries built so far.
        try {

            // 11 marks a favourite word, 22 a favourite meaning
            sql = "Select  word,meaning,favourite FROM  words  where favourite=11 OR  favourite  = 22";
            open();
            cursor = db.query(sql);

            if (cursor != null && cursor.moveToFirst()) {
                Log.e("Total Favorites ", " " + cursor.getCount());
                do {

                    WordEntry w = new WordEntry();
                    // Columns are read by name, so the select list must keep word, meaning and
                    // favourite.
                    w.setWord(cursor.getString(cursor.getColumnIndex("word")));
                    w.setMeaning(cursor.getString(cursor.getColumnIndex("meaning")));
                    w.setFavourite(cursor.getString(cursor.getColumnIndex("favourite")));
                    favs.add(w);


                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {

        } finally {
            close();
        }
        return favs;
    }

    public void loadTranslationNames(String category) {
        try {
            translationNames = new ArrayList();
            // Reads Distinct Translation from tblGrammer, unlike loadTranslations, which reads
            // tblAlphabets.
            sql = "Select Distinct Translation from tblGrammer  where Category==" + DatabaseUtils.sqlEscapeString(category) + " order by Id asc";

            open();

            cursor = db.query(sql);
            if (cursor != null && cursor.moveToFirst()) {

                do {
                    translationNames.add(cursor.getString(cursor.getColumnIndex(translationNameColumn)));

                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            Toast.makeText(appContext, "Exception occurred in Sub Translation List", Toast.LENGTH_LONG)
                    .show();

        } finally {
            close();
        }
    }

    public void loadSubCategories(String category) {
        try {
            subCategories = new ArrayList();
            // Collects distinct SubCategory values for the category in Id order. A category with
            // no rows leaves the list empty.
            sql = "Select Distinct SubCategory from tblGrammer  where Category==" + DatabaseUtils.sqlEscapeString(category) + " order by Id asc";


            open();

            cursor = db.query(sql);
            if (cursor != null && cursor.moveToFirst()) {

                do {
                    subCategories.add(cursor.getString(cursor.getColumnIndex(subCategoryColumn)));

                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            Toast.makeText(appContext, "Exception occurred in Sub English List", Toast.LENGTH_LONG).show();

        } finally {
            close();
        }
    }


    public ArrayList<String> searchMeaningsByPrefix(String prefix) {

        ArrayList<String> searchedWords = new ArrayList<>();
        try {
            // sqlEscapeString wraps the prefix plus %, so ab becomes 'ab%' and matches any meaning
            // starting with ab. A % or _ inside the prefix still acts as a LIKE wildcard, and
            // SQLite's LIKE ignores ASCII case.
            String sql = "SELECT meaning FROM words WHERE meaning LIKE " + DatabaseUtils.sqlEscapeString(prefix + "%") + " ";

            open();

            cursor = db.query(sql);
            Log.e("!!!!!!!!!!!!!!!!!!", " " + cursor.getCount());
            if (cursor != null && cursor.moveToFirst()) {

                Log.e("DBOperationSingleton", " " + cursor.getCount());
                do {
                    searchedWords.add(cursor.getString(0));

                } while (cursor.moveToNext());
            }
            cursor.close();

        } catch (Exception a) {
            Log.e("ERORR", a.toString());
        } finally {
            close();
        }
        return searchedWords;
    }

    public ArrayList<String> searchWordsByPrefix(String prefix) {

        ArrayList<String> searchedWords = new ArrayList<>();
        try {
            // Applies the same prefix match as searchMeaningsByPrefix to the word column.
            String sql = "SELECT word FROM words WHERE word LIKE " + DatabaseUtils.sqlEscapeString(prefix + "%") + " ";

            open();

            cursor = db.query(sql);
            Log.e("!!!!!!!!!!!!!!!!!!", " " + cursor.getCount());
            if (cursor != null && cursor.moveToFirst()) {

                Log.e("DBOperationSingleton", " " + cursor.getCount());
                do {
                    searchedWords.add(cursor.getString(0));

                } while (cursor.moveToNext());
            }
            cursor.close();

        } catch (Exception a) {
            Log.e("ERORR", a.toString());
        } finally {
            close();
        }
        return searchedWords;
    }

    public String getMeaningByWord(String word) {

        Log.e("DBOperation", word);

        String meaning = "a";
        try {
            // LIKE with no % compares the whole word but ignores ASCII case, so Book finds book.
            // If several rows match, the last meaning wins; "a" comes back when none do or the
            // query fails.
            String sql = "SELECT meaning FROM words WHERE word LIKE " + DatabaseUtils.sqlEscapeString(word);
            open();

            cursor = db.query(sql);
            Log.e("!!!!!!!!!!!!!!!!!!", " " + cursor.getCount());
            if (cursor != null && cursor.moveToFirst()) {

                Log.e("DBOperationSingleton", " " + cursor.getCount());
                do {
                    meaning = cursor.getString(0);

                } while (cursor.moveToNext());
            }
            cursor.close();

        } catch (Exception a) {
            Log.e("ERORR", a.toString());
        } finally {
            close();
        }
        return meaning;
    }

    public String findWordByMeaning(String meaning) {

        String word = "a";

        try {
            // Matches the meaning exactly with =. The last matching word is returned, or "a" when
            // none matches or the query fails.
            String sql = "SELECT word FROM words WHERE meaning = " + DatabaseUtils.sqlEscapeString(meaning);
            open();

            cursor = db.query(sql);
            Log.e("!!!!!!!!!!!!!!!!!!", " " + cursor.getCount());
            if (cursor != null && cursor.moveToFirst()) {

                Log.e("DBOperationSingleton", " " + cursor.getCount());
                do {
                    word = cursor.getString(0);
                } while (cursor.moveToNext());
            }
            cursor.close();

        } catch (Exception a) {
            Log.e("ERORR", a .toString());
        } finally {
            close();
        }
        return word;
    }

    public ArrayList<String> searchMeaningsSorted(String _search) {
        ArrayList<String> searchedWords = new ArrayList<>();
        // Quotes are removed rather than escaped because the filter sits inside a hand-built
        // '...%' literal. For example, don't becomes dont, and the search runs for dont%.
        String filter = _search.replace("'", "");
        try {
            // ORDER BY LENGTH puts shorter meanings first, so cat sorts ahead of category.
            String sql = "SELECT meaning  FROM words where meaning like '" + filter + "%' ORDER BY LENGTH(meaning)";

            open();

            cursor = db.query(sql);
            Log.e("!!!!!!!!!!!!!!!!!!", " " + cursor.getCount());
            if (cursor != null && cursor.moveToFirst()) {

                Log.e("DBOperationSingleton", " " + cursor.getCount());
                do {

                    searchedWords.add(cursor.getString(0));

                } while (cursor.moveToNext());
            }
            cursor.close();

        } catch (Exception a) {
            Log.e("ERORR", a.toString());
        } finally {
            close();
        }
        return searchedWords;

    }

    public ArrayList<String> searchWordsSorted(String _search) {
        ArrayList<String> searchedWords = new ArrayList<>();
        // Uses the same quote stripping and shortest-first order as searchMeaningsSorted, over the
        // word column. A null _search throws before the try.
        String filter = _search.replace("'", "");
        try {
            String sql = "SELECT word  FROM words where word like '" + filter + "%' ORDER BY LENGTH(word)";

            open();
            cursor = db.query(sql);

            Log.e("EngTextListener", " " + cursor.getCount());
            if (cursor != null && cursor.moveToFirst()) {

                Log.e("DBOperationSingleton", " " + cursor.getCount());
                do {

                    searchedWords.add(cursor.getString(0));

                } while (cursor.moveToNext());
            }

            cursor.close();

        } catch (Exception a) {
            Log.e("ERORR", a.toString());
        } finally {
            close();
        }
        Log.e("EngWordsFound", searchedWords.size() + "");
        return searchedWords;
    }

    public String getFavouriteByWord(String word) {
        open();

        String fav = "default";
        Log.e("Passed WQord", word);

        try {

            // The word is a bound selection argument, so it needs no escaping. "default" comes
            // back when no row has this word; with duplicate rows, the last row's flag wins.
            Cursor c = AppDatabase.database.query("words", new String[]{"favourite"}, "word =?", new String[]{word}, null, null,
                    null, null);

            Log.e("Checking", " " + c.getCount());
            if (c != null && c.moveToFirst()) {

                Log.e("DBOperationSingleton", " " + c.getCount());
                do {
                    fav = c.getString(0);
                } while (c.moveToNext());
            }
            c.close();

        } catch (Exception a) {
            Log.e("ERORR", a.toString());
        } finally {
            close();
        }
        return fav;
    }

    public String getFavouriteByMeaning(String meaning) {
        open();

        String fav = "default";
        Log.e("Passed WQord", meaning);

        try {

            // Mirrors getFavouriteByWord but matches the meaning column, the one that
            // addFavouriteMeaning and removeFavouriteMeaning update.
            Cursor c = AppDatabase.database.query("words", new String[]{"favourite"}, "meaning =?", new String[]{meaning}, null, null,
                    null, null);

            Log.e("Checking", " " + c.getCount());
            if (c != null && c.moveToFirst()) {

                Log.e("DBOperationSingleton", " " + c.getCount());
                do {
                    fav = c.getString(0);
                } while (c.moveToNext());
            }
            c.close();

        } catch (Exception a) {
            Log.e("ERORR", a.toString());
        } finally {
            close();
        }
        return fav;
    }


    public String findWordByMeaningExact(String m) {
        String word = "a";
        try {
            // Runs the same exact-match query as findWordByMeaning, with the same "a" fallback.
            String sql = "SELECT word FROM words WHERE meaning = " + DatabaseUtils.sqlEscapeString(m);
            open();

            cursor = db.query(sql);
            Log.e("!!!!!!!!!!!!!!!!!!", " " + cursor.getCount());
            if (cursor != null && cursor.moveToFirst()) {

                Log.e("DBOperationSingleton", " " + cursor.getCount());
                do {
                    word = cursor.getString(0);

                } while (cursor.moveToNext());
            }
            cursor.close();

        } catch (Exception a) {
            Log.e("ERORR", a.toString());
        } finally {
            close();
        }
        return word;
    }


}
