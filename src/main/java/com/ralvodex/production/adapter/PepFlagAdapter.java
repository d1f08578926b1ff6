/*
 * Adapts IamPepFlag items to a spinner. Each row shows a readable label that label() makes from
 * the flag's raw code, while getItem still returns the IamPepFlag, so the caller keeps the code
 * rather than the text.
 */
package com.ralvodex.production.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralvodex.production.R;
import com.ralvodex.production.model.IamPepFlag;

import java.util.List;

/**
 * Spinner rows of the "I am" (politically exposed person) choices: Y, R and N shown by their meaning.
 */
public class PepFlagAdapter extends BaseAdapter {

    private final Context context;
    private final List<IamPepFlag> list;

    public PepFlagAdapter(Context context, List<IamPepFlag> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Matches ignoring case, so "y" and "Y" both give the yes text. Any other code, including
     * null, is returned unchanged: an unknown value shows as it is, and null leaves the row blank.
     */
    private String label(String pepFlagValue) {
        if ("Y".equalsIgnoreCase(pepFlagValue)) {
            return context.getString(R.string.steptwo_pep_yes);
        } else if ("R".equalsIgnoreCase(pepFlagValue)) {
            return context.getString(R.string.steptwo_pep_related);
        } else if ("N".equalsIgnoreCase(pepFlagValue)) {
            return context.getString(R.string.steptwo_pep_no);
        }
        return pepFlagValue;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public IamPepFlag getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused when one is given, so only the label is reset.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.row_steptwo_list_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.txt_list_item)).setText(label(getItem(position).getPepFlagValuee()));
        return convertView;
    }
}
