/*
 * Binds each FD_Scheme of the basket and writes the user's input back into it: text watchers set
 * the amount and extra fields, spinners set tenure and frequency names, and document taps go to
 * DocUploadListener. refresh must run once the details arrive, since it turns the DocumentList and
 * FieldList JSON into the int flags and names that binding reads. changeStatusImage rebinds one
 * row after an upload. Holders are made per position and their watchers write by that position, so
 * any list handed in later must keep the same order.
 */
package com.ralvodex.production.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.common.CommonKeyUtility;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.interfaces.DocUploadListener;
import com.ralvodex.production.model.FD_Scheme;
import com.ralvodex.production.model.SchemeListManager;
import com.ralvodex.production.util.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the buy basket (FixedDepositBuySchemesActivity), one per scheme: name and rating,
 * amount, tenure and payout frequency (when the scheme offers choices), the extra fields and
 * document photos the scheme asks for, and a share button. What is entered is written straight
 * into the row's FD_Scheme. The scheme's options arrive as raw JSON text (see refresh).
 */
public class FDBuyInvestmentAdapter extends RecyclerView.Adapter<FDBuyInvestmentAdapter.SchemeViewHolder> {

    private Activity mActivity;
    private List<FD_Scheme> schemeList;
    /** The basket screen passes true; nothing in the rows depends on it. */
    private boolean isBuy;
    private FragmentManager fragmentManager;
    private String clientCode;
    private DocUploadListener docUploadListener;
    /** 1 English, 2 Hindi, as sent to GetSchemeListFromProductDetails. */
    private int language;
    /**
     * Receives the share request that a row's share button builds.
     */
    private ShareScheme shareScheme;

    /**
     * Receives the share call: a flag, a read timeout, the endpoint, the built request string, the
     * screen name and the name of the tapped element (as NCDInvestmentAdapter.ShareScheme).
     */
    public interface ShareScheme {
        void onShareScheme(boolean responce, int readTimeout, String getUlNewURL, String jsonRequest, String screeName, String e_name);
    }

    public FDBuyInvestmentAdapter(Activity activity, List<FD_Scheme> schemeList, boolean isBuy, FragmentManager fragmentManager,
                                  String clientCode, DocUploadListener docUploadListener, int language, ShareScheme shareScheme) {
        this.mActivity = activity;
        this.schemeList = schemeList;
        this.isBuy = isBuy;
        this.fragmentManager = fragmentManager;
        this.clientCode = clientCode;
        this.docUploadListener = docUploadListener;
        this.language = language;
        this.shareScheme = shareScheme;
    }

    /** The entries as the user filled them in. */
    public List<FD_Scheme> getSchemeDetailsList() {
        // Returns the live list rather than a copy, holding whatever the watchers and spinners
        // have written so far.
        return schemeList;
    }

    /**
     * Takes the list after the scheme details arrived. DocumentList ([{DocumentType, DocumentName}],
     * types IdentityProof, AddressProof, ChequeProof) gives the documents asked for and their
     * names; FieldList ([{FieldName}]: FatherName, MotherName, CDSLClientID, CDSLDPID, NSDLClientID,
     * NSDLDPID) the extra fields. Each one asked for gets its flag set to 1.
     */
    public void refresh(List<FD_Scheme> list) {
        // The watchers built earlier read this field on each keystroke, so after the swap they
        // write into the new list.
        this.schemeList = list;
        for (FD_Scheme scheme : schemeList) {
            // One try per scheme: malformed JSON stops only this scheme's parsing at the bad
            // entry, flags set before it remain, and it is logged. Other schemes go on. Because
            // documents come first, a bad DocumentList also skips FieldList.
            try {
                JSONArray documents = jsonArray(scheme.getDocumentList());
                for (int i = 0; i < documents.length(); i++) {
                    JSONObject document = documents.getJSONObject(i);
                    // optString gives an empty string for a missing key, which matches no type, so
                    // that entry is ignored, as is any unknown type.
                    String type = document.optString("DocumentType");
                    String name = document.optString("DocumentName");
                    if (type.equalsIgnoreCase("IdentityProof")) {
                        scheme.setGetIdentityProof(1);
                        scheme.setPANDocName(name);
                    } else if (type.equalsIgnoreCase("AddressProof")) {
                        scheme.setGetAddressProof(1);
                        scheme.setDocAadhaarame(name);
                    } else if (type.equalsIgnoreCase("ChequeProof")) {
                        scheme.setGetchequeProof(1);
                        scheme.setDocChequeName(name);
                    }
                }
                JSONArray fields = jsonArray(scheme.getFieldList());
                for (int i = 0; i < fields.length(); i++) {
                    String field = fields.getJSONObject(i).optString("FieldName");
                    if (field.equalsIgnoreCase("FatherName")) {
                        scheme.setGetFatherName(1);
                    } else if (field.equalsIgnoreCase("MotherName")) {
                        scheme.setGetMotherName(1);
                    } else if (field.equalsIgnoreCase("CDSLClientID")) {
                        scheme.setIsCDSLClientID(1);
                    } else if (field.equalsIgnoreCase("CDSLDPID")) {
                        scheme.setIsCDSLDPID(1);
                    } else if (field.equalsIgnoreCase("NSDLClientID")) {
                        scheme.setIsNSDLClientID(1);
                    } else if (field.equalsIgnoreCase("NSDLDPID")) {
                        scheme.setIsNSDLDPID(1);
                    }
                }
            } catch (JSONException e) {
                Utils.showLog("FDBuyInvestmentAdapter", "refresh-> " + e.getMessage());
            }
        }
        // Flags are only ever set to 1 here, never cleared, so refreshing the same objects again
        // keeps earlier flags.
        notifyDataSetChanged();
    }

    /** Shows the new upload state of one row. */
    public void changeStatusImage(List<FD_Scheme> list, int position) {
        this.schemeList = list;
        // Replaces the list reference as refresh does, but rebinds only that one row.
        notifyItemChanged(position);
    }

    private static JSONArray jsonArray(String json) throws JSONException {
        // Null, empty or blank text gives an empty array, so nothing is asked for. Any other text
        // must be a JSON array, or JSONException is thrown.
        return json == null || json.trim().isEmpty() ? new JSONArray() : new JSONArray(json);
    }

    /** The "Name" values of a [{...Name}] list, e.g. TenureName of TenureDropdownList. */
    private static List<String> names(String json, String key) {
        List<String> names = new ArrayList<>();
        try {
            JSONArray array = jsonArray(json);
            for (int i = 0; i < array.length(); i++) {
                // A missing key adds an empty string, which still counts as a choice;
                // [{"TenureName":"12 Months"},{}] gives "12 Months" and an empty entry.
                names.add(array.getJSONObject(i).optString(key));
            }
        } catch (JSONException e) {
            // On malformed JSON, the names read before the error are still returned.
            Utils.showLog("FDBuyInvestmentAdapter", "names-> " + e.getMessage());
        }
        return names;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return schemeList != null ? schemeList.size() : 0;
    }

    /**
     * Each position is its own view type, so a holder (with its watchers) only ever serves the
     * row it was made for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public SchemeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the position (see getItemViewType), handed to the holder so its watchers
        // know their row.
        View v = LayoutInflater.from(mActivity).inflate(R.layout.fd_row_buy_scheme, parent, false);
        return new SchemeViewHolder(v, viewType);
    }

    @Override
    public void onBindViewHolder(SchemeViewHolder holder, int position) {
        FD_Scheme scheme = schemeList.get(position);
        holder.txt_scheme_name.setText(scheme.getSchemeBaseName());
        // A null rating shows as empty text.
        holder.txt_rating.setText(scheme.getRatings() != null ? scheme.getRatings() : "");
        if (scheme.getOtherProductMINAmount() != null && scheme.getOtherProductMINAmount() > 0) {
            holder.txt_min_amount.setVisibility(View.VISIBLE);
            // Shown only above zero, with a trailing dot and zeros removed: 5000.0 prints as 5000,
            // while 5000.5 stays unchanged.
            holder.txt_min_amount.setText(mActivity.getString(R.string.fd_min_amount) + " "
                    + String.valueOf(scheme.getOtherProductMINAmount()).replaceAll("\\.0*$", ""));
        } else {
            holder.txt_min_amount.setVisibility(View.GONE);
        }
        // setText is skipped when the field already shows the amount, so the cursor keeps its
        // place. When setText does run, the amount watcher fires and stores the trimmed text. A
        // null amount leaves the field as it is.
        if (scheme.getAmount() != null && !scheme.getAmount().equals(holder.edit_amount.getText().toString())) {
            holder.edit_amount.setText(scheme.getAmount());
        }

        // The choice lists are parsed again from JSON on every bind.
        bindChoices(holder.ll_tenure, holder.spinner_tenure, names(scheme.getTenureDropdownList(), "TenureName"), scheme.getTenureName(), scheme::setTenureName);
        bindChoices(holder.ll_frequency, holder.spinner_frequency, names(scheme.getSchemeFrequencyList(), "FrequencyName"), scheme.getFrequencyName(), scheme::setFrequencyName);

        // These flags come from refresh; any value other than 1 hides the field.
        holder.edit_father_name.setVisibility(scheme.isGetFatherName() == 1 ? View.VISIBLE : View.GONE);
        holder.edit_mother_name.setVisibility(scheme.isGetMotherName() == 1 ? View.VISIBLE : View.GONE);
        holder.edit_cdsl_client_id.setVisibility(scheme.getIsCDSLClientID() == 1 ? View.VISIBLE : View.GONE);
        holder.edit_cdsl_dp_id.setVisibility(scheme.getIsCDSLDPID() == 1 ? View.VISIBLE : View.GONE);
        holder.edit_nsdl_client_id.setVisibility(scheme.getIsNSDLClientID() == 1 ? View.VISIBLE : View.GONE);
        holder.edit_nsdl_dp_id.setVisibility(scheme.getIsNSDLDPID() == 1 ? View.VISIBLE : View.GONE);

        // The three slots use the flags and names that refresh filled in, along with each slot's
        // upload state.
        bindDocument(holder.ll_doc_pan, holder.txt_doc_pan, holder.img_doc_pan, scheme.isGetIdentityProof(), scheme.getPANDocName(), scheme.getUploadIdentityProof(), scheme, holder);
        bindDocument(holder.ll_doc_address, holder.txt_doc_address, holder.img_doc_address, scheme.isGetAddressProof(), scheme.getDocAadhaarame(), scheme.getUploadAddressProof(), scheme, holder);
        bindDocument(holder.ll_doc_cheque, holder.txt_doc_cheque, holder.img_doc_cheque, scheme.isGetchequeProof(), scheme.getDocChequeName(), scheme.getUploadchequeProof(), scheme, holder);

        // The request is built when tapped, so it uses the scheme's values at that moment.
        holder.img_share.setOnClickListener(view -> {
            try {
                // The same request NCDInvestmentAdapter builds for a holding, for this scheme and
                // the basket's product.
                JSONObject request = new JSONObject();
                request.put("Uid", SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", mActivity));
                request.put("ContentBasedReferralTypeId", "3");
                request.put("ProductName", scheme.getSchemeBaseName());
                request.put("ActionName", "BuyProduct");
                request.put("ReferralCode", "");
                request.put("ProductId", SchemeListManager.getCategoryId());
                // ProductId takes getCategoryId's value as is, while ProductCategoryId takes its
                // String form.
                request.put("ProductCategoryId", String.valueOf(SchemeListManager.getCategoryId()));
                request.put("AppOrWeb", "App");
                request.put("RedirectURL", "");
                request.put("SchemeCode", scheme.getSchemeCode());
                request.put("ControllerName", "Users");
                // true and 1 are passed through unchanged. The screen name is Class.toString of
                // the activity, so it begins with "class ". A JSONException is logged and nothing
                // is shared.
                shareScheme.onShareScheme(true, 1, CommonKeyUtility.GenerateContentBasedLink, request.toString(), mActivity.getClass().toString(), "share_btn");
            } catch (JSONException e) {
                Utils.showLog("FDBuyInvestmentAdapter", "share-> " + e.getMessage());
            }
        });
    }

    /**
     * A one-method setter shared by the spinners and the text watchers, so a method reference such
     * as scheme::setTenureName, or a lambda, can write a value into the FD_Scheme.
     */
    private interface Choice {
        void set(String value);
    }

    /** A drop-down of the scheme's choices, hidden when there are none; the pick is written back. */
    private void bindChoices(LinearLayout container, Spinner spinner, List<String> choices, String current, Choice choice) {
        // With no choices, nothing is written back, so the scheme keeps whatever name it had.
        if (choices.isEmpty()) {
            container.setVisibility(View.GONE);
            return;
        }
        container.setVisibility(View.VISIBLE);
        // A new ArrayAdapter is built on each bind from the freshly parsed names.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_item, choices);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        if (current != null && choices.contains(current)) {
            spinner.setSelection(choices.indexOf(current));
        } else {
            // A saved pick that is no longer offered, or no pick at all, is replaced at once by
            // the first choice. With choices "12" and "24" and a null current value, the scheme
            // gets "12" without any user action.
            choice.set(choices.get(0));
        }
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same list the spinner shows, so the stored name always
                // matches the row picked.
                choice.set(choices.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /** One document asked for: its name and upload state; a tap asks the screen for a photo. */
    private void bindDocument(LinearLayout container, TextView name, ImageView status, int asked, String documentName, int uploadState,
                              FD_Scheme scheme, SchemeViewHolder holder) {
        // Any value other than 1 hides the slot and leaves it without a click handler.
        if (asked != 1) {
            container.setVisibility(View.GONE);
            return;
        }
        container.setVisibility(View.VISIBLE);
        name.setText(documentName);
        // Only state 2 counts as uploaded; every other value shows the upload icon.
        status.setImageResource(uploadState == 2 ? R.drawable.fd_ic_doc_uploaded : R.drawable.fd_ic_doc_upload);
        container.setOnClickListener(view ->
                docUploadListener.onDocUpload(documentName, scheme, status, holder.getAdapterPosition(), schemeList));
    }

    public class SchemeViewHolder extends RecyclerView.ViewHolder {
        TextView txt_scheme_name, txt_rating, txt_min_amount, txt_doc_pan, txt_doc_address, txt_doc_cheque;
        EditText edit_amount, edit_father_name, edit_mother_name, edit_cdsl_client_id, edit_cdsl_dp_id, edit_nsdl_client_id, edit_nsdl_dp_id;
        LinearLayout ll_tenure, ll_frequency, ll_doc_pan, ll_doc_address, ll_doc_cheque;
        Spinner spinner_tenure, spinner_frequency;
        ImageView img_doc_pan, img_doc_address, img_doc_cheque, img_share;

        /** position: the row this holder serves (its view type); the watchers write into it. */
        public SchemeViewHolder(View itemView, int position) {
            super(itemView);
            txt_scheme_name = itemView.findViewById(R.id.txt_scheme_name);
            txt_rating = itemView.findViewById(R.id.txt_rating);
            txt_min_amount = itemView.findViewById(R.id.txt_min_amount);
            edit_amount = itemView.findViewById(R.id.edit_amount);
            ll_tenure = itemView.findViewById(R.id.ll_tenure);
            spinner_tenure = itemView.findViewById(R.id.spinner_tenure);
            ll_frequency = itemView.findViewById(R.id.ll_frequency);
            spinner_frequency = itemView.findViewById(R.id.spinner_frequency);
            edit_father_name = itemView.findViewById(R.id.edit_father_name);
            edit_mother_name = itemView.findViewById(R.id.edit_mother_name);
            edit_cdsl_client_id = itemView.findViewById(R.id.edit_cdsl_client_id);
            edit_cdsl_dp_id = itemView.findViewById(R.id.edit_cdsl_dp_id);
            edit_nsdl_client_id = itemView.findViewById(R.id.edit_nsdl_client_id);
            edit_nsdl_dp_id = itemView.findViewById(R.id.edit_nsdl_dp_id);
            ll_doc_pan = itemView.findViewById(R.id.ll_doc_pan);
            txt_doc_pan = itemView.findViewById(R.id.txt_doc_pan);
            img_doc_pan = itemView.findViewById(R.id.img_doc_pan);
            ll_doc_address = itemView.findViewById(R.id.ll_doc_address);
            txt_doc_address = itemView.findViewById(R.id.txt_doc_address);
            img_doc_address = itemView.findViewById(R.id.img_doc_address);
            ll_doc_cheque = itemView.findViewById(R.id.ll_doc_cheque);
            txt_doc_cheque = itemView.findViewById(R.id.txt_doc_cheque);
            img_doc_cheque = itemView.findViewById(R.id.img_doc_cheque);
            img_share = itemView.findViewById(R.id.img_share);

            // Watchers are added once, in the constructor and never in bind, so they never pile
            // up. Each one writes to the scheme at this holder's position in whatever list
            // schemeList holds at that moment.
            edit_amount.addTextChangedListener(watcher(text -> schemeList.get(position).setAmount(text)));
            edit_father_name.addTextChangedListener(watcher(text -> schemeList.get(position).setFatherName(text)));
            edit_mother_name.addTextChangedListener(watcher(text -> schemeList.get(position).setMotherName(text)));
            edit_cdsl_client_id.addTextChangedListener(watcher(text -> schemeList.get(position).setCdslClientId(text)));
            edit_cdsl_dp_id.addTextChangedListener(watcher(text -> schemeList.get(position).setCdslDPId(text)));
            edit_nsdl_client_id.addTextChangedListener(watcher(text -> schemeList.get(position).setNsdllClientId(text)));
            edit_nsdl_dp_id.addTextChangedListener(watcher(text -> schemeList.get(position).setNsdlDPId(text)));
        }
    }

    /**
     * Only afterTextChanged acts, and it stores trimmed text, so typing " 5000 " stores "5000".
     */
    private static TextWatcher watcher(Choice choice) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                choice.set(s.toString().trim());
            }
        };
    }
}
