/*
 * Works like RecyclerViewDropDownAdapter2 but reads a single rate per row from getRoi, so no
 * payout frequency picks the rate. Each bind shows the period and rate and highlights the row
 * whose period text equals selectedTenure. A tap moves the highlight and reports the row.
 */
package com.ralvodex.production.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.model.ShriramFDModel.SchemeFetchSDR;

import java.util.List;

/**
 * The tenures of the cumulative payout with their rates: one tile per period ("36 Months",
 * "7.50 %"); the current tenure is highlighted. A tap hands the period in months (as text) and
 * its rate to the listener.
 */
public class RecyclerViewDropDownAdapter3 extends RecyclerView.Adapter<RecyclerViewDropDownAdapter3.RateViewHolder> {

    private Activity mActivity;
    private String selectedFreq;
    private List<SchemeFetchSDR> rates;
    /**
     * Holds the period as bare text such as "36", matching String.valueOf(getPerdmonth()). It
     * changes on every tap.
     */
    private String selectedTenure;
    private OnTenureClick onTenureClick;

    public interface OnTenureClick {
        void onTenureClick(String value, String perYearRate);
    }

    public RecyclerViewDropDownAdapter3(Activity activity, String selectedFreq, List<SchemeFetchSDR> rates, String selectedTenure, OnTenureClick onTenureClick) {
        this.mActivity = activity;
        this.selectedFreq = selectedFreq;
        this.rates = rates;
        this.selectedTenure = selectedTenure;
        this.onTenureClick = onTenureClick;
    }

    @Override
    public int getItemCount() {
        return rates != null ? rates.size() : 0;
    }

    @Override
    public RateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mActivity).inflate(R.layout.fd_row_tenure_rate, parent, false);
        return new RateViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RateViewHolder holder, int position) {
        String value = String.valueOf(rates.get(position).getPerdmonth());
        // The rate string is shown and reported as received. " %" is appended only for display, so
        // the listener gets "7.50", not "7.50 %".
        String rate = rates.get(position).getRoi();
        holder.txt_tenure.setText(value + " " + mActivity.getString(R.string.fd_months));
        holder.txt_rate.setText(rate + " %");
        // Set on every bind, transparent included, so a recycled tile never keeps a highlight that
        // belonged to another period.
        holder.itemView.setBackgroundColor(ContextCompat.getColor(mActivity,
                value.equals(selectedTenure) ? R.color.fd_selected_tenure : android.R.color.transparent));
        holder.itemView.setOnClickListener(view -> {
            selectedTenure = value;
            // selectedTenure is updated before all rows are redrawn, so the highlight moves in one
            // pass. The listener is called last, with no null check, so it must be non-null.
            notifyDataSetChanged();
            onTenureClick.onTenureClick(value, rate);
        });
    }

    public class RateViewHolder extends RecyclerView.ViewHolder {
        TextView txt_tenure, txt_rate;

        public RateViewHolder(View itemView) {
            super(itemView);
            txt_tenure = itemView.findViewById(R.id.txt_tenure);
            txt_rate = itemView.findViewById(R.id.txt_rate);
        }
    }
}
