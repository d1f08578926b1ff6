/*
 * Holds typed references to the views of the R.layout.fragment_niveshfd_step_two layout, so
 * callers read fields instead of calling findViewById themselves. Instances come from inflate,
 * which builds the view tree, or from bind, which wraps a tree that already exists; both paths end
 * in bind, the only caller of the private constructor. bind looks up every required id in a fixed
 * order, stops at the first one that is absent, and throws a NullPointerException naming that id,
 * so a returned binding never holds a null field. The view under R.id.bankDetail is wrapped in its
 * own BankDetailSelectBinding before it is stored. Beyond these final references the binding keeps
 * no state, and it sets no listeners, adapters or text on any view.
 */
package com.ralvodex.production.niveshfd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralvodex.production.niveshfd.R;

public final class FragmentNiveshfdStepTwoBinding {
   /**
    * Top of the tree that every other field belongs to, returned by getRoot. bind fills it by
    * casting its rootView argument to ConstraintLayout, so it is the same object as
    * constraintLayout.
    */
   @NonNull
   private final ConstraintLayout rootView;

   /**
    * Like the other public View fields, this is a plain reference resolved once in bind; the
    * binding never refreshes it, so it stays tied to the tree it was built from.
    */
   @NonNull
   public final TextView addBankDetail;

   /**
    * Unlike every other field, this holds a binding object rather than a View. bind passes the
    * view found under R.id.bankDetail to BankDetailSelectBinding.bind and stores the result, so
    * callers reach the nested layout's views through this object; the found View itself is not
    * kept as a separate field here.
    */
   @NonNull
   public final BankDetailSelectBinding bankDetail;

   /**
    * The three MaterialButton fields are only references; this class attaches no click handling,
    * so whatever owns the binding must add it.
    */
   @NonNull
   public final MaterialButton btnAddBank;

   @NonNull
   public final MaterialButton btnBack;

   @NonNull
   public final MaterialButton btnNext;

   /**
    * Not looked up by id: bind assigns the root view itself, so this field, rootView and getRoot()
    * all refer to one ConstraintLayout instance. If the layout's root element stops being a
    * ConstraintLayout, the cast in bind throws.
    */
   @NonNull
   public final ConstraintLayout constraintLayout;

   /**
    * currentBank and savingBank are found by their own ids, each anywhere under the root, so this
    * class does not check that either one sits inside rgBank.
    */
   @NonNull
   public final RadioButton currentBank;

   /**
    * Every edt field is a TextInputEditText except edtIFSC, which is a
    * MaterialAutoCompleteTextView; the declared type is what the layout must provide under each
    * id.
    */
   @NonNull
   public final TextInputEditText edtAccountNumber;

   @NonNull
   public final TextInputEditText edtAddressLine1;

   @NonNull
   public final TextInputEditText edtAddressLine2;

   @NonNull
   public final TextInputEditText edtAddressLine3;

   @NonNull
   public final TextInputEditText edtApplicantRelationName;

   @NonNull
   public final TextInputEditText edtBankBranch;

   @NonNull
   public final TextInputEditText edtBankName;

   @NonNull
   public final TextInputEditText edtDOB;

   @NonNull
   public final TextInputEditText edtEmail;

   @NonNull
   public final TextInputEditText edtFirstName;

   @NonNull
   public final TextInputEditText edtGuardianAddress;

   @NonNull
   public final TextInputEditText edtGuardianAge;

   @NonNull
   public final TextInputEditText edtGuardianName;

   @NonNull
   public final TextInputEditText edtGuardianPinCode;

   /**
    * Declared as MaterialAutoCompleteTextView despite its edt prefix, the same type as the sp
    * fields. The type is only checked when bind assigns the found view, so a layout declaring a
    * plain EditText under R.id.edtIFSC makes bind throw ClassCastException instead of the
    * missing-view NullPointerException.
    */
   @NonNull
   public final MaterialAutoCompleteTextView edtIFSC;

   @NonNull
   public final TextInputEditText edtLastName;

   @NonNull
   public final TextInputEditText edtMiddleName;

   @NonNull
   public final TextInputEditText edtMobileNumber;

   @NonNull
   public final TextInputEditText edtNomineeDOB;

   @NonNull
   public final TextInputEditText edtNomineeFirstName;

   @NonNull
   public final TextInputEditText edtNomineeLastName;

   @NonNull
   public final TextInputEditText edtNomineeMiddleName;

   @NonNull
   public final TextInputEditText edtPANNumber;

   @NonNull
   public final TextInputEditText edtPinCode;

   /**
    * The four LinearLayout fields are containers held for the caller; nothing here changes their
    * visibility or children.
    */
   @NonNull
   public final LinearLayout llBank;

   @NonNull
   public final LinearLayout llBankDetails;

   @NonNull
   public final LinearLayout llNomineeDetail;

   @NonNull
   public final LinearLayout llPersonalDetail;

   /**
    * Found by id like the rest; this class sets no image on it.
    */
   @NonNull
   public final ImageView logo;

   /**
    * Only the group and its two buttons are stored; which button is checked has to be read from
    * these views at the time it is needed, since the binding keeps no copy of that state.
    */
   @NonNull
   public final RadioGroup rgBank;

   /**
    * Both RecyclerView fields are returned without a LayoutManager or adapter set by this class;
    * the owner must attach both before either can show items.
    */
   @NonNull
   public final RecyclerView rvClientBankList;

   @NonNull
   public final RecyclerView rvPaymentMode;

   @NonNull
   public final RadioButton savingBank;

   /**
    * Found under the root by id, so it is a descendant of the ConstraintLayout root, not the root
    * itself.
    */
   @NonNull
   public final NestedScrollView scrollView;

   /**
    * Each sp field is a MaterialAutoCompleteTextView; this class supplies no adapter or item list
    * for any of them, so their choices come from whatever the owner sets.
    */
   @NonNull
   public final MaterialAutoCompleteTextView spApplicantRelation;

   @NonNull
   public final MaterialAutoCompleteTextView spCity;

   @NonNull
   public final MaterialAutoCompleteTextView spGender;

   @NonNull
   public final MaterialAutoCompleteTextView spGuardianRelation;

   @NonNull
   public final MaterialAutoCompleteTextView spIncome;

   @NonNull
   public final MaterialAutoCompleteTextView spMarital;

   @NonNull
   public final MaterialAutoCompleteTextView spNomineeRelation;

   @NonNull
   public final MaterialAutoCompleteTextView spNomineeTitle;

   @NonNull
   public final MaterialAutoCompleteTextView spOccupation;

   @NonNull
   public final MaterialAutoCompleteTextView spQualification;

   @NonNull
   public final MaterialAutoCompleteTextView spState;

   @NonNull
   public final MaterialAutoCompleteTextView spTitle;

   /**
    * The tl fields hold TextInputLayout containers as references separate from the edt and sp
    * fields; this class creates no link between any container and any text field. Field names
    * follow the R.id names exactly, which is why tlBankBranchName sits beside edtBankBranch and
    * tlPanNumber beside edtPANNumber.
    */
   @NonNull
   public final TextInputLayout tlAccountNumber;

   @NonNull
   public final TextInputLayout tlAddressLine1;

   @NonNull
   public final TextInputLayout tlAddressLine2;

   @NonNull
   public final TextInputLayout tlAddressLine3;

   @NonNull
   public final TextInputLayout tlApplicantRelation;

   @NonNull
   public final TextInputLayout tlApplicantRelationName;

   @NonNull
   public final TextInputLayout tlBankBranchName;

   @NonNull
   public final TextInputLayout tlBankName;

   @NonNull
   public final TextInputLayout tlCity;

   @NonNull
   public final TextInputLayout tlDOB;

   @NonNull
   public final TextInputLayout tlEmail;

   @NonNull
   public final TextInputLayout tlFirstName;

   @NonNull
   public final TextInputLayout tlGender;

   @NonNull
   public final TextInputLayout tlGuardianAddress;

   @NonNull
   public final TextInputLayout tlGuardianAge;

   @NonNull
   public final TextInputLayout tlGuardianName;

   @NonNull
   public final TextInputLayout tlGuardianPinCode;

   @NonNull
   public final TextInputLayout tlGuardianRelation;

   @NonNull
   public final TextInputLayout tlIFSC;

   @NonNull
   public final TextInputLayout tlIncome;

   @NonNull
   public final TextInputLayout tlLastName;

   @NonNull
   public final TextInputLayout tlMarital;

   @NonNull
   public final TextInputLayout tlMiddleName;

   @NonNull
   public final TextInputLayout tlMobileNumber;

   @NonNull
   public final TextInputLayout tlNomineeDOB;

   @NonNull
   public final TextInputLayout tlNomineeFirstName;

   @NonNull
   public final TextInputLayout tlNomineeLastName;

   @NonNull
   public final TextInputLayout tlNomineeMiddleName;

   @NonNull
   public final TextInputLayout tlNomineeRelation;

   @NonNull
   public final TextInputLayout tlNomineeTitle;

   @NonNull
   public final TextInputLayout tlOccupation;

   @NonNull
   public final TextInputLayout tlPanNumber;

   @NonNull
   public final TextInputLayout tlPinCode;

   @NonNull
   public final TextInputLayout tlQualification;

   @NonNull
   public final TextInputLayout tlState;

   @NonNull
   public final TextInputLayout tlTitle;

   /**
    * The remaining TextView fields are held as found; no text or visibility is set on them here.
    */
   @NonNull
   public final TextView tvAcVerify;

   @NonNull
   public final TextView tvAccountType;

   @NonNull
   public final TextView tvBankDetails;

   @NonNull
   public final TextView tvEligibleBankOption;

   @NonNull
   public final TextView tvFDRating;

   @NonNull
   public final TextView tvNomineeDetails;

   @NonNull
   public final TextView tvNote;

   @NonNull
   public final TextView tvPANVerify;

   @NonNull
   public final TextView tvPaymentMode;

   @NonNull
   public final TextView tvPersonalDetails;

   @NonNull
   public final TextView txtMsg;

   /**
    * Private, so instances only come from bind, which has already confirmed that every argument is
    * non-null. Parameter order must match the argument list in bind exactly: many parameters share
    * a type, so a swapped pair would still compile but would store the wrong view in each field.
    */
   private FragmentNiveshfdStepTwoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addBankDetail,
       @NonNull BankDetailSelectBinding bankDetail, @NonNull MaterialButton btnAddBank,
       @NonNull MaterialButton btnBack, @NonNull MaterialButton btnNext,
       @NonNull ConstraintLayout constraintLayout, @NonNull RadioButton currentBank,
       @NonNull TextInputEditText edtAccountNumber, @NonNull TextInputEditText edtAddressLine1,
       @NonNull TextInputEditText edtAddressLine2, @NonNull TextInputEditText edtAddressLine3,
       @NonNull TextInputEditText edtApplicantRelationName, @NonNull TextInputEditText edtBankBranch,
       @NonNull TextInputEditText edtBankName, @NonNull TextInputEditText edtDOB,
       @NonNull TextInputEditText edtEmail, @NonNull TextInputEditText edtFirstName,
       @NonNull TextInputEditText edtGuardianAddress, @NonNull TextInputEditText edtGuardianAge,
       @NonNull TextInputEditText edtGuardianName, @NonNull TextInputEditText edtGuardianPinCode,
       @NonNull MaterialAutoCompleteTextView edtIFSC, @NonNull TextInputEditText edtLastName,
       @NonNull TextInputEditText edtMiddleName, @NonNull TextInputEditText edtMobileNumber,
       @NonNull TextInputEditText edtNomineeDOB, @NonNull TextInputEditText edtNomineeFirstName,
       @NonNull TextInputEditText edtNomineeLastName, @NonNull TextInputEditText edtNomineeMiddleName,
       @NonNull TextInputEditText edtPANNumber, @NonNull TextInputEditText edtPinCode,
       @NonNull LinearLayout llBank, @NonNull LinearLayout llBankDetails,
       @NonNull LinearLayout llNomineeDetail, @NonNull LinearLayout llPersonalDetail,
       @NonNull ImageView logo, @NonNull RadioGroup rgBank, @NonNull RecyclerView rvClientBankList,
       @NonNull RecyclerView rvPaymentMode, @NonNull RadioButton savingBank,
       @NonNull NestedScrollView scrollView, @NonNull MaterialAutoCompleteTextView spApplicantRelation,
       @NonNull MaterialAutoCompleteTextView spCity, @NonNull MaterialAutoCompleteTextView spGender,
       @NonNull MaterialAutoCompleteTextView spGuardianRelation,
       @NonNull MaterialAutoCompleteTextView spIncome, @NonNull MaterialAutoCompleteTextView spMarital,
       @NonNull MaterialAutoCompleteTextView spNomineeRelation,
       @NonNull MaterialAutoCompleteTextView spNomineeTitle,
       @NonNull MaterialAutoCompleteTextView spOccupation,
       @NonNull MaterialAutoCompleteTextView spQualification, @NonNull MaterialAutoCompleteTextView spState,
       @NonNull MaterialAutoCompleteTextView spTitle, @NonNull TextInputLayout tlAccountNumber,
       @NonNull TextInputLayout tlAddressLine1, @NonNull TextInputLayout tlAddressLine2,
       @NonNull TextInputLayout tlAddressLine3, @NonNull TextInputLayout tlApplicantRelation,
       @NonNull TextInputLayout tlApplicantRelationName, @NonNull TextInputLayout tlBankBranchName,
       @NonNull TextInputLayout tlBankName, @NonNull TextInputLayout tlCity, @NonNull TextInputLayout tlDOB,
       @NonNull TextInputLayout tlEmail, @NonNull TextInputLayout tlFirstName,
       @NonNull TextInputLayout tlGender, @NonNull TextInputLayout tlGuardianAddress,
       @NonNull TextInputLayout tlGuardianAge, @NonNull TextInputLayout tlGuardianName,
       @NonNull TextInputLayout tlGuardianPinCode, @NonNull TextInputLayout tlGuardianRelation,
       @NonNull TextInputLayout tlIFSC, @NonNull TextInputLayout tlIncome,
       @NonNull TextInputLayout tlLastName, @NonNull TextInputLayout tlMarital,
       @NonNull TextInputLayout tlMiddleName, @NonNull TextInputLayout tlMobileNumber,
       @NonNull TextInputLayout tlNomineeDOB, @NonNull TextInputLayout tlNomineeFirstName,
       @NonNull TextInputLayout tlNomineeLastName, @NonNull TextInputLayout tlNomineeMiddleName,
       @NonNull TextInputLayout tlNomineeRelation, @NonNull TextInputLayout tlNomineeTitle,
       @NonNull TextInputLayout tlOccupation, @NonNull TextInputLayout tlPanNumber,
       @NonNull TextInputLayout tlPinCode, @NonNull TextInputLayout tlQualification,
       @NonNull TextInputLayout tlState, @NonNull TextInputLayout tlTitle, @NonNull TextView tvAcVerify,
       @NonNull TextView tvAccountType, @NonNull TextView tvBankDetails,
       @NonNull TextView tvEligibleBankOption, @NonNull TextView tvFDRating,
       @NonNull TextView tvNomineeDetails, @NonNull TextView tvNote, @NonNull TextView tvPANVerify,
       @NonNull TextView tvPaymentMode, @NonNull TextView tvPersonalDetails, @NonNull TextView txtMsg) {
    // Plain assignments with no checks of their own; the @NonNull promises on the fields rest
    // entirely on the lookups bind does before calling here.
    this.rootView = rootView;
    this.addBankDetail = addBankDetail;
    // Stores the nested binding object, not the View it was built from.
    this.bankDetail = bankDetail;
    this.btnAddBank = btnAddBank;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    // Receives the same object as rootView above, because bind passes the cast root for both
    // arguments.
    this.constraintLayout = constraintLayout;
    this.currentBank = currentBank;
    this.edtAccountNumber = edtAccountNumber;
    this.edtAddressLine1 = edtAddressLine1;
    this.edtAddressLine2 = edtAddressLine2;
    this.edtAddressLine3 = edtAddressLine3;
    this.edtApplicantRelationName = edtApplicantRelationName;
    this.edtBankBranch = edtBankBranch;
    this.edtBankName = edtBankName;
    this.edtDOB = edtDOB;
    this.edtEmail = edtEmail;
    this.edtFirstName = edtFirstName;
    this.edtGuardianAddress = edtGuardianAddress;
    this.edtGuardianAge = edtGuardianAge;
    this.edtGuardianName = edtGuardianName;
    this.edtGuardianPinCode = edtGuardianPinCode;
    // The only edt assignment whose type is MaterialAutoCompleteTextView, matching its field.
    this.edtIFSC = edtIFSC;
    this.edtLastName = edtLastName;
    this.edtMiddleName = edtMiddleName;
    this.edtMobileNumber = edtMobileNumber;
    this.edtNomineeDOB = edtNomineeDOB;
    this.edtNomineeFirstName = edtNomineeFirstName;
    this.edtNomineeLastName = edtNomineeLastName;
    this.edtNomineeMiddleName = edtNomineeMiddleName;
    this.edtPANNumber = edtPANNumber;
    this.edtPinCode = edtPinCode;
    this.llBank = llBank;
    this.llBankDetails = llBankDetails;
    this.llNomineeDetail = llNomineeDetail;
    this.llPersonalDetail = llPersonalDetail;
    this.logo = logo;
    this.rgBank = rgBank;
    this.rvClientBankList = rvClientBankList;
    this.rvPaymentMode = rvPaymentMode;
    this.savingBank = savingBank;
    this.scrollView = scrollView;
    this.spApplicantRelation = spApplicantRelation;
    this.spCity = spCity;
    this.spGender = spGender;
    this.spGuardianRelation = spGuardianRelation;
    this.spIncome = spIncome;
    this.spMarital = spMarital;
    this.spNomineeRelation = spNomineeRelation;
    this.spNomineeTitle = spNomineeTitle;
    this.spOccupation = spOccupation;
    this.spQualification = spQualification;
    this.spState = spState;
    this.spTitle = spTitle;
    this.tlAccountNumber = tlAccountNumber;
    this.tlAddressLine1 = tlAddressLine1;
    this.tlAddressLine2 = tlAddressLine2;
    this.tlAddressLine3 = tlAddressLine3;
    this.tlApplicantRelation = tlApplicantRelation;
    this.tlApplicantRelationName = tlApplicantRelationName;
    this.tlBankBranchName = tlBankBranchName;
    this.tlBankName = tlBankName;
    this.tlCity = tlCity;
    this.tlDOB = tlDOB;
    this.tlEmail = tlEmail;
    this.tlFirstName = tlFirstName;
    this.tlGender = tlGender;
    this.tlGuardianAddress = tlGuardianAddress;
    this.tlGuardianAge = tlGuardianAge;
    this.tlGuardianName = tlGuardianName;
    this.tlGuardianPinCode = tlGuardianPinCode;
    this.tlGuardianRelation = tlGuardianRelation;
    this.tlIFSC = tlIFSC;
    this.tlIncome = tlIncome;
    this.tlLastName = tlLastName;
    this.tlMarital = tlMarital;
    this.tlMiddleName = tlMiddleName;
    this.tlMobileNumber = tlMobileNumber;
    this.tlNomineeDOB = tlNomineeDOB;
    this.tlNomineeFirstName = tlNomineeFirstName;
    this.tlNomineeLastName = tlNomineeLastName;
    this.tlNomineeMiddleName = tlNomineeMiddleName;
    this.tlNomineeRelation = tlNomineeRelation;
    this.tlNomineeTitle = tlNomineeTitle;
    this.tlOccupation = tlOccupation;
    this.tlPanNumber = tlPanNumber;
    this.tlPinCode = tlPinCode;
    this.tlQualification = tlQualification;
    this.tlState = tlState;
    this.tlTitle = tlTitle;
    this.tvAcVerify = tvAcVerify;
    this.tvAccountType = tvAccountType;
    this.tvBankDetails = tvBankDetails;
    this.tvEligibleBankOption = tvEligibleBankOption;
    this.tvFDRating = tvFDRating;
    this.tvNomineeDetails = tvNomineeDetails;
    this.tvNote = tvNote;
    this.tvPANVerify = tvPANVerify;
    this.tvPaymentMode = tvPaymentMode;
    this.tvPersonalDetails = tvPersonalDetails;
    this.txtMsg = txtMsg;
  }

  /**
   * Returns the same instance on every call, so callers may call it repeatedly without creating
   * views.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent. With a null parent, LayoutInflater creates no
   * LayoutParams for the root, so layout_ attributes on the layout's root element take effect only
   * once the root is added to some parent.
   */
  @NonNull
  public static FragmentNiveshfdStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentNiveshfdStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches by hand below, so the inflater returns the layout's
    // own root rather than parent; bind needs that root. Passing a non-null parent still lets the
    // inflater build the root's LayoutParams from parent's type.
    View root = inflater.inflate(R.layout.fragment_niveshfd_step_two, parent, false);
    // With attachToParent true and a null parent, the addView call throws NullPointerException
    // before bind runs, and the inflated tree is dropped.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a required view is missing the root has already been added
    // to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Also usable on a tree built elsewhere. rootView must be a ConstraintLayout, and every id
   * looked up below must be present among its descendants with the declared view type, or this
   * method throws instead of returning.
   */
  @NonNull
  public static FragmentNiveshfdStepTwoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it is still in scope after a break; each step assigns
    // it before its lookup, so after any break it holds the id that failed.
    int id;
    // Labeled block: every break jumps past the return straight to the error code after the block,
    // and the only normal way out of the block is the return.
    missingId: {
      // Lookups run in field order and the first missing id ends the search, so later ids are
      // never checked. For example, if both btnBack and txtMsg are absent, the exception names
      // btnBack only; after that is fixed, a second run reports txtMsg.
      id = R.id.addBankDetail;
      // findChildViewById returns null when no view under rootView carries this id, which leads to
      // the break. The result is cast to the declared type on assignment, so a view of another
      // type under this id throws ClassCastException here rather than breaking.
      TextView addBankDetail = ViewBindings.findChildViewById(rootView, id);
      if (addBankDetail == null) {
        break missingId;
      }

      // The include is checked like any other id first; if it is absent,
      // BankDetailSelectBinding.bind below is never reached.
      id = R.id.bankDetail;
      // Kept as a plain View because the nested binding, not this class, decides what type its
      // root must be.
      View bankDetail = ViewBindings.findChildViewById(rootView, id);
      if (bankDetail == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so if this nested bind throws, bind exits before
      // btnAddBank or any later id is checked.
      BankDetailSelectBinding bindingBankDetail = BankDetailSelectBinding.bind(bankDetail);

      id = R.id.btnAddBank;
      MaterialButton btnAddBank = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBank == null) {
        break missingId;
      }

      id = R.id.btnBack;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // After this lookup comes the root cast, so every id up to here is reported as missing
      // before a wrong root type can surface.
      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // No lookup and no null check, since this is the root itself. The cast throws
      // ClassCastException when the root is not a ConstraintLayout; because it follows the btnNext
      // lookup, a missing earlier id is reported first.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // From here on the lookups only collect references; none of the found views is modified.
      id = R.id.currentBank;
      RadioButton currentBank = ViewBindings.findChildViewById(rootView, id);
      if (currentBank == null) {
        break missingId;
      }

      // The edt block: each TextInputEditText is checked in the same order its field is declared,
      // so the declaration order also sets which missing field is reported first.
      id = R.id.edtAccountNumber;
      TextInputEditText edtAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtAccountNumber == null) {
        break missingId;
      }

      id = R.id.edtAddressLine1;
      TextInputEditText edtAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (edtAddressLine1 == null) {
        break missingId;
      }

      id = R.id.edtAddressLine2;
      TextInputEditText edtAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (edtAddressLine2 == null) {
        break missingId;
      }

      id = R.id.edtAddressLine3;
      TextInputEditText edtAddressLine3 = ViewBindings.findChildViewById(rootView, id);
      if (edtAddressLine3 == null) {
        break missingId;
      }

      id = R.id.edtApplicantRelationName;
      TextInputEditText edtApplicantRelationName = ViewBindings.findChildViewById(rootView, id);
      if (edtApplicantRelationName == null) {
        break missingId;
      }

      id = R.id.edtBankBranch;
      TextInputEditText edtBankBranch = ViewBindings.findChildViewById(rootView, id);
      if (edtBankBranch == null) {
        break missingId;
      }

      id = R.id.edtBankName;
      TextInputEditText edtBankName = ViewBindings.findChildViewById(rootView, id);
      if (edtBankName == null) {
        break missingId;
      }

      id = R.id.edtDOB;
      TextInputEditText edtDOB = ViewBindings.findChildViewById(rootView, id);
      if (edtDOB == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      TextInputEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtFirstName;
      TextInputEditText edtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edtFirstName == null) {
        break missingId;
      }

      id = R.id.edtGuardianAddress;
      TextInputEditText edtGuardianAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtGuardianAddress == null) {
        break missingId;
      }

      id = R.id.edtGuardianAge;
      TextInputEditText edtGuardianAge = ViewBindings.findChildViewById(rootView, id);
      if (edtGuardianAge == null) {
        break missingId;
      }

      id = R.id.edtGuardianName;
      TextInputEditText edtGuardianName = ViewBindings.findChildViewById(rootView, id);
      if (edtGuardianName == null) {
        break missingId;
      }

      id = R.id.edtGuardianPinCode;
      TextInputEditText edtGuardianPinCode = ViewBindings.findChildViewById(rootView, id);
      if (edtGuardianPinCode == null) {
        break missingId;
      }

      // Found with the MaterialAutoCompleteTextView type, unlike the neighbouring edt lookups, so
      // the layout must declare that type under R.id.edtIFSC.
      id = R.id.edtIFSC;
      MaterialAutoCompleteTextView edtIFSC = ViewBindings.findChildViewById(rootView, id);
      if (edtIFSC == null) {
        break missingId;
      }

      id = R.id.edtLastName;
      TextInputEditText edtLastName = ViewBindings.findChildViewById(rootView, id);
      if (edtLastName == null) {
        break missingId;
      }

      id = R.id.edtMiddleName;
      TextInputEditText edtMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (edtMiddleName == null) {
        break missingId;
      }

      id = R.id.edtMobileNumber;
      TextInputEditText edtMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileNumber == null) {
        break missingId;
      }

      id = R.id.edtNomineeDOB;
      TextInputEditText edtNomineeDOB = ViewBindings.findChildViewById(rootView, id);
      if (edtNomineeDOB == null) {
        break missingId;
      }

      id = R.id.edtNomineeFirstName;
      TextInputEditText edtNomineeFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edtNomineeFirstName == null) {
        break missingId;
      }

      id = R.id.edtNomineeLastName;
      TextInputEditText edtNomineeLastName = ViewBindings.findChildViewById(rootView, id);
      if (edtNomineeLastName == null) {
        break missingId;
      }

      id = R.id.edtNomineeMiddleName;
      TextInputEditText edtNomineeMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (edtNomineeMiddleName == null) {
        break missingId;
      }

      id = R.id.edtPANNumber;
      TextInputEditText edtPANNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtPANNumber == null) {
        break missingId;
      }

      id = R.id.edtPinCode;
      TextInputEditText edtPinCode = ViewBindings.findChildViewById(rootView, id);
      if (edtPinCode == null) {
        break missingId;
      }

      // The four LinearLayout lookups; a missing container is reported by its own id even if views
      // inside it were already found above, since findChildViewById searches by id, not by
      // nesting.
      id = R.id.llBank;
      LinearLayout llBank = ViewBindings.findChildViewById(rootView, id);
      if (llBank == null) {
        break missingId;
      }

      id = R.id.llBankDetails;
      LinearLayout llBankDetails = ViewBindings.findChildViewById(rootView, id);
      if (llBankDetails == null) {
        break missingId;
      }

      id = R.id.llNomineeDetail;
      LinearLayout llNomineeDetail = ViewBindings.findChildViewById(rootView, id);
      if (llNomineeDetail == null) {
        break missingId;
      }

      id = R.id.llPersonalDetail;
      LinearLayout llPersonalDetail = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalDetail == null) {
        break missingId;
      }

      // A missing image view stops bind just like a missing input field; no view is treated as
      // optional here.
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The group is looked up separately from currentBank and savingBank, which were found
      // earlier by their own ids.
      id = R.id.rgBank;
      RadioGroup rgBank = ViewBindings.findChildViewById(rootView, id);
      if (rgBank == null) {
        break missingId;
      }

      // Both RecyclerView lookups only confirm the views exist; no adapter is needed for bind to
      // succeed.
      id = R.id.rvClientBankList;
      RecyclerView rvClientBankList = ViewBindings.findChildViewById(rootView, id);
      if (rvClientBankList == null) {
        break missingId;
      }

      id = R.id.rvPaymentMode;
      RecyclerView rvPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentMode == null) {
        break missingId;
      }

      id = R.id.savingBank;
      RadioButton savingBank = ViewBindings.findChildViewById(rootView, id);
      if (savingBank == null) {
        break missingId;
      }

      // The scroll view is required like the rest, even though the root is what getRoot returns.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The sp block: twelve MaterialAutoCompleteTextView lookups in field order, from
      // spApplicantRelation to spTitle.
      id = R.id.spApplicantRelation;
      MaterialAutoCompleteTextView spApplicantRelation = ViewBindings.findChildViewById(rootView, id);
      if (spApplicantRelation == null) {
        break missingId;
      }

      id = R.id.spCity;
      MaterialAutoCompleteTextView spCity = ViewBindings.findChildViewById(rootView, id);
      if (spCity == null) {
        break missingId;
      }

      id = R.id.spGender;
      MaterialAutoCompleteTextView spGender = ViewBindings.findChildViewById(rootView, id);
      if (spGender == null) {
        break missingId;
      }

      id = R.id.spGuardianRelation;
      MaterialAutoCompleteTextView spGuardianRelation = ViewBindings.findChildViewById(rootView, id);
      if (spGuardianRelation == null) {
        break missingId;
      }

      id = R.id.spIncome;
      MaterialAutoCompleteTextView spIncome = ViewBindings.findChildViewById(rootView, id);
      if (spIncome == null) {
        break missingId;
      }

      id = R.id.spMarital;
      MaterialAutoCompleteTextView spMarital = ViewBindings.findChildViewById(rootView, id);
      if (spMarital == null) {
        break missingId;
      }

      id = R.id.spNomineeRelation;
      MaterialAutoCompleteTextView spNomineeRelation = ViewBindings.findChildViewById(rootView, id);
      if (spNomineeRelation == null) {
        break missingId;
      }

      id = R.id.spNomineeTitle;
      MaterialAutoCompleteTextView spNomineeTitle = ViewBindings.findChildViewById(rootView, id);
      if (spNomineeTitle == null) {
        break missingId;
      }

      id = R.id.spOccupation;
      MaterialAutoCompleteTextView spOccupation = ViewBindings.findChildViewById(rootView, id);
      if (spOccupation == null) {
        break missingId;
      }

      id = R.id.spQualification;
      MaterialAutoCompleteTextView spQualification = ViewBindings.findChildViewById(rootView, id);
      if (spQualification == null) {
        break missingId;
      }

      id = R.id.spState;
      MaterialAutoCompleteTextView spState = ViewBindings.findChildViewById(rootView, id);
      if (spState == null) {
        break missingId;
      }

      id = R.id.spTitle;
      MaterialAutoCompleteTextView spTitle = ViewBindings.findChildViewById(rootView, id);
      if (spTitle == null) {
        break missingId;
      }

      // The tl block: each TextInputLayout is found by its own id, independent of whether its
      // inner text field was found earlier.
      id = R.id.tlAccountNumber;
      TextInputLayout tlAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tlAccountNumber == null) {
        break missingId;
      }

      id = R.id.tlAddressLine1;
      TextInputLayout tlAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tlAddressLine1 == null) {
        break missingId;
      }

      id = R.id.tlAddressLine2;
      TextInputLayout tlAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tlAddressLine2 == null) {
        break missingId;
      }

      id = R.id.tlAddressLine3;
      TextInputLayout tlAddressLine3 = ViewBindings.findChildViewById(rootView, id);
      if (tlAddressLine3 == null) {
        break missingId;
      }

      id = R.id.tlApplicantRelation;
      TextInputLayout tlApplicantRelation = ViewBindings.findChildViewById(rootView, id);
      if (tlApplicantRelation == null) {
        break missingId;
      }

      id = R.id.tlApplicantRelationName;
      TextInputLayout tlApplicantRelationName = ViewBindings.findChildViewById(rootView, id);
      if (tlApplicantRelationName == null) {
        break missingId;
      }

      // The id here is R.id.tlBankBranchName, which is not simply the edtBankBranch name with
      // another prefix; changing either id in the layout means changing its lookup and field here.
      id = R.id.tlBankBranchName;
      TextInputLayout tlBankBranchName = ViewBindings.findChildViewById(rootView, id);
      if (tlBankBranchName == null) {
        break missingId;
      }

      id = R.id.tlBankName;
      TextInputLayout tlBankName = ViewBindings.findChildViewById(rootView, id);
      if (tlBankName == null) {
        break missingId;
      }

      id = R.id.tlCity;
      TextInputLayout tlCity = ViewBindings.findChildViewById(rootView, id);
      if (tlCity == null) {
        break missingId;
      }

      id = R.id.tlDOB;
      TextInputLayout tlDOB = ViewBindings.findChildViewById(rootView, id);
      if (tlDOB == null) {
        break missingId;
      }

      id = R.id.tlEmail;
      TextInputLayout tlEmail = ViewBindings.findChildViewById(rootView, id);
      if (tlEmail == null) {
        break missingId;
      }

      id = R.id.tlFirstName;
      TextInputLayout tlFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tlFirstName == null) {
        break missingId;
      }

      id = R.id.tlGender;
      TextInputLayout tlGender = ViewBindings.findChildViewById(rootView, id);
      if (tlGender == null) {
        break missingId;
      }

      id = R.id.tlGuardianAddress;
      TextInputLayout tlGuardianAddress = ViewBindings.findChildViewById(rootView, id);
      if (tlGuardianAddress == null) {
        break missingId;
      }

      id = R.id.tlGuardianAge;
      TextInputLayout tlGuardianAge = ViewBindings.findChildViewById(rootView, id);
      if (tlGuardianAge == null) {
        break missingId;
      }

      id = R.id.tlGuardianName;
      TextInputLayout tlGuardianName = ViewBindings.findChildViewById(rootView, id);
      if (tlGuardianName == null) {
        break missingId;
      }

      id = R.id.tlGuardianPinCode;
      TextInputLayout tlGuardianPinCode = ViewBindings.findChildViewById(rootView, id);
      if (tlGuardianPinCode == null) {
        break missingId;
      }

      id = R.id.tlGuardianRelation;
      TextInputLayout tlGuardianRelation = ViewBindings.findChildViewById(rootView, id);
      if (tlGuardianRelation == null) {
        break missingId;
      }

      id = R.id.tlIFSC;
      TextInputLayout tlIFSC = ViewBindings.findChildViewById(rootView, id);
      if (tlIFSC == null) {
        break missingId;
      }

      id = R.id.tlIncome;
      TextInputLayout tlIncome = ViewBindings.findChildViewById(rootView, id);
      if (tlIncome == null) {
        break missingId;
      }

      id = R.id.tlLastName;
      TextInputLayout tlLastName = ViewBindings.findChildViewById(rootView, id);
      if (tlLastName == null) {
        break missingId;
      }

      id = R.id.tlMarital;
      TextInputLayout tlMarital = ViewBindings.findChildViewById(rootView, id);
      if (tlMarital == null) {
        break missingId;
      }

      id = R.id.tlMiddleName;
      TextInputLayout tlMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (tlMiddleName == null) {
        break missingId;
      }

      id = R.id.tlMobileNumber;
      TextInputLayout tlMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tlMobileNumber == null) {
        break missingId;
      }

      id = R.id.tlNomineeDOB;
      TextInputLayout tlNomineeDOB = ViewBindings.findChildViewById(rootView, id);
      if (tlNomineeDOB == null) {
        break missingId;
      }

      id = R.id.tlNomineeFirstName;
      TextInputLayout tlNomineeFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tlNomineeFirstName == null) {
        break missingId;
      }

      id = R.id.tlNomineeLastName;
      TextInputLayout tlNomineeLastName = ViewBindings.findChildViewById(rootView, id);
      if (tlNomineeLastName == null) {
        break missingId;
      }

      id = R.id.tlNomineeMiddleName;
      TextInputLayout tlNomineeMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (tlNomineeMiddleName == null) {
        break missingId;
      }

      id = R.id.tlNomineeRelation;
      TextInputLayout tlNomineeRelation = ViewBindings.findChildViewById(rootView, id);
      if (tlNomineeRelation == null) {
        break missingId;
      }

      id = R.id.tlNomineeTitle;
      TextInputLayout tlNomineeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tlNomineeTitle == null) {
        break missingId;
      }

      id = R.id.tlOccupation;
      TextInputLayout tlOccupation = ViewBindings.findChildViewById(rootView, id);
      if (tlOccupation == null) {
        break missingId;
      }

      // Spelled tlPanNumber, while the matching edt id above is edtPANNumber; resource ids are
      // case-sensitive, so each must match the layout exactly.
      id = R.id.tlPanNumber;
      TextInputLayout tlPanNumber = ViewBindings.findChildViewById(rootView, id);
      if (tlPanNumber == null) {
        break missingId;
      }

      id = R.id.tlPinCode;
      TextInputLayout tlPinCode = ViewBindings.findChildViewById(rootView, id);
      if (tlPinCode == null) {
        break missingId;
      }

      id = R.id.tlQualification;
      TextInputLayout tlQualification = ViewBindings.findChildViewById(rootView, id);
      if (tlQualification == null) {
        break missingId;
      }

      id = R.id.tlState;
      TextInputLayout tlState = ViewBindings.findChildViewById(rootView, id);
      if (tlState == null) {
        break missingId;
      }

      id = R.id.tlTitle;
      TextInputLayout tlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tlTitle == null) {
        break missingId;
      }

      // The tv block: plain TextView lookups, still required, so a missing label fails bind as
      // surely as a missing input.
      id = R.id.tvAcVerify;
      TextView tvAcVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvAcVerify == null) {
        break missingId;
      }

      id = R.id.tvAccountType;
      TextView tvAccountType = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountType == null) {
        break missingId;
      }

      id = R.id.tvBankDetails;
      TextView tvBankDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvBankDetails == null) {
        break missingId;
      }

      id = R.id.tvEligibleBankOption;
      TextView tvEligibleBankOption = ViewBindings.findChildViewById(rootView, id);
      if (tvEligibleBankOption == null) {
        break missingId;
      }

      id = R.id.tvFDRating;
      TextView tvFDRating = ViewBindings.findChildViewById(rootView, id);
      if (tvFDRating == null) {
        break missingId;
      }

      id = R.id.tvNomineeDetails;
      TextView tvNomineeDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvNomineeDetails == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvPANVerify;
      TextView tvPANVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvPANVerify == null) {
        break missingId;
      }

      id = R.id.tvPaymentMode;
      TextView tvPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMode == null) {
        break missingId;
      }

      id = R.id.tvPersonalDetails;
      TextView tvPersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalDetails == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every id was found, the nested binding was
      // built, and the root cast succeeded.
      id = R.id.txtMsg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      // rootView is cast a second time for the first argument, while the already cast
      // constraintLayout is passed separately, so both fields end up holding the same object. The
      // argument order mirrors the constructor's parameter list.
      return new FragmentNiveshfdStepTwoBinding((ConstraintLayout) rootView, addBankDetail,
          bindingBankDetail, btnAddBank, btnBack, btnNext, constraintLayout, currentBank,
          edtAccountNumber, edtAddressLine1, edtAddressLine2, edtAddressLine3,
          edtApplicantRelationName, edtBankBranch, edtBankName, edtDOB, edtEmail, edtFirstName,
          edtGuardianAddress, edtGuardianAge, edtGuardianName, edtGuardianPinCode, edtIFSC,
          edtLastName, edtMiddleName, edtMobileNumber, edtNomineeDOB, edtNomineeFirstName,
          edtNomineeLastName, edtNomineeMiddleName, edtPANNumber, edtPinCode, llBank, llBankDetails,
          llNomineeDetail, llPersonalDetail, logo, rgBank, rvClientBankList, rvPaymentMode,
          savingBank, scrollView, spApplicantRelation, spCity, spGender, spGuardianRelation, spIncome,
          spMarital, spNomineeRelation, spNomineeTitle, spOccupation, spQualification, spState,
          spTitle, tlAccountNumber, tlAddressLine1, tlAddressLine2, tlAddressLine3,
          tlApplicantRelation, tlApplicantRelationName, tlBankBranchName, tlBankName, tlCity, tlDOB,
          tlEmail, tlFirstName, tlGender, tlGuardianAddress, tlGuardianAge, tlGuardianName,
          tlGuardianPinCode, tlGuardianRelation, tlIFSC, tlIncome, tlLastName, tlMarital,
          tlMiddleName, tlMobileNumber, tlNomineeDOB, tlNomineeFirstName, tlNomineeLastName,
          tlNomineeMiddleName, tlNomineeRelation, tlNomineeTitle, tlOccupation, tlPanNumber,
          tlPinCode, tlQualification, tlState, tlTitle, tvAcVerify, tvAccountType, tvBankDetails,
          tvEligibleBankOption, tvFDRating, tvNomineeDetails, tvNote, tvPANVerify, tvPaymentMode,
          tvPersonalDetails, txtMsg);
    }
    // Runs only after a break. getResourceName gives the fully qualified name, so for a missing
    // btnNext the message ends in com.ralvodex.production.niveshfd:id/btnNext, with the package
    // prefix taken from the app's resources. If the id is unknown to these resources,
    // getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so a caller that wants to handle a layout
    // lacking an id has to catch that type; bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
