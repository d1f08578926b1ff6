/*
 * Feeds a list of DeclarationFlag items to a spinner, each row a single text view showing the
 * flag's name. getItem returns the flag itself, so the caller reads the chosen object rather than
 * its text. Filler2Adapter reuses it unchanged.
 */
package com.ralvodex.production.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralvodex.production.R;
import com.ralvodex.production.model.DeclarationFlag;

import java.util.List;

/**
 * Spinner rows of the email declarations of joint holders 2 and 3 (whose email it is), by label.
 */
public class Filler1Adapter extends BaseAdapter {

    private final Context context;
    private final List<DeclarationFlag> list;

    public Filler1Adapter(Context context, List<DeclarationFlag> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the widget shows no rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public DeclarationFlag getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused and only its text is reset; a new row is inflated only when
        // none is offered.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.row_steptwo_list_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.txt_list_item)).setText(getItem(position).getFlagName());
        return convertView;
    }
}
