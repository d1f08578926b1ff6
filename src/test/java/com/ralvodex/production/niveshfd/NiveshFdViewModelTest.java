/*
 * Drives each view-model network call the way a step screen does and checks what the stub backend
 * answers. Every call is a Kotlin suspend extension function that Java invokes with an explicit
 * continuation. run launches it in the view model's scope, watches the matching LiveData, and
 * idles the main looper until a non-Loading value arrives. Each test starts the stub, builds the
 * activity, and fetches a token in that order, and stops the stub afterwards. The stub keeps the
 * open application between calls, so steps() reads 0, 1, 2 or 3 as the FD is created, given a
 * nominee, and KYC-finalised, and reads 0 again once payment succeeds.
 */
package com.ralvodex.production.niveshfd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.AppTestSupport;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.niveshfd.adapter.PaymentModeAdapter;
import com.ralvodex.production.niveshfd.model.*;
import com.ralvodex.production.niveshfd.ui.activity.RalvodexFdMainActivity;
import com.ralvodex.production.niveshfd.util.Resource;
import com.ralvodex.production.niveshfd.viewModel.*;
import com.ralvodex.production.util.Utils_Functions;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import stubs.backend.StubBackend;

/** Each view-model call, launched as a step screen does, posts Loading and then the stub's answer. */
@RunWith(RobolectricTestRunner.class)
public class NiveshFdViewModelTest {

    /**
     * This provider code goes into every request below.
     */
    private static final String FD = "NIVESHFD";
    /**
     * All requests use this one client code, so every call works on the same customer's
     * application.
     */
    private static final String CLIENT = "C5006";

    private StubBackend backend;
    private RalvodexFdMainActivity activity;
    private BajajFDViewModel vm;
    /**
     * The token is set in setUp from a fresh refresh, and the token-refresh test replaces it.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        // The stub has to be running before the activity and the token request, because setUp's
        // refresh call already goes to it.
        backend = AppTestSupport.startBackend();
        activity = Robolectric.buildActivity(RalvodexFdMainActivity.class).setup().get();
        vm = activity.getViewModel();
        // The refresh needs the view model, so it can only run after the activity has been built.
        token = refreshToken().getToken();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Launches call in the view model's scope and waits for the answer; only Loading comes before it.
     * (A postValue call folds its Loading into a quick answer, as the code notes.)
     */
    private <T> Resource<T> run(MutableLiveData<Resource<T>> data, Function2<CoroutineScope, Continuation<? super Unit>, Object> call)
            throws InterruptedException {
        List<Resource<T>> seen = new ArrayList<>();
        // When an observer is added, LiveData gives it any value that is already held, so the list
        // is cleared to drop an earlier call's result.
        data.observeForever(seen::add);
        seen.clear();
        // The lambda receives the coroutine scope and a continuation, and passes the continuation
        // as the last argument of the suspend function it wraps.
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, call);
        // Waits until at least one value has arrived and the latest is not Loading, with 10_000 as
        // the limit.
        AppTestSupport.idleMainUntil(() -> !seen.isEmpty() && !(seen.get(seen.size() - 1) instanceof Resource.Loading), 10_000);
        // Every value except the last must be Loading, so [Loading, Success] passes but [Error,
        // Success] fails.
        seen.subList(0, seen.size() - 1).forEach(value -> assertTrue(value instanceof Resource.Loading));
        // The last value may be an Error, and tests that expect a refusal call run directly to
        // inspect it.
        return seen.get(seen.size() - 1);
    }

    private <T> T ok(MutableLiveData<Resource<T>> data, Function2<CoroutineScope, Continuation<? super Unit>, Object> call)
            throws InterruptedException {
        Resource<T> result = run(data, call);
        // If the result is not a Success, its message becomes the failure text, which shows what
        // the stub answered.
        assertTrue(String.valueOf(result.getMessage()), result instanceof Resource.Success);
        return result.getData();
    }

    private RefreshTokenResponse refreshToken() throws InterruptedException {
        // The JSON body carries the contact and social-id fields the refresh call sends.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                "{\"Email_Mob\":\"arun.nair@example.com\",\"Soc_Id\":\"google-arun-1009\"}");
        return ok(vm.getGetFreshTokenMutableData(), (s, c) -> BajajFDViewModelGetRefreshTokenKt.getRefreshToken(vm, activity, vm, body,
                Utils_Functions.getCurrentDateStamp(), "", c));
    }

    private int steps() throws InterruptedException {
        // The count is read from the response inside the Success data.
        return ok(vm.getGetStepsCountMutableData(), (s, c) -> BajajFDViewModelGetStepsCountKt.getStepsCount(vm, activity,
                new FDStepsCountRequest(FD, CLIENT), token, c)).getResponse().getStepsCount();
    }

    private com.ralvodex.production.niveshfd.model.Response createFd(String amount) throws InterruptedException {
        // Only the amount changes between callers. Tenure "12", "Cumulative" and "Maturity" match
        // the maturity and details tests, which expect 7.4% and 100000.
        CreateFDRequest request = new CreateFDRequest();
        request.setFDProvider(FD);
        request.setRalvodexClientCode(CLIENT);
        request.setAmount(amount);
        request.setTenure("12");
        request.setType("Cumulative");
        request.setFrequency("Maturity");
        request.setFirstName("Arun");
        request.setLastName("Nair");
        request.setPANNumber("EFGPN5678L");
        return ok(vm.getGetFDResponseMutableData(), (s, c) -> CreateFDApiKt.createFDApi(activity, vm, request, token, c)).getResponse();
    }

    private String saveNominee(String uniqueId) throws InterruptedException {
        SaveFDOtherDataRequest request = new SaveFDOtherDataRequest();
        request.setUniqueId(uniqueId);
        request.setNomineeFirstName("Lata");
        request.setNomineeRelation("MOTHER");
        // The stub's answer comes back as a message inside a Success, so an unknown id gives a
        // not-found text instead of an Error.
        return ok(vm.getGetFDOtherMutableData(), (s, c) -> SaveFDOtherDataKt.saveFDOtherData(activity, vm, request, token, c))
                .getResponse().getMessage();
    }

    private FinFDResponse finaliseFd(String uniqueId) throws InterruptedException {
        return ok(vm.getGetFinalizeFDMutableData(), (s, c) -> FinaliseFDKt.finaliseFD(activity, vm, new FinalizeFDRequest(FD, CLIENT, uniqueId), token, c));
    }

    /**
     * Keeps only each code's value, in the order the stub lists them, and ignores the keys.
     */
    private static List<String> values(GetCodesResponse codes) {
        List<String> values = new ArrayList<>();
        codes.getCodes().forEach(code -> values.add(code.getValue()));
        return values;
    }

    @Test
    public void stepsCountFollowsTheOpenApplication() throws Exception {
        // With no application yet the count is 0, and creating one FD raises it to 1.
        assertEquals(0, steps());
        createFd("100000");
        assertEquals(1, steps());
    }

    @Test
    public void refreshedTokenIsUsedAndTheOldOneIsRefused() throws Exception {
        String old = token;
        token = refreshToken().getToken();
        assertNotEquals(old, token);
        assertEquals(0, steps());
        Resource<StepsCountResponse> refused = run(vm.getGetStepsCountMutableData(), (s, c) -> BajajFDViewModelGetStepsCountKt.getStepsCount(vm, activity,
                new FDStepsCountRequest(FD, CLIENT), old, c));
        assertTrue(refused instanceof Resource.Error);
        assertEquals("Token expired", refused.getMessage());
    }

    @Test
    public void ratesListTenureAndRate() throws Exception {
        RatesResponse rates = ok(vm.getGetRatesMutableData(), (s, c) -> BajajFDViewModelGetRatesKt.getRates(vm, activity, vm, new GetRatesRequest(FD, ""), token, c));
        assertEquals(8, rates.getROIDatalist().size());
        // An entry's toString shows tenure and rate separated by a bar with two spaces on each
        // side.
        assertEquals("12 Months  |  7.4%", rates.getROIDatalist().get(0).toString());
    }

    @Test
    public void codesAndAmountLimits() throws Exception {
        // The minimum 15000 and maximum 50000000 returned here are the same bounds the amount
        // check in createFdChecksTheAmountAndSaves reports.
        assertEquals(List.of("At Maturity", "Monthly", "Yearly"), values(ok(vm.getGetCodeMutableData(),
                (s, c) -> BajajFDViewModelGetCodeKt.getCode(vm, activity, vm, new GetCodeRequest(FD, "Frequency"), token, c))));
        assertEquals(List.of("15000"), values(ok(vm.getGetMinAmountMutableData(),
                (s, c) -> BajajFDViewModelGetMinAmountKt.getMinAmount(vm, activity, vm, new GetCodeRequest(FD, "MinAmount"), token, c))));
        assertEquals(List.of("50000000"), values(ok(vm.getGetMaxAmountMutableData(),
                (s, c) -> BajajFDViewModelGetMaxAmountKt.getMaxAmount(vm, activity, vm, new GetCodeRequest(FD, "MaxAmount"), token, c))));
    }

    @Test
    public void maturityAmountWithTheSavedToken() throws Exception {
        // This call has no token parameter, so the token is saved to shared preferences first.
        SharedPrefrenceDataMethods.setToken(activity, token);
        MaturityAmountResponse maturity = ok(vm.getGetMaturityAmountMutableData(), (s, c) -> BajajFDViewModelGetMaturityAmountKt.getMaturityAmount(vm,
                activity, vm, new GetMaturityAmountRequest(FD, "100000", "12", "Cumulative", "Maturity"), c));
        assertEquals(7.4, maturity.getROI(), 0);
        // 100000 at 7.4% for 12 months cumulative gives 100000 × 1.074 = 107400.0.
        assertEquals(107400.0, maturity.getMaturityAmount(), 0);
    }

    @Test
    public void stepTwoDropdowns() throws Exception {
        // One request with an empty type serves every dropdown, and each function still gets its
        // own list back.
        GetCodeRequest own = new GetCodeRequest(FD, "");
        assertEquals(List.of("Mr", "Mrs", "Ms"), values(ok(vm.getGetTitleMutableData(), (s, c) -> TitleApiKt.titleApi(activity, vm, own, token, c))));
        assertEquals(List.of("Male", "Female", "Transgender"), values(ok(vm.getGetGenderMutableData(), (s, c) -> GenderApiKt.genderApi(activity, vm, own, token, c))));
        assertEquals(List.of("Single", "Married"), values(ok(vm.getGetMaritalStatusMutableData(),
                (s, c) -> BajajFDViewModelMaritalStatusApiKt.maritalStatusApi(vm, activity, own, token, c))));
        assertTrue(values(ok(vm.getGetOccupationMutableData(), (s, c) -> BajajFDViewModelOccupationApiKt.occupationApi(vm, activity, own, token, c))).contains("Salaried"));
        assertTrue(values(ok(vm.getGetQualificationMutableData(), (s, c) -> BajajFDViewModelQualificationApiKt.qualificationApi(vm, activity, own, token, c))).contains("Graduate"));
        assertTrue(values(ok(vm.getGetRelationShipMutableData(), (s, c) -> BajajFDViewModelRelationShipApiKt.relationShipApi(vm, activity, own, token, c))).contains("Spouse"));
        // The state call takes no request object, only the token.
        StateListResponse states = ok(vm.getGetStateMasterMutableData(), (s, c) -> StateApiKt.stateApi(activity, vm, token, c));
        assertEquals(200, states.getResponse().getStatusCode());
        assertEquals("Karnataka", states.getDataObject().get(3).getStateName());
    }

    @Test
    public void customerListAndClientDetails() throws Exception {
        GetCodesResponse customers = ok(vm.getCustomerListMutableData(), (s, c) -> CustomerListApiKt.customerListApi(activity, vm, new GetCodeRequest(FD, ""), token, c));
        // A customer code's key is the client code and its value is the display name.
        assertEquals(CLIENT, customers.getCodes().get(0).getKey());
        assertEquals(List.of("Arun Nair"), values(customers));
        ClientDetailsResponse client = ok(vm.getGetClientDetailsMutableData(), (s, c) -> GetClientDetailsKt.getClientDetails(activity, vm, new getClientDetailsRequest(CLIENT), token, c));
        assertEquals("Arun", client.getFirstName());
        assertEquals("EFGPN5678L", client.getPANNumber());
        // An unknown client code still arrives as a Success, carrying a not-found message.
        ClientDetailsResponse other = ok(vm.getGetClientDetailsMutableData(), (s, c) -> GetClientDetailsKt.getClientDetails(activity, vm, new getClientDetailsRequest("C5001"), token, c));
        assertEquals("No client found for code C5001.", other.getMessage());
    }

    @Test
    public void ifscSuggestionsAndBankDetails() throws Exception {
        // The IFSC suggestion call takes no token, and the lower-case prefix still matches
        // upper-case codes.
        assertEquals(List.of("SBIN0000456", "SBIN0000789"), ok(vm.getGetIfscCodeCheckMutableData(),
                (s, c) -> BajajFDViewModelIfscCodeApiKt.ifscCodeApi(vm, activity, "sbin", c)).getIFSCList());
        BankDetailsResponse bank = ok(vm.getGetIfscCodeDetailsCheckMutableData(),
                (s, c) -> BajajFDViewModelIfscCodeDetailsApiKt.ifscCodeDetailsApi(vm, activity, "SBIN0000456", token, c));
        assertEquals("STATE BANK OF INDIA", bank.getBankName());
        assertEquals("Kochi - Marine Drive", bank.getBranchName());
        // A token the stub never issued is refused with the same "Token expired" message as an
        // outdated one.
        Resource<BankDetailsResponse> refused = run(vm.getGetIfscCodeDetailsCheckMutableData(),
                (s, c) -> BajajFDViewModelIfscCodeDetailsApiKt.ifscCodeDetailsApi(vm, activity, "SBIN0000456", "stale", c));
        assertEquals("Token expired", refused.getMessage());
    }

    @Test
    public void paymentModesListedMarkedAndSelected() throws Exception {
        List<GetCodes> modes = ok(vm.getGetPaymentModeMutableData(),
                (s, c) -> BajajFDViewModelPaymentModeApiKt.paymentModeApi(vm, activity, new GetCodeRequest(FD, ""), token, c)).getCodes();
        PaymentModeAdapter adapter = new PaymentModeAdapter(modes, null);
        List<GetCodes> clicked = new ArrayList<>();
        // The listener is a Kotlin function type, so the Java lambda has to return Unit.INSTANCE.
        adapter.setOnItemClickListener(code -> {
            clicked.add(code);
            return Unit.INSTANCE;
        });
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // An exact 1000×1000 measure and layout make the RecyclerView create and bind its rows
        // without a window, so getChildAt returns rows in adapter order.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1000);
        View upi = list.getChildAt(1);
        assertEquals("Net Banking", ((TextView) list.getChildAt(0).findViewById(R.id.paymentMethod)).getText().toString());
        // Only the UPI row shows the limit text, and the Net Banking row's message stays empty.
        assertEquals("", ((TextView) list.getChildAt(0).findViewById(R.id.tvUpiMsg)).getText().toString());
        assertEquals(activity.getString(R.string.upto1LakhOnly), ((TextView) upi.findViewById(R.id.tvUpiMsg)).getText().toString());
        // Nothing is selected until a row is clicked. The UPI click then sets the selection and
        // calls the listener exactly once with that same item.
        assertEquals(null, adapter.getSelected());
        upi.performClick();
        assertEquals("UPI", adapter.getSelected().getValue());
        assertEquals(List.of(adapter.getSelected()), clicked);
    }

    @Test
    public void createFdChecksTheAmountAndSaves() throws Exception {
        // An amount of 1000 is below the 15000 minimum, so the answer is a Success carrying the
        // range message and no application is created.
        assertEquals("The amount must be between 15000 and 50000000.", createFd("1000").getMessage());
        com.ralvodex.production.niveshfd.model.Response created = createFd("100000");
        assertEquals(200, created.getStatusCode());
        assertEquals("FD100001", created.getDedupeResponse().getUniqueId());
        // The first application gets id FD100001, and "N" marks a customer who is not yet
        // existing.
        assertEquals("N", created.getDedupeResponse().getIsExistingCustomer());
    }

    @Test
    public void nomineeIsSaved() throws Exception {
        assertEquals("No FD application FD999999 found.", saveNominee("FD999999"));
        // Saving the nominee on a real application moves the step count from 1 to 2.
        assertEquals("Nominee details saved.", saveNominee(createFd("100000").getDedupeResponse().getUniqueId()));
        assertEquals(2, steps());
    }

    @Test
    public void kycDocumentsAndFinalise() throws Exception {
        String id = createFd("100000").getDedupeResponse().getUniqueId();
        assertEquals(List.of("PAN Card", "Aadhaar Card", "Photograph"), values(ok(vm.getGetDocTypeMutableData(),
                (s, c) -> DocTypeApiKt.docTypeApi(activity, vm, new GetCodeRequest(FD, "DocumentType"), token, c))));
        FinalizeKYCRequest kyc = new FinalizeKYCRequest(FD, CLIENT, id);
        // Finalising KYC before any upload returns a prompt. After the PAN upload it completes and
        // the step count reaches 3.
        assertEquals("Upload the KYC documents first.", ok(vm.getGetFinalizeKYCMutableData(),
                (s, c) -> FinaliseKYCKt.finaliseKYC(activity, vm, kyc, token, c)).getResponse().getMessage());
        UploadAndFDDetailResponse uploaded = ok(vm.getGetDocumentUploadMutableData(), (s, c) -> DocumentsUploadKt.documentsUpload(activity, vm,
                new DocumentUpload(FD, CLIENT, id, "PAN", "pan.jpg", "aGVsbG8="), token, c));
        // The upload's response lists the document types stored so far for this application.
        assertEquals(List.of("PAN"), uploaded.getFDDataResponse().getDocuments());
        assertEquals("KYC completed.", ok(vm.getGetFinalizeKYCMutableData(),
                (s, c) -> FinaliseKYCKt.finaliseKYC(activity, vm, kyc, token, c)).getResponse().getMessage());
        assertEquals(3, steps());
    }

    @Test
    public void finaliseFdNeedsTheNominee() throws Exception {
        String id = createFd("100000").getDedupeResponse().getUniqueId();
        // Finalising before the nominee is saved returns a prompt. After saving, the response
        // echoes the same unique id with KYC flag 0.
        assertEquals("Save the nominee details first.", finaliseFd(id).getMessage());
        saveNominee(id);
        FinFDResponse finalised = finaliseFd(id);
        assertEquals(id, finalised.getUniqueId());
        assertEquals(0, finalised.getKYCFlag());
    }

    @Test
    public void fdDetails() throws Exception {
        String id = createFd("100000").getDedupeResponse().getUniqueId();
        FDDataResponse fd = ok(vm.getGetFDDetailsMutableData(), (s, c) -> BajajFDViewModelGetFDDetailsKt.getFDDetails(vm, activity, vm,
                new GetFDDetailsRequest(FD, CLIENT, id), token, c)).getFDDataResponse();
        assertEquals("Arun Nair", fd.getApplicantName());
        // The details repeat the created amount and the 7.4% rate the stub lists for 12 months.
        assertEquals(100000, fd.getAmount(), 0);
        assertEquals(7.4, fd.getROI(), 0);
    }

    @Test
    public void paymentStatusUpdateAndReQuery() throws Exception {
        String id = createFd("100000").getDedupeResponse().getUniqueId();
        saveNominee(id);
        PaymentReQueryRequest query = new PaymentReQueryRequest(CLIENT, id);
        // The payment-status update answers through the rates LiveData, so that is the LiveData
        // this call waits on. Before finalising, the status reads "Failure".
        assertEquals("Failure", ok(vm.getGetRatesMutableData(), (s, c) -> UpdateFDPaymentStatusKt.updateFDPaymentStatus(activity, vm,
                new GetRatesRequest(FD, CLIENT), token, c)).getStatus());
        finaliseFd(id);
        assertEquals("Pending", ok(vm.getGetPaymentReQueryMutableData(), (s, c) -> BajajFDViewModelGetPaymentReQueryKt.getPaymentReQuery(vm,
                activity, vm, query, token, c)).getResponse().getStatus());
        assertEquals(200, ok(vm.getGetRatesMutableData(), (s, c) -> UpdateFDPaymentStatusKt.updateFDPaymentStatus(activity, vm,
                new GetRatesRequest(FD, CLIENT), token, c)).getStatusCode());
        assertEquals("Success", ok(vm.getGetPaymentReQueryMutableData(), (s, c) -> BajajFDViewModelGetPaymentReQueryKt.getPaymentReQuery(vm,
                activity, vm, query, token, c)).getResponse().getStatus());
        // A paid application no longer counts as open, so the count drops to 0 and a second FD of
        // 50000 marks the customer as existing ("Y").
        assertEquals(0, steps());
        assertEquals("Y", createFd("50000").getDedupeResponse().getIsExistingCustomer());
    }
}
