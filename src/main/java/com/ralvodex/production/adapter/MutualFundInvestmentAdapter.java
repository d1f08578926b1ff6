/*
 * Renders each mutual fund holding as one card in a RecyclerView, with its units, NAV, amounts and
 * returns, plus an expandable panel of action buttons and a nested list of active SIP, SWP or STP
 * entries. onBindViewHolder decides from zero_folio and the unit count whether the SIP section
 * shows, then calls setUi, which fills the values and wires the header taps, and setUi calls
 * setExpandUi last to wire the tabs and the transaction buttons. Taps are passed to the listener
 * objects given to the constructor; cancel and pause requests first go through dialogConfirm, and
 * statement requests through rtaStatementDialog. Whether a card is expanded is kept in each
 * model's shown flag, so it survives rebinding. The date fields and the click-throttle fields are
 * shared by every dialog this adapter opens.
 */
package com.ralvodex.production.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.activity.GoalBasedTrackingDetailsActivity;
import com.ralvodex.production.activity.NavHistory_Graph;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoBoldTextView;
import com.ralvodex.production.customview.CustomRobotoLightTextView;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.customview.ExpandableHeightListView;
import com.ralvodex.production.customview.RecyclerViewDecorativePackage;
import com.ralvodex.production.fragment.CustomDatePicker;
import com.ralvodex.production.interfaces.ActiveSIPCancelListner;
import com.ralvodex.production.interfaces.LinkToGoalListener;
import com.ralvodex.production.interfaces.PauseSIPListener;
import com.ralvodex.production.interfaces.TransactionHistoryListener;
import com.ralvodex.production.model.ActiveSIPList;
import com.ralvodex.production.model.ContentBasedLink.ContentBasedLinkrequest;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.InvestmentSummaryV4.InvestmentSummarylist;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Constants;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;

import com.google.gson.Gson;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Format;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

/**
 * Adapter for showing Investment summary list.
 */

public class MutualFundInvestmentAdapter extends RecyclerView.Adapter<MutualFundInvestmentAdapter.MyViewHolder> {
    /**
     * df always shows two decimals and at least one integer digit, so 0.5 becomes "0.50";
     * dfPercent shows four. Both round half-even, DecimalFormat's default. df uses the default
     * locale's separators; dfPercent always uses '.', since its output is parsed as a BigDecimal.
     */
    DecimalFormat df = new DecimalFormat("#0.00");
    DecimalFormat dfPercent = new DecimalFormat("#0.0000", DecimalFormatSymbols.getInstance(Locale.US));
    /**
     * Grouping and separators follow the en-IN locale, and a default number instance keeps at most
     * three fraction digits, so a value of 25.6789 prints as 25.679 and an int prints with no
     * decimals.
     */
    Format numberFormat = NumberFormat.getNumberInstance(new Locale("en", "in"));
    /**
     * Holds the list passed in, not a copy. It may be null, in which case getItemCount reports
     * zero rows. refresh replaces it.
     */
    private ArrayList<InvestmentSummarylist> dataList;
    Activity mActivity;
    TransactionHistoryListener transactionHistoryListener;
    SIPDetail_ItemAdapterListener mListener;
    ClientCreationBean clientCreationBean;
    RecyclerView recyclerView;
    /**
     * Scratch fields shared by rtaStatementDialog and its two date pickers. Each dialog or picker
     * overwrites them as it opens, so they hold only the most recently read calendar date.
     */
    private int mYear, mMonth, mDay;
    /**
     * Picks which holdings show the SIP section. When true, ll_sip shows only for holdings with
     * zero units. When false, it shows only for holdings with non-zero units.
     */
    private boolean zero_folio;
    /**
     * mLastClickTime is the elapsedRealtime of the last accepted statement submit. Together with
     * buttonClick, it throttles repeat submits.
     */
    private long mLastClickTime = 0, mandateShift = 0;
    /**
     * Starts at 0 so the first submit is accepted without a time check. After that it is set to 1
     * and stays 1.
     */
    private int buttonClick = 0;
    SimpleDateFormat dateFormatter;
    PauseSIPListener pauseSIPListener;
    LinkToGoalListener linkToGoalListener;

    /**
     * Only a value of 1 lets the link-to-goal text show. Any other value hides that text on every
     * card.
     */
    private int page = 0;

    /**
     * Keeps references to the list, listeners, client bean and parent RecyclerView without copying
     * them. It also builds the dd/MM/yyyy formatter that the statement dialog uses for its default
     * dates.
     */
    public MutualFundInvestmentAdapter(Activity mActivity,
                                       ArrayList<InvestmentSummarylist> data,
                                       TransactionHistoryListener transactionHistoryListener,
                                       SIPDetail_ItemAdapterListener mListener,
                                       ClientCreationBean clientCreationBean,
                                       RecyclerView recyclerView,
                                       boolean zero_folio,
                                       PauseSIPListener pauseSIPListener,
                                       LinkToGoalListener linkToGoalListener,
                                       int page) {
        dataList = data;
        this.mActivity = mActivity;
        this.transactionHistoryListener = transactionHistoryListener;
        this.mListener = mListener;
        this.clientCreationBean = clientCreationBean;
        this.recyclerView = recyclerView;
        this.zero_folio = zero_folio;
        dateFormatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        this.pauseSIPListener = pauseSIPListener;
        this.linkToGoalListener = linkToGoalListener;
        this.page = page;
    }

    /**
     * Ids equal positions, so an item's id changes whenever items before it are inserted or
     * removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position gets its own view type. RecyclerView only reuses a holder for an item of the
     * same type, so a holder is only ever rebound to the position it was created for.
     * onCreateViewHolder ignores the type.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        if (dataList != null) {
            return dataList.size();
        } else {
            return 0;
        }
    }

    /**
     * Replaces both the filter flag and the list, then rebinds every row. The new list is stored
     * as given.
     */
    public void refresh(boolean zero_folio, ArrayList<InvestmentSummarylist> dataList) {
        this.zero_folio = zero_folio;
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Any exception thrown while binding is printed and swallowed, which can leave the card
        // partly filled with values from an earlier bind.
        try {
            final InvestmentSummarylist investmentSummarylist = dataList.get(position);

            // The two branches differ only in which unit count shows ll_sip. For example, a
            // holding with 0.0 units gets the SIP section when zero_folio is true and loses it
            // when zero_folio is false.
            if (zero_folio) {
                // When units is null nothing is bound for this position, and setUi is not called
                // either.
                if (investmentSummarylist.getUnits() != null) {
                    holder.tv_units.setText(df.format(investmentSummarylist.getUnits()));
                    if (investmentSummarylist.getUnits().doubleValue() == 0.0) {
                        holder.ll_sip.setVisibility(View.VISIBLE);
                    } else {
                        holder.ll_sip.setVisibility(View.GONE);
                    }
                    setUi(holder, position, investmentSummarylist);
                }
            } else {
                if (investmentSummarylist.getUnits() != null) {
                    holder.tv_units.setText(df.format(investmentSummarylist.getUnits()));
                    if (investmentSummarylist.getUnits().doubleValue() == 0.0) {
                        holder.ll_sip.setVisibility(View.GONE);
                    } else {
                        holder.ll_sip.setVisibility(View.VISIBLE);
                    }
                    setUi(holder, position, investmentSummarylist);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the card header and the detail text from the model, wires the expand toggle, the
     * share, PDF, product-note and NAV-history taps, then hands off to setExpandUi. Null fields
     * leave whatever text the view already had.
     */
    private void setUi(final MyViewHolder holder, final int position, final InvestmentSummarylist investments) {
        try {
            // Every bind starts with the four detail rows hidden. Even when the shown flag reopens
            // layout_transaction_list just below, these rows stay hidden until the next
            // see-transaction tap shows them.
            holder.ll_gain_root.setVisibility(View.GONE);
            holder.ll_folio_units.setVisibility(View.GONE);
            holder.ll_avg_purchase_price.setVisibility(View.GONE);
            holder.ll_free_units.setVisibility(View.GONE);


            // Restores the expanded or collapsed state from the model, so a card that was open
            // before a rebind opens again.
            if (investments.isShown()) {
                holder.layout_transaction_list.setVisibility(View.VISIBLE);
            } else {
                holder.layout_transaction_list.setVisibility(View.GONE);
            }
            // Link-to-goal errors are caught on their own, so a failure here does not stop the
            // rest of the card from binding.
            try {
                if (page == 1) {
                    // With a null or empty message the view's visibility is not touched, so it
                    // keeps what the layout or an earlier bind gave it.
                    if (investments.getLinkToGoalMessage() != null && !TextUtils.isEmpty(investments.getLinkToGoalMessage())) {
                        if (holder.tv_link_to_goal != null) {
                            if (investments.getLinkToGoalFlag() != null) {
                                holder.tv_link_to_goal.setVisibility(View.VISIBLE);
                                holder.tv_link_to_goal.setText(investments.getLinkToGoalMessage());
                                holder.tv_link_to_goal.setTextColor(Utility.getColor_FromTheme_AttrValue(mActivity, R.attr.theme_GreenColor_1));
                                holder.tv_link_to_goal.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The flag is read again at tap time. "0" asks the
                                        // listener to link this scheme and folio to a goal, "1"
                                        // opens the goal detail screen with the holding's GoalId,
                                        // and any other value does nothing.
                                        if (investments.getLinkToGoalFlag().equalsIgnoreCase("0")) {
                                            linkToGoalListener.linktoGoal(investments.getRTASchemeCode(), investments.getFolioNo(), position, zero_folio);
                                        } else if (investments.getLinkToGoalFlag().equalsIgnoreCase("1")) {
                                            if (mActivity != null) {
                                                Intent intent = new Intent(mActivity, GoalBasedTrackingDetailsActivity.class);
                                                intent.putExtra("GoalId", investments.getGoalID());
                                                mActivity.startActivity(intent);
                                            }
                                        }
                                    }
                                });
                            } else {
                                holder.tv_link_to_goal.setVisibility(View.GONE);
                            }
                        }
                    }
                } else {
                    if (holder.tv_link_to_goal != null) {
                        holder.tv_link_to_goal.setVisibility(View.GONE);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Toggles the detail panel. The test uses the view's isShown, which is only true when
            // the view and all of its ancestors are visible. The model's shown flag is updated to
            // match, so the state survives rebinding.
            holder.layout_see_transaction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (holder.layout_transaction_list.isShown()) {
                        holder.layout_transaction_list.setVisibility(View.GONE);

                        // Storing false here keeps the card collapsed the next time this position
                        // is bound.
                        investments.setShown(false);

                        holder.ll_gain_root.setVisibility(View.GONE);
                        holder.ll_folio_units.setVisibility(View.GONE);
                        holder.ll_avg_purchase_price.setVisibility(View.GONE);
                        holder.ll_free_units.setVisibility(View.GONE);

                    } else {
                        holder.layout_transaction_list.setVisibility(View.VISIBLE);

                        investments.setShown(true);

                        holder.ll_gain_root.setVisibility(View.VISIBLE);
                        holder.ll_folio_units.setVisibility(View.VISIBLE);
                        holder.ll_avg_purchase_price.setVisibility(View.VISIBLE);

                        // The free-units row only shows when both the unit count and its value are
                        // present, the same rule setUi uses when it fills the row.
                        if (investments.getFreeUnits() != null && investments.getFreeUnitsValue() != null) {
                            holder.ll_free_units.setVisibility(View.VISIBLE);
                        }

                        // The scroll waits 200 ms so the newly visible rows can be laid out before
                        // the card is brought into view. position is the one captured at bind
                        // time.
                        new Handler().postDelayed(() -> {
                            if (recyclerView != null) {
                                recyclerView.getLayoutManager().scrollToPosition(position);
                            }
                        }, 200);
                    }
                }
            });

            if (investments.getSchemeName() != null) {
                holder.tv_name.setText(investments.getSchemeName());
            }

            if (investments.getSchemeCategoryType() != null) {
                holder.tv_equity_type.setText(investments.getSchemeCategoryType());
            }

            if (investments.getFolioNo() != null) {
                holder.txt_folio_number.setText(investments.getFolioNo());
            }

            if (investments.getUnits() != null) {
                holder.tv_units.setText(df.format(investments.getUnits()));
            }

            // NAV is first rounded to four places by dfPercent, then passed through BigDecimal to
            // numberFormat, which keeps three. For example, 25.67891 becomes "25.6789" and then
            // shows as "25.679" after the rupee symbol.
            if (investments.getNAV() != null) {
                String double_val = dfPercent.format(investments.getNAV());
                // The BigDecimal parse needs '.' as the decimal separator, which dfPercent's
                // fixed US symbols give whatever the device locale.
                String double_val_tosend = mActivity.getResources().getString(R.string.rs) + " " + numberFormat.format(new BigDecimal(double_val));
                holder.tv_units_val.setText(double_val_tosend);
            }

            // Average Purchase Amount
            if (investments.getAveragePurchaseAmount() != null) {
                // A value that BigDecimal cannot take throws here. The outer catch then skips
                // every later step of setUi, including setExpandUi.
                String averagePurchaseAmount = mActivity.getResources().getString(R.string.rs)
                        + " " + numberFormat.format(new BigDecimal(investments.getAveragePurchaseAmount()));
                holder.tv_average_purchase_amount.setText(averagePurchaseAmount);
            }

            if (investments.getTotalInvestment() != null) {
                // intValue truncates toward zero before formatting, so a total investment of
                // 12345.99 shows as 12,345 with no decimals.
                String bought_at = mActivity.getResources().getString(R.string.rs) + " " + numberFormat.format(investments.getTotalInvestment().intValue());
                holder.tv_bought_at_val.setText(bought_at);
            }

            if (investments.getCurrentTotalValue() != null) {
                // Current value is truncated to whole rupees the same way, so 999.9 shows as 999.
                String currentvalue = mActivity.getResources().getString(R.string.rs) + " " + numberFormat.format(investments.getCurrentTotalValue().intValue());
                holder.tv_currentvalue_val.setText(currentvalue);
            }
            // Unlike the invested and current amounts, the gain and profit figures go through
            // BigDecimal, so up to three fraction digits survive formatting.
            if (investments.getRealisedGain() != null) {
                String realized_gain = mActivity.getResources().getString(R.string.rs) + " " + numberFormat.format(new BigDecimal(investments.getRealisedGain()));
                holder.tv_realized_gain.setText(realized_gain);
            }

            if (investments.getUnrealisedGain() != null) {
                String Unrealized_gain = mActivity.getResources().getString(R.string.rs) + " " + numberFormat.format(new BigDecimal(investments.getUnrealisedGain()));
                holder.tv_unrealized_gain.setText(Unrealized_gain);
            }

            if (investments.getDividendPayout() != null) {
                String dividends_paid = mActivity.getResources().getString(R.string.rs) + " " + numberFormat.format(new BigDecimal(investments.getDividendPayout()));
                holder.tv_dividends_paid.setText(dividends_paid);
            }

            if (investments.getTotalProfit() != null) {
                String total_profits = mActivity.getResources().getString(R.string.rs) + " " + numberFormat.format(new BigDecimal(investments.getTotalProfit()));
                holder.tv_total_profit.setText(total_profits);
            }

            // Free units use df, which gives two decimals in the default locale. The free units
            // value goes straight to numberFormat.
            if (investments.getFreeUnits() != null && investments.getFreeUnitsValue() != null) {
                // Free Units and Free Units Value
                holder.tvFreeUnits.setText(df.format(investments.getFreeUnits()));
                String freeUnitsValue = mActivity.getResources().getString(R.string.rs) + " " + numberFormat.format(investments.getFreeUnitsValue());
                holder.tvFreeUnitsVal.setText(freeUnitsValue);
            }

            // The sign is found by looking for '-' in the value's string form. A negative value
            // shows as its magnitude in red with the orange arrow; for example, -3.456 becomes
            // "-3.46" through df and then "3.46%". The zero test only matches the exact strings
            // "0" and "0.00". A zero value leaves the view as it was, while a form such as "0.0"
            // falls through to the green branch.
            if (investments.getAbsoluteReturn() != null) {
                if (String.valueOf(investments.getAbsoluteReturn()).contains("-")) {
                    String Ab_minus = TextUtils.isEmpty("" + investments.getAbsoluteReturn()) ? "" : df.format(investments.getAbsoluteReturn()).replaceAll("-", "") + "%";
                    holder.returnvalue.setText(Ab_minus);
                    // A fixed red, so this colour does not follow the theme.
                    holder.returnvalue.setTextColor(Color.parseColor("#C7080F"));
                    holder.returnvalue.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(mActivity, R.drawable.orange_arrow), null, null, null);
                } else if (String.valueOf(investments.getAbsoluteReturn()).equalsIgnoreCase("0") || String.valueOf(investments.getAbsoluteReturn()).equalsIgnoreCase("0.00")) {
                    Utils.showLog("Transaction_header_AbsoluteValue_%", "Dash-");
                } else {
                    String Ab_plus = investments.getAbsoluteReturn() == null ? "" : df.format(investments.getAbsoluteReturn()) + "%";
                    holder.returnvalue.setText(Ab_plus);
                    holder.returnvalue.setTextColor(Color.parseColor("#0C9A21"));
                    holder.returnvalue.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(mActivity, R.drawable.green_arrow), null, null, null);
                }
            } else {
                // A missing value shows a red dash with the orange arrow.
                holder.returnvalue.setText("-");
                holder.returnvalue.setTextColor(Color.parseColor("#C7080F"));
                holder.returnvalue.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(mActivity, R.drawable.orange_arrow), null, null, null);
            }


            // XIRR follows the same sign, zero and colour rules as the absolute return above.
            if (investments.getxIRR() != null) {
                if (String.valueOf(investments.getxIRR()).contains("-")) {
                    String minus = TextUtils.isEmpty("" + investments.getxIRR()) ? "" : df.format(investments.getxIRR()).replaceAll("-", "") + "%";
                    holder.tv_returnvalue_val.setText(minus);
                    holder.tv_returnvalue_val.setTextColor(Color.parseColor("#C7080F"));
                    holder.tv_returnvalue_val.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(mActivity, R.drawable.orange_arrow), null, null, null);
                } else if (String.valueOf(investments.getxIRR()).equalsIgnoreCase("0") || String.valueOf(investments.getxIRR()).equalsIgnoreCase("0.00")) {
                    Utils.showLog("Transaction_header_XIRR_%", "Dash-");
                } else {
                    String plus = investments.getxIRR() == null ? "" : df.format(investments.getxIRR()) + "%";
                    holder.tv_returnvalue_val.setText(plus);
                    holder.tv_returnvalue_val.setTextColor(Color.parseColor("#0C9A21"));
                    holder.tv_returnvalue_val.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(mActivity, R.drawable.green_arrow), null, null, null);
                }
            } else {
                holder.tv_returnvalue_val.setText("-");
                holder.tv_returnvalue_val.setTextColor(Color.parseColor("#C7080F"));
                holder.tv_returnvalue_val.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(mActivity, R.drawable.orange_arrow), null, null, null);
            }

            // The literal text "null" is treated as missing, like a real null or an empty string.
            // Only the part before 'T' is passed to Utility.changeDate, so any time of day is
            // dropped.
            if (investments.getNAV_Date() != null && !investments.getNAV_Date().equals("") && !investments.getNAV_Date().equalsIgnoreCase("null")) {
                String mDate = investments.getNAV_Date().split("T")[0];
                holder.tv_units_date.setText(Utility.changeDate(mDate));
            }

            // The share button may be absent from the inflated layout, hence the null check. Its
            // icon is set by Utility.setFlavor_ShareIcon before the tap listener is attached.
            if (holder.share_investment_btn != null) {
                Utility.setFlavor_ShareIcon(holder.share_investment_btn);

                // The share request is built fresh on each tap from the stored user id and
                // referral code. It is then passed through Gson.toJson, and the resulting string goes to
                // generateContentBasedLink.
                holder.share_investment_btn.setOnClickListener(view -> {
                    Gson gson = new Gson();
                    ContentBasedLinkrequest contentBasedLinkrequest = new ContentBasedLinkrequest();
                    contentBasedLinkrequest.setUid(SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", mActivity));
                    contentBasedLinkrequest.setContentBasedReferralTypeId("3");
                    contentBasedLinkrequest.setActionName("BuyBuildWealthInvestment");
                    contentBasedLinkrequest.setReferralCode(SharedPrefrenceDataMethods.getReferralCode("Referral Code", mActivity));
                    contentBasedLinkrequest.setSchemeCode(investments.getRTASchemeCode());
                    contentBasedLinkrequest.setISIN(investments.getiSIN());
                    transactionHistoryListener.generateContentBasedLink(gson.toJson(contentBasedLinkrequest));
                });
            }

            // Passes only the holding's AMC code to downloadForm. The other arguments are fixed
            // values.
            if (holder.llPdf != null) {
                holder.llPdf.setOnClickListener(v -> {
                    transactionHistoryListener.downloadForm(null, investments.getaMCCode(), null, null, true, 12);
                });
            }

            // Product notes show only when the flag is "1", compared without regard to case. Null,
            // empty or any other value hides the row.
            if (investments.getProductNoteFlag() != null && !TextUtils.isEmpty(investments.getProductNoteFlag())) {
                if (investments.getProductNoteFlag().equalsIgnoreCase("1")) {
                    holder.llPdf_product_notes.setVisibility(View.VISIBLE);
                    holder.llPdf_product_notes.setOnClickListener(v -> {
                        transactionHistoryListener.downloadProductNotes(investments.getRTASchemeCode());
                    });
                } else {
                    holder.llPdf_product_notes.setVisibility(View.GONE);
                }
            } else {
                holder.llPdf_product_notes.setVisibility(View.GONE);
            }


            // Opens the NAV history screen for this scheme, passing its name and RTA scheme code
            // as extras.
            if (holder.ll_nav_history != null) {
                holder.ll_nav_history.setOnClickListener(view -> {
                    Intent intent = new Intent(mActivity, NavHistory_Graph.class);
                    intent.putExtra("SCHEME_NAME", investments.getSchemeName());
                    intent.putExtra("SCHEME_CODE", investments.getRTASchemeCode());
                    mActivity.startActivity(intent);
                });
            }

            // Runs only if nothing earlier in setUi threw, because an exception jumps straight to
            // the catch below.
            setExpandUi(holder, position, investments);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires the SIP, SWP and STP tabs and the nested list of active entries, the gain-row tap, the
     * statement request, and the buy, sell, switch, STP, SWP and instant-redeem buttons. Whether
     * each button is enabled depends on the holding's Y or N flags, compared without regard to
     * case.
     */
    private void setExpandUi(final MyViewHolder holder, final int position, final InvestmentSummarylist investmentSummarylist) {
        try {
            // Every bind resets the tabs so SIP is highlighted and SWP and STP are grey, matching
            // the SIP list that is loaded below.
            if (holder.txt_active_sip != null) {
                holder.txt_active_sip.setBackgroundColor(androidx.core.content.ContextCompat.getColor(mActivity, R.color.color_0050a1));
            }

            if (holder.txt_active_swp != null) {
                holder.txt_active_swp.setBackgroundColor(androidx.core.content.ContextCompat.getColor(mActivity, R.color.color_898989));
            }

            if (holder.txt_active_stp != null) {
                holder.txt_active_stp.setBackgroundColor(androidx.core.content.ContextCompat.getColor(mActivity, R.color.color_898989));
            }


            // A tap on the gain row runs the see-transaction toggle, so both views open and close
            // the same panel.
            holder.ll_gain_root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.layout_see_transaction.performClick();
                }
            });

            // This vertical layout manager is only kept when the SIP list is empty. Otherwise the
            // branch below replaces it.
            holder.list_item.setHasFixedSize(true);
            holder.list_item.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
            holder.list_item.getLayoutManager().setAutoMeasureEnabled(true);
            // The holder is bound again on every refresh: add its divider only once.
            if (holder.list_item.getItemDecorationCount() == 0) {
                holder.list_item.addItemDecoration(new RecyclerViewDecorativePackage(mActivity));
            }

            // A non-empty SIP list gets its own ActiveRecyclerInvestmentAdapter. On this tab only
            // the pause/cancel and mandate-shift callbacks act, and the SWP and STP cancel
            // callbacks do nothing.
            if (investmentSummarylist.getActiveSIPList() != null && investmentSummarylist.getActiveSIPList().size() > 0) {
                holder.list_item.setVisibility(View.VISIBLE);
                holder.layout_no_active_.setVisibility(View.GONE);
                // Auto-measure and nested scrolling are turned off so the inner list sizes inside
                // the card and the outer list handles scrolling.
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
                mLayoutManager.setAutoMeasureEnabled(false);
                holder.list_item.setLayoutManager(mLayoutManager);
                holder.list_item.setNestedScrollingEnabled(false);
                holder.list_item.setHasFixedSize(true);
                holder.list_item.setItemViewCacheSize(20);
                ActiveRecyclerInvestmentAdapter mAdapter;
                mAdapter = new ActiveRecyclerInvestmentAdapter(mActivity, investmentSummarylist.getActiveSIPList(), investmentSummarylist
                        , clientCreationBean, new ActiveSIPCancelListner() {
                    @Override
                    public void callCancelPauseSip(Context mActivity, String folioNumber, String schemeCode, String SIPRegNo, String ClientCode, InvestmentSummarylist investmentSummarylist, boolean status, int type, String clientId) {
                        dialogConfirm(mActivity, mActivity.getString(R.string.txt_cancel_msg)
                                , folioNumber, schemeCode, SIPRegNo, ClientCode, investmentSummarylist, status, type, clientId);
                    }

                    @Override
                    public void callCancelSWP(String folioNumber, String schemeCode, String SIPRegNo, String ClientCode, String clientId) {

                    }

                    @Override
                    public void callCancelSTP(String folioNumber, String schemeCode, String SIPRegNo, String ClientCode, String clientId) {

                    }

                    @Override
                    public void onMandateShiftSelected(InvestmentSummarylist investmentSummarylist, ActiveSIPList activeSIPList) {
                        // Mandate-shift choices go straight to the screen's
                        // SIPDetail_ItemAdapterListener without a dialog.
                        mListener.onMandateShiftSelected(investmentSummarylist, activeSIPList);
                    }
                });
                holder.list_item.setAdapter(mAdapter);
            } else {
                // With no active SIPs the "none active" layout shows and the pause/cancel row is
                // hidden.
                holder.list_item.setVisibility(View.GONE);
                holder.layout_no_active_.setVisibility(View.VISIBLE);
                holder.ll_pausecancel_sip.setVisibility(View.GONE);
            }

            // Re-selecting the SIP tab rebuilds the same nested list as at bind time. It also
            // hides the SWP and STP cancel rows left by the other tabs.
            holder.txt_active_sip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.txt_active_sip.setBackgroundColor(androidx.core.content.ContextCompat.getColor(mActivity, R.color.color_0050a1));
                    holder.txt_active_swp.setBackgroundColor(androidx.core.content.ContextCompat.getColor(mActivity, R.color.color_898989));
                    holder.txt_active_stp.setBackgroundColor(androidx.core.content.ContextCompat.getColor(mActivity, R.color.color_898989));
                    holder.ll_cancel_swp.setVisibility(View.GONE);
                    holder.ll_cancel_stp.setVisibility(View.GONE);
                    if (investmentSummarylist.getActiveSIPList() != null && investmentSummarylist.getActiveSIPList().size() > 0) {
                        holder.list_item.setVisibility(View.VISIBLE);
                        holder.layout_no_active_.setVisibility(View.GONE);
                        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
                        mLayoutManager.setAutoMeasureEnabled(false);
                        holder.list_item.setLayoutManager(mLayoutManager);
                        holder.list_item.setNestedScrollingEnabled(false);
                        holder.list_item.setHasFixedSize(true);
                        holder.list_item.setItemViewCacheSize(20);
                        ActiveRecyclerInvestmentAdapter mAdapter;
                        mAdapter = new ActiveRecyclerInvestmentAdapter(mActivity, investmentSummarylist.getActiveSIPList(), investmentSummarylist,
                                clientCreationBean, new ActiveSIPCancelListner() {
                            @Override
                            public void callCancelPauseSip(Context mActivity, String folioNumber, String schemeCode, String SIPRegNo, String ClientCode,
                                                           InvestmentSummarylist investmentSummarylist, boolean status, int type, String clientId) {
                                dialogConfirm(mActivity, mActivity.getString(R.string.txt_cancel_msg)
                                        , folioNumber, schemeCode, SIPRegNo, ClientCode, investmentSummarylist, status, type, clientId);
                            }

                            @Override
                            public void callCancelSWP(String folioNumber, String schemeCode, String SIPRegNo, String ClientCode, String clientId) {

                            }

                            @Override
                            public void callCancelSTP(String folioNumber, String schemeCode, String SIPRegNo, String ClientCode, String clientId) {

                            }

                            @Override
                            public void onMandateShiftSelected(InvestmentSummarylist investmentSummarylist, ActiveSIPList activeSIPList) {
                                mListener.onMandateShiftSelected(investmentSummarylist, activeSIPList);
                            }
                        });
                        holder.list_item.setAdapter(mAdapter);
                    } else {
                        holder.list_item.setVisibility(View.GONE);
                        holder.layout_no_active_.setVisibility(View.VISIBLE);
                        holder.ll_pausecancel_sip.setVisibility(View.GONE);
                    }
                }
            });
            // The SWP tab hides the SIP and STP cancel rows and highlights itself. It keeps
            // whatever layout manager the list already has and only swaps the adapter.
            holder.txt_active_swp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.ll_pausecancel_sip.setVisibility(View.GONE);
                    holder.ll_cancel_stp.setVisibility(View.GONE);
                    holder.txt_active_sip.setBackgroundColor(androidx.core.content.ContextCompat.getColor(mActivity, R.color.color_898989));
                    holder.txt_active_swp.setBackgroundColor(androidx.core.content.ContextCompat.getColor(mActivity, R.color.color_0050a1));
                    holder.txt_active_stp.setBackgroundColor(androidx.core.content.ContextCompat.getColor(mActivity, R.color.color_898989));
                    if (investmentSummarylist.getActiveSWPList() != null && investmentSummarylist.getActiveSWPList().size() > 0) {
                        holder.list_item.setVisibility(View.VISIBLE);
                        holder.layout_no_active_.setVisibility(View.GONE);
                        // On this tab only callCancelSWP acts. It opens a plain confirm dialog
                        // with status false and type 1.
                        holder.list_item.setAdapter(new ActiveRecyclerInvestmentAdapter(mActivity, investmentSummarylist.getActiveSWPList(), investmentSummarylist, clientCreationBean
                                , new ActiveSIPCancelListner() {
                            @Override
                            public void callCancelPauseSip(Context mActivity, String folioNumber, String schemeCode, String SIPRegNo, String ClientCode, InvestmentSummarylist investmentSummarylist, boolean status, int type, String clientId) {

                            }

                            @Override
                            public void callCancelSWP(String folioNumber, String schemeCode, String SIPRegNo, String ClientCode, String clientId) {
                                try {
                                    // Here mActivity is the adapter's field, because callCancelSWP
                                    // has no Context parameter. The holding passed on is the outer
                                    // one bound to this card.
                                    dialogConfirm(mActivity, mActivity.getString(R.string.txt_cancel_swp_msg)
                                            , folioNumber, schemeCode, SIPRegNo, ClientCode, investmentSummarylist, false, 1, clientId);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void callCancelSTP(String folioNumber, String schemeCode, String SIPRegNo, String ClientCode, String clientId) {

                            }

                            @Override
                            public void onMandateShiftSelected(InvestmentSummarylist investmentSummarylist, ActiveSIPList activeSIPList) {

                            }
                        }));
                    } else {
                        holder.list_item.setVisibility(View.GONE);
                        holder.layout_no_active_.setVisibility(View.VISIBLE);
                        holder.ll_cancel_swp.setVisibility(View.GONE);
                    }
                }
            });
            // The STP tab hides all three cancel rows, SIP, SWP and STP, before loading the STP
            // entries.
            holder.txt_active_stp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.ll_pausecancel_sip.setVisibility(View.GONE);
                    holder.ll_cancel_swp.setVisibility(View.GONE);
                    holder.ll_cancel_stp.setVisibility(View.GONE);
                    holder.txt_active_sip.setBackgroundColor(androidx.core.content.ContextCompat.getColor(mActivity, R.color.color_898989));
                    holder.txt_active_swp.setBackgroundColor(androidx.core.content.ContextCompat.getColor(mActivity, R.color.color_898989));
                    holder.txt_active_stp.setBackgroundColor(androidx.core.content.ContextCompat.getColor(mActivity, R.color.color_0050a1));
                    if (investmentSummarylist.getActiveSTPList() != null && investmentSummarylist.getActiveSTPList().size() > 0) {
                        holder.list_item.setVisibility(View.VISIBLE);
                        holder.layout_no_active_.setVisibility(View.GONE);
                        holder.list_item.setAdapter(new ActiveRecyclerInvestmentAdapter(mActivity, investmentSummarylist.getActiveSTPList(), investmentSummarylist, clientCreationBean, new ActiveSIPCancelListner() {
                            @Override
                            public void callCancelPauseSip(Context mActivity, String folioNumber, String schemeCode, String SIPRegNo, String ClientCode, InvestmentSummarylist investmentSummarylist, boolean status, int type, String clientId) {

                            }

                            @Override
                            public void callCancelSWP(String folioNumber, String schemeCode, String SIPRegNo, String ClientCode, String clientId) {

                            }

                            @Override
                            public void callCancelSTP(String folioNumber, String schemeCode, String SIPRegNo, String ClientCode, String clientId) {
                                try {
                                    // Type 2 makes the confirm button call onCancelStp. status
                                    // false selects the plain yes/no layout.
                                    dialogConfirm(mActivity, mActivity.getString(R.string.txt_cancel_stp_msg)
                                            , folioNumber, schemeCode, SIPRegNo, ClientCode, investmentSummarylist, false, 2, clientId);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onMandateShiftSelected(InvestmentSummarylist investmentSummarylist, ActiveSIPList activeSIPList) {

                            }
                        }));
                    } else {
                        holder.list_item.setVisibility(View.GONE);
                        holder.layout_no_active_.setVisibility(View.VISIBLE);
                        holder.ll_cancel_stp.setVisibility(View.GONE);
                    }
                }
            });

            // The row may be absent from the layout. A tap collapses the card, clears the shown
            // flag, and hands the holding and its bound position to the listener.
            if (holder.layout_view_transaction != null) {
                holder.layout_view_transaction.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (holder.layout_transaction_list != null)
                            holder.layout_transaction_list.setVisibility(View.GONE);
                        investmentSummarylist.setShown(false);
                        transactionHistoryListener.transactionHistoryListener(investmentSummarylist, position);
                    }
                });
            }


            // Opens the statement date dialog for this holding's folio number.
            holder.ll_req_rts_statement.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rtaStatementDialog(investmentSummarylist.getFolioNo());
                }
            });

            // Sell is enabled only when RedemptionAllowed is "Y". An enabled tap collapses the
            // card before handing it to transactionSell. Otherwise the tap shows
            // TransactionNAMessage with "<TRANSACTION>" replaced by "SELL", or does nothing when
            // there is no message. The text colour is white either way.
            if (!TextUtils.isEmpty(investmentSummarylist.getRedemptionAllowed()) && investmentSummarylist.getRedemptionAllowed().equalsIgnoreCase("Y")) {
                holder.txt_sell.setTextColor(androidx.core.content.ContextCompat.getColor(mActivity, R.color.color_FFFFFF));
                holder.txt_sell.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        investmentSummarylist.setShown(false);
                        holder.layout_transaction_list.setVisibility(View.GONE);
                        transactionHistoryListener.transactionSell(investmentSummarylist);
                    }
                });
            } else {
                holder.txt_sell.setTextColor(androidx.core.content.ContextCompat.getColor(mActivity, R.color.color_FFFFFF));
                holder.txt_sell.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (investmentSummarylist.getTransactionNAMessage() != null &&
                                !TextUtils.isEmpty(investmentSummarylist.getTransactionNAMessage())) {
                            Utility.showDialogValidation(mActivity, "" + investmentSummarylist.getTransactionNAMessage().replace("<TRANSACTION>", "SELL"));
                        }
                    }
                });
            }

            // Switch uses the same RedemptionAllowed gate as Sell. The disabled message says
            // "SWITCH".
            if (!TextUtils.isEmpty(investmentSummarylist.getRedemptionAllowed()) && investmentSummarylist.getRedemptionAllowed().equalsIgnoreCase("Y")) {
                holder.txt_switch.setTextColor(androidx.core.content.ContextCompat.getColor(mActivity, R.color.color_FFFFFF));
                holder.txt_switch.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        investmentSummarylist.setShown(false);
                        holder.layout_transaction_list.setVisibility(View.GONE);
                        transactionHistoryListener.transactionSwitch(investmentSummarylist);
                    }
                });
            } else {
                holder.txt_switch.setTextColor(androidx.core.content.ContextCompat.getColor(mActivity, R.color.color_FFFFFF));
                holder.txt_switch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (investmentSummarylist.getTransactionNAMessage() != null &&
                                !TextUtils.isEmpty(investmentSummarylist.getTransactionNAMessage())) {
                            Utility.showDialogValidation(mActivity, "" + investmentSummarylist.getTransactionNAMessage().replace("<TRANSACTION>", "SWITCH"));
                        }
                    }
                });
            }

            // Buy More is enabled when either flag is "Y". For example, PurchaseAllowed "N" with
            // sIPFLAG "Y" still enables it. When enabled, it also hides the gain row before
            // calling transactionBuyMore.
            if ((!TextUtils.isEmpty(investmentSummarylist.getPurchaseAllowed()) && investmentSummarylist.getPurchaseAllowed().equalsIgnoreCase("Y")) ||
                    (!TextUtils.isEmpty(investmentSummarylist.getsIPFLAG()) && investmentSummarylist.getsIPFLAG().equalsIgnoreCase("Y"))) {
                holder.txt_buy_more.setTextColor(androidx.core.content.ContextCompat.getColor(mActivity, R.color.color_FFFFFF));
                holder.txt_buy_more.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        investmentSummarylist.setShown(false);
                        holder.ll_gain_root.setVisibility(View.GONE);
                        holder.layout_transaction_list.setVisibility(View.GONE);
                        transactionHistoryListener.transactionBuyMore(investmentSummarylist);
                    }
                });
            } else {
                holder.txt_buy_more.setTextColor(androidx.core.content.ContextCompat.getColor(mActivity, R.color.color_FFFFFF));
                holder.txt_buy_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (investmentSummarylist.getTransactionNAMessage() != null &&
                                !TextUtils.isEmpty(investmentSummarylist.getTransactionNAMessage())) {
                            Utility.showDialogValidation(mActivity, "" + investmentSummarylist.getTransactionNAMessage().replace("<TRANSACTION>", "BUY MORE"));
                        }
                    }
                });
            }

            // STP needs both RedemptionAllowed and sTPFLAG to be "Y". If either is missing or not
            // "Y", a tap only shows the not-available message with "STP".
            if (!TextUtils.isEmpty(investmentSummarylist.getRedemptionAllowed()) && investmentSummarylist.getRedemptionAllowed().equalsIgnoreCase("Y")
                    && !TextUtils.isEmpty(investmentSummarylist.getsTPFLAG()) && investmentSummarylist.getsTPFLAG().equalsIgnoreCase("Y")) {
                holder.txt_stp.setTextColor(androidx.core.content.ContextCompat.getColor(mActivity, R.color.color_FFFFFF));
                holder.txt_stp.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        // A holding worth less than MinSTPAmount is stopped here, with
                        // MinSTPAmountMsg shown if there is one. For example, a current value of
                        // 4000 against a minimum of 5000 shows the message and starts no STP. With
                        // no minimum or no current value set, STP always proceeds.
                        if (investmentSummarylist.getMinSTPAmount() != null && investmentSummarylist.getCurrentTotalValue() != null
                                && investmentSummarylist.getCurrentTotalValue() < investmentSummarylist.getMinSTPAmount()) {
                            if (investmentSummarylist.getMinSTPAmountMsg() != null &&
                                    !TextUtils.isEmpty(investmentSummarylist.getMinSTPAmountMsg())) {
                                Utility.showDialogValidation(mActivity, investmentSummarylist.getMinSTPAmountMsg());
                            }
                        } else {
                            // Only a holding that passes the minimum check is collapsed and sent
                            // to stpTransaction with its bound position.
                            investmentSummarylist.setShown(false);
                            holder.ll_gain_root.setVisibility(View.GONE);
                            holder.layout_transaction_list.setVisibility(View.GONE);
                            transactionHistoryListener.stpTransaction(investmentSummarylist, position);
                        }
                    }
                });
            } else {
                holder.txt_stp.setTextColor(androidx.core.content.ContextCompat.getColor(mActivity, R.color.color_FFFFFF));
                holder.txt_stp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (investmentSummarylist.getTransactionNAMessage() != null &&
                                !TextUtils.isEmpty(investmentSummarylist.getTransactionNAMessage())) {
                            Utility.showDialogValidation(mActivity, "" + investmentSummarylist.getTransactionNAMessage().replace("<TRANSACTION>", "STP"));
                        }
                    }
                });
            }

            // SWP needs both RedemptionAllowed and sWPFlag to be "Y". Otherwise the button is made
            // INVISIBLE, so it still takes up its space, and is made unclickable instead of
            // showing a message.
            if (!TextUtils.isEmpty(investmentSummarylist.getRedemptionAllowed()) && investmentSummarylist.getRedemptionAllowed().equalsIgnoreCase("Y")) {
                if (!TextUtils.isEmpty(investmentSummarylist.getsWPFlag()) && investmentSummarylist.getsWPFlag().equalsIgnoreCase("Y")) {
                    holder.txt_swp.setVisibility(View.VISIBLE);
                    holder.txt_swp.setClickable(true);
                    holder.txt_swp.setTextColor(androidx.core.content.ContextCompat.getColor(mActivity, R.color.color_FFFFFF));
                    holder.txt_swp.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            investmentSummarylist.setShown(false);
                            holder.layout_transaction_list.setVisibility(View.GONE);
                            transactionHistoryListener.swpTransaction(investmentSummarylist, position);
                        }
                    });
                } else {
                    holder.txt_swp.setVisibility(View.INVISIBLE);
                    holder.txt_swp.setClickable(false);
                }
            } else {
                holder.txt_swp.setVisibility(View.INVISIBLE);
                holder.txt_swp.setClickable(false);
            }

            // Instant redeem is shown and enabled only when its flag is "Y". Otherwise the layout
            // stays in place but is invisible, and the button is disabled.
            if (!TextUtils.isEmpty(investmentSummarylist.getInstant_redeem_flag()) && investmentSummarylist.getInstant_redeem_flag().equalsIgnoreCase("Y")) {
                holder.instant_reedme_layout.setVisibility(View.VISIBLE);
                holder.txt_instant_reedme.setClickable(true);
                holder.txt_instant_reedme.setEnabled(true);
            } else {
                holder.instant_reedme_layout.setVisibility(View.INVISIBLE);
                holder.txt_instant_reedme.setClickable(false);
                holder.txt_instant_reedme.setEnabled(false);
            }
            // The listener is set whatever the flag says. It only fires while the button is
            // enabled.
            holder.txt_instant_reedme.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    investmentSummarylist.setShown(false);
                    holder.layout_transaction_list.setVisibility(View.GONE);
                    transactionHistoryListener.instantRedemption(investmentSummarylist, position);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every view type inflates the same layout, so the per-position types only keep holders apart
     * and do not change the layout.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custom_investment_list, viewGroup, false);
        return new MyViewHolder(itemView);
    }

    /**
     * Builds a full-screen dialog in one of two modes. With status true it offers pausing for a
     * chosen number of installments plus a cancel button. With status false it shows cancelMessage
     * with confirm and cancel buttons. The dialog cannot be dismissed by back or outside taps,
     * only by its own controls.
     */
    private void dialogConfirm(Context mActivity, String cancelMessage, String folioNumber, String schemeCode, String SIPRegNo, String ClientCode, InvestmentSummarylist investmentSummarylist, boolean status, int type, String clientId) {
        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_yes_no);
        dialog.setCancelable(false);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Both panels come from dialog_yes_no, and the status flag decides which one is visible.
        LinearLayout ll_cancel_sip = dialog.findViewById(R.id.ll_cancel_sip);

        LinearLayout ll_both = dialog.findViewById(R.id.ll_both);
        TextView tvheading = dialog.findViewById(R.id.tvheading);
        if (status) {
            ll_cancel_sip.setVisibility(View.GONE);
            ll_both.setVisibility(View.VISIBLE);

            ExpandableHeightListView rview_installment = dialog.findViewById(R.id.rview_installment);
            rview_installment.setExpanded(true);
            TextView tvcanel = dialog.findViewById(R.id.tvcanel);
            tvcanel.setOnClickListener(view -> {
                dialog.dismiss();
            });
            Button btnCancelSIP = dialog.findViewById(R.id.btnCancelSIP);


            // The choices run from 1 to one less than the first active SIP's maximum pause count.
            // For example, a maximum of 4 gives "1", "2", "3". A maximum of 1 gives an empty list,
            // and a maximum of 0 or less sets no adapter at all.
            ArrayList<String> installments = new ArrayList<String>();
            if (investmentSummarylist.getActiveSIPList().get(0).getMaximumPauseInstallments() > 0) {
                for (int i = 0; i < investmentSummarylist.getActiveSIPList().get(0).getMaximumPauseInstallments(); i++) {
                    if (i > 0) {
                        installments.add(String.valueOf(i));
                    }
                }
                InstallmentAdapter adapter = new InstallmentAdapter(mActivity, installments);
                rview_installment.setAdapter(adapter);
            }
            // Choosing a row closes the dialog and requests a pause with that installment count as
            // text. The size check means nothing happens when the list is empty.
            rview_installment.setOnItemClickListener((parent, view, position, id) -> {
                if (installments.size() > 0) {
                    dialog.dismiss();
                    pauseSIPListener.requestPauseSIPN(folioNumber, schemeCode, SIPRegNo, ClientCode, installments.get(position), clientId);
                }
            });

            // For login role 5 the cancel button is hidden and the heading switches to the pause
            // text, so only pausing is offered.
            if (SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity) == 5) {
                btnCancelSIP.setVisibility(View.GONE);
                tvheading.setText(mActivity.getResources().getString(R.string.txt_pause_sip));
            }
            // Type 0 cancels a SIP, 1 a SWP and 2 an STP. Any other type just closes the dialog.
            btnCancelSIP.setOnClickListener(view -> {
                dialog.dismiss();
                if (type == 0) {
                    mListener.onCancelSip(folioNumber, schemeCode, SIPRegNo, ClientCode, clientId);
                } else if (type == 1) {
                    mListener.onCancelSwp(folioNumber, schemeCode, SIPRegNo, ClientCode, clientId);
                } else if (type == 2) {
                    mListener.onCancelStp(folioNumber, schemeCode, SIPRegNo, ClientCode, clientId);
                }
            });
        } else {
            // The plain confirm mode shows cancelMessage. Confirm runs the same type-based cancel
            // dispatch as the pause mode.
            ll_cancel_sip.setVisibility(View.VISIBLE);
            ll_both.setVisibility(View.GONE);

            TextView txtMsg = dialog.findViewById(R.id.title_text);
            txtMsg.setText(cancelMessage);

            Button confirmbutton = dialog.findViewById(R.id.confirm_button);
            confirmbutton.setOnClickListener(view -> {
                dialog.dismiss();
                if (type == 0) {
                    mListener.onCancelSip(folioNumber, schemeCode, SIPRegNo, ClientCode, clientId);
                } else if (type == 1) {
                    mListener.onCancelSwp(folioNumber, schemeCode, SIPRegNo, ClientCode, clientId);
                } else if (type == 2) {
                    mListener.onCancelStp(folioNumber, schemeCode, SIPRegNo, ClientCode, clientId);
                }
            });


            Button cancelbutton = dialog.findViewById(R.id.cancel_button);
            cancelbutton.setOnClickListener(view -> {
                dialog.dismiss();
            });
        }

        // The size is set after show(), so the full-screen width and height replace the dialog
        // window's default size.
        dialog.show();
        Window window = dialog.getWindow();
        Objects.requireNonNull(window).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Opens a full-screen dialog for an RTA statement on one folio. The from and to dates default
     * to three months back and today, and each can be changed through a date picker. Submit
     * validates the dates, throttles repeat taps, works out the client name and code from the
     * login role, and calls genrateRtStatment.
     */
    private void rtaStatementDialog(final String folioNumber) {
        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_holding_report);
        dialog.setCancelable(false);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        CustomRobotoRegularTextView tv_detail = dialog.findViewById(R.id.tv_commission_header);
        CustomRobotoBoldTextView tv_close_dialog_commission = dialog.findViewById(R.id.tv_close_dialog_commission);
        tv_detail.setText(mActivity.getResources().getString(R.string.rta_statement));
        tv_close_dialog_commission.setOnClickListener(view -> dialog.dismiss());

        CustomRobotoLightTextView btn_submit = dialog.findViewById(R.id.btn_submit);
        CustomRobotoRegularTextView edt_fromdate = dialog.findViewById(R.id.edt_fromdate);
        CustomRobotoRegularTextView edt_todate = dialog.findViewById(R.id.edt_todate);

        // From date defaults to three months back, to date to today
        final java.util.Calendar fromCalendar = java.util.Calendar.getInstance();
        mYear = fromCalendar.get(java.util.Calendar.YEAR);
        mMonth = fromCalendar.get(java.util.Calendar.MONTH);
        mDay = fromCalendar.get(java.util.Calendar.DAY_OF_MONTH);
        // The lenient Calendar rolls a negative month back into the previous year. For example,
        // month index 1 minus 3 gives -2, which becomes index 10 of the previous year. A day past
        // the end of the target month spills into the following month.
        fromCalendar.set(mYear, mMonth - 3, mDay);
        edt_fromdate.setText(dateFormatter.format(fromCalendar.getTime()));

        final java.util.Calendar toCalendar = java.util.Calendar.getInstance();
        mYear = toCalendar.get(java.util.Calendar.YEAR);
        mMonth = toCalendar.get(java.util.Calendar.MONTH);
        mDay = toCalendar.get(java.util.Calendar.DAY_OF_MONTH);
        // Setting the same year, month and day keeps the current date and time, so the to-date is
        // today.
        toCalendar.set(mYear, mMonth, mDay);
        edt_todate.setText(dateFormatter.format(toCalendar.getTime()));

        // The picker opens on today and its upper limit is the current moment, so future dates
        // cannot be picked.
        edt_fromdate.setOnClickListener(v -> {
            final Calendar maxc = Calendar.getInstance();
            mYear = maxc.get(Calendar.YEAR);
            mMonth = maxc.get(Calendar.MONTH);
            mDay = maxc.get(Calendar.DAY_OF_MONTH);

            long maxTimeStamp = maxc.getTimeInMillis();

            long minTimeStamp = -1;
            CustomDatePicker datePickerDialog = new CustomDatePicker(mActivity, mYear, mMonth, mDay, minTimeStamp, maxTimeStamp, (datePicker, year, monthOfYear, dayOfMonth) -> {
                // The picker reports months from 0, so one is added. Both parts are zero-padded to
                // match the dd/MM/yyyy defaults; for example, day 7 becomes "07" and month index 8
                // becomes "09".
                monthOfYear = monthOfYear + 1;
                String Day, Month;
                Day = "" + dayOfMonth;
                if (Day.length() == 1) {
                    Day = "0" + Day;
                }
                Month = "" + monthOfYear;
                if (Month.length() == 1) {
                    Month = "0" + Month;
                }
                edt_fromdate.setText(Day + "/" + Month + "/" + year);
            });
            // The adapter's activity must be an AppCompatActivity for this cast, because the
            // picker is shown through its support fragment manager.
            datePickerDialog.show(((AppCompatActivity) mActivity).getSupportFragmentManager(), "Date Picker");
        });

        // Same picker setup as the from-date, but it writes into the to-date field.
        edt_todate.setOnClickListener(v -> {
            final Calendar maxc = Calendar.getInstance();
            mYear = maxc.get(Calendar.YEAR);
            mMonth = maxc.get(Calendar.MONTH);
            mDay = maxc.get(Calendar.DAY_OF_MONTH);

            long maxTimeStamp = maxc.getTimeInMillis();

            long minTimeStamp = -1;
            CustomDatePicker datePickerDialog = new CustomDatePicker(mActivity, mYear, mMonth, mDay, minTimeStamp, maxTimeStamp, (datePicker, year, monthOfYear, dayOfMonth) -> {
                monthOfYear = monthOfYear + 1;
                String Day, Month;
                Day = "" + dayOfMonth;
                if (Day.length() == 1) {
                    Day = "0" + Day;
                }
                Month = "" + monthOfYear;
                if (Month.length() == 1) {
                    Month = "0" + Month;
                }
                edt_todate.setText(Day + "/" + Month + "/" + year);
            });
            datePickerDialog.show(((AppCompatActivity) mActivity).getSupportFragmentManager(), "Date Picker");

        });

        // Submit checks run in order: an empty from-date, then an empty to-date, each show a
        // validation message. With no network the tap returns silently and the dialog stays open.
        btn_submit.setOnClickListener(v -> {
            if (TextUtils.isEmpty(edt_fromdate.getText().toString())) {
                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.from_date1));
            } else if (TextUtils.isEmpty(edt_todate.getText().toString())) {
                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.to_date1));
            } else if (!Common.isNetworkAvailable(mActivity)) {
                return;
            } else {
                // Ignore repeated taps within one second
                if (buttonClick == 1) {
                    // buttonClick stays 1 once set, and mLastClickTime is an adapter field, so
                    // the one-second window also covers taps in a newly opened statement dialog.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                        return;
                    }
                } else {
                    buttonClick = 1;
                }
                // The time is recorded only for taps that pass the throttle, so each accepted
                // submit starts a new one-second window.
                mLastClickTime = SystemClock.elapsedRealtime();

                // The listener is only attached to btn_submit, so this test holds for every tap
                // that gets this far.
                if (v.getId() == R.id.btn_submit) {
                    // The dialog closes before the request is built, so a later failure does not
                    // leave it open.
                    dialog.dismiss();
                    // These values go into static fields, so other code reading Constants sees the
                    // sub-broker id and role from this submit.
                    Constants.GETSUBBROKERID = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
                    Constants.GETLOGINROLE = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);
                    String clientcode = "";
                    String clientname = "";
                    // Roles 2, 3 and 4 send the client code from clientCreationBean, with the
                    // stored sub-broker id as the name, and need getClientMasterMFD to be present.
                    // Role 5 sends the client's name and the stored client code. Any other role
                    // sends two empty strings.
                    if (Constants.GETLOGINROLE == 3 || Constants.GETLOGINROLE == 4 || Constants.GETLOGINROLE == 2) {
                        clientcode = clientCreationBean.getClientMasterMFD().getCLIENTCODE();
                        clientname = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", this.mActivity);
                    } else if (Constants.GETLOGINROLE == 5) {
                        clientname = clientCreationBean.getClientMasterMFD().getCLIENTAPPNAME1();
                        clientcode = SharedPrefrenceDataMethods.getClientcode("Client Code", this.mActivity);
                    }
                    // The from and to dates are sent exactly as shown, in dd/MM/yyyy, with the
                    // fixed flag "Y" and the role-based client name and code.
                    transactionHistoryListener.genrateRtStatment(folioNumber, edt_fromdate.getText().toString(),
                            edt_todate.getText().toString(), "Y", clientname, clientcode);
                }
            }
        });

        dialog.show();
        Window window = dialog.getWindow();
        Objects.requireNonNull(window).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Callbacks to the hosting screen for confirmed SIP, STP and SWP cancellations, each naming
     * the folio, scheme, registration number, client code and client id. Mandate-shift choices
     * pass the holding and the chosen SIP entry.
     */
    public interface SIPDetail_ItemAdapterListener {
        void onCancelSip(String folioNumber, String schemeCode, String SIPRegNo, String ClientCode, String clientId);

        void onCancelStp(String folioNumber, String schemeCode, String SIPRegNo, String ClientCode, String clientId);

        void onCancelSwp(String folioNumber, String schemeCode, String SIPRegNo, String ClientCode, String clientId);

        void onMandateShiftSelected(InvestmentSummarylist investmentSummarylist, ActiveSIPList activeSIPList);
    }

    /**
     * Looks up every view of the card once, by id. findViewById returns null for an id missing
     * from the inflated layout, which is why setUi and setExpandUi check views such as
     * tv_link_to_goal and share_investment_btn before using them.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        CustomRobotoBoldTextView tv_name;
        ImageView share_investment_btn;
        LinearLayout llPdf;
        LinearLayout ll_nav_history;
        LinearLayout ll_pausecancel_sip, ll_item_sip_pause, ll_item_sip_cancelsip, ll_cancel_swp, ll_item_sip_cancelswp, ll_cancel_stp,
                ll_item_sip_cancelstp, layout_no_active_, layout_view_transaction, ll_req_rts_statement;
        LinearLayout ll_container_btns, layout_sell, switch_layout, buy_more_layout, stp_layout, swp_layout, instant_reedme_layout,
                ll_sip;
        CustomRobotoRegularTextView tv_equity_type, txt_folio_number, tv_units_date, tv_units, tv_units_val, tv_average_purchase_amount, tv_bought_at_val, tv_currentvalue_val, returnvalue, tv_returnvalue_val,
                tv_realized_gain, tv_unrealized_gain, tv_dividends_paid, txt_active_sip, txt_active_swp, txt_active_stp;
        CustomRobotoBoldTextView tv_total_profit;
        RecyclerView list_item;
        LinearLayout layout_transaction_list;
        CustomRobotoRegularTextView txt_sell, txt_switch, txt_buy_more, txt_stp, txt_swp, txt_instant_reedme;
        LinearLayout ll_gain_root;
        LinearLayout ll_folio_units, ll_avg_purchase_price;
        LinearLayout layout_see_transaction;
        CustomRobotoRegularTextView tv_item_sip_cancelsip;

        LinearLayout ll_free_units;
        CustomRobotoRegularTextView tvFreeUnits, tvFreeUnitsVal;
        CustomRobotoRegularTextView tv_link_to_goal;
        LinearLayout llPdf_product_notes;

        /**
         * All lookups run against the single card layout inflated in onCreateViewHolder.
         */
        public MyViewHolder(View v) {
            super(v);
            tv_name = v.findViewById(R.id.tv_name);
            share_investment_btn = v.findViewById(R.id.share_investment_btn);
            llPdf = v.findViewById(R.id.llPdf);

            ll_nav_history = v.findViewById(R.id.ll_nav_history);
            ll_pausecancel_sip = v.findViewById(R.id.ll_pausecancel_sip);
            ll_item_sip_pause = v.findViewById(R.id.ll_item_sip_pause);
            ll_item_sip_cancelsip = v.findViewById(R.id.ll_item_sip_cancelsip);
            ll_cancel_swp = v.findViewById(R.id.ll_cancel_swp);
            ll_item_sip_cancelswp = v.findViewById(R.id.ll_item_sip_cancelswp);
            ll_cancel_stp = v.findViewById(R.id.ll_cancel_stp);
            ll_item_sip_cancelstp = v.findViewById(R.id.ll_item_sip_cancelstp);
            layout_no_active_ = v.findViewById(R.id.layout_no_active_);
            layout_view_transaction = v.findViewById(R.id.layout_view_transaction);
            ll_req_rts_statement = v.findViewById(R.id.ll_req_rts_statement);

            ll_container_btns = v.findViewById(R.id.ll_container_btns);
            layout_sell = v.findViewById(R.id.layout_sell);
            switch_layout = v.findViewById(R.id.switch_layout);
            buy_more_layout = v.findViewById(R.id.buy_more_layout);
            stp_layout = v.findViewById(R.id.stp_layout);
            swp_layout = v.findViewById(R.id.swp_layout);
            instant_reedme_layout = v.findViewById(R.id.instant_reedme_layout);
            tv_equity_type = v.findViewById(R.id.tv_equity_type);
            txt_folio_number = v.findViewById(R.id.txt_folio_number);
            tv_units_date = v.findViewById(R.id.tv_units_date);
            tv_units = v.findViewById(R.id.tv_units);
            tv_units_val = v.findViewById(R.id.tv_units_val);
            tv_average_purchase_amount = v.findViewById(R.id.tv_average_purchase_amount);
            tv_bought_at_val = v.findViewById(R.id.tv_bought_at_val);
            tv_currentvalue_val = v.findViewById(R.id.tv_currentvalue_val);
            returnvalue = v.findViewById(R.id.returnvalue);
            tv_returnvalue_val = v.findViewById(R.id.tv_returnvalue_val);
            tv_realized_gain = v.findViewById(R.id.tv_realized_gain);
            tv_unrealized_gain = v.findViewById(R.id.tv_unrealized_gain);
            tv_dividends_paid = v.findViewById(R.id.tv_dividends_paid);
            tv_total_profit = v.findViewById(R.id.tv_total_profit);
            txt_active_sip = v.findViewById(R.id.txt_active_sip);
            txt_active_swp = v.findViewById(R.id.txt_active_swp);
            txt_active_stp = v.findViewById(R.id.txt_active_stp);
            list_item = v.findViewById(R.id.list_item);
            ll_sip = v.findViewById(R.id.ll_sip);

            layout_transaction_list = v.findViewById(R.id.layout_transaction_list);

            txt_sell = v.findViewById(R.id.txt_sell);

            txt_switch = v.findViewById(R.id.txt_switch);

            txt_buy_more = v.findViewById(R.id.txt_buy_more);

            txt_stp = v.findViewById(R.id.txt_stp);

            txt_swp = v.findViewById(R.id.txt_swp);

            txt_instant_reedme = v.findViewById(R.id.txt_instant_reedme);

            ll_gain_root = v.findViewById(R.id.ll_gain_root);
            ll_folio_units = v.findViewById(R.id.ll_folio_units);
            ll_avg_purchase_price = v.findViewById(R.id.ll_avg_purchase_price);
            layout_see_transaction = v.findViewById(R.id.layout_see_transaction);
            tv_item_sip_cancelsip = v.findViewById(R.id.tv_item_sip_cancelsip);
            ll_free_units = v.findViewById(R.id.ll_free_units);
            tvFreeUnits = v.findViewById(R.id.tv_free_units);
            tvFreeUnitsVal = v.findViewById(R.id.tv_free_units_val);
            tv_link_to_goal = v.findViewById(R.id.tv_link_to_goal);
            llPdf_product_notes = v.findViewById(R.id.llPdf_product_notes);
        }
    }

}
