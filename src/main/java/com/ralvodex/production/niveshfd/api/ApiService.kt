/*
 * Declares the FD journey's HTTP calls, which Retrofit turns into one implementation sharing
 * RetrofitClient's OkHttp client. Each method is a suspend function returning Response<T>, so a
 * non-2xx status does not throw: callers check isSuccessful, read body() on success and
 * errorBody() otherwise, while network failures reach the caller as exceptions. The Gson converter
 * writes the bodies and reads the replies. Paths have no leading slash, so each resolves under the
 * base URL, which Retrofit requires to end in a slash.
 */
package com.ralvodex.production.niveshfd.api

import com.ralvodex.production.niveshfd.model.BankDetailsResponse
import com.ralvodex.production.niveshfd.model.ClientDetailsResponse
import com.ralvodex.production.niveshfd.model.CreateFDRequest
import com.ralvodex.production.niveshfd.model.CreateFDResponse
import com.ralvodex.production.niveshfd.model.DocumentUpload
import com.ralvodex.production.niveshfd.model.FDStepsCountRequest
import com.ralvodex.production.niveshfd.model.FinFDResponse
import com.ralvodex.production.niveshfd.model.FinalizeFDRequest
import com.ralvodex.production.niveshfd.model.FinalizeKYCRequest
import com.ralvodex.production.niveshfd.model.FinalizeKYCResponse
import com.ralvodex.production.niveshfd.model.GetCodeRequest
import com.ralvodex.production.niveshfd.model.GetCodesResponse
import com.ralvodex.production.niveshfd.model.GetFDDetailsRequest
import com.ralvodex.production.niveshfd.model.GetMaturityAmountRequest
import com.ralvodex.production.niveshfd.model.GetRatesRequest
import com.ralvodex.production.niveshfd.model.IfscCodeResponse
import com.ralvodex.production.niveshfd.model.MaturityAmountResponse
import com.ralvodex.production.niveshfd.model.PaymentReQueryRequest
import com.ralvodex.production.niveshfd.model.PaymentReQueryResponse
import com.ralvodex.production.niveshfd.model.RatesResponse
import com.ralvodex.production.niveshfd.model.RefreshTokenResponse
import com.ralvodex.production.niveshfd.model.SaveFDOtherDataRequest
import com.ralvodex.production.niveshfd.model.SaveFDOtherDataResponse
import com.ralvodex.production.niveshfd.model.StateListResponse
import com.ralvodex.production.niveshfd.model.StepsCountResponse
import com.ralvodex.production.niveshfd.model.UploadAndFDDetailResponse
import com.ralvodex.production.niveshfd.model.getClientDetailsRequest
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The FD calls on the app backend (paths under CommonKeyUtility.BASE_URL). Every call but the
 * token refresh and the IFSC suggestions carries the session token as header "token".
 */
interface ApiService {

    /**
     * The token is passed per call rather than added by an interceptor, so each caller supplies
     * it; PreferenceManager.getToken gives a non-null string, empty when none is saved.
     */
    @POST("GetFDStepsCount")
    suspend fun getStepsCount(@Body request: FDStepsCountRequest, @Header("token") token: String): Response<StepsCountResponse>

    /**
     * Takes a prebuilt RequestBody instead of a model, so the caller chooses the content type; the
     * reply still goes through RetrofitClient's 650 check like every other call.
     */
    @POST("GetToken_V2")
    suspend fun getFreshToken(
        @Body requestBody: RequestBody,
        @Header("time_stamp") timestamp: String,
        @Header("Password") password: String
    ): Response<RefreshTokenResponse>

    @POST("GetFDRates")
    suspend fun getRates(@Body request: GetRatesRequest, @Header("token") token: String): Response<RatesResponse>

    /**
     * GetCodeRequest is the body for every lookup from here to getCustomerList, and all of them
     * return GetCodesResponse, so one reader handles every code list.
     */
    @POST("GetFDCodes")
    suspend fun getCodes(@Body request: GetCodeRequest, @Header("token") token: String): Response<GetCodesResponse>

    @POST("CalculateFDMaturityAmount")
    suspend fun calculateMaturityAmount(@Body request: GetMaturityAmountRequest, @Header("token") token: String): Response<MaturityAmountResponse>

    @POST("GetFDTitle")
    suspend fun getTitles(@Body request: GetCodeRequest, @Header("token") token: String): Response<GetCodesResponse>

    @POST("GetFDGender")
    suspend fun getGenders(@Body request: GetCodeRequest, @Header("token") token: String): Response<GetCodesResponse>

    @POST("GetFDMaritalStatus")
    suspend fun getMaritalStatus(@Body request: GetCodeRequest, @Header("token") token: String): Response<GetCodesResponse>

    @POST("GetFDOccupation")
    suspend fun getOccupations(@Body request: GetCodeRequest, @Header("token") token: String): Response<GetCodesResponse>

    @POST("GetFDQualification")
    suspend fun getQualifications(@Body request: GetCodeRequest, @Header("token") token: String): Response<GetCodesResponse>

    @POST("GetFDRelationship")
    suspend fun getRelationships(@Body request: GetCodeRequest, @Header("token") token: String): Response<GetCodesResponse>

    @POST("GetFDPaymentModes")
    suspend fun getPaymentModes(@Body request: GetCodeRequest, @Header("token") token: String): Response<GetCodesResponse>

    @POST("GetFDCustomerList")
    suspend fun getCustomerList(@Body request: GetCodeRequest, @Header("token") token: String): Response<GetCodesResponse>

    /**
     * GET with no body; the token header is the only value sent.
     */
    @GET("GetFDStateMaster")
    suspend fun getStates(@Header("token") token: String): Response<StateListResponse>

    @POST("GetFDClientDetails")
    suspend fun getClientDetails(@Body request: getClientDetailsRequest, @Header("token") token: String): Response<ClientDetailsResponse>

    /**
     * Retrofit URL-encodes the value and sends it as the IFSC query parameter, so characters typed
     * by the user are escaped before sending.
     */
    @GET("GetFDIFSCList")
    suspend fun getIfscCodes(@Query("IFSC") ifsc: String): Response<IfscCodeResponse>

    /**
     * Same query parameter as getIfscCodes but with the token, returning the bank and branch of a
     * single code.
     */
    @GET("GetFDBankDetails")
    suspend fun getBankDetails(@Query("IFSC") ifsc: String, @Header("token") token: String): Response<BankDetailsResponse>

    @POST("CreateFD")
    suspend fun createFD(@Body request: CreateFDRequest, @Header("token") token: String): Response<CreateFDResponse>

    @POST("SaveFDOtherData")
    suspend fun saveFDOtherData(@Body request: SaveFDOtherDataRequest, @Header("token") token: String): Response<SaveFDOtherDataResponse>

    /**
     * Posted as JSON like the other models, not as multipart; whatever DocumentUpload holds is
     * converted by Gson.
     */
    @POST("UploadFDDocument")
    suspend fun uploadDocument(@Body request: DocumentUpload, @Header("token") token: String): Response<UploadAndFDDetailResponse>

    @POST("FinaliseFDKYC")
    suspend fun finaliseKYC(@Body request: FinalizeKYCRequest, @Header("token") token: String): Response<FinalizeKYCResponse>

    @POST("FinaliseFD")
    suspend fun finaliseFD(@Body request: FinalizeFDRequest, @Header("token") token: String): Response<FinFDResponse>

    /**
     * Shares UploadAndFDDetailResponse with uploadDocument, so one type reads both replies.
     */
    @POST("GetFDDetails")
    suspend fun getFDDetails(@Body request: GetFDDetailsRequest, @Header("token") token: String): Response<UploadAndFDDetailResponse>

    @POST("FDPaymentReQuery")
    suspend fun paymentReQuery(@Body request: PaymentReQueryRequest, @Header("token") token: String): Response<PaymentReQueryResponse>

    @POST("UpdateFDPaymentStatus")
    suspend fun updateFDPaymentStatus(@Body request: GetRatesRequest, @Header("token") token: String): Response<RatesResponse>
}
