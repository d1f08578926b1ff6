/*
 * Declares the Retrofit endpoints the app calls; Retrofit generates the implementation, and each
 * returned Call runs nothing until it is enqueued or executed. Most endpoints take a prepared
 * RequestBody, so the caller sets its content type. Three are multipart file uploads and one is
 * form-encoded. getRequest and postRequest take the URL per call, so one method can reach any
 * endpoint.
 */
package com.ralvodex.production.interfaces;

import com.ralvodex.production.common.CommonKeyUtility;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The Retrofit service behind ApiClient.getClient(). Each path is the CommonKeyUtility constant
 * of the same endpoint; the two whose constants carry a "{...}" query placeholder name the path
 * here and pass the value with @Query. A "token" header given here wins over the one ApiClient
 * adds.
 */
public interface ApiInterface {

    /**
     * Sends the body exactly as built; its media type comes from the RequestBody.
     */
    @POST(CommonKeyUtility.UpdateLogInStatusV2)
    Call<ResponseBody> getUpdateLogInStatusV2(@Body RequestBody body);

    @POST(CommonKeyUtility.Upadate_Notification_Read)
    Call<ResponseBody> getUpdateNotificationStatus(@Body RequestBody body);

    @POST(CommonKeyUtility.GetSchemeListFromProductDetails)
    Call<ResponseBody> getSchemeListFromProductDetails(@Header("token") String token, @Body RequestBody body);

    @POST(CommonKeyUtility.SAVE_CALL_LOG_V2)
    Call<ResponseBody> getSaveCallLogV2(@Body RequestBody body);

    /**
     * A MultipartBody.Part argument takes no name in its annotation because the part carries its
     * own name and filename. ImageName goes as a separate text part.
     */
    @Multipart
    @POST(CommonKeyUtility.UploadClientImages)
    Call<ResponseBody> getUploadClientImage(@Part MultipartBody.Part image, @Part("ImageName") RequestBody imageName);

    @GET(CommonKeyUtility.GET_SUBBROKER_DROPDOWN_DATA)
    Call<ResponseBody> getSubBrokerDropDownData();

    @POST(CommonKeyUtility.SUB_BROKER_CREATION)
    Call<ResponseBody> getSubBrokerCreation(@Body RequestBody body);

    /**
     * Sends three parts: the file, plus text parts keyed SubbrokerCode and Document_ID.
     */
    @Multipart
    @POST(CommonKeyUtility.UploadFile)
    Call<ResponseBody> getUploadReferrerFile(@Part MultipartBody.Part image, @Part("SubbrokerCode") RequestBody subbrokerCode,
                                             @Part("Document_ID") RequestBody documentId);

    /** The email/mobile declaration flags (tag "GET_DECLARATION_LIST"); no CommonKeyUtility constant names it. */
    @GET("GetDeclarationList")
    Call<ResponseBody> getFlagdropdown(@Header("token") String token);

    /** CommonKeyUtility.GetIFSC_Autofill */
    @GET("GetIFSC_Autofill")
    Call<ResponseBody> getIFSCAutoFill(@Query("prefix") String prefix);

    /** CommonKeyUtility.GetBankDetailsFromIFSC */
    @GET("GetBankDetailsFromIFSC")
    Call<ResponseBody> getBankDetailsFromIFSC(@Query("ifscCode") String ifscCode);

    /**
     * Has the same token handling as getSchemeListFromProductDetails.
     */
    @POST(CommonKeyUtility.GetROI)
    Call<ResponseBody> getROI(@Header("token") String token, @Body RequestBody body);

    /**
     * Has the same token handling as getROI.
     */
    @POST(CommonKeyUtility.GetMaturityAmount)
    Call<ResponseBody> getMaturityAmount(@Header("token") String token, @Body RequestBody body);

    /**
     * The two fields are URL-encoded into the form body, and Retrofit leaves out a field whose
     * value is null.
     */
    @FormUrlEncoded
    @POST(CommonKeyUtility.GET_E_MANDATE_AUTH_URL)
    Call<ResponseBody> verifyAuthorizationUrl(@Field("Client_code") String clientCode, @Field("BSEMandateId") String bseMandateId);

    /** GET of a CommonKeyUtility URL that carries its own query (e.g. GETCLIENTMANDATE + "=" + client code). */
    @GET
    Call<ResponseBody> getRequest(@Url String url);

    /** POST of a JSON body to a CommonKeyUtility URL (the investment and mandate calls). */
    @POST
    Call<ResponseBody> postRequest(@Url String url, @Body RequestBody body);

    /**
     * Sends the file together with MandateId and Client_Code text parts in one multipart request.
     */
    @Multipart
    @POST(CommonKeyUtility.MandateFileUpload)
    Call<ResponseBody> mandateFileUpload(@Part MultipartBody.Part file, @Part("MandateId") RequestBody mandateId,
                                         @Part("Client_Code") RequestBody clientCode);
}
