/*
 * A row of active SIP, SWP or STP plans uses this callback to ask its screen to cancel, pause or
 * shift mandate.
 */
package com.ralvodex.production.interfaces;

import android.content.Context;

import com.ralvodex.production.model.ActiveSIPList;
import com.ralvodex.production.model.InvestmentSummaryV4.InvestmentSummarylist;

/**
 * Actions of an active SIP, SWP or STP row (ActiveRecyclerInvestmentAdapter). status true offers
 * the pause choices besides cancel; type 0, 1, 2 is SIP, SWP, STP.
 */
public interface ActiveSIPCancelListner {

    /**
     * This is the only method that receives the calling context and the row's summary, so the
     * screen can show the cancel or pause choices itself.
     */
    void callCancelPauseSip(Context mActivity, String folioNumber, String schemeCode, String SIPRegNo, String ClientCode, InvestmentSummarylist investmentSummarylist, boolean status, int type, String clientId);

    /**
     * Unlike callCancelPauseSip, it takes no context, summary, status or type.
     */
    void callCancelSWP(String folioNumber, String schemeCode, String SIPRegNo, String ClientCode, String clientId);

    void callCancelSTP(String folioNumber, String schemeCode, String SIPRegNo, String ClientCode, String clientId);

    /**
     * Receives both the scheme summary and the plan chosen for a mandate shift.
     */
    void onMandateShiftSelected(InvestmentSummarylist investmentSummarylist, ActiveSIPList activeSIPList);
}
