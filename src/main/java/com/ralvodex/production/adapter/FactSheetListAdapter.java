/*
 * Turns a list of fact-sheet entries into RecyclerView rows. The view holder finds the two text
 * views once per inflated row, and each bind copies one entry's title and value into them. The
 * list passed in is held as is, so the owner changes it and then notifies the adapter.
 */
package com.ralvodex.production.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.model.FactSheetModel;

import java.util.ArrayList;

/**
 * The rows of the fact-sheet dialog: each entry's title and value.
 */
public class FactSheetListAdapter extends RecyclerView.Adapter<FactSheetListAdapter.FactSheetViewHolder> {

    private Activity mActivity;
    /**
     * Held by reference, not copied. getItemCount reads its size on every layout pass, so it must
     * not be null.
     */
    private ArrayList<FactSheetModel> mFactSheetList;

    public FactSheetListAdapter(Activity activity, ArrayList<FactSheetModel> factSheetList) {
        mActivity = activity;
        mFactSheetList = factSheetList;
    }

    @Override
    public int getItemCount() {
        return mFactSheetList.size();
    }

    @Override
    public FactSheetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the row's layout params are resolved.
        View v = LayoutInflater.from(mActivity).inflate(R.layout.row_fact_sheet, parent, false);
        return new FactSheetViewHolder(v);
    }

    @Override
    public void onBindViewHolder(FactSheetViewHolder holder, int position) {
        final FactSheetModel model = mFactSheetList.get(position);
        holder.tv_fact_sheet_title.setText(model.getTitle());
        holder.tv_fact_sheet_value.setText(model.getValue());
    }

    public class FactSheetViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_fact_sheet_title;
        public TextView tv_fact_sheet_value;

        public FactSheetViewHolder(View itemView) {
            super(itemView);
            // The lookups run once per holder, not on every bind.
            tv_fact_sheet_title = itemView.findViewById(R.id.tv_fact_sheet_title);
            tv_fact_sheet_value = itemView.findViewById(R.id.tv_fact_sheet_value);
        }
    }
}
