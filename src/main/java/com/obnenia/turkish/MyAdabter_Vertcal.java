package com.obnenia.turkish;

import android.content.Context;

/**
 * MyAdapter with the Turkish word above its Arabic meaning.
 */
public class MyAdabter_Vertcal extends MyAdapter {

    public MyAdabter_Vertcal(Context context, String[] tr, String[] ar) {
        super(context, tr, ar, R.layout.list_item_vertical);
    }
}
