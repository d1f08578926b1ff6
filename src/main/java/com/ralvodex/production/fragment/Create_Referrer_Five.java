/*
 * Runs one step of a referrer sign-up form in which the user attaches identity and bank documents
 * and accepts the terms, and hands each chosen file to the activity as soon as it is picked.
 * Tapping a field sets strImageType and strPDFType, then opens a bottom sheet offering camera,
 * gallery or a PDF chooser; the agreement field goes straight to the PDF chooser. When the result
 * comes back, the request code and those two shared strings decide which preview, field text and
 * document ID it belongs to, and both the image path through setImage and the PDF branch end in
 * uploadMultiPart. The fragment must be attached to Create_Referrer_Activity, because onAttach and
 * onActivityCreated cast the activity to register this fragment and to reach the two data
 * callbacks.
 */
package com.ralvodex.production.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.Create_Referrer_Activity;
import com.ralvodex.production.common.CommonKeyUtility;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.interfaces.CreateReferrer_FiveAction;
import com.ralvodex.production.interfaces.CreateReferrer_FiveData;
import com.ralvodex.production.interfaces.CreateReferrer_FiveData_Documents;
import com.ralvodex.production.util.ImageFilePath;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.Utils_Functions;
import com.ralvodex.production.util.file_picker.FileChooserActivity;
import com.ralvodex.production.util.file_picker.FileChooserLabels;
import com.ralvodex.production.util.tooltip_view.Tooltip;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Implements CreateReferrer_FiveAction so that the activity can ask it, through performActionFive,
 * for the terms checkbox state; chosen documents are reported at once rather than on that call.
 */
public class Create_Referrer_Five extends Fragment implements CreateReferrer_FiveAction {

    @BindView(R.id.cb_agree_create_referrer)
    CheckBox cb_agree_create_referrer;

    @BindView(R.id.rl_root_creat_referrer_five)
    RelativeLayout rl_root_creat_referrer_five;

    @BindView(R.id.customRobotoRegularTextView5)
    CustomRobotoRegularTextView customRobotoRegularTextView5;

    @BindView(R.id.ll_pancard)
    LinearLayout ll_pancard;

    @BindView(R.id.iv_upload_pancard)
    ImageView iv_upload_pancard;

    @BindView(R.id.ll_cheque)
    LinearLayout ll_cheque;

    @BindView(R.id.iv_upload_cheque)
    ImageView iv_upload_cheque;

    @BindView(R.id.ll_profile)
    LinearLayout ll_profile;

    @BindView(R.id.iv_upload_profile)
    ImageView iv_upload_profile;

    @BindView(R.id.ll_arn_card)
    LinearLayout ll_arn_card;

    @BindView(R.id.iv_upload_arn_card)
    ImageView iv_upload_arn_card;

    @BindView(R.id.ll_addressproof)
    LinearLayout ll_addressproof;

    @BindView(R.id.iv_upload_addressproof)
    ImageView iv_upload_addressproof;

    @BindView(R.id.pb_create_referrer_five)
    ProgressBar pb_create_referrer_five;

    @BindView(R.id.tv_next_create_referrer_five)
    TextView tv_next_create_referrer_five;

    @BindView(R.id.edt_get_pancard)
    EditText edt_get_pancard;

    @BindView(R.id.ll_container_upload_pancard)
    LinearLayout ll_container_upload_pancard;

    @BindView(R.id.edt_get_cheque)
    EditText edt_get_cheque;
    @BindView(R.id.ll_container_upload_cheque)
    LinearLayout ll_container_upload_cheque;

    @BindView(R.id.edt_get_profile)
    EditText edt_get_profile;
    @BindView(R.id.ll_container_upload_profile)
    LinearLayout ll_container_upload_profile;

    @BindView(R.id.edt_get_arn_card)
    EditText edt_get_arn_card;
    @BindView(R.id.ll_container_upload_arn_card)
    LinearLayout ll_container_upload_arn_card;

    @BindView(R.id.edt_get_addressproof)
    EditText edt_get_addressproof;
    @BindView(R.id.ll_container_upload_addressproof)
    LinearLayout ll_container_upload_addressproof;

    @BindView(R.id.edt_get_agreement_file)
    EditText edt_get_agreement_file;
    @BindView(R.id.ll_container_upload_agreement_file)
    LinearLayout ll_container_upload_agreement_file;

    @BindView(R.id.iv_right_agreement)
    ImageView iv_right_agreement;

    @BindView(R.id.tv_blank_agreement)
    TextView tv_blank_agreement;

    /**
     * Shows the address-proof tooltip when tapped, and is hidden once an address proof is handed
     * over, taking the place that a blank marker has for the other documents.
     */
    @BindView(R.id.rl_address_proof_hint)
    RelativeLayout rl_address_proof_hint;

    /**
     * The blank markers get a star for the "Advisor" type and are hidden once their document is
     * handed over; the matching tick images are shown at that same moment.
     */
    @BindView(R.id.tv_blank_pancard)
    TextView tv_blank_pancard;

    @BindView(R.id.tv_blank_cancelledcheque)
    TextView tv_blank_cancelledcheque;

    @BindView(R.id.tv_blank_profile)
    CustomRobotoRegularTextView tv_blank_profile;

    @BindView(R.id.tv_blank_arn_card)
    TextView tv_blank_arn_card;

    @BindView(R.id.iv_right_pancard)
    ImageView iv_right_pancard;

    @BindView(R.id.iv_right_cancelledcheque)
    ImageView iv_right_cancelledcheque;

    @BindView(R.id.iv_right_profile)
    ImageView iv_right_profile;

    @BindView(R.id.iv_right_arn_card)
    ImageView iv_right_arn_card;

    @BindView(R.id.iv_right_addressproof)
    ImageView iv_right_addressproof;

    /**
     * initClick_Create_Referrer_Five makes this visible when the type is "Advisor"; otherwise it
     * keeps the visibility set by the layout.
     */
    @BindView(R.id.ll_parent_upload_arn_card)
    LinearLayout ll_parent_upload_arn_card;

    /**
     * Used both when requesting in checkAndRequestPermissions and when matching the answer in
     * onRequestPermissionsResult, so both places must see the same value.
     */
    private static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 1;

    /**
     * Holds the last bitmap decoded from the camera or the gallery; each new pick overwrites it,
     * whatever document it was for.
     */
    private Bitmap bmProfileImg;
    /**
     * Built once in init_bottomsheet_ProfileImage and reused for every image field; it must exist
     * before any container click calls show().
     */
    private BottomSheetDialog bs_profile;
    /**
     * Both callbacks point to the host activity, cast in onActivityCreated, and are null until
     * then.
     */
    private CreateReferrer_FiveData createReferrer_fiveData;
    private CreateReferrer_FiveData_Documents fiveData_documents;

    /**
     * Set in onCreateView; the help dialog and its progress dialog are built from it.
     */
    private Context mContext;

    /**
     * Shared between showNeedHelpDialog, which creates and shows it, and
     * MyWebViewClient.onPageFinished, which dismisses it.
     */
    ProgressDialog progressDialog;

    /**
     * Each source gets its own request code so that onActivityResult can tell a camera shot, a
     * gallery pick and each PDF chooser apart.
     */
    private int REQUEST_CAMERA = 0,SELECT_FILE = 1,SELECT_AGREEMENT_PDF = 2,SELECT_PANCARD_PDF = 3,SELECT_ADDRESS_PDF = 4,SELECT_CANCELLEDCHEQUE_PDF = 5,SELECT_PROFILE_PDF = 6;
    /**
     * Set by the last field tapped and read only when a result comes back, so a result is routed
     * to whichever field was tapped most recently; both are empty until a field is tapped.
     */
    private String strImageType = "",strPDFType = "";

    /**
     * Mirrors the terms checkbox and is the value that performActionFive reports.
     */
    private boolean isTnC = false;

    /**
     * Written by createImageFile before the camera starts and read in onActivityResult, because
     * the camera writes into the file given in EXTRA_OUTPUT rather than returning a path.
     */
    private String imageFilePath = "";

    /**
     * Keeps the last file handed over for each document, set in uploadMultiPart; each stays null
     * until its document is picked.
     */
    private File f_PanCard= null,
                 f_AddressProof= null,
                 f_CancelledCheque= null,
                 f_Agreement= null,
                 f_ARNCard= null,
                 f_profileImage= null;

    /**
     * Returns true only when camera and storage permissions are both already granted. Otherwise it
     * requests just the missing ones and returns false, so the caller does nothing and the user
     * must tap again after answering. For example, with camera granted and storage denied the list
     * holds only storage, one request is sent and false comes back.
     */
    private boolean checkAndRequestPermissions() {
        int permissionCAMERA = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
        int storagePermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (permissionCAMERA != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA);
        }

        if (storagePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (!listPermissionsNeeded.isEmpty()) {
            // The array is sized to the list, so toArray fills it instead of allocating another.
            requestPermissions(listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), REQUEST_ID_MULTIPLE_PERMISSIONS);
            return false;
        }
        return true;
    }

    /**
     * Creates an empty .jpg in the app's external Pictures folder and records its path in
     * imageFilePath. createTempFile inserts generated characters between the prefix and the
     * suffix, so two shots taken at the same displayed time still get different files. An
     * IOException here makes openCameraIntent return without starting the camera.
     */
    private File createImageFile() throws IOException {
        String imageFileName = "IMG_" + Utility.getCurrentDateForDisplay()+ "_";
        File file = File.createTempFile(imageFileName, ".jpg", getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        imageFilePath = file.getAbsolutePath();
        Utils.showLog("Path_Image", "-> " + imageFilePath);
        return file;
    }

    /**
     * Asks whether to open this app's system settings page: Yes launches the details screen for
     * this package, and Cancel only closes the dialog. It is used when permissions were refused
     * and no rationale can be shown.
     */
    private void explain(String msg){

        android.app.AlertDialog.Builder dialog = new android.app.AlertDialog.Builder(getActivity());
        dialog.setMessage(msg)
                .setPositiveButton("Yes", (dialogInterface, which) -> {
                    startActivity(new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getActivity().getPackageName())));
                })
                .setNegativeButton("Cancel", (dialogInterface, which) -> {

                });
        dialog.show();
    }

    /**
     * Wires every tap on this screen. It calls bs_profile.show(), so init_bottomsheet_ProfileImage
     * must run first, as it does in onActivityCreated.
     */
    private void initClick_Create_Referrer_Five() {

        // Tapping this text opens the full-screen terms dialog.
        if (customRobotoRegularTextView5 != null) {
            customRobotoRegularTextView5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showNeedHelpDialog();
                }
            });
        }

        // CommonKeyUtility.str_Type is written by newInstance. For "Advisor", compared without
        // regard to case, the ARN card upload is shown and four blank markers get a star.
        if (CommonKeyUtility.str_Type.equalsIgnoreCase("Advisor")) {
            ll_parent_upload_arn_card.setVisibility(View.VISIBLE);

            tv_blank_pancard.setText(getResources().getString(R.string.star));
            tv_blank_cancelledcheque.setText(getResources().getString(R.string.star));
            tv_blank_agreement.setText(getResources().getString(R.string.star));
            tv_blank_arn_card.setText(getResources().getString(R.string.star));
        }

        // Builds and shows a new tooltip anchored to the tapped view on each tap, listing the
        // accepted address proofs.
        rl_address_proof_hint.setOnClickListener(view -> new Tooltip.Builder(view, R.style.Tooltip2)
                .setCancelable(true)
                .setDismissOnClick(false)
                .setCornerRadius(20f) // Set the radius to make it round
                .setText("Driving License, Aadhaar Card, Electricity Bill")
                .show());

        // CLICK LISTENERS
        edt_get_pancard.setOnClickListener(v -> ll_container_upload_pancard.performClick());
        // Each edit text forwards its tap to its container, so both views reach the same listener.
        // That listener records which document is being filled, as both an image type and a PDF
        // type, before it shows the shared bottom sheet; the result handlers read these strings
        // later.
        ll_container_upload_pancard.setOnClickListener(v -> {
            strImageType = "PanCard";
            strPDFType = "FilePDF_PanCard";
            bs_profile.show();
        });

        edt_get_cheque.setOnClickListener(v -> ll_container_upload_cheque.performClick());
        ll_container_upload_cheque.setOnClickListener(v -> {
            strImageType = "CancelledCheque";
            strPDFType = "FilePDF_CancelledCheque";
            bs_profile.show();
        });

        edt_get_profile.setOnClickListener(v -> ll_container_upload_profile.performClick());
        ll_container_upload_profile.setOnClickListener(v -> {
            strImageType = "Profile";
            strPDFType = "FilePDF_Profile";
            bs_profile.show();
        });

        edt_get_arn_card.setOnClickListener(v -> ll_container_upload_arn_card.performClick());
        ll_container_upload_arn_card.setOnClickListener(v -> {
            strImageType = "ARNCard";
            strPDFType = "FilePDF_ARNCard";
            bs_profile.show();
        });

        edt_get_addressproof.setOnClickListener(v -> ll_container_upload_addressproof.performClick());
        ll_container_upload_addressproof.setOnClickListener(v -> {
            strImageType = "AddressProof";
            strPDFType = "FilePDF_AddressProof";
            bs_profile.show();
        });

        edt_get_agreement_file.setOnClickListener(v -> ll_container_upload_agreement_file.performClick());
        // The agreement takes only a PDF, so it skips the bottom sheet and opens the file chooser
        // directly under SELECT_AGREEMENT_PDF, set up the same way selectPDFOnly does it. If
        // permissions are missing they are requested, and nothing opens until the next tap.
        ll_container_upload_agreement_file.setOnClickListener(v -> {
            strImageType = "AgreementFilePDF";
            strPDFType = "FilePDF_AgreementFilePDF";
            if (checkAndRequestPermissions()) {
                Intent chooseFile = new Intent(getActivity(), FileChooserActivity.class);
                chooseFile.putExtra("input_regex_filter", ".*pdf");

                FileChooserLabels labels = new FileChooserLabels();
                labels.createFileDialogAcceptButton = "AcceptButton";
                labels.createFileDialogCancelButton = "CancelButton";
                labels.createFileDialogMessage = "DialogMessage";
                labels.createFileDialogTitle = "DialogTitle";
                labels.labelAddButton = "AddButton";
                labels.labelSelectButton = "SelectButton";
                labels.messageConfirmCreation = "messageConfirmCreation";
                labels.messageConfirmSelection = "messageConfirmSelection";
                labels.labelConfirmYesButton = "yesButton";
                labels.labelConfirmNoButton = "noButton";
                chooseFile.putExtra("input_labels", labels);
                startActivityForResult(chooseFile, SELECT_AGREEMENT_PDF);
            }
        });

        // Keeps the checkbox's selected state and isTnC in step with its checked state, so that
        // performActionFive reports the latest choice.
        cb_agree_create_referrer.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isChecked()){
                cb_agree_create_referrer.setSelected(true);
                isTnC = true;
            } else {
                cb_agree_create_referrer.setSelected(false);
                isTnC = false;
            }
        });
    }

    /**
     * Puts the text into the arguments under "msg" and writes str_Type into the static
     * CommonKeyUtility.str_Type. That field is shared by every instance, so the most recent call
     * decides which type initClick_Create_Referrer_Five sees when the view is set up.
     */
    public static Create_Referrer_Five newInstance(String text,String str_Type) {
        Create_Referrer_Five f = new Create_Referrer_Five();
        Bundle b = new Bundle();
        b.putString("msg", text);
        f.setArguments(b);
        CommonKeyUtility.str_Type = str_Type;
        return f;
    }

    /**
     * Handles a finished camera shot. It decodes the whole file at cameraPath, shows the preview
     * for the tapped document and sets a fixed display name, then passes the same file on through
     * setImage. A type with no branch here shows nothing and hands nothing over.
     */
    private void onCaptureImageResult(String cameraPath, String strImageTypes) {

        bmProfileImg = BitmapFactory.decodeFile(cameraPath);
        File destination_File_Camera = new File(cameraPath);

        Utils.showLog("destination_File_Camera", "-->   " + destination_File_Camera.getAbsolutePath(), "", "");

        // Type strings are compared without regard to case and must match the ones set by the
        // container listeners.
        if (strImageTypes.equalsIgnoreCase("PanCard")) {

            ll_pancard.setVisibility(View.VISIBLE);
            edt_get_pancard.setText("PANCARD.png");

             setImage("PANCARD.png",iv_upload_pancard,bmProfileImg,"1",destination_File_Camera);//1 -PAN Card

        } else if (strImageTypes.equalsIgnoreCase("AddressProof")) {

            ll_addressproof.setVisibility(View.VISIBLE);
            edt_get_addressproof.setText("AddressProof.png");

            setImage("AddressProof.png",iv_upload_addressproof,bmProfileImg,"2",destination_File_Camera);//2 -Address Proof

        } else if (strImageTypes.equalsIgnoreCase("ARNCard")) {

            ll_arn_card.setVisibility(View.VISIBLE);
            edt_get_arn_card.setText("ARNCard.png");

            setImage("ARNCard.png",iv_upload_arn_card,bmProfileImg,"4",destination_File_Camera);//4 -Arn Card

        } else if (strImageTypes.equalsIgnoreCase("CancelledCheque")) {

            ll_cheque.setVisibility(View.VISIBLE);
            edt_get_cheque.setText("CancelledCheque.png");

            setImage("CancelledCheque.png",iv_upload_cheque,bmProfileImg,"5",destination_File_Camera);//5 -Cancelled Cheque

        } else if (strImageTypes.equalsIgnoreCase("Profile")) {

            ll_profile.setVisibility(View.VISIBLE);
            edt_get_profile.setText("Profile.png");

            setImage("Profile.png",iv_upload_profile,bmProfileImg,"6",destination_File_Camera);//6 -Profile Image
        }
    }

    /**
     * Handles a gallery pick. It reads the chosen URI as a bitmap for the preview, builds a File
     * from the path ImageFilePath gives for the same URI, then routes both by type in the same way
     * as onCaptureImageResult. A null intent does nothing. Any exception while reading is printed
     * and skips the preview and the hand-over; that includes new File throwing when the resolved
     * path is null.
     */
    private void onSelectFromGalleryResult(Intent data, String strImageTypes) {

        if (data != null) {
            try {

                bmProfileImg = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), data.getData());

                Utils.showLog("destination_gallery", "-->   " + ImageFilePath.getPath(getActivity(), data.getData()), "", "");

                File destination_File_Gallery = new File(ImageFilePath.getPath(getActivity(), data.getData()));
                Utils.showLog("destination_File_Gallery", "-->   " + destination_File_Gallery.getAbsolutePath(), "", "");

                if (strImageTypes.equalsIgnoreCase("PanCard")) {

                    ll_pancard.setVisibility(View.VISIBLE);
                    edt_get_pancard.setText("PANCARD.png");

                    setImage("PANCARD.png",iv_upload_pancard,bmProfileImg,"1",destination_File_Gallery);//1 -PAN Card

                } else if (strImageTypes.equalsIgnoreCase("AddressProof")) {

                    ll_addressproof.setVisibility(View.VISIBLE);
                    edt_get_addressproof.setText("AddressProof.png");

                    setImage("AddressProof.png",iv_upload_addressproof,bmProfileImg,"2",destination_File_Gallery);//2 -Address Proof

                } else if (strImageTypes.equalsIgnoreCase("ARNCard")) {

                    ll_arn_card.setVisibility(View.VISIBLE);
                    edt_get_arn_card.setText("ARNCard.png");

                    setImage("ARNCard.png",iv_upload_arn_card,bmProfileImg,"4",destination_File_Gallery);//4 -Arn Card

                } else if (strImageTypes.equalsIgnoreCase("CancelledCheque")) {

                    ll_cheque.setVisibility(View.VISIBLE);
                    edt_get_cheque.setText("CancelledCheque.png");

                    setImage("CancelledCheque.png",iv_upload_cheque,bmProfileImg,"5",destination_File_Gallery);//5 -Cancelled Cheque

                } else if (strImageTypes.equalsIgnoreCase("Profile")) {

                    ll_profile.setVisibility(View.VISIBLE);
                    edt_get_profile.setText("Profile.png");

                    setImage("Profile.png",iv_upload_profile,bmProfileImg,"6",destination_File_Gallery);//6 -Profile Image
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Starts the camera only if some app can handle the capture intent; otherwise nothing happens.
     * The camera writes into the file from createImageFile through a content URI, and
     * onActivityResult later reads that file back through imageFilePath.
     */
    private void openCameraIntent() {

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {

            File photoFile = null;

            try {
                photoFile = createImageFile();

            } catch (IOException ex) {

                ex.printStackTrace();
                // Without a file the camera has nowhere to write, so it is not started.
                return;
            }
            // The authority is the package name plus ".provider". It must match a FileProvider the
            // app declares, or getUriForFile throws IllegalArgumentException.
            Uri photoURI = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".provider", photoFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            startActivityForResult(intent, REQUEST_CAMERA);
        }
    }

    /**
     * Opens the PDF chooser under a request code picked from strPDFType, so that onActivityResult
     * knows which field the returned PDF fills. It checks permissions itself as well, so it can be
     * called from any tap.
     */
    private void selectPDFOnly() {

        if (checkAndRequestPermissions()) {
            Intent chooseFile = new Intent(getActivity(), FileChooserActivity.class);
            chooseFile.putExtra("input_regex_filter", ".*pdf");

            FileChooserLabels labels = new FileChooserLabels();
            labels.createFileDialogAcceptButton = "AcceptButton";
            labels.createFileDialogCancelButton = "CancelButton";
            labels.createFileDialogMessage = "DialogMessage";
            labels.createFileDialogTitle = "DialogTitle";
            labels.labelAddButton = "AddButton";
            labels.labelSelectButton = "SelectButton";
            labels.messageConfirmCreation = "messageConfirmCreation";
            labels.messageConfirmSelection = "messageConfirmSelection";
            labels.labelConfirmYesButton = "yesButton";
            labels.labelConfirmNoButton = "noButton";
            chooseFile.putExtra("input_labels", labels);

            // Matching here is exact and case-sensitive, unlike the checks on the image type.
            switch (strPDFType) {
                case "FilePDF_AgreementFilePDF":
                    startActivityForResult(chooseFile, SELECT_AGREEMENT_PDF);
                    break;
                case "FilePDF_PanCard":
                    startActivityForResult(chooseFile, SELECT_PANCARD_PDF);
                    break;
                case "FilePDF_AddressProof":
                    startActivityForResult(chooseFile, SELECT_ADDRESS_PDF);
                    break;
                case "FilePDF_CancelledCheque":
                    startActivityForResult(chooseFile, SELECT_CANCELLEDCHEQUE_PDF);
                    break;
            }
        }
    }

    /**
     * Shows the bitmap in the preview with Glide, using a placeholder while loading and an error
     * drawable on failure, then hands the file on under the given document ID. The file, not the
     * bitmap, is what uploadMultiPart passes on.
     */
    private void setImage(String str_fileName,ImageView imageView,Bitmap bitmap, String strDocumentID,File file) {

        Glide.with(getActivity()).load(bitmap).apply(new RequestOptions().placeholder(Utility.GlideIcon()).error(R.drawable.ic_image_error)).into(imageView);

        uploadMultiPart(strDocumentID, file);
    }

    /**
     * Both buttons share one listener, which tells them apart by its which argument, as the
     * listener in onRequestPermissionsResult does.
     */
    private void showDialogOK(String message, DialogInterface.OnClickListener okListener) {

        new AlertDialog.Builder(getActivity())
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", okListener)
                .create()
                .show();
    }

    /**
     * Shows the terms page in a full-screen dialog. A progress dialog, kept in the shared field,
     * covers the page while it loads until MyWebViewClient.onPageFinished dismisses it. Both
     * buttons only close the dialog.
     */
    private void showNeedHelpDialog() {
        final TextView txt_cancel, btn_ok;
        final WebView webView_need_help;
        // Uses mContext, so this works only after onCreateView has set it.
        final Dialog dialog_need_help = new Dialog(mContext);
        dialog_need_help.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog_need_help.getWindow();

        // Fails at once with a NullPointerException if the dialog has no window, before any
        // styling is applied.
        Objects.requireNonNull(window);

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog_need_help.setContentView(R.layout.dialog_t_c);

        dialog_need_help.show();

        progressDialog = new ProgressDialog(mContext);

        // Copying the current attributes first keeps the other window settings while the width and
        // height become match parent.
        WindowManager.LayoutParams layoutParams_need_help = new WindowManager.LayoutParams();
        layoutParams_need_help.copyFrom(dialog_need_help.getWindow().getAttributes());

        layoutParams_need_help.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams_need_help.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog_need_help.getWindow().setAttributes(layoutParams_need_help);

        webView_need_help = dialog_need_help.findViewById(R.id.webView_need_help);

        txt_cancel = dialog_need_help.findViewById(R.id.txt_cancel);
        btn_ok = dialog_need_help.findViewById(R.id.btn_ok);

        // A new progress dialog is made on each call and shown here; it is not cancelable, so the
        // user cannot dismiss it and onPageFinished is what closes it.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage(mContext.getString(R.string.txt_Please_wait) + "...");
            progressDialog.setCancelable(false);
        }

        // The client is set before loading so that onPageFinished fires for this load. Links
        // followed inside the page stay in the WebView, because the client defers to the default,
        // which does not override loading.
        webView_need_help.setWebViewClient(new MyWebViewClient());
        webView_need_help.loadUrl("https://www.company.example/en/terms-and-conditions");
        webView_need_help.getSettings().setJavaScriptEnabled(true);
        webView_need_help.getSettings().setDomStorageEnabled(true);

        txt_cancel.setOnClickListener(v -> dialog_need_help.dismiss());

        btn_ok.setOnClickListener(v -> dialog_need_help.dismiss());
    }

    /**
     * Marks one document as done and hands its file over. Each ID hides that document's blank
     * marker (for the address proof, its hint layout), shows its tick, keeps the file in the
     * matching field and calls dataFive_DocumentsUpload with 4, the ID string and the file. For
     * example, a cancelled cheque PDF arrives as "5": its marker is hidden, its tick shown and
     * f_CancelledCheque set. An ID with no case does nothing.
     */
    private void uploadMultiPart(String strDocumentID, File file) {
        // Logging the path dereferences file, so a null file throws a NullPointerException before
        // any case runs.
        Utils.showLog("strPDF_File_Path", "-->   " + file.getAbsolutePath(), "strDocumentID", "id-> " + strDocumentID);

        switch (strDocumentID) {
            case "1":
                //1 -PAN Card
                tv_blank_pancard.setVisibility(View.GONE);
                iv_right_pancard.setVisibility(View.VISIBLE);

                f_PanCard = file;

                fiveData_documents.dataFive_DocumentsUpload(4, strDocumentID, file);
                break;

            case "2":
                //2 -Address Proof
                rl_address_proof_hint.setVisibility(View.GONE);
                iv_right_addressproof.setVisibility(View.VISIBLE);

                f_AddressProof = file;

                fiveData_documents.dataFive_DocumentsUpload(4, strDocumentID, file);
                break;

            case "3":
                //3 -Agreement
                tv_blank_agreement.setVisibility(View.GONE);
                iv_right_agreement.setVisibility(View.VISIBLE);

                f_Agreement = file;
                fiveData_documents.dataFive_DocumentsUpload(4, strDocumentID, file);
                break;

            case "4":
                //4 -Arn Card
                tv_blank_arn_card.setVisibility(View.GONE);
                iv_right_arn_card.setVisibility(View.VISIBLE);

                f_ARNCard = file;
                fiveData_documents.dataFive_DocumentsUpload(4, strDocumentID, file);
                break;

            case "5":
                //5 -Cancelled Cheque
                tv_blank_cancelledcheque.setVisibility(View.GONE);
                iv_right_cancelledcheque.setVisibility(View.VISIBLE);

                f_CancelledCheque = file;
                fiveData_documents.dataFive_DocumentsUpload(4, strDocumentID, file);
                break;

            case "6":
                //6 -Profile Image
                tv_blank_profile.setVisibility(View.GONE);
                iv_right_profile.setVisibility(View.VISIBLE);

                f_profileImage = file;
                fiveData_documents.dataFive_DocumentsUpload(4, strDocumentID, file);
                break;
        }
    }

    /**
     * Builds the single bottom sheet offering camera, gallery and PDF. Outside touches and
     * cancelling are turned off here, so its cancel text or a choice closes it. Each choice closes
     * the sheet only after the permission check passes, so a refused request leaves it open for
     * another try.
     */
    public void init_bottomsheet_ProfileImage() {

// on below line we are inflating our layout
// file for our bottom sheet dialog.
        View bottomLayout = getLayoutInflater().inflate(R.layout.bottomsheet_select_image, null);

// on below line we are creating a new bottom sheet dialog.
        bs_profile = new BottomSheetDialog(getActivity());
// on below line we are passing
// layout view to our dialog.
        bs_profile.setContentView(bottomLayout);

        // The layout has a parent only after setContentView, and the cast expects that parent's
        // layout params to be CoordinatorLayout ones. The parent's background is made transparent
        // so that the layout's own background shows.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((View) bottomLayout.getParent()).getLayoutParams();
        params.getBehavior();
        ((View) bottomLayout.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));

        bs_profile.setCanceledOnTouchOutside(false);
        bs_profile.setCancelable(false);

// Take Decision for popup select action
        TextView tv_dialog_cancel = bottomLayout.findViewById(R.id.tv_dialog_cancel);
        RelativeLayout rl_container_camera = bottomLayout.findViewById(R.id.rl_container_camera);
        RelativeLayout rl_container_gallery = bottomLayout.findViewById(R.id.rl_container_gallery);
        RelativeLayout rl_container_pdf = bottomLayout.findViewById(R.id.rl_container_pdf);

        tv_dialog_cancel.setOnClickListener(v -> bs_profile.dismiss());

        rl_container_camera.setOnClickListener(v -> {

            Utils.showLog("SelectImage", "Camera", "", "");

            if (checkAndRequestPermissions()) {
                bs_profile.dismiss();
                openCameraIntent();
            }
        });

        rl_container_gallery.setOnClickListener(v -> {

            Utils.showLog("SelectImage", "Gallery", "", "");

            if (checkAndRequestPermissions()) {
                bs_profile.dismiss();
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);

                // A gallery result comes back under SELECT_FILE whatever document was tapped;
                // strImageType decides where it goes.
                startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);
            }
        });

        // The PDF choice goes through selectPDFOnly, which checks permissions again before it
        // opens the chooser.
        rl_container_pdf.setOnClickListener(v -> {

            Utils.showLog("SelectPDF", "FILE_MANAGER", "", "");

            if (checkAndRequestPermissions()) {
                bs_profile.dismiss();
                selectPDFOnly();
            }
        });
    }

    /**
     * Runs once the activity exists. It casts the activity to the two data callbacks, builds the
     * bottom sheet, then wires the clicks that need the sheet, and attaches the back handling last
     * for the same reason. A host that doesn't implement both interfaces throws ClassCastException
     * here.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        createReferrer_fiveData = (CreateReferrer_FiveData) getActivity();
        fiveData_documents = (CreateReferrer_FiveData_Documents) getActivity();

        // Method's Calling's
        init_bottomsheet_ProfileImage();
        initClick_Create_Referrer_Five();
        Utils_Functions.bottomsheetBackClick(bs_profile);


    }

    /**
     * Routes every result by request code. Anything other than RESULT_OK is only logged, so a
     * cancelled camera changes nothing on screen and the empty file from createImageFile stays
     * behind. Gallery and camera results go to their handlers with the last tapped type, and every
     * other code is treated as a PDF from the file chooser.
     */
    @SuppressLint("StringFormatMatches")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Utils.showLog("onActivityResult", "OK");

        if (resultCode == Activity.RESULT_OK) {

            Utils.showLog("onActivityResult", "--> Result_Ok");

            if (requestCode == SELECT_FILE) {

                Utils.showLog("onActivityResult", "--> Result_Ok_SELECT_FILE");

                onSelectFromGalleryResult(data, strImageType);

            } else if (requestCode == REQUEST_CAMERA) {

                Utils.showLog("onActivityResult", "--> Result_Ok_REQUEST_CAMERA-> Path: " + imageFilePath);

                onCaptureImageResult(imageFilePath, strImageType);

            } else {

                // The chooser returns its result in the extras; with no extras the path stays
                // empty and pdfFile stays null.
                Bundle extras = data.getExtras();
                String path = "";
                boolean isFileCreated = false;
                File pdfFile = null;

                if (extras == null) {
                    path = "";
                } else if (extras.containsKey("output_new_file_name")) {
                    // For a newly created file, the path is the folder plus the new name, and the
                    // file at that path is what gets uploaded. For example, folder "/docs" and
                    // name "a.pdf" give "/docs/a.pdf".
                    isFileCreated = true;
                    File file = (File) extras.get("output_file_object");
                    String filename = extras.getString("output_new_file_name");
                    path = file.getAbsolutePath() + "/" + filename;
                    pdfFile = new File(path);
                } else {
                    // For an opened file, the path is the selected file's own path, and pdfFile
                    // is what gets uploaded.
                    pdfFile = (File) extras.get("output_file_object");
                    path = pdfFile.getAbsolutePath();
                }

                Utils.showLog("onActivityResult", "--> Result_Ok_PDF", "Data_Path", String.format((isFileCreated ? "File created" : "File opened") + ": %s", path));

                // The field shows this name with ".pdf" appended, whatever extension the file had.
                String strPDF_File_Path_Name = Utils.getFileNameWithoutExtension(path);

                Utils.showLog("Selected_PDF_Name", "--> " + (strPDF_File_Path_Name + ".pdf"), "", "");

                if (requestCode == SELECT_AGREEMENT_PDF) {
                    Utils.showLog("onActivityResult", "--> Result_Ok_SELECT_AGREEMENT_PDF", "", "");

                    edt_get_agreement_file.setText(strPDF_File_Path_Name + ".pdf");

                    if (extras != null) {
                        uploadMultiPart("3", pdfFile);//3 -Agreement
                    }

                } else if (requestCode == SELECT_PANCARD_PDF) {
                    Utils.showLog("onActivityResult", "--> Result_Ok_SELECT_PANCARD_PDF", "", "");

                    // A PDF has no bitmap, so the image preview for this document is hidden,
                    // replacing any earlier image preview there.
                    ll_pancard.setVisibility(View.GONE);
                    edt_get_pancard.setText(strPDF_File_Path_Name + ".pdf");

                    uploadMultiPart("1", pdfFile);//1 -PAN Card

                } else if (requestCode == SELECT_ADDRESS_PDF) {

                    Utils.showLog("onActivityResult", "--> Result_Ok_SELECT_ADDRESS_PDF", "", "");

                    ll_addressproof.setVisibility(View.GONE);
                    edt_get_addressproof.setText(strPDF_File_Path_Name + ".pdf");

                    uploadMultiPart("2", pdfFile);//2 -Address Proof

                } else if (requestCode == SELECT_CANCELLEDCHEQUE_PDF) {

                    Utils.showLog("onActivityResult", "--> Result_Ok_SELECT_CANCELLEDCHEQUE_PDF", "", "");

                    ll_cheque.setVisibility(View.GONE);
                    edt_get_cheque.setText(strPDF_File_Path_Name + ".pdf");

                    uploadMultiPart("5", pdfFile);//5 -Cancelled Cheque
                }
            }

        } else {

            Utils.showLog("onActivityResult", "--> Result_isNotOk -> " + resultCode, "", "");
        }
    }

    /**
     * Registers this fragment on the host so the activity can call performActionFive. Because of
     * the cast, the fragment may only be attached to Create_Referrer_Activity.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((Create_Referrer_Activity) getActivity()).referrer_fiveAction = this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.create_referrer_five_fragment, container, false);
        if (view != null) {
            // Initialize ButterKnife here
            ButterKnife.bind(this, view);

            // Initializing Context
            mContext = getActivity();
        }

        Utils.showLog("Open_Create_Referrer_Five", "OK", "", "");
        return view;
    }

    /**
     * Checks the answer to the camera and storage request. The map starts with both marked as
     * granted, so a permission left out of this request because it was already granted still
     * counts; the actual answers then overwrite the defaults. For example, if only storage was
     * asked for and refused, camera stays granted from the default and storage becomes denied,
     * which leads to the refusal branch. An empty result does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        Utils.showLog("Permission_FN ", "callback_called_ok", "", "");

        switch (requestCode) {
            case REQUEST_ID_MULTIPLE_PERMISSIONS:
                Map<String, Integer> perms = new HashMap<>();
                // Initialize the map with both permissions
                perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);

                if (grantResults.length > 0) {
                    for (int i = 0; i < permissions.length; i++) {
                        perms.put(permissions[i], grantResults[i]);
                    }
                    // Check for both permissions

                    if (perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        Utils.showLog("Permission_FN ", "All Permission Granted", "", "");

                    } else {
                        Utils.showLog("Permission_FN ", "Some permissions are not granted ask again", "", "");

                        // A rationale can still be shown, so explain and ask again
                        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA) || ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            // When a rationale can still be shown, OK asks again through
                            // checkAndRequestPermissions and Cancel does nothing. Otherwise the
                            // settings page is offered instead, since a new request would not be
                            // shown to the user.
                            showDialogOK("Service Permissions are required for this app", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    switch (which) {
                                        case DialogInterface.BUTTON_POSITIVE:
                                            checkAndRequestPermissions();
                                            break;
                                        case DialogInterface.BUTTON_NEGATIVE:
                                            break;
                                    }
                                }
                            });

                        }
                        // Permission is denied and "never ask again" is checked
                        else {
                            final String message = "You need to give some mandatory permissions to continue. Do you want to go to app settings?";
                            explain(message);
                        }
                    }
                }
        }
    }

    /**
     * Screen tracking is wrapped in a try block, so a failure there is only printed and never
     * interrupts resuming.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            Utils.screenTrackingFragment(Create_Referrer_Five.class.getSimpleName(), getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The CreateReferrer_FiveAction callback registered in onAttach. It passes the terms state, 4
     * and a fixed text string to the activity. Documents are not part of this call, because
     * uploadMultiPart already handed each one over when it was chosen.
     */
    @Override
    public void performActionFive() {

        Utils.showLog("Create_Referrer_Five", "performAction_FIVE->  OK", "", "");

        // call the activity action
        createReferrer_fiveData.dataFive(isTnC, 4, "Screen Five Data from edit text goes here");
    }

    /**
     * It reads the outer fragment's progressDialog field, which a non-static inner class can
     * reach.
     */
    public class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {

            return super.shouldOverrideUrlLoading(webView, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {

            // Each finished page load closes the progress dialog if it is still showing; later
            // loads in the same view find it already closed.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

        }
    }
}
