/*
 * Backs a list or spinner with one text row per holding type, showing its getDetails text. refresh
 * swaps the whole list and redraws.
 */
package com.ralvodex.production.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralvodex.production.R;
import com.ralvodex.production.model.ClientHoldingType;

import java.util.List;

/**
 * Spinner rows of the account holding types (Single, Joint, Anyone or Survivor), by label.
 */
public class AccountHoldingTypeAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Not final because refresh replaces it. A null list gives zero rows.
     */
    private List<ClientHoldingType> list;

    public AccountHoldingTypeAdapter(Context context, List<ClientHoldingType> list) {
        this.context = context;
        this.list = list;
    }

    /** Shows this list instead (the holding types allowed change with age and tax status). */
    public void refresh(List<ClientHoldingType> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public ClientHoldingType getItem(int position) {
        // There is no bounds check, so position must be below getCount.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused when one is given, so only its text is set on each call.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.row_steptwo_list_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.txt_list_item)).setText(getItem(position).getDetails());
        return convertView;
    }
}
