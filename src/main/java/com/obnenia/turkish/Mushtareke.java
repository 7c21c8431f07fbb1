package com.obnenia.turkish;

/**
 * Words that Arabic and Turkish share, in the form of Cumle.
 */
public class Mushtareke extends Cumle {
    {
        titleRes = R.string.title_activity_mushtareke;
        trArray = R.array.mushtareke_tr;
        arArray = R.array.mushtareke_ar;
    }
}
