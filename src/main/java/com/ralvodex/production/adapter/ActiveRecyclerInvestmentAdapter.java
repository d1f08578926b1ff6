/*
 * Binds each ActiveSIPList entry of one holding into a row_active_investment row that shows the
 * registration number, the status and a one-line detail of amount, frequency, start date and
 * target scheme. Which kind of list it is gets decided at bind time by comparing the list
 * reference with the holding's SIP and SWP lists, so the buttons depend on which list instance was
 * handed in. Every action goes to the ActiveSIPCancelListner with the row's folio, scheme code and
 * registration number, plus the client code and UMS id read from the ClientCreationBean.
 */
package com.ralvodex.production.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.interfaces.ActiveSIPCancelListner;
import com.ralvodex.production.model.ActiveSIPList;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.InvestmentSummaryV4.InvestmentSummarylist;

import java.text.Format;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * The running SIPs, SWPs or STPs of one holding (the list tells which: the holding's
 * ActiveSIPList, ActiveSWPList or ActiveSTPList). Each row offers cancel; an SIP row offers pause
 * too while it runs and can be moved to another mandate.
 */
public class ActiveRecyclerInvestmentAdapter extends RecyclerView.Adapter<ActiveRecyclerInvestmentAdapter.ViewHolder> {

    private final Activity mActivity;
    private final ArrayList<ActiveSIPList> activeList;
    private final InvestmentSummarylist investmentSummarylist;
    private final ClientCreationBean clientCreationBean;
    private final ActiveSIPCancelListner listener;
    /**
     * Uses Indian-locale digit grouping, so an amount of 150000 prints as 1,50,000.
     */
    private final Format numberFormat = NumberFormat.getNumberInstance(new Locale("en", "in"));

    public ActiveRecyclerInvestmentAdapter(Activity mActivity, ArrayList<ActiveSIPList> activeList, InvestmentSummarylist investmentSummarylist,
                                           ClientCreationBean clientCreationBean, ActiveSIPCancelListner listener) {
        this.mActivity = mActivity;
        this.activeList = activeList;
        this.investmentSummarylist = investmentSummarylist;
        this.clientCreationBean = clientCreationBean;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return activeList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_active_investment, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ActiveSIPList active = activeList.get(position);
        // These are reference comparisons, not equals: an equal copy of the SIP list would count
        // as SWP or STP. A list that is neither the SIP list nor the SWP list falls through to the
        // STP branch.
        boolean isSip = activeList == investmentSummarylist.getActiveSIPList();
        boolean isSwp = activeList == investmentSummarylist.getActiveSWPList();
        holder.tv_active_reg_no.setText(active.getRegNo());
        holder.tv_active_status.setText(active.getStatus());
        // A null amount leaves a blank after the currency text. Frequency and start date are
        // concatenated as they are, so an amount of 5000 with frequency Monthly gives the currency
        // text, then "5,000 Monthly, " and then the start date.
        String detail = mActivity.getString(R.string.rs) + " " + (active.getAmount() == null ? "" : numberFormat.format(active.getAmount()))
                + " " + active.getFrequency() + ", " + active.getStartDate();
        // A null or empty target scheme adds nothing, so the detail ends at the start date.
        if (active.getToSchemeName() != null && !active.getToSchemeName().isEmpty()) {
            detail += " -> " + active.getToSchemeName();
        }
        holder.tv_active_detail.setText(detail);

        // Read once per bind and captured by the click lambdas below; getClientMasterMFD must be
        // non-null or binding throws.
        String clientCode = clientCreationBean.getClientMasterMFD().getCLIENTCODE();
        String clientId = clientCreationBean.getClientMasterMFD().getUmsId();
        if (isSip) {
            // a running SIP can be paused for 1 .. MaximumPauseInstallments-1 installments; a paused one only cancelled
            boolean canPause = !"PAUSED".equalsIgnoreCase(active.getStatus()) && active.getMaximumPauseInstallments() > 1;
            // With MaximumPauseInstallments of 1 or less, or with status PAUSED in any case,
            // canPause is false and the label offers cancel only. The same flag is passed on to
            // callCancelPauseSip.
            holder.tv_active_cancel.setText(canPause ? R.string.adapters_pause_or_cancel : R.string.adapters_cancel_sip);
            holder.tv_active_cancel.setOnClickListener(v -> listener.callCancelPauseSip(mActivity, active.getFolioNo(), active.getSchemeCode(),
                    active.getRegNo(), clientCode, investmentSummarylist, canPause, 0, clientId));
            // Visibility is set in both branches because holders are recycled across rows;
            // otherwise a shift button made visible on an SIP row would stay on a later SWP or STP
            // row.
            holder.tv_active_mandate_shift.setVisibility(View.VISIBLE);
            holder.tv_active_mandate_shift.setOnClickListener(v -> listener.onMandateShiftSelected(investmentSummarylist, active));
        } else {
            holder.tv_active_cancel.setText(R.string.cancel);
            holder.tv_active_cancel.setOnClickListener(v -> {
                // isSwp is captured at bind time; when it is false this branch treats the row as
                // an STP.
                if (isSwp) {
                    listener.callCancelSWP(active.getFolioNo(), active.getSchemeCode(), active.getRegNo(), clientCode, clientId);
                } else {
                    listener.callCancelSTP(active.getFolioNo(), active.getSchemeCode(), active.getRegNo(), clientCode, clientId);
                }
            });
            holder.tv_active_mandate_shift.setVisibility(View.GONE);
        }
    }

    /**
     * Caches the five row views once per inflated row so that binding does not look them up again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_active_reg_no, tv_active_status, tv_active_detail, tv_active_cancel, tv_active_mandate_shift;

        ViewHolder(View v) {
            super(v);
            tv_active_reg_no = v.findViewById(R.id.tv_active_reg_no);
            tv_active_status = v.findViewById(R.id.tv_active_status);
            tv_active_detail = v.findViewById(R.id.tv_active_detail);
            tv_active_cancel = v.findViewById(R.id.tv_active_cancel);
            tv_active_mandate_shift = v.findViewById(R.id.tv_active_mandate_shift);
        }
    }
}
