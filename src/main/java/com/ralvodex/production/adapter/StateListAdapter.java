/*
 * Connects a database Cursor of states to an autocomplete dropdown. bindView shows the name from
 * convertToString, which is also the text the field receives on selection. As the user types, the
 * widget's filter calls runQueryOnBackgroundThread to fetch a new cursor for the typed text and
 * the country, and changeCursor then installs it.
 */
package com.ralvodex.production.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

import com.ralvodex.production.R;
import com.ralvodex.production.database.DatabaseManager;

/**
 * Autocomplete rows of the states of a country (0 = any; columns State_Id, State_Name, State_Code).
 * getItem gives the Cursor on the row; typing filters the rows to names that start with the text.
 * The cursor handed in may be shared with other adapters, so a new filter result replaces it
 * without closing it.
 */
public class StateListAdapter extends CursorAdapter {

    protected final int countryId;
    protected final DatabaseManager databaseManager;

    public StateListAdapter(Context context, Cursor cursor, int countryId) {
        // Flags 0 turns off automatic requery and content observers, so new rows arrive only
        // through the filter.
        super(context, cursor, 0);
        this.countryId = countryId;
        databaseManager = DatabaseManager.getInstance(context);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.row_steptwo_list_item, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        ((TextView) view.findViewById(R.id.txt_list_item)).setText(convertToString(cursor));
    }

    @Override
    public CharSequence convertToString(Cursor cursor) {
        // Throws IllegalArgumentException if the cursor has no State_Name column.
        return cursor.getString(cursor.getColumnIndexOrThrow("State_Name"));
    }

    @Override
    public Cursor runQueryOnBackgroundThread(CharSequence constraint) {
        // A null constraint, e.g. from a cleared field, is passed on as null rather than the text
        // "null".
        return databaseManager.readStatefromDb(constraint == null ? null : constraint.toString(), countryId);
    }

    @Override
    public void changeCursor(Cursor cursor) {
        // swapCursor returns the old cursor without closing it; dropping that return value leaves
        // closing to whoever opened it.
        swapCursor(cursor);
    }
}
