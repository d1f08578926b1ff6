/*
 * Binds a list of mandate records to list rows, showing amount, status, creation date and bank
 * details, and choosing which row actions to show from each mandate's type name and status.
 * getView reuses recycled row views, so it sets every control's visibility and listener on each
 * bind, while expand/collapse and terms agreement are kept on the mandate items themselves. Print,
 * email and remove are passed to MandateEmailListener, and file upload is passed to UploadMandate.
 * For mandates of type "N" with flag "1", a CountDownTimer kept in the row view's tag holds the
 * authorization button disabled until a wait after creation has passed. Pressing that button shows
 * a progress dialog and sends a request through ApiClient, whose reply returns to this adapter's
 * ApiCallback methods; each of them dismisses the dialog.
 */
package com.ralvodex.production.adapter;

import com.bumptech.glide.Glide;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.ralvodex.production.R;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.fragment.InvestmentsFragment;
import com.ralvodex.production.interfaces.ApiCallback;
import com.ralvodex.production.interfaces.MandateEmailListener;
import com.ralvodex.production.interfaces.UploadMandate;
import com.ralvodex.production.model.ObjMandateList;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.Utils_Functions;
import com.ralvodex.production.util.retrofitClient.ApiClient;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.load.engine.GlideException;

import retrofit2.Response;

import okhttp3.ResponseBody;

import java.text.Format;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.target.Target;

public class MandateListAdapter extends BaseAdapter implements ApiCallback {
    private ArrayList<ObjMandateList> objMandateList;
    private Activity activity;
    private LayoutInflater inflater;
    /**
     * Row count reported by getCount. It is set apart from the list, and getView reads the list at
     * every position below it, so the list must hold at least this many items.
     */
    private int size;
    private MandateEmailListener mandateEmailListener;
    /**
     * Indian grouping for the en-IN locale, so 150000 is shown as 1,50,000.
     */
    private Format numberFormat = NumberFormat.getNumberInstance(new Locale("en", "in"));
    /**
     * Used to recompute the list's height when a row expands or collapses, and passed to the
     * remove listener.
     */
    private ListView listView;
    public UploadMandate mUploadMandate;
    private boolean isTnC_Mandate=false;

    public MandateListAdapter(MandateEmailListener mandateEmailListener, int size, ListView listView, ArrayList<ObjMandateList> objMandateList, Activity activity, UploadMandate mUploadMandate) {
        this.activity = activity;
        this.mandateEmailListener = mandateEmailListener;
        this.objMandateList = objMandateList;
        this.listView = listView;
        this.size = size;
        // The inflater is fetched once from the activity and reused for every new row.
        inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        this.mUploadMandate = mUploadMandate;
    }

    @Override
    public int getCount() {
        // Returns the count given to the constructor or to refresh, not the list's own size.
        return size;
    }

    @Override
    public ObjMandateList getItem(int position) {
        return objMandateList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids follow list order and change when refresh
        // reorders the items.
        return position;
    }

    /**
     * This timestamp is shared by every row, so an accepted print tap on one row blocks print on
     * all rows for the next five seconds.
     */
    private long mLastClickTime = 0;

    @Override
    public View getView(int position, final View convertView, ViewGroup parent) {
        final ObjMandateList mandate = objMandateList.get(position);
        View viewMandate = convertView;
        // A new row is inflated only when there is no recycled view. That is why each control
        // below is set in both branches of every condition.
        if (convertView == null)
            viewMandate = inflater.inflate(R.layout.mandate_row, parent, false);

        TextView mandatId_lable_tv = viewMandate.findViewById(R.id.mandate_id_label);
        TextView mandateId_tv = viewMandate.findViewById(R.id.txt_mandate_id);
        LinearLayout ll_client_mandate_upload_checkbox = viewMandate.findViewById(R.id.ll_client_mandate_upload_checkbox);
        CheckBox cb_client_mandate_upload = viewMandate.findViewById(R.id.cb_client_mandate_upload);
        TextView tv_client_mandate_upload = viewMandate.findViewById(R.id.tv_client_mandate_upload);

        TextView amount_tv = viewMandate.findViewById(R.id.txt_mandate_amount);
        TextView status_tv = viewMandate.findViewById(R.id.txt_mandate_status);
        TextView date_tv = viewMandate.findViewById(R.id.txt_mandate_date);
        TextView bank_tv = viewMandate.findViewById(R.id.txt_mandate_bank);
        TextView account_tv = viewMandate.findViewById(R.id.txt_mandate_account);
        TextView ifsc_code_tv = viewMandate.findViewById(R.id.txt_mandate_ifsc);
        LinearLayout layout_view_more = viewMandate.findViewById(R.id.layout_view_more);
        LinearLayout layout_view_less = viewMandate.findViewById(R.id.layout_view_less);
        LinearLayout layout_print = viewMandate.findViewById(R.id.layout_print);
        LinearLayout layout_copy_umrn = viewMandate.findViewById(R.id.layout_copy_umrn);
        LinearLayout layout_email = viewMandate.findViewById(R.id.layout_email);
        TextView remove = viewMandate.findViewById(R.id.remove_btn);
        LinearLayout layout_more_items = viewMandate.findViewById(R.id.layout_more_items);
        CustomRobotoRegularTextView tv_authorization_url = viewMandate.findViewById(R.id.tv_authorization);
        ImageView upload_image_applicant_1_preview = viewMandate.findViewById(R.id.upload_image_applicant_1_preview);
        CustomRobotoRegularTextView txt_wait_msg = viewMandate.findViewById(R.id.txt_wait_msg);

        // Null or empty values are shown as blank text rather than the string "null".
        mandateId_tv.setText(TextUtils.isEmpty(mandate.getMandateId()) ? "" : mandate.getMandateId());
        mandatId_lable_tv.setText(TextUtils.isEmpty(mandate.getMandateTypeName()) ? "" : mandate.getMandateTypeName());


        // client upload of a physical bank mandate
        boolean isPhysicalBank_Mandate_status = mandate.getMandateTypeName().equalsIgnoreCase("Physical Bank Mandate") &&
                (mandate.getStatus().equalsIgnoreCase("MANDATE REGISTRATION DONE SUCCESSFULLY") || mandate.getStatus().equalsIgnoreCase("Registered by Member")
                        || mandate.getStatus().equalsIgnoreCase("REJECT") || mandate.getStatus().equalsIgnoreCase("SCAN IMAGE NOT UPLOADED"));

        // The type name must be "Physical Bank Mandate" and the status one of four values, all
        // compared ignoring case. Type name and status are read without a null check here.
        if (isPhysicalBank_Mandate_status) {
            tv_client_mandate_upload.setVisibility(View.VISIBLE);
            layout_print.setVisibility(View.VISIBLE);
            layout_email.setVisibility(View.VISIBLE);

            // The login role is read from shared preferences under "LOGIN ROLE". Role 5 gets no
            // agreement checkbox.
            if (SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", activity.getApplicationContext()) == 5) {
                ll_client_mandate_upload_checkbox.setVisibility(View.GONE);
                // isTnC_Mandate is one flag for the whole adapter, set by a role-5 bind. Other roles
                // agree row by row, and each mandate keeps its own checkbox state.
                isTnC_Mandate = true;
            } else {
                Utils.showLog("MandateView", "->IsFileUploaded(): " + mandate.getIsFileUploaded() + ",        MandateTypeName: " + mandate.getMandateTypeName() + ",     Status : " + mandate.getStatus());
                ll_client_mandate_upload_checkbox.setVisibility(View.VISIBLE);
            }
            // A tap anywhere on the checkbox's wrapper row is forwarded as a click, so it toggles
            // the checkbox.
            ll_client_mandate_upload_checkbox.setOnClickListener(view -> cb_client_mandate_upload.performClick());
            // Listeners are reattached on every bind because the row view may be recycled. The
            // checkbox's checked state is then restored from the item.
            cb_client_mandate_upload.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                // The selected state and the item's agreement flag both follow the checked state.
                if (compoundButton.isChecked()) {
                    cb_client_mandate_upload.setSelected(true);
                    mandate.setIsTnCAgreed(true);
                } else {
                    cb_client_mandate_upload.setSelected(false);
                    mandate.setIsTnCAgreed(false);
                }
            });
            // The new listener is attached before the checked state is restored. A recycled
            // checkbox therefore writes into this mandate, not into the one it showed before.
            cb_client_mandate_upload.setChecked(mandate.getIsTnCAgreed());
            tv_client_mandate_upload.setOnClickListener(view -> {
                Utils.showLog("MandateListAdapter", "Client_Mandate_Upload-> MandateId-> " + mandate.getMandateId() + ",   ClientCode -> " + mandate.getClientCode());
                // Upload goes through only for role 5 or when this mandate's terms were agreed;
                // otherwise the user is asked to agree first.
                if (isTnC_Mandate || mandate.getIsTnCAgreed())
                    mUploadMandate.mandateFileUpload(String.valueOf(mandate.getMandateId()), String.valueOf(mandate.getClientCode()));
                else
                    Utils.showToast_Long(activity.getApplicationContext(), "Please Agree Terms & Conditions..!!");
            });
            // show the already uploaded mandate image
            if (!mandate.getUploadedFileName().isEmpty()) {
                upload_image_applicant_1_preview.setVisibility(View.VISIBLE);
                upload_image_applicant_1_preview.setEnabled(true);
                // The preview loads the stored file name appended to a fixed base address. The
                // placeholder drawable is shown while loading.
                Glide.with(activity)
                        .load("https://api.mandates.example/" + mandate.getUploadedFileName())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                Utils.showLog("Content_detail", "onLoadFailed ", "", "");
                                // Returning false leaves Glide to handle the failure its normal
                                // way.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                Utils.showLog("Content_detail", "onResourceReady ", "", "");
                                // The bitmap is set directly, and returning false still lets Glide
                                // deliver the resource into the same view.
                                upload_image_applicant_1_preview.setImageBitmap(((BitmapDrawable) resource).getBitmap());
                                return false;
                            }
                        })
                        .apply(new RequestOptions().placeholder(R.drawable.ic_image_error))
                        .into(upload_image_applicant_1_preview);
            } else {
                // With no uploaded file name, the preview is hidden.
                upload_image_applicant_1_preview.setVisibility(View.GONE);
            }
        } else {
            // A recycled row view may come from a physical mandate: hide its print, email and
            // upload controls and its preview.
            tv_client_mandate_upload.setVisibility(View.GONE);
            layout_print.setVisibility(View.GONE);
            layout_email.setVisibility(View.GONE);
            ll_client_mandate_upload_checkbox.setVisibility(View.GONE);
            upload_image_applicant_1_preview.setVisibility(View.GONE);
        }

        // A null amount gives blank text. For example, 25000 is shown as "Rs. 25,000".
        amount_tv.setText(mandate.getAmount() != null ? "Rs. " + numberFormat.format(mandate.getAmount()) : "");
        // Only the part of the created date before the first "T" is passed to Utility.changeDate.
        date_tv.setText(TextUtils.isEmpty(mandate.getCreatedDate()) ? "" : Utility.changeDate(mandate.getCreatedDate().split("T")[0]));

        status_tv.setText(TextUtils.isEmpty(mandate.getStatus()) ? "" : mandate.getStatus());
        bank_tv.setText(TextUtils.isEmpty(mandate.getBANK()) ? "" : mandate.getBANK());
        account_tv.setText(TextUtils.isEmpty(mandate.getAccountNumber()) ? "" : mandate.getAccountNumber());
        ifsc_code_tv.setText(TextUtils.isEmpty(mandate.getIFSCCode()) ? "" : mandate.getIFSCCode());

        layout_print.setOnClickListener(v -> {
            Utils.showLog("MandateListAdapter", "Click_Print-> objMandateList");
            // Taps less than 5000 ms after the last accepted one are ignored. For example, a tap 3
            // s after the first does nothing and does not move the timestamp, so a tap at 5.5 s
            // goes through.
            if ((SystemClock.elapsedRealtime() - mLastClickTime) < 5000) {
                Utils.showLog("Print", "Prevent");
                return;
            }
            Utils.showLog("Print", "Click");
            mLastClickTime = SystemClock.elapsedRealtime();
            mandateEmailListener.mandatePrintListener(mandate);
        });

        // Remove appears for three statuses. "REJECT", which allows upload above, is not one of
        // them.
        if ((mandate.getStatus().equalsIgnoreCase("MANDATE REGISTRATION DONE SUCCESSFULLY")) || (mandate.getStatus().equalsIgnoreCase("REGISTERED BY MEMBER"))
                || (mandate.getStatus().equalsIgnoreCase("SCAN IMAGE NOT UPLOADED"))) {
            remove.setVisibility(View.VISIBLE);
        } else {
            remove.setVisibility(View.GONE);
        }
        // e-mandate authorization
        if (mandate.getMandateTypeName().equalsIgnoreCase("E-NACH")) {
            // Rows with type name E-NACH show the authorization button unless the status is
            // "APPROVED" or "UNDER PROCESSING". Rows of any other type never show it.
            if (mandate.getStatus().equalsIgnoreCase("APPROVED")) {
                tv_authorization_url.setVisibility(View.GONE);

            } else if (mandate.getStatus().equalsIgnoreCase("UNDER PROCESSING")) {
                tv_authorization_url.setVisibility(View.GONE);

            } else {
                tv_authorization_url.setVisibility(View.VISIBLE);
            }
        } else {
            tv_authorization_url.setVisibility(View.GONE);
        }

        // Email passes this row's mandate to the listener.
        layout_email.setOnClickListener(v -> mandateEmailListener.mandateEmailListener(mandate));

        remove.setOnClickListener(v -> {
            // Removal first asks for confirmation. The listener is called only from the dialog's
            // yes button.
            showDialogValidation(mandate, activity, activity.getString(R.string.confirm_Delete), listView);
        });

        // A null or empty type name is treated as "", so the comparison cannot fail on null.
        boolean isNetBankingMandate = (TextUtils.isEmpty(mandate.getMandateTypeName()) ? "" : mandate.getMandateTypeName()).equalsIgnoreCase("Net-Banking Mandate");
        if (isNetBankingMandate) {
            layout_copy_umrn.setVisibility(View.VISIBLE);
        } else {
            layout_copy_umrn.setVisibility(View.GONE);
        }

        // The click listener is attached on every row, but it can only be reached on net-banking
        // rows, where the layout is visible. It copies the mandate ID as plain text labelled
        // "MandateId".
        layout_copy_umrn.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Activity.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("MandateId", mandate.getMandateId());
            clipboard.setPrimaryClip(clip);
            Toast.makeText(activity, "copied", Toast.LENGTH_SHORT).show();
        });


        // Expanding stores the flag on the item, recomputes the list view's height because the row
        // grows, then rebinds all rows.
        layout_view_more.setOnClickListener(v -> {
            layout_view_more.setVisibility(View.GONE);
            layout_view_less.setVisibility(View.VISIBLE);
            layout_more_items.setVisibility(View.VISIBLE);
            mandate.setIsFullShown(true);
            Utils_Functions.setListViewHeightBasedOnItems(listView);
            notifyDataSetChanged();
        });


        // Collapsing mirrors expanding: it clears the flag, shrinks the list height and rebinds.
        layout_view_less.setOnClickListener(v -> {
            layout_view_more.setVisibility(View.VISIBLE);
            layout_view_less.setVisibility(View.GONE);
            layout_more_items.setVisibility(View.GONE);
            mandate.setIsFullShown(false);
            Utils_Functions.setListViewHeightBasedOnItems(listView);
            notifyDataSetChanged();
        });

        // Restores the expanded or collapsed state from the item, so a recycled view matches its
        // mandate.
        if (mandate.getIsFullShown()) {
            layout_view_more.setVisibility(View.GONE);
            layout_view_less.setVisibility(View.VISIBLE);
            layout_more_items.setVisibility(View.VISIBLE);
        } else {
            layout_view_more.setVisibility(View.VISIBLE);
            layout_view_less.setVisibility(View.GONE);
            layout_more_items.setVisibility(View.GONE);
        }

        // wait period before the authorization link can be used. A recycled row view may still run
        // the timer of the mandate it showed before: stop it and hide its countdown first.
        if (viewMandate.getTag() instanceof CountDownTimer) {
            ((CountDownTimer) viewMandate.getTag()).cancel();
            txt_wait_msg.setVisibility(View.GONE);
        }
        // The timer applies only when the type is "N" and the flag is "1". Type "N" with any other
        // flag enables the button at once.
        if (mandate.getMandateType() != null && mandate.getMandateType().equalsIgnoreCase("N")) {
            if (mandate.getMandateFlag() != null && mandate.getMandateFlag().equalsIgnoreCase("1")) {

                // The default wait is one minute. A mandate timer value counts minutes, so "3"
                // gives 3 * 60 * 1000 = 180000 ms.
                long waitTime = 60 * 1000;
                if (mandate.getMandateTimer() != null && !TextUtils.isEmpty(mandate.getMandateTimer()))
                    waitTime = Integer.parseInt(mandate.getMandateTimer()) * 60 * 1000L;
                // A remaining time of 0 lets the timer finish almost at once, so an expired or
                // unparsable date leaves the link enabled after the first tick. A new timer is
                // started on every bind of this row and kept on the row view until the next bind.
                viewMandate.setTag(new CountDownTimer(getTimeinMilli(mandate.getCreatedDate(), waitTime), 1000) {
                    public void onTick(long millisUntilFinished) {
                        txt_wait_msg.setVisibility(View.VISIBLE);
                        // Each tick shows minutes and leftover seconds. For example, 125000 ms
                        // gives 2 minutes and 125 - 120 = 5 seconds, so "Please wait... 02:05 ".
                        txt_wait_msg.setText("Please wait... " + String.format("%02d:%02d ", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                        // During the wait the button can't be clicked or enabled, and it gets a
                        // gray background and theme text color.
                        tv_authorization_url.setClickable(false);
                        tv_authorization_url.setEnabled(false);
                        tv_authorization_url.setBackground(activity.getResources().getDrawable(R.drawable.rounded_corner_gray));
                        tv_authorization_url.setTextColor(Utility.getColor_FromTheme_AttrValue(activity, R.attr.theme_BlackColor_12));
                    }

                    // When the wait ends, the message is hidden and the button is enabled with the
                    // green background and text color.
                    public void onFinish() {
                        txt_wait_msg.setVisibility(View.GONE);
                        tv_authorization_url.setClickable(true);
                        tv_authorization_url.setEnabled(true);
                        tv_authorization_url.setBackground(activity.getResources().getDrawable(R.drawable.rounded_corner_solid_green));
                        tv_authorization_url.setTextColor(Utility.getColor_FromTheme_AttrValue(activity, R.attr.theme_GreenColor_5));
                    }
                }.start());
            } else {
                // With no wait needed, the button gets the same enabled look that onFinish gives
                // it.
                txt_wait_msg.setVisibility(View.GONE);
                tv_authorization_url.setClickable(true);
                tv_authorization_url.setEnabled(true);
                tv_authorization_url.setBackground(activity.getResources().getDrawable(R.drawable.rounded_corner_solid_green));
                tv_authorization_url.setTextColor(Utility.getColor_FromTheme_AttrValue(activity, R.attr.theme_GreenColor_5));
            }
        }

        // The authorization request carries this row's mandate ID and client code.
        tv_authorization_url.setOnClickListener(v -> callAuthUrl(mandate.getMandateId(), mandate.getClientCode()));
        return viewMandate;
    }

    private void callAuthUrl(String mandateId, String clientCode) {
        // The progress dialog opened here is closed by whichever callback answers, or by the catch
        // below.
        Common.progressDialog(activity, "Please wait ...");
        JSONObject jsonObject = new JSONObject();
        try {
            // This object is built only for the log line. verifyAuthUrl builds its own request
            // body.
            jsonObject.put("BSEMandateId", mandateId);
            jsonObject.put("Client_code", clientCode);
            Utils.showLog("E-MANDATE", "URL-> https://api.mandates.example/api/GetEMandateAuthURL,    Data->" + jsonObject.toString());
            verifyAuthUrl(clientCode, mandateId);
        } catch (JSONException e) {
            // If building the JSON fails, the error is saved to the exception log and the dialog
            // is dismissed, so the progress dialog does not stay open with no request sent.
            Utility.saveExceptionLog(activity, InvestmentsFragment.TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            e.printStackTrace();
            Common.dismisDialog();
        }
    }

    /**
     * Returns the milliseconds left until creation time plus waitTime. For example, with a mandate
     * created 2 minutes ago and a 3-minute wait, 180000 - 120000 = 60000 remains.
     */
    private long getTimeinMilli(String date, long waitTime) {
        long remaining = 0;
        try {
            String[] createAtArray = date.split("T");
            // The date and time around "T" are joined with a space to match the pattern below. No
            // zone is given, so the text is read in the device's default time zone.
            String createdDate = createAtArray[0] + " " + createAtArray[1];
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyy-MM-dd HH:mm:ss");
            Date created = simpleDateFormat.parse(createdDate);
            Date now = new Date();
            long endTime = created.getTime() + waitTime;
            long nowTime = now.getTime();
            // A wait that has already passed stays 0 instead of going negative.
            if (endTime > nowTime) {
                remaining = endTime - nowTime;
            }
            System.out.println("minutes " + (remaining));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return remaining;
    }

    /**
     * Sends the client code and mandate ID to the verify-authorization endpoint with request code
     * 10020, with this adapter as callback. The same values are also passed as a JSON object with
     * the tag "tv_authorization".
     */
    private void verifyAuthUrl(String clientCode, String bseMandateId) {
        JSONObject object = new JSONObject();
        try {
            object.put("Client_code", clientCode);
            object.put("BSEMandateId", bseMandateId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        new ApiClient().apiRequest(ApiClient.getClient().verifyAuthorizationUrl(clientCode, bseMandateId), this, 10020, activity, MandateListAdapter.class.getSimpleName(), object, "tv_authorization");
    }

    @Override
    public void onResponse(Response<ResponseBody> response, int requestCode, Activity act) {
        try {
            // The dialog is dismissed before anything else, so every path through the reply closes
            // it.
            Common.dismisDialog();
            ResponseBody body = response.body();
            // A null body throws here and ends in the catch, which tells the user it failed.
            Objects.requireNonNull(body);
            String result = body.string();
            Utils.showLog("result", " " + result);
            // The reply must hold a "response" object with "status_code" and "message". A missing
            // key throws and ends in the generic error below.
            JSONObject jsonObject = new JSONObject(result);
            JSONObject responseObject = jsonObject.getJSONObject("response");
            // On status code 200, the message field holds the authorization URL, which is passed
            // on to be shown.
            if (responseObject.getInt("status_code") == 200) {
                String url = responseObject.getString("message");
                Utils.showAuthorizationUrl(act, url);
            } else {
                // Any other status code shows the server's message in a validation dialog.
                String message = responseObject.getString("message");
                Utility.showDialogValidation(act, message);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Common.dismisDialog();
            // Any read, JSON or null-body failure shows the generic internal error text.
            Utility.showDialogValidation(act, act.getString(R.string.error_internal));
        }
    }

    @Override
    public void onError(Response<ResponseBody> response, int requestCode, Activity act) {
        Utils.showLog("error", " " + response);
        Common.dismisDialog();
    }

    @Override
    public void onFailure(Throwable t, int requestCode, Activity act) {
        Utils.showLog("failure", " " + t);
        Common.dismisDialog();
    }

    /**
     * Replaces the list and the row count together, then rebinds all visible rows.
     */
    public void refresh(ArrayList<ObjMandateList> objMandateList, int size) {
        this.objMandateList = objMandateList;
        this.size = size;
        notifyDataSetChanged();
    }

    /**
     * Shows a title-less, transparent-backed confirmation dialog with the given message. Yes
     * passes the mandate and list view to the remove listener and then closes the dialog; no only
     * closes it.
     */
    public void showDialogValidation(ObjMandateList mandate, Activity activity, String msg, ListView listView) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.mandate_confirm_dialog);
        // The window attributes are copied after show and widened to fill the screen in both
        // directions, then written back.
        dialog.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;

        dialog.getWindow().setAttributes(lp);

        CardView yes_btn = dialog.findViewById(R.id.card_lyt_continue);
        CardView no_btn = dialog.findViewById(R.id.card_lyt_cancel);
        CustomRobotoRegularTextView txt_msg = dialog.findViewById(R.id.txt_mesg);
        CustomRobotoRegularTextView txt_title = dialog.findViewById(R.id.txt_title);

        txt_msg.setText(msg);
        // The title is made invisible rather than gone, so it keeps its space in the layout.
        txt_title.setVisibility(View.INVISIBLE);

        no_btn.setOnClickListener(v -> dialog.dismiss());

        yes_btn.setOnClickListener(v -> {
            mandateEmailListener.mandateRemoveListener(mandate, listView);
            dialog.dismiss();
        });
    }
}
