/*
 * Reuses StateListAdapter for rows, binding and cursor replacement, and changes only the column
 * read and the query run. Typed text and the country id go to readCityfromDb, and city_name is
 * both what a row shows and what the field receives.
 */
package com.ralvodex.production.adapter;

import android.content.Context;
import android.database.Cursor;

/**
 * Autocomplete rows of the cities of a country (0 = any; column city_name), for places of birth.
 * The rows behave as those of StateListAdapter: getItem gives the Cursor on the row, typing filters
 * the rows to names that start with the text, and a new filter result replaces a shared cursor
 * without closing it.
 */
public class CityListAdapter extends StateListAdapter {

    public CityListAdapter(Context context, Cursor cursor, int countryId) {
        super(context, cursor, countryId);
    }

    @Override
    public CharSequence convertToString(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndexOrThrow("city_name"));
    }

    @Override
    public Cursor runQueryOnBackgroundThread(CharSequence constraint) {
        // databaseManager and countryId are fields inherited from StateListAdapter. A null
        // constraint is passed on as null.
        return databaseManager.readCityfromDb(constraint == null ? null : constraint.toString(), countryId);
    }
}
