/*
 * Gives the mobile-declaration spinner its own adapter type, while every method, including row
 * layout and text, comes from Filler1Adapter.
 */
package com.ralvodex.production.adapter;

import android.content.Context;

import com.ralvodex.production.model.DeclarationFlag;

import java.util.List;

/**
 * Spinner rows of the mobile declarations of joint holders 2 and 3 (whose mobile it is), by label;
 * the rows are those of Filler1Adapter.
 */
public class Filler2Adapter extends Filler1Adapter {

    public Filler2Adapter(Context context, List<DeclarationFlag> list) {
        super(context, list);
    }
}
