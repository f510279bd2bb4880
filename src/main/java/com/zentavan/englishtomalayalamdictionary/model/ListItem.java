package com.zentavan.englishtomalayalamdictionary.model;

import java.io.Serializable;

/** A dictionary entry. HindiWord holds the Malayalam meaning; Favorite is "1" or "0". */
public class ListItem implements Serializable {
    public String EnglishWord;
    public String HindiWord;
    public String WordId;
    public String Favorite;

    public ListItem(String englishWord, String hindiWord, String wordId, String favorite) {
        EnglishWord = englishWord;
        HindiWord = hindiWord;
        WordId = wordId;
        Favorite = favorite;
    }
}
