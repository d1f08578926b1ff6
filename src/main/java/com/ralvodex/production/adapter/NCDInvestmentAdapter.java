/*
 * Fills a RecyclerView with one card per ProductInvestmentList holding, showing scheme name,
 * receipt number, payment frequency, rupee amounts, interest rate and dates. onBindViewHolder
 * fills each card and wires taps that hand control back to the hosting InvestmentCategoryWise
 * activity (details, buy more, sell) or to the ShareScheme callback (share link). Product id and
 * name come from that activity's fixedDepositeInvestmentFragment rather than from the row, so the
 * context must be that activity. The language code, read once in the constructor, is forwarded to
 * the details screen.
 */
package com.ralvodex.production.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.activity.InvestmentCategoryWise;
import com.ralvodex.production.activity.ProductDetailsActivity;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoBoldTextView;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.model.ContentBasedLink.ContentBasedLinkrequest;
import com.ralvodex.production.model.FD_Scheme;
import com.ralvodex.production.model.investment.ProductInvestmentList;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;

import com.google.gson.Gson;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public class NCDInvestmentAdapter extends RecyclerView.Adapter<NCDInvestmentAdapter.MyViewHolder> {

    /**
     * Cast to InvestmentCategoryWise in the click handlers, so it must be that activity; it also
     * supplies strings and drawables.
     */
    Context context;
    /**
     * Rebuilt on each buy-more tap and holds only the tapped scheme.
     */
    ArrayList<FD_Scheme> selectedSchemeList;
    /**
     * Two fixed decimals for the interest rate, e.g. 8.5 becomes "8.50".
     */
    private DecimalFormat df = new DecimalFormat("#0.00");
    private DecimalFormat dfPercent = new DecimalFormat("#0.0000");
    /**
     * Groups amounts by the English-India locale with at most three fraction digits by default,
     * e.g. 2500.5 becomes "2,500.5".
     */
    private Format numberFormat = NumberFormat.getNumberInstance(new Locale("en", "in"));
    private Animation slideDown, slideUp;
    private ArrayList<ProductInvestmentList> dataList;
    /**
     * 1 for English, 2 for Hindi; sent to the details screen as the text "1" or "2".
     */
    private int Language = 1;
    private ShareScheme shareScheme;
    /**
     * Replaced with a fresh request on each share tap.
     */
    private ContentBasedLinkrequest contentBasedLinkrequest;

    public NCDInvestmentAdapter(Context context, ArrayList<ProductInvestmentList> dataList, ShareScheme shareScheme) {
        this.context = context;
        this.dataList = dataList;
        this.shareScheme = shareScheme;
        slideUp = AnimationUtils.loadAnimation(context, R.anim.slidedown_out);
        slideDown = AnimationUtils.loadAnimation(context, R.anim.slidedown_in);
        // Any other stored language, or a failure such as a null value reaching equalsIgnoreCase,
        // leaves Language at 1.
        try {
            if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", context).equalsIgnoreCase("en")) {
                Language = 1;
            } else if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", context).equalsIgnoreCase("hi")) {
                Language = 2;
            } else {
                Language = 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of an exception.
        return (dataList != null) ? dataList.size() : 0;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Any exception, such as new BigDecimal rejecting a non-numeric amount, ends binding at
        // that step. Every field and listener after it stays unset for the row, and the catch only
        // logs.
        try {
            final ProductInvestmentList investments = dataList.get(position);

            // Each text field is filled only when its value is non-null, non-empty and not the
            // literal "null"; otherwise the view keeps whatever text it already had.
            if (investments.getSchemeName() != null && !investments.getSchemeName().equals("") && !investments.getSchemeName().equalsIgnoreCase("null")) {
                holder.tv_name.setText(investments.getSchemeName());
            }

            if (investments.getReceiptNumber() != null && !investments.getReceiptNumber().equals("") && !investments.getReceiptNumber().equalsIgnoreCase("null")) {
                holder.txt_folio_number.setText(investments.getReceiptNumber());
            }

            if (investments.getPaymentFrequency() != null && !investments.getPaymentFrequency().equals("") && !investments.getPaymentFrequency().equalsIgnoreCase("null")) {
                holder.tv_units_date.setText(investments.getPaymentFrequency());
            }

            if (investments.getInvestedValue() != null && !investments.getInvestedValue().equals("") && !investments.getInvestedValue().equalsIgnoreCase("null")) {
                // Amounts show as the rupee string, a space and the grouped number. BigDecimal
                // keeps the parsed value exact until formatting.
                holder.tv_bought_at_val.setText(context.getResources().getString(R.string.rs) + " " + numberFormat.format(new BigDecimal(investments.getInvestedValue())));
            }

            if (investments.getMaturityAmount() != null && !investments.getMaturityAmount().equals("") && !investments.getMaturityAmount().equalsIgnoreCase("null")) {
                holder.tv_currentvalue_val.setText(context.getResources().getString(R.string.rs) + " " + numberFormat.format(new BigDecimal(investments.getMaturityAmount())));
            }

            if (investments.getRealisedGain() != null && !investments.getRealisedGain().equals("") && !investments.getRealisedGain().equalsIgnoreCase("null")) {
                holder.tv_realized_gain.setText(context.getResources().getString(R.string.rs) + " " + numberFormat.format(new BigDecimal(investments.getRealisedGain())));
            }

            if (investments.getAccumulatedGain() != null && !investments.getAccumulatedGain().equals("") && !investments.getAccumulatedGain().equalsIgnoreCase("null")) {
                holder.tv_unrealized_gain.setText(context.getResources().getString(R.string.rs) + " " + numberFormat.format(new BigDecimal(investments.getAccumulatedGain())));
            }

            if (investments.getTotalGain() != null && !investments.getTotalGain().equals("") && !investments.getTotalGain().equalsIgnoreCase("null")) {
                holder.tv_dividends_paid.setText(context.getResources().getString(R.string.rs) + " " + numberFormat.format(new BigDecimal(investments.getTotalGain())));
            }

            holder.tvDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ProductDetailsActivity.class);
                    // Product id comes from the activity's fragment and AMCCode from this row.
                    intent.putExtra("productId", ((InvestmentCategoryWise) context).fixedDepositeInvestmentFragment.ProductId);
                    intent.putExtra("language", String.valueOf(Language));
                    intent.putExtra("AMCCode", investments.getAMCCode());
                    context.startActivity(intent);
                }
            });

            Utility.setFlavor_ShareIcon(holder.share_btn);

            // The share request is built anew on each tap, and dataList.get(position) reads whatever
            // entry sits at this position at that moment. Referral type is a fixed value; product
            // and category come from the activity's fragment and the scheme code from the row.
            holder.share_btn.setOnClickListener(view -> {
                contentBasedLinkrequest = new ContentBasedLinkrequest();
                contentBasedLinkrequest.setUid(SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", context));
                contentBasedLinkrequest.setContentBasedReferralTypeId("3");
                contentBasedLinkrequest.setProductName(dataList.get(position).getSchemeName());
                contentBasedLinkrequest.setActionName("BuyProduct");
                contentBasedLinkrequest.setReferralCode("");
                // Integer.parseInt throws inside the tap if ProductId is not numeric. The same
                // ProductId text also fills the category id.
                contentBasedLinkrequest.setProductId(Integer.parseInt(((InvestmentCategoryWise) context).fixedDepositeInvestmentFragment.ProductId));
                contentBasedLinkrequest.setProductCategoryId(((InvestmentCategoryWise) context).fixedDepositeInvestmentFragment.ProductId);
                contentBasedLinkrequest.setAppOrWeb("App");
                contentBasedLinkrequest.setRedirectURL("");
                contentBasedLinkrequest.setSchemeCode(investments.getSchemeCode());
                contentBasedLinkrequest.setControllerName("Users");
                Gson gson = new Gson();
                String jsonRequest = gson.toJson(contentBasedLinkrequest);
                Utils.showLog("FDBuildWealthActivity", "GenerateContentBasedLink_URL-> " + jsonRequest);
                // The adapter sends nothing itself: it passes the endpoint, the JSON body, the
                // host class name and a "share_btn" tag to the callback, with true and 1 as the
                // first two arguments.
                shareScheme.onShareScheme(true, 1, "https://api.fundsapp.example/api/GenerateContentBasedLink", jsonRequest, context.getClass().toString(), "share_btn");
            });



            // Every bind collapses the gain section, so a re-bound card starts closed.
            if (holder.ll_gain_root != null) {
                holder.ll_gain_root.setVisibility(View.GONE);
            }
            holder.layout_see_transaction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // isShown also checks the ancestors, so the tap opens the section whenever it
                    // is not actually visible on screen.
                    if (holder.ll_gain_root.isShown()) {
                        holder.ll_gain_root.setVisibility(View.GONE);
                    } else {
                        holder.ll_gain_root.setVisibility(View.VISIBLE);
                    }
                }
            });

            holder.buy_more_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A new single-entry list carries the tapped scheme's ratings, ROI date, name
                    // and code to buyMore. It goes along with the parsed product id, the product
                    // name and the row's invested value.
                    selectedSchemeList = new ArrayList<>();
                    FD_Scheme scheme = new FD_Scheme();
                    scheme.setRatings(investments.getRatings());
                    scheme.setROIDate(investments.getROIDate());
                    scheme.setSchemeBaseName(investments.getSchemeName());
                    scheme.setSchemeCode(investments.getSchemeCode());
                    selectedSchemeList.add(scheme);
                    ((InvestmentCategoryWise) context).buyMore(Integer.parseInt(((InvestmentCategoryWise) context).fixedDepositeInvestmentFragment.ProductId), ((InvestmentCategoryWise) context).fixedDepositeInvestmentFragment.product_name, investments.getSchemeName(), selectedSchemeList, investments.getInvestedValue());
                }
            });

            holder.layout_sell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The sell popup opens only when the scheme has a name; its message is the
                    // localized sell text, a space and that name.
                    if (investments.getSchemeName() != null) {
                        ((InvestmentCategoryWise) context).sellInvestmentPopup(investments.getSchemeName(), context.getResources().getString(R.string.sell_other_investment) + " " + investments.getSchemeName(), ((InvestmentCategoryWise) context).fixedDepositeInvestmentFragment.ProductId);
                    }
                }
            });

            // The sign picks the style. A rate containing "-" shows in red with an orange arrow,
            // e.g. "-7.456" formats to "-7.46" and shows as "7.46%". Any other rate shows in green
            // with a green arrow, e.g. "8.5" shows as "8.50%". A missing rate shows "-" in red.
            if (investments.getInterestRate() != null && !investments.getInterestRate().equals("") && !investments.getInterestRate().equalsIgnoreCase("null")) {
                if (investments.getInterestRate().contains("-")) {
                    Utils.showLog("Transaction_header_AbsoluteValue_%", "-Minus(Down)Red" + "  " + investments.getInterestRate(), "", "");

                    if (investments.getInterestRate() != null && !investments.getInterestRate().equals("") && !investments.getInterestRate().equalsIgnoreCase("null")) {
                        // The minus is stripped after formatting, so the sign shows only through
                        // colour and arrow.
                        holder.returnvalue.setText((df.format(new BigDecimal(investments.getInterestRate()))).replaceAll("-", "") + "%");
                    }
                    holder.returnvalue.setTextColor(Color.parseColor("#C7080F"));
                    Drawable img = ContextCompat.getDrawable(context, R.drawable.orange_arrow);
                    holder.returnvalue.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                } else {
                    Utils.showLog("Transaction_header_AbsoluteValue_%", "Formated Value (Green)", "", "");
                    holder.returnvalue.setText((df.format(new BigDecimal(investments.getInterestRate()))) + "%");
                    holder.returnvalue.setTextColor(Color.parseColor("#0C9A21"));
                    Drawable img = ContextCompat.getDrawable(context, R.drawable.green_arrow);
                    holder.returnvalue.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                }
            } else {
                holder.returnvalue.setText("-");
                holder.returnvalue.setTextColor(Color.parseColor("#C7080F"));
                Drawable img = ContextCompat.getDrawable(context, R.drawable.orange_arrow);
                holder.returnvalue.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
            }

            if (investments.getDateOFInvestment() != null && !investments.getDateOFInvestment().equals("") && !investments.getDateOFInvestment().equalsIgnoreCase("null")) {
                // Only the text before the first "T" goes to Utility.changeDate, which drops the
                // time part of an ISO-style timestamp.
                holder.tv_units.setText(Utility.changeDate(investments.getDateOFInvestment().split("T")[0]));
            }
            if (investments.getMaturityDate() != null && !investments.getMaturityDate().equals("") && !investments.getMaturityDate().equalsIgnoreCase("null")) {
                holder.tv_units_val.setText(Utility.changeDate(investments.getMaturityDate().split("T")[0]));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With the position as view type, each row has its own pool slot and a holder is reused only
     * for the same position. So values left unset during a bind cannot come from a different
     * position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType here equals the row position and is passed to the holder.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.ncd_investment_adapter_items, parent, false);
        return new MyViewHolder(v, viewType);
    }

    /**
     * The host implements this to run the share request; the adapter only builds its arguments.
     */
    public interface ShareScheme {
        void onShareScheme(boolean responce, int readTimeout, String getUlNewURL, String jsonRequest, String screeName, String e_name);
    }

    /**
     * Inner class, so it reads the adapter's context. It looks up the card's views once per
     * inflated row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_nav_details, ll_folio_units, ll_investment;
        CustomRobotoRegularTextView tv_folio, returnvalue;
        CustomRobotoBoldTextView tv_name;
        Button btn_stop;
        CustomRobotoRegularTextView bought_at;
        TextView tv_bought_at_val, tv_currentvalue_val;
        CustomRobotoRegularTextView  tv_units_val, tv_maturity_date, tv_maturity_amount, tv_interest_rate, tv_units, tv_units_date,  txt_folio_number,tv_nav_date,tv_investment_date,tvRealisedGain;
        TextView tv_realized_gain, tv_unrealized_gain, tv_dividends_paid,tv_total_gain,tv_accumulated_gain;
        LinearLayout layout_see_transaction, ll_gain_root, llNavHistory;
        LinearLayout buy_more_layout,llInterestRate, ll_sip,llNav;
        CustomRobotoRegularTextView tvDetails;
        LinearLayout layout_sell;
        Button btn_invest_more;
        ImageView share_btn;
        public MyViewHolder(View view, int viewType) {
            super(view);

            tv_realized_gain=view.findViewById(R.id.tv_realized_gain);
            tv_unrealized_gain=view.findViewById(R.id.tv_unrealized_gain);
            tv_dividends_paid=view.findViewById(R.id.tv_dividends_paid);

            llNavHistory = view.findViewById(R.id.llNavHistory);
            tv_investment_date=view.findViewById(R.id.tv_investment_date);
            tv_maturity_date=view.findViewById(R.id.tv_maturity_date);
            tv_interest_rate=view.findViewById(R.id.tv_interest_rate);
            tv_maturity_amount=view.findViewById(R.id.tv_maturity_amount);
            tv_accumulated_gain=view.findViewById(R.id.tv_accumulated_gain);
            tv_total_gain=view.findViewById(R.id.tv_total_gain);
            tv_units = view.findViewById(R.id.tv_units);
            tv_units_date = view.findViewById(R.id.tv_units_date);
            layout_see_transaction = view.findViewById(R.id.layout_see_transaction);
            ll_gain_root = view.findViewById(R.id.ll_gain_root);
            txt_folio_number = view.findViewById(R.id.txt_folio_number);
            tv_nav_date = view.findViewById(R.id.tv_nav_date);
            ll_nav_details = view.findViewById(R.id.ll_nav_details);
            ll_folio_units = view.findViewById(R.id.ll_folio_units);
            ll_investment = view.findViewById(R.id.ll_investment);
            returnvalue = view.findViewById(R.id.returnvalue);
            tv_folio = view.findViewById(R.id.tv_folio);
            tv_name = view.findViewById(R.id.tv_name);
            btn_stop = view.findViewById(R.id.btn_stop);
            tv_bought_at_val = view.findViewById(R.id.tv_bought_at_val);
            tv_currentvalue_val = view.findViewById(R.id.tv_currentvalue_val);
            tv_units_val = view.findViewById(R.id.tv_units_val);
            buy_more_layout = view.findViewById(R.id.buy_more_layout);
            tvDetails = view.findViewById(R.id.tvDetails);
            layout_sell = view.findViewById(R.id.layout_sell);
            tvRealisedGain = view.findViewById(R.id.tvRealisedGain);
            share_btn=view.findViewById(R.id.share_btn);
            // The nav history and gain sections start hidden, and the fixed labels are set here
            // once per holder rather than on each bind.
            llNavHistory.setVisibility(View.GONE);
            tv_folio.setText(context.getResources().getString(R.string.receipt_number));
            tv_nav_date.setText(context.getResources().getString(R.string.int_payment_freq));
            tv_investment_date.setText(context.getResources().getString(R.string.invest_date));
            tv_maturity_date.setText(context.getResources().getString(R.string.maturity_date_));
            tv_interest_rate.setText(context.getResources().getString(R.string.interest_rate));
            tv_maturity_amount.setText(context.getResources().getString(R.string.maturity_amount));
            tv_accumulated_gain.setText(context.getResources().getString(R.string.accrued_interest));
            tv_total_gain.setText(context.getResources().getString(R.string.total_gain));
            btn_stop.setText(context.getResources().getString(R.string.stop_fixed_deposit));
            tvRealisedGain.setText(context.getResources().getString(R.string.interest_paid));
            ll_gain_root.setVisibility(View.GONE);


        }
    }
}
