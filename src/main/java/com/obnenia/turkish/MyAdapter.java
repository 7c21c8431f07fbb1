/*
 * Adapts two parallel string arrays to list rows, filling text_tr and text_ar from the same index
 * in each array. The row layout is chosen at construction: the public constructor uses the
 * side-by-side layout, and subclasses pass another one.
 */
package com.obnenia.turkish;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Word list adapter: a row shows the Turkish word and its Arabic meaning side by side. getItem
 * gives the Turkish word, which the screens speak.
 */
public class MyAdapter extends BaseAdapter {
    private final Context context;
    /**
     * getCount uses only this array's length, so ar must have at least as many entries or getView
     * will fail on the shorter one.
     */
    private final String[] tr;
    private final String[] ar;
    /**
     * Any layout given here must contain the text_tr and text_ar views.
     */
    private final int rowLayout;

    public MyAdapter(Context context, String[] tr, String[] ar) {
        this(context, tr, ar, R.layout.list_item);
    }

    MyAdapter(Context context, String[] tr, String[] ar, int rowLayout) {
        this.context = context;
        this.tr = tr;
        this.ar = ar;
        this.rowLayout = rowLayout;
    }

    @Override
    public int getCount() {
        return tr.length;
    }

    @Override
    public Object getItem(int position) {
        return tr[position];
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids are stable only while the arrays stay the same.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when there is one and inflates a new one only otherwise; both
        // text views are always set, so no old text is left behind.
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(rowLayout, parent, false);
        ((TextView) row.findViewById(R.id.text_tr)).setText(tr[position]);
        ((TextView) row.findViewById(R.id.text_ar)).setText(ar[position]);
        return row;
    }
}
