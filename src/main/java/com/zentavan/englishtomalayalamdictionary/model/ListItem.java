/*
 * Holds one word row as four strings in the query's column order. Being Serializable lets the
 * whole entry travel in an Intent extra to the detail screen.
 */
package com.zentavan.englishtomalayalamdictionary.model;

import java.io.Serializable;

/** A dictionary entry. Favorite is "1" or "0". */
public class ListItem implements Serializable {
    public String EnglishWord;
    public String MalayalamWord;
    public String WordId;
    public String Favorite;

    public ListItem(String englishWord, String malayalamWord, String wordId, String favorite) {
        EnglishWord = englishWord;
        MalayalamWord = malayalamWord;
        WordId = wordId;
        Favorite = favorite;
    }
}
