/*
 * Shows FilterIFSC accounts with one selection tracked as an index. The constructor picks the
 * first account whose DefaultFlag is "Y" in any case, or none. A tap moves the selection, asks for
 * a redraw of the old row and the new row, and then reports the chosen account to
 * OnBankAccountSelected. The list is held by reference, so index positions must not shift under
 * it.
 */
package com.ralvodex.production.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.model.FilterIFSC;

import java.util.List;

/**
 * The bank accounts of the create-mandate dialog, one row each. The account with DefaultFlag "Y"
 * starts selected; tapping a row selects it instead and hands it to the listener.
 */
public class CreateMandateAdapter extends RecyclerView.Adapter<CreateMandateAdapter.CreateMandateViewHolder> {

    /** Told which account the user picked. */
    public interface OnBankAccountSelected {
        void onBankAccountSelected(FilterIFSC filterIFSC);
    }

    private Activity mActivity;
    private OnBankAccountSelected onBankAccountSelected;
    private List<FilterIFSC> mFilterIFSCList;
    /**
     * -1 means nothing is selected. As a single index, it allows at most one selected row.
     */
    private int selectedPosition = -1;

    public CreateMandateAdapter(Activity activity, OnBankAccountSelected onBankAccountSelected, List<FilterIFSC> filterIFSCList) {
        mActivity = activity;
        this.onBankAccountSelected = onBankAccountSelected;
        mFilterIFSCList = filterIFSCList;
        // The first match wins: flags N, Y, Y select index 1. With no "Y" at all, the index stays
        // -1.
        for (int i = 0; i < mFilterIFSCList.size(); i++) {
            if ("Y".equalsIgnoreCase(mFilterIFSCList.get(i).getDefaultFlag())) {
                selectedPosition = i;
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return mFilterIFSCList.size();
    }

    @Override
    public CreateMandateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mActivity).inflate(R.layout.row_create_mandate, parent, false);
        return new CreateMandateViewHolder(v);
    }

    @Override
    public void onBindViewHolder(CreateMandateViewHolder holder, int position) {
        final FilterIFSC filterIFSC = mFilterIFSCList.get(position);
        // Set on every bind, so a recycled holder drops the selected state left over from another
        // row.
        holder.tv_select.setSelected(position == selectedPosition);
        holder.tv_bank_name.setText(filterIFSC.getBankName());
        holder.tv_account_no.setText(filterIFSC.getAccountNo());
        holder.tv_ifsc.setText(filterIFSC.getiFSCCode());
        holder.ll_bank.setOnClickListener(v -> {
            int previous = selectedPosition;
            // Read at tap time, so the index matches the row's current position.
            selectedPosition = holder.getAdapterPosition();
            // When no account was preselected, the first tap has no earlier row to redraw.
            if (previous != -1) {
                notifyItemChanged(previous);
            }
            // Both rows rebind so the old marker clears. For example, with the default at 0, a tap
            // on row 2 rebinds rows 0 and 2.
            notifyItemChanged(selectedPosition);
            // The listener gets the account at the new index, after the redraws have been
            // requested.
            onBankAccountSelected.onBankAccountSelected(mFilterIFSCList.get(selectedPosition));
        });
    }

    public class CreateMandateViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout ll_bank;
        public TextView tv_select;
        public TextView tv_bank_name;
        public TextView tv_account_no;
        public TextView tv_ifsc;

        public CreateMandateViewHolder(View itemView) {
            super(itemView);
            ll_bank = itemView.findViewById(R.id.ll_bank);
            tv_select = itemView.findViewById(R.id.tv_select);
            tv_bank_name = itemView.findViewById(R.id.tv_bank_name);
            tv_account_no = itemView.findViewById(R.id.tv_account_no);
            tv_ifsc = itemView.findViewById(R.id.tv_ifsc);
        }
    }
}
