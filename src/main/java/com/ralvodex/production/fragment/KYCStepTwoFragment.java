/*
 * Runs the second KYC step for two addresses side by side. The date helpers fill the birth, issue
 * and expiry fields through one shared picker. The upload helpers launch an image chooser whose
 * result comes back through onActivityResult, and the two verify methods walk a fixed list of
 * fields and report the first one still missing. An upload counts as done only while its image
 * layout is visible: showImage turns that layout on for an image within the 5 MB limit and off for
 * a larger or unreadable one, so verification and upload share that visibility as state. Views
 * must be bound in onCreateView before any of these methods runs.
 */
package com.ralvodex.production.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralvodex.production.R;
import com.ralvodex.production.codeTrooper.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.ralvodex.production.codeTrooper.betterpickers.calendardatepicker.MonthAdapter;
import com.ralvodex.production.customview.CustomRobotoLightTextInputEditText;
import com.ralvodex.production.customview.CustomRobotoLightTextView;
import com.ralvodex.production.customview.CustomRobotoRegularAutoCompleteTextview;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.customview.CustomRobotoThinTextView;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.rey.material.widget.Spinner;

import java.io.InputStream;
import java.util.Calendar;
import java.util.Locale;

/**
 * KYC step two, in its plainest form: the proof of the permanent address (POA) and of the
 * correspondence address (CPOA). Each part has its address fields, the document's number, name
 * and date of birth (the CPOA also its issue and expiry dates), and an upload of the document's
 * image (5 MB at most). Verify checks that a part is filled in. Views are bound by
 * KYCStepTwoFragment_ViewBinding.
 */
public class KYCStepTwoFragment extends BaseFragment {

    /**
     * Request codes route the picker's result back to the right part in onActivityResult; they
     * only need to differ from each other and from any other request this fragment starts.
     */
    private static final int REQUEST_POA_IMAGE = 301;
    private static final int REQUEST_CPOA_IMAGE = 302;
    /**
     * 5 × 1024 × 1024 = 5,242,880 bytes. showImage rejects only sizes strictly above this, so a
     * file of exactly that size is accepted.
     */
    private static final long MAX_IMAGE_BYTES = 5L * 1024 * 1024;

    /**
     * These view fields are set by ButterKnife.bind in onCreateView and cleared by unbind in
     * onDestroyView, so they are null outside that span.
     */
    CustomRobotoRegularAutoCompleteTextview edt_country;
    CustomRobotoRegularAutoCompleteTextview edt_city;
    CustomRobotoRegularAutoCompleteTextview edt_state;
    CustomRobotoLightTextInputEditText edt_pincode;
    CustomRobotoLightTextInputEditText edt_addres_1;
    CustomRobotoLightTextInputEditText edt_addres_2;
    CustomRobotoLightTextInputEditText edt_addres_3;
    CustomRobotoThinTextView txt_add_Account;
    CustomRobotoLightTextView btn_back;
    LinearLayout layout_applicant_2;
    LinearLayout layout_applicant_3;
    CustomRobotoRegularAutoCompleteTextview edt_place_residential_country;
    ScrollView scroll_view;
    LinearLayout ll_poa_layout;
    LinearLayout layout_address_Check;
    /**
     * With layout_upload_image_address and txt_upload_image_address, this image view forms the set
     * that showImage fills after a POA pick.
     */
    ImageView upload_image_address;
    LinearLayout layout_upload_image_address;
    CustomRobotoRegularTextView txt_upload_image_address;
    CustomRobotoRegularAutoCompleteTextview tvDistrict;
    CustomRobotoRegularTextView edtAddrDob;
    CustomRobotoRegularAutoCompleteTextview tvCpCountry;
    CustomRobotoRegularAutoCompleteTextview tvCpCity;
    CustomRobotoRegularAutoCompleteTextview tvCpState;
    CustomRobotoRegularAutoCompleteTextview tvCpDistrict;
    CustomRobotoLightTextInputEditText edtCpPincode;
    CustomRobotoLightTextInputEditText edtCpAddress1;
    CustomRobotoLightTextInputEditText edtCpAddress2;
    CustomRobotoLightTextInputEditText edtCpAddress3;
    LinearLayout llCpoa;
    LinearLayout llUploadCPAddr;
    /**
     * With llUploadCpImg and tvUploadImgCpAddr, this image view forms the set that showImage fills
     * after a CPOA pick.
     */
    ImageView ivCpAddr;
    LinearLayout llUploadCpImg;
    CustomRobotoRegularTextView tvUploadImgCpAddr;
    SwitchCompat swCPaddrSame;
    CardView cvCpAddrVerify;
    CustomRobotoLightTextInputEditText edtCpDocNo;
    CustomRobotoLightTextInputEditText edtCpFullName;
    CustomRobotoRegularTextView tvCpIssueDate;
    CustomRobotoRegularTextView tvCpExpiryDate;
    LinearLayout ll_cp_issue_date;
    LinearLayout ll_cp_expiry_date;
    CustomRobotoRegularTextView edtCpAddrDob;
    LinearLayout llCpoaRt;
    CustomRobotoLightTextInputEditText edtDocNo;
    CustomRobotoLightTextInputEditText edtFullName;
    Spinner spAddrDocType;
    Spinner spCpAddrDocType;
    CardView cvAddrVerify;
    /**
     * showImage shows this when a POA image is over the limit and hides it again on the next
     * accepted pick; tv5mbCpErr does the same for the CPOA.
     */
    CustomRobotoRegularTextView tv5mbErr;
    CustomRobotoRegularTextView tv5mbCpErr;
    LinearLayout llUploadAddrBackRoot;
    LinearLayout llUploadAddrBack;
    CustomRobotoRegularTextView tvUploadImgAddrBack;
    LinearLayout llUploadAddrImgBack;
    ImageView ivAddrBack;
    CustomRobotoRegularTextView tv5mbErrBack;
    LinearLayout llUploadCpAddrBackRoot;
    LinearLayout llUploadCpAddrBack;
    CustomRobotoRegularTextView tvUploadImgCpAddrBack;
    LinearLayout llUploadCpAddrImgBack;
    ImageView ivCpAddrBack;
    CustomRobotoRegularTextView tv5mbCpErrBack;
    LinearLayout llPoaDetails;
    LinearLayout llCPOADetails;
    CustomRobotoRegularTextView tvUploadPOA;
    CustomRobotoRegularTextView tvUploadCPOA;
    CustomRobotoRegularTextView tvCpoaHeader;
    CustomRobotoRegularTextView tvAddrDobDiff;
    CustomRobotoRegularTextView tvCpAddrDobDiff;
    LinearLayout poaPart;
    LinearLayout ll_addr_Dob;
    LinearLayout ll_cp_addr_dob;
    LinearLayout poa_parent_layout;
    CustomRobotoRegularTextView digilocker_button;
    View vwPoaCpoaDivider;

    /**
     * Kept from ButterKnife.bind so that onDestroyView can release the bound views once the view
     * hierarchy is gone.
     */
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_kyc_step_two, container, false);
        // Binding must happen after inflation and before the view is returned, since every handler
        // below reads these fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view references, so a fragment that outlives its view does not hold on
        // to a destroyed hierarchy.
        unbinder.unbind();
    }

    /** Leaves the step (the host goes back). */
    public void backEvent() {
        mActivity.onBackPressed();
    }

    public void dateOfBirthSetPOA() {
        // Birth dates range from 100 years before today up to today.
        pickDate(edtAddrDob, -100, 0);
    }

    public void dateOfBirthSetCPOA() {
        // Follows the same rule as the POA birth date, but writes into the CPOA field.
        pickDate(edtCpAddrDob, -100, 0);
    }

    /** A document is issued today at the latest. */
    public void setCpIssueDate() {
        pickDate(tvCpIssueDate, -100, 0);
    }

    /** A document expires today at the earliest. */
    public void setCpExpiryDate() {
        pickDate(tvCpExpiryDate, 0, 100);
    }

    /**
     * Opens the date picker on the date shown (else today) within today plus fromYears ..
     * toYears, and writes the picked date as dd/MM/yyyy into the field.
     */
    private void pickDate(TextView field, int fromYears, int toYears) {
        // The soft keyboard is hidden first so that it does not stay over the dialog.
        Utility.keyboardhide(mActivity);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // A field already holding dd/MM/yyyy reopens the picker on that date. Any other text keeps
        // today, including an empty field, whose split gives one part. For example, "05/03/Y"
        // gives day 5, month index 2, year Y.
        String[] shown = field.getText().toString().split("/");
        if (shown.length == 3) {
            try {
                day = Integer.parseInt(shown[0]);
                // The shown month is 1-based and the picker's is 0-based, hence the minus one,
                // which the plus one in the listener undoes.
                month = Integer.parseInt(shown[1]) - 1;
                year = Integer.parseInt(shown[2]);
            } catch (NumberFormatException e) {
                // Unreadable text is only logged, and the picker still opens.
                Utils.showLog("KYCStepTwoFragment", "date not readable -> " + field.getText());
            }
        }
        // The range keeps today's month and day and shifts only the year. With today D/M/Y,
        // fromYears -100 and toYears 0 allow D/M/(Y-100) through D/M/Y. The chosen date is written
        // back zero-padded, so day 5 of month index 2 becomes "05/03/Y".
        CalendarDatePickerDialogFragment cdp = new CalendarDatePickerDialogFragment()
                .setOnDateSetListener((dialog, y, monthOfYear, dayOfMonth) ->
                        field.setText(String.format(Locale.ENGLISH, "%02d/%02d/%d", dayOfMonth, monthOfYear + 1, y)))
                .setPreselectedDate(year, month, day)
                .setDateRange(new MonthAdapter.CalendarDay(calendar.get(Calendar.YEAR) + fromYears, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)),
                        new MonthAdapter.CalendarDay(calendar.get(Calendar.YEAR) + toYears, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)))
                .setDoneText("Okay")
                .setCancelText("Cancel");
        // Shown through the parent fragment manager under the tag "datepicker"; the theme is
        // applied after show is called.
        cdp.show(getParentFragmentManager(), "datepicker");
        cdp.setThemeCustom(R.style.MyCustomBetterPickerTheme);
    }

    /** Checks the permanent address part; the first gap is reported. */
    public void performAddrVerification() {
        // The POA has no issue or expiry date, so those slots are null and firstGap skips them.
        // The upload counts as done while layout_upload_image_address is visible.
        String message = firstGap(edtDocNo, edtFullName, edtAddrDob, null, null, edt_addres_1, edt_pincode, edt_city, edt_state, edt_country, layout_upload_image_address);
        // Either the first missing item or the completion message is shown, so every verify tap
        // ends in a dialog.
        Utility.showDialogValidation(mActivity, message != null ? message : getString(R.string.steptwo_kyc_poa_complete));
    }

    /** Checks the correspondence address part; the first gap is reported. */
    public void performCpAddrVerification() {
        // The CPOA checks all eleven items in the same order, including the issue and expiry
        // dates.
        String message = firstGap(edtCpDocNo, edtCpFullName, edtCpAddrDob, tvCpIssueDate, tvCpExpiryDate, edtCpAddress1, edtCpPincode, tvCpCity, tvCpState, tvCpCountry, llUploadCpImg);
        Utility.showDialogValidation(mActivity, message != null ? message : getString(R.string.steptwo_kyc_cpoa_complete));
    }

    /**
     * Returns the message for the first missing item, or null when all pass. The order is fixed:
     * document number, name, birth date, issue date, expiry date, first address line, pin code,
     * city, state, country, upload. So a form missing both name and city reports only the name.
     * docNo, fullName, issueDate and expiryDate may be null and are then skipped; the other
     * arguments must be non-null.
     */
    private String firstGap(EditText docNo, EditText fullName, TextView dob, TextView issueDate, TextView expiryDate, EditText address1,
                            EditText pincode, TextView city, TextView state, TextView country, View uploadedImage) {
        if (docNo != null && isEmpty(docNo)) {
            return getString(R.string.steptwo_kyc_enter_doc_no);
        } else if (fullName != null && isEmpty(fullName)) {
            return getString(R.string.steptwo_kyc_enter_full_name);
        } else if (isEmpty(dob)) {
            return getString(R.string.steptwo_kyc_enter_dob);
        } else if (issueDate != null && isEmpty(issueDate)) {
            return getString(R.string.steptwo_kyc_enter_issue_date);
        } else if (expiryDate != null && isEmpty(expiryDate)) {
            return getString(R.string.steptwo_kyc_enter_expiry_date);
        } else if (isEmpty(address1)) {
            return getString(R.string.client_address);
        } else if (!Utility.isValidIndianPinCode(pincode.getText().toString().trim())) {
            return getString(R.string.pincode);
        } else if (isEmpty(city)) {
            return getString(R.string.city);
        } else if (isEmpty(state)) {
            return getString(R.string.state);
        } else if (isEmpty(country)) {
            return getString(R.string.country);
        } else if (uploadedImage.getVisibility() != View.VISIBLE) {
            return getString(R.string.steptwo_kyc_upload_document);
        }
        return null;
    }

    private static boolean isEmpty(TextView field) {
        // Trimming first means a field holding only spaces counts as empty.
        return TextUtils.isEmpty(field.getText().toString().trim());
    }

    /** Picks the image of the permanent address document. */
    public void performAddrssUpload() {
        pickImage(REQUEST_POA_IMAGE);
    }

    /** Picks the image of the correspondence address document. */
    public void performCPAddrUpload() {
        pickImage(REQUEST_CPOA_IMAGE);
    }

    private void pickImage(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, requestCode);
    }

    /** Shows the picked image, or the 5 MB message when it is larger. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one without a URI, changes nothing, so an earlier accepted image
        // stays shown.
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // Other request codes are ignored here after the base class has seen them.
        if (requestCode == REQUEST_POA_IMAGE) {
            showImage(data.getData(), upload_image_address, layout_upload_image_address, txt_upload_image_address, tv5mbErr);
        } else if (requestCode == REQUEST_CPOA_IMAGE) {
            showImage(data.getData(), ivCpAddr, llUploadCpImg, tvUploadImgCpAddr, tv5mbCpErr);
        }
    }

    private void showImage(Uri uri, ImageView image, LinearLayout imageLayout, TextView name, TextView sizeError) {
        // The size is measured before anything is shown, so an image over the limit never reaches
        // the ImageView. Hiding its layout also makes verification fail until a smaller image is
        // picked.
        if (sizeOf(uri) > MAX_IMAGE_BYTES) {
            imageLayout.setVisibility(View.GONE);
            // The guard lets a caller pass no size-message view.
            if (sizeError != null) {
                sizeError.setVisibility(View.VISIBLE);
            }
            return;
        }
        if (sizeError != null) {
            sizeError.setVisibility(View.GONE);
        }
        image.setImageURI(uri);
        // The label is the URI's last path segment.
        name.setText(uri.getLastPathSegment());
        imageLayout.setVisibility(View.VISIBLE);
    }

    /** The size of the content in bytes; Long.MAX_VALUE when it can't be read. */
    private long sizeOf(Uri uri) {
        // Counts bytes by reading the stream to its end through an 8 KB buffer; try-with-resources
        // closes the stream on every path.
        try (InputStream in = mActivity.getContentResolver().openInputStream(uri)) {
            long size = 0;
            byte[] buffer = new byte[8192];
            int read;
            while (in != null && (read = in.read(buffer)) != -1) {
                size += read;
            }
            return size;
        } catch (Exception e) {
            Utils.showLog("KYCStepTwoFragment", "image not readable -> " + e);
            return Long.MAX_VALUE;
        }
    }
}
