/*
 * onCreate loads the client bean, taking the intent first and the shared manager second, fills in
 * any blank parts and builds the three step pages, keeping step two in a field for later
 * callbacks. The steps report back through the AgeListener and CheckApplicantStatus callbacks,
 * which set flags held here. saveClientAsDraft later reads those flags to decide which applicant
 * rows go into the stored bean. A static helper styles PAN and PEKRN tab pairs for any caller.
 */
package com.ralvodex.production.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ralvodex.production.R;
import com.ralvodex.production.adapter.AccountCreationAdapter;
import com.ralvodex.production.customview.CustomRobotoRegularEdittextLength;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.fragment.StepOneAccountCreationFragment;
import com.ralvodex.production.fragment.StepThreeAccountCreationFragment;
import com.ralvodex.production.fragment.SteptwoAccountCreationFragment;
import com.ralvodex.production.fragment.ValidationBaseFragment;
import com.ralvodex.production.interfaces.AgeListener;
import com.ralvodex.production.interfaces.CheckApplicantStatus;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.GetClientDetail.ClientFatcaReportUpload;
import com.ralvodex.production.model.GetClientDetail.ClientMasterMFD;
import com.ralvodex.production.util.Utility;

import java.util.ArrayList;
import java.util.List;

/**
 * Account creation, step by step in a pager (view_pager): page 0 StepOneAccountCreationFragment,
 * page 1 SteptwoAccountCreationFragment, page 2 StepThreeAccountCreationFragment. Opened after a
 * login (extras login_flag, client_create) for the client kept in EditProfileManager, or from the
 * client profile with the client as extra "ums_id". A client that already has its master data is
 * updated (ACCOUNT_UPDATION: the steps show what it holds); otherwise a new one is created. The
 * steps write into the public client objects below; saveClientAsDraft stores them locally.
 */
public class AccountCreationActivity extends BaseActivity implements AgeListener, CheckApplicantStatus {

    /**
     * Chosen once in onCreate and read through getActionType; it never changes afterwards.
     */
    public enum AccountActionType {
        ACCOUNT_CREATION,
        ACCOUNT_UPDATION
    }

    /**
     * Public; saveClientAsDraft reads its current item to find the step on screen.
     */
    public ViewPager view_pager;
    public ClientCreationBean clientCreationBean;
    public ClientMasterMFD clientMasterMFD;
    /** FATCA rows of applicants 1, 2 and 3. */
    public ClientFatcaReportUpload clientFatcaReportUpload;
    public ClientFatcaReportUpload clientFatcaReportUpload2;
    public ClientFatcaReportUpload clientFatcaReportUpload3;

    private AccountActionType actionType = AccountActionType.ACCOUNT_CREATION;
    private AccountCreationAdapter accountCreationAdapter;
    private SteptwoAccountCreationFragment steptwoAccountCreationFragment;
    /**
     * Start from the number of FATCA rows loaded, then follow the CheckApplicantStatus callbacks;
     * saveClientAsDraft reads them.
     */
    private boolean isApplicant2Active;
    private boolean isApplicant3Active;
    /**
     * The last minor state that onAgeCheck reported; it starts false, so a first report of an
     * adult changes nothing.
     */
    private boolean isMinorClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_creation);

        // The profile extra wins; the bean from EditProfileManager is used only when that extra is
        // absent.
        clientCreationBean = getIntent().getParcelableExtra("ums_id");
        if (clientCreationBean == null) {
            clientCreationBean = EditProfileManager.getClientCreationBean();
        }
        // This is decided before a blank bean is made, so a newly created bean never counts as an
        // update.
        if (clientCreationBean != null && clientCreationBean.getClientMasterMFD() != null) {
            actionType = AccountActionType.ACCOUNT_UPDATION;
        }
        if (clientCreationBean == null) {
            clientCreationBean = new ClientCreationBean();
        }
        // Missing master data or FATCA rows are replaced by empty objects, so the steps always get
        // non-null targets to fill.
        clientMasterMFD = clientCreationBean.getClientMasterMFD() != null ? clientCreationBean.getClientMasterMFD() : new ClientMasterMFD();
        List<ClientFatcaReportUpload> rows = clientCreationBean.getClientFatcaReportUpload();
        clientFatcaReportUpload = fatcaRow(rows, 0);
        clientFatcaReportUpload2 = fatcaRow(rows, 1);
        clientFatcaReportUpload3 = fatcaRow(rows, 2);
        // Example: two loaded rows make applicant 2 active and applicant 3 inactive; a null or
        // empty list leaves both off, and row 0 is still a blank object.
        isApplicant2Active = rows != null && rows.size() > 1;
        isApplicant3Active = rows != null && rows.size() > 2;

        // Kept in a field because onAgeCheck must reach this step later; it is built with this
        // activity.
        steptwoAccountCreationFragment = SteptwoAccountCreationFragment.getInstance(this, this);
        // The loaded tax status reaches step two before the pager attaches it.
        steptwoAccountCreationFragment.setHufTaxStatusData(clientMasterMFD.getCLIENTTAXSTATUS());
        List<Fragment> steps = new ArrayList<>();
        steps.add(new StepOneAccountCreationFragment());
        steps.add(steptwoAccountCreationFragment);
        steps.add(new StepThreeAccountCreationFragment());

        view_pager = findViewById(R.id.view_pager);
        accountCreationAdapter = new AccountCreationAdapter(getSupportFragmentManager(), steps);
        // A limit of size minus one (2 here) keeps all three steps alive, so each step's views and
        // entries survive while the user moves between pages.
        view_pager.setOffscreenPageLimit(steps.size() - 1);
        view_pager.setAdapter(accountCreationAdapter);
    }

    private static ClientFatcaReportUpload fatcaRow(List<ClientFatcaReportUpload> rows, int index) {
        // A null list, an index past the end or a null entry each yield a new empty row.
        return rows != null && rows.size() > index && rows.get(index) != null ? rows.get(index) : new ClientFatcaReportUpload();
    }

    public AccountActionType getActionType() {
        return actionType;
    }

    /**
     * Stores the client as a local draft (DatabaseManager, under its UmsId): the step on screen
     * first copies its fields in when its draft check passes. The draft holds one FATCA row per
     * applicant taking part.
     */
    public void saveClientAsDraft() {
        // Only a step registered with the adapter is found; a null step, or one that is not a
        // ValidationBaseFragment, skips the check and the copy, and the objects are saved as they
        // stand.
        Fragment step = accountCreationAdapter.getRegisteredFragment(view_pager.getCurrentItem());
        if (step instanceof ValidationBaseFragment) {
            // A failed draft check ends the save; nothing is written.
            if (!((ValidationBaseFragment) step).validationCheckForDraft()) {
                return;
            }
            ((ValidationBaseFragment) step).getValueFromValidation();
        }
        // Rows go in applicant order; with applicant 2 off and applicant 3 on there are two rows,
        // and the second one is applicant 3's.
        List<ClientFatcaReportUpload> rows = new ArrayList<>();
        rows.add(clientFatcaReportUpload);
        if (isApplicant2Active) {
            rows.add(clientFatcaReportUpload2);
        }
        if (isApplicant3Active) {
            rows.add(clientFatcaReportUpload3);
        }
        // The rebuilt list replaces the rows the bean held, so the rows of applicants switched off
        // are left out of the draft.
        clientCreationBean.setClientMasterMFD(clientMasterMFD);
        clientCreationBean.setClientFatcaReportUpload(rows);
        DatabaseManager.getInstance(this).clientDraftDataIntoDb(clientCreationBean);
        Utility.showDialogValidation(this, getString(R.string.steptwo_draft_saved));
    }

    /**
     * Marks activeTab as the chosen one of a PAN/PEKRN tab pair and shows the matching field:
     * panEdit when isPan, else pekrnEdit.
     */
    public static void setTabHighLight(Context context, CustomRobotoRegularTextView activeTab, CustomRobotoRegularTextView otherTab,
                                       CustomRobotoRegularEdittextLength panEdit, CustomRobotoRegularEdittextLength pekrnEdit, boolean isPan) {
        // Each view may be null; a null one is skipped and the others still update.
        if (activeTab != null) {
            activeTab.setSelected(true);
            activeTab.setTextColor(ContextCompat.getColor(context, R.color.steptwo_tab_active));
        }
        if (otherTab != null) {
            otherTab.setSelected(false);
            otherTab.setTextColor(ContextCompat.getColor(context, R.color.steptwo_tab_inactive));
        }
        if (panEdit != null) {
            panEdit.setVisibility(isPan ? View.VISIBLE : View.GONE);
        }
        if (pekrnEdit != null) {
            pekrnEdit.setVisibility(isPan ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * From step one: when the client turns out a minor (or no longer one), step two offers only the
     * single holding type (or all again) and drops (or shows again) the nominee section.
     */
    @Override
    public void onAgeCheck(boolean isMinor) {
        // Acts only on a change, so repeated reports of the same age leave step two's dropdown and
        // nominee section as they are.
        if (isMinor != isMinorClient) {
            isMinorClient = isMinor;
            steptwoAccountCreationFragment.refreshListDropdownAccHoldingType(isMinor);
            steptwoAccountCreationFragment.checkMinor(isMinor);
        }
    }

    @Override
    public void onStatusChangeApplicant2(boolean isActive) {
        // Only the flag changes; the applicant's FATCA object is kept, so switching the applicant
        // on again brings its entries back into the next draft.
        isApplicant2Active = isActive;
    }

    @Override
    public void onStatusChangeApplicant3(boolean isActive) {
        isApplicant3Active = isActive;
    }
}
