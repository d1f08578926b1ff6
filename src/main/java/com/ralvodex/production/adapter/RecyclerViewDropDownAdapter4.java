/*
 * Shows Option items as radio buttons in a RecyclerView and keeps one checked by remembering its
 * position. Each bind checks the button whose position equals selectedPosition. A tap moves that
 * position, rebinds the old and new rows, and reports the new position to the Onclicklistner.
 */
package com.ralvodex.production.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.interfaces.Onclicklistner;
import com.ralvodex.production.model.ShriramFDModel.Option;

import java.util.List;

/**
 * A single-choice list of workflow options (FD TDS choice) shown in place: the first option
 * starts checked (the screen preselects it), a tap checks that row instead and hands its position
 * to the listener.
 */
public class RecyclerViewDropDownAdapter4 extends RecyclerView.Adapter<RecyclerViewDropDownAdapter4.ChoiceViewHolder> {

    private Activity mActivity;
    private List<Option> options;
    private Onclicklistner onclicklistner;
    /**
     * Starts at 0 so the first row is checked before any tap. With an empty list there is no row,
     * so nothing shows as checked.
     */
    private int selectedPosition = 0;

    public RecyclerViewDropDownAdapter4(Activity activity, List<Option> options, Onclicklistner onclicklistner) {
        this.mActivity = activity;
        this.options = options;
        this.onclicklistner = onclicklistner;
    }

    @Override
    public int getItemCount() {
        return options != null ? options.size() : 0;
    }

    @Override
    public ChoiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mActivity).inflate(R.layout.fd_row_choice, parent, false);
        return new ChoiceViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ChoiceViewHolder holder, int position) {
        holder.rb_option.setText(options.get(position).getText());
        // Always set to true or false, because a recycled button may still be checked from another
        // row.
        holder.rb_option.setChecked(position == selectedPosition);
        holder.rb_option.setOnClickListener(view -> {
            int previous = selectedPosition;
            selectedPosition = holder.getAdapterPosition();
            // Only the two affected rows are rebound. Tapping the already checked row notifies
            // that row twice, which just rebinds it, and the listener is still called.
            notifyItemChanged(previous);
            notifyItemChanged(selectedPosition);
            onclicklistner.onclickCategory(selectedPosition);
        });
    }

    public class ChoiceViewHolder extends RecyclerView.ViewHolder {
        RadioButton rb_option;

        public ChoiceViewHolder(View itemView) {
            super(itemView);
            rb_option = itemView.findViewById(R.id.rb_option);
        }
    }
}
