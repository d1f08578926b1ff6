/*
 * Shows a list of Option items as tappable text rows in a RecyclerView. Nothing is marked as
 * selected here; the Onclicklistner gets the tapped position, which indexes the same options list.
 */
package com.ralvodex.production.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.interfaces.Onclicklistner;
import com.ralvodex.production.model.ShriramFDModel.Option;

import java.util.List;

/**
 * A plain pick list of workflow options (FD interest payout): one row per option's text; a tap
 * hands the position to the listener.
 */
public class RecyclerViewDropDownAdapter extends RecyclerView.Adapter<RecyclerViewDropDownAdapter.DropDownViewHolder> {

    private Activity mActivity;
    private List<Option> options;
    private Onclicklistner onclicklistner;

    public RecyclerViewDropDownAdapter(Activity activity, List<Option> options, Onclicklistner onclicklistner) {
        this.mActivity = activity;
        this.options = options;
        this.onclicklistner = onclicklistner;
    }

    @Override
    public int getItemCount() {
        // A null options list shows no rows.
        return options != null ? options.size() : 0;
    }

    @Override
    public DropDownViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mActivity).inflate(R.layout.fd_row_dropdown, parent, false);
        return new DropDownViewHolder(v);
    }

    @Override
    public void onBindViewHolder(DropDownViewHolder holder, int position) {
        holder.txt_option.setText(options.get(position).getText());
        // The position is taken at tap time, so it matches the current data even after rows have
        // moved. The listener is called with no null check, so one must be supplied.
        holder.itemView.setOnClickListener(view -> onclicklistner.onclickCategory(holder.getAdapterPosition()));
    }

    public class DropDownViewHolder extends RecyclerView.ViewHolder {
        TextView txt_option;

        public DropDownViewHolder(View itemView) {
            super(itemView);
            txt_option = itemView.findViewById(R.id.txt_option);
        }
    }
}
