/*
 * Drives IFSC autocomplete through CursorAdapter's filtering. Each typed constraint is sent on a
 * background thread to the DatabaseManager singleton, which returns a fresh cursor. bindView fills
 * the platform two-line row, and convertToString decides the text that lands in the field when a
 * suggestion is picked.
 */
package com.ralvodex.production.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

import com.ralvodex.production.database.DatabaseManager;

/**
 * IFSC suggestions from the local database for an AutoCompleteTextView: each row shows the IFSC
 * and its bank, the typed text filters by IFSC prefix, and a picked row fills in the IFSC. The
 * rows are DatabaseManager.readIFSCfromDb cursors (_id, IFSC, BANK, ADDRESS).
 */
public class BankDetailsListAdapter extends CursorAdapter {

    private final Context mContext;

    public BankDetailsListAdapter(Context context, Cursor cursor) {
        super(context, cursor, 0);
        mContext = context;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // Uses the platform two-line layout: text1 holds the IFSC and text2 the bank.
        return LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        ((TextView) view.findViewById(android.R.id.text1)).setText(cursor.getString(cursor.getColumnIndexOrThrow("IFSC")));
        ((TextView) view.findViewById(android.R.id.text2)).setText(cursor.getString(cursor.getColumnIndexOrThrow("BANK")));
    }

    @Override
    public CharSequence convertToString(Cursor cursor) {
        // The IFSC column, not the bank, is what replaces the typed text. A cursor without an IFSC
        // column throws IllegalArgumentException here and in bindView.
        return cursor.getString(cursor.getColumnIndexOrThrow("IFSC"));
    }

    @Override
    public Cursor runQueryOnBackgroundThread(CharSequence constraint) {
        // Runs off the main thread. A null constraint is passed on as null, which leaves
        // DatabaseManager to decide what rows an empty query gives.
        return DatabaseManager.getInstance(mContext).readIFSCfromDb(constraint == null ? null : constraint.toString());
    }
}
