/*
 * Fills a list with the given strings, each set into the txt_installment view of row_installment.
 * ArrayAdapter handles counting, items and view recycling.
 */
package com.ralvodex.production.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.ralvodex.production.R;

import java.util.ArrayList;

/**
 * The pause choices of an SIP, one number of installments a row.
 */
public class InstallmentAdapter extends ArrayAdapter<String> {

    public InstallmentAdapter(Context context, ArrayList<String> installments) {
        super(context, R.layout.row_installment, R.id.txt_installment, installments);
    }
}
