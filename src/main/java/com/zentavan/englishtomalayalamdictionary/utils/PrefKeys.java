package com.zentavan.englishtomalayalamdictionary.utils;

/** Keys of the bundled ads settings, as PrefHelper stores them. */
public class PrefKeys {
    public static final String INTERSTITIAL_ACTIVE = "interstitial_active";
    public static final String CUSTOM_AD = "custom_ad";
}
