package com.obnenia.turkish;

/**
 * Numbers, in the form of Cumle.
 */
public class Saylar extends Cumle {
    {
        titleRes = R.string.title_activity_saylar;
        trArray = R.array.saylar_tr;
        arArray = R.array.saylar_ar;
    }
}
