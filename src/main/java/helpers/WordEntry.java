package helpers;

/**
 * One favourite row of the words table: the word, its meaning and the favourite flag ("11" for a
 * favourite word, "22" for a favourite meaning).
 */
public class WordEntry {

    private String word;
    private String meaning;
    private String favourite;

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getMeaning() {
        return meaning;
    }

    public void setMeaning(String meaning) {
        this.meaning = meaning;
    }

    public String getFavourite() {
        return favourite;
    }

    public void setFavourite(String favourite) {
        this.favourite = favourite;
    }
}
