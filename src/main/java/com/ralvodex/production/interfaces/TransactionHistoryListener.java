/*
 * Callback set through which a holding card hands every action to its host. These actions are
 * sharing a link, downloading forms or product notes, opening history, starting sell, switch,
 * buy-more, STP, SWP or instant redemption, and requesting a statement. The card does no network
 * work itself; each method carries only the holding or the identifiers the host needs.
 */
package com.ralvodex.production.interfaces;

import com.ralvodex.production.model.InvestmentSummaryV4.InvestmentSummarylist;

/**
 * Actions of a mutual-fund holding card (MutualFundInvestmentAdapter); the host makes the call or
 * opens the screen.
 */
public interface TransactionHistoryListener {

    /** json: the ContentBasedLinkrequest to post to GenerateContentBasedLink. */
    void generateContentBasedLink(String json);

    void downloadForm(String schemeCode, String amcCode, String folioNo, String transactionType, boolean isAmcForm, int formTypeId);

    void downloadProductNotes(String schemeCode);

    void transactionHistoryListener(InvestmentSummarylist investmentSummarylist, int position);

    void transactionSell(InvestmentSummarylist investmentSummarylist);

    void transactionSwitch(InvestmentSummarylist investmentSummarylist);

    void transactionBuyMore(InvestmentSummarylist investmentSummarylist);

    /**
     * The STP, SWP and instant-redemption calls pass the card position along with the holding,
     * unlike sell, switch and buy-more, which pass the holding alone.
     */
    void stpTransaction(InvestmentSummarylist investmentSummarylist, int position);

    void swpTransaction(InvestmentSummarylist investmentSummarylist, int position);

    void instantRedemption(InvestmentSummarylist investmentSummarylist, int position);

    /** Dates as dd/MM/yyyy. */
    void genrateRtStatment(String folioNo, String fromDate, String toDate, String flag, String clientName, String clientCode);
}
