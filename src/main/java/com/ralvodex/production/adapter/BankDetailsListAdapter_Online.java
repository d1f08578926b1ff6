/*
 * Shows each String of the given list as a row_bank_ifsc row and reports a tapped row's code
 * through OnIfscSelectedListener. The list is held by reference, not copied, so the caller must
 * notify the adapter after changing it.
 */
package com.ralvodex.production.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;

import java.util.List;

/**
 * The IFSC codes GetIFSC_Autofill suggested, one row each; tapping a row hands its IFSC to the
 * listener.
 */
public class BankDetailsListAdapter_Online extends RecyclerView.Adapter<BankDetailsListAdapter_Online.IfscViewHolder> {

    /**
     * Receives the IFSC of the tapped row.
     */
    public interface OnIfscSelectedListener {
        void onIfscSelected(String selectedIfsc);
    }

    private final Context mContext;
    private final OnIfscSelectedListener mListener;
    private final List<String> mIfscCodes;

    public BankDetailsListAdapter_Online(Context context, OnIfscSelectedListener listener, List<String> iFSCCodes) {
        mContext = context;
        mListener = listener;
        mIfscCodes = iFSCCodes;
    }

    @Override
    public int getItemCount() {
        // A null list throws here; the caller must pass at least an empty list.
        return mIfscCodes.size();
    }

    @Override
    public IfscViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.row_bank_ifsc, parent, false);
        return new IfscViewHolder(v);
    }

    @Override
    public void onBindViewHolder(IfscViewHolder holder, int position) {
        final String ifsc = mIfscCodes.get(position);
        holder.tv_ifsc_code.setText(ifsc);
        // The code is captured at bind time, so a tap reports the text the row shows, even if the
        // list changed later without a notify.
        holder.itemView.setOnClickListener(v -> mListener.onIfscSelected(ifsc));
    }

    public class IfscViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_ifsc_code;

        public IfscViewHolder(View itemView) {
            super(itemView);
            // The layout must contain tv_ifsc_code, or binding fails with a NullPointerException.
            tv_ifsc_code = itemView.findViewById(R.id.tv_ifsc_code);
        }
    }
}
