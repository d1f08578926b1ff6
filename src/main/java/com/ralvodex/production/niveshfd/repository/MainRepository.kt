package com.ralvodex.production.niveshfd.repository

import com.ralvodex.production.niveshfd.api.ApiService
import com.ralvodex.production.niveshfd.model.CreateFDRequest
import com.ralvodex.production.niveshfd.model.DocumentUpload
import com.ralvodex.production.niveshfd.model.FDStepsCountRequest
import com.ralvodex.production.niveshfd.model.FinalizeFDRequest
import com.ralvodex.production.niveshfd.model.FinalizeKYCRequest
import com.ralvodex.production.niveshfd.model.GetCodeRequest
import com.ralvodex.production.niveshfd.model.GetFDDetailsRequest
import com.ralvodex.production.niveshfd.model.GetMaturityAmountRequest
import com.ralvodex.production.niveshfd.model.GetRatesRequest
import com.ralvodex.production.niveshfd.model.PaymentReQueryRequest
import com.ralvodex.production.niveshfd.model.SaveFDOtherDataRequest
import com.ralvodex.production.niveshfd.model.getClientDetailsRequest
import okhttp3.RequestBody

/**
 * The FD journey's backend calls, one per view-model call; each answers the raw Retrofit reply.
 */
class MainRepository(private val apiService: ApiService) {

    suspend fun getStepsCountResponse(request: FDStepsCountRequest, token: String) =
        apiService.getStepsCount(request, token)

    suspend fun getFreshTokenResponse(requestBody: RequestBody, timestamp: String, password: String) =
        apiService.getFreshToken(requestBody, timestamp, password)

    suspend fun getRatesResponse(request: GetRatesRequest, token: String) = apiService.getRates(request, token)

    suspend fun getCodesResponse(request: GetCodeRequest, token: String) = apiService.getCodes(request, token)

    suspend fun createCalculateFDMaturityAmount(request: GetMaturityAmountRequest, token: String) =
        apiService.calculateMaturityAmount(request, token)

    suspend fun titleCheck(request: GetCodeRequest, token: String) = apiService.getTitles(request, token)

    suspend fun genderCheck(request: GetCodeRequest, token: String) = apiService.getGenders(request, token)

    suspend fun maritalStatusCheck(request: GetCodeRequest, token: String) = apiService.getMaritalStatus(request, token)

    suspend fun occupationCheck(request: GetCodeRequest, token: String) = apiService.getOccupations(request, token)

    suspend fun qualificationCheck(request: GetCodeRequest, token: String) = apiService.getQualifications(request, token)

    suspend fun relationShipCheck(request: GetCodeRequest, token: String) = apiService.getRelationships(request, token)

    suspend fun payModeCheck(request: GetCodeRequest, token: String) = apiService.getPaymentModes(request, token)

    suspend fun customerListCheck(request: GetCodeRequest, token: String) = apiService.getCustomerList(request, token)

    suspend fun stateCheck(token: String) = apiService.getStates(token)

    suspend fun getClientDetailsResponse(request: getClientDetailsRequest, token: String) =
        apiService.getClientDetails(request, token)

    suspend fun ifscCodeCheck(ifsc: String) = apiService.getIfscCodes(ifsc)

    suspend fun ifscCodeBankDetailsCheck(ifsc: String, token: String) = apiService.getBankDetails(ifsc, token)

    suspend fun createFDResponse(request: CreateFDRequest, token: String) = apiService.createFD(request, token)

    suspend fun saveFDOtherDataResponse(request: SaveFDOtherDataRequest, token: String) =
        apiService.saveFDOtherData(request, token)

    suspend fun documentsUploadResponse(request: DocumentUpload, token: String) = apiService.uploadDocument(request, token)

    suspend fun finaliseKYCResponse(request: FinalizeKYCRequest, token: String) = apiService.finaliseKYC(request, token)

    suspend fun finaliseFDResponse(request: FinalizeFDRequest, token: String) = apiService.finaliseFD(request, token)

    suspend fun getFDDetailsResponse(request: GetFDDetailsRequest, token: String) = apiService.getFDDetails(request, token)

    suspend fun paymentReQueryResponse(request: PaymentReQueryRequest, token: String) =
        apiService.paymentReQuery(request, token)

    suspend fun updateFDPaymentStatusResponse(request: GetRatesRequest, token: String) =
        apiService.updateFDPaymentStatus(request, token)
}
