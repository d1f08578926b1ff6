package com.ralvodex.production.niveshfd.viewModel

import androidx.lifecycle.MutableLiveData
import com.ralvodex.production.niveshfd.model.BankDetailsResponse
import com.ralvodex.production.niveshfd.model.ClientDetailsResponse
import com.ralvodex.production.niveshfd.model.CreateFDResponse
import com.ralvodex.production.niveshfd.model.FinFDResponse
import com.ralvodex.production.niveshfd.model.FinalizeKYCResponse
import com.ralvodex.production.niveshfd.model.GetCodesResponse
import com.ralvodex.production.niveshfd.model.IfscCodeResponse
import com.ralvodex.production.niveshfd.model.MaturityAmountResponse
import com.ralvodex.production.niveshfd.model.PaymentReQueryResponse
import com.ralvodex.production.niveshfd.model.RatesResponse
import com.ralvodex.production.niveshfd.model.RefreshTokenResponse
import com.ralvodex.production.niveshfd.model.SaveFDOtherDataResponse
import com.ralvodex.production.niveshfd.model.StateListResponse
import com.ralvodex.production.niveshfd.model.StepsCountResponse
import com.ralvodex.production.niveshfd.model.UploadAndFDDetailResponse
import com.ralvodex.production.niveshfd.repository.MainRepository
import com.ralvodex.production.niveshfd.util.Resource

/**
 * The FD journey's view model: one LiveData per backend call (written by the call functions in
 * this package), observed by the step screens.
 */
class BajajFDViewModel(val mainRepository: MainRepository) : MyObseravble() {
    val getStepsCountMutableData = MutableLiveData<Resource<StepsCountResponse>>()
    val getFreshTokenMutableData = MutableLiveData<Resource<RefreshTokenResponse>>()
    val getRatesMutableData = MutableLiveData<Resource<RatesResponse>>()
    val getCodeMutableData = MutableLiveData<Resource<GetCodesResponse>>()
    val getMinAmountMutableData = MutableLiveData<Resource<GetCodesResponse>>()
    val getMaxAmountMutableData = MutableLiveData<Resource<GetCodesResponse>>()
    val getMaturityAmountMutableData = MutableLiveData<Resource<MaturityAmountResponse>>()
    val getTitleMutableData = MutableLiveData<Resource<GetCodesResponse>>()
    val getGenderMutableData = MutableLiveData<Resource<GetCodesResponse>>()
    val getMaritalStatusMutableData = MutableLiveData<Resource<GetCodesResponse>>()
    val getOccupationMutableData = MutableLiveData<Resource<GetCodesResponse>>()
    val getQualificationMutableData = MutableLiveData<Resource<GetCodesResponse>>()
    val getRelationShipMutableData = MutableLiveData<Resource<GetCodesResponse>>()
    val getStateMasterMutableData = MutableLiveData<Resource<StateListResponse>>()
    val getClientDetailsMutableData = MutableLiveData<Resource<ClientDetailsResponse>>()
    val customerListMutableData = MutableLiveData<Resource<GetCodesResponse>>()
    val getIfscCodeCheckMutableData = MutableLiveData<Resource<IfscCodeResponse>>()
    val getIfscCodeDetailsCheckMutableData = MutableLiveData<Resource<BankDetailsResponse>>()
    val getPaymentModeMutableData = MutableLiveData<Resource<GetCodesResponse>>()
    val getFDResponseMutableData = MutableLiveData<Resource<CreateFDResponse>>()
    val getFDOtherMutableData = MutableLiveData<Resource<SaveFDOtherDataResponse>>()
    val getDocTypeMutableData = MutableLiveData<Resource<GetCodesResponse>>()
    val getDocumentUploadMutableData = MutableLiveData<Resource<UploadAndFDDetailResponse>>()
    val getFinalizeKYCMutableData = MutableLiveData<Resource<FinalizeKYCResponse>>()
    val getFinalizeFDMutableData = MutableLiveData<Resource<FinFDResponse>>()
    val getFDDetailsMutableData = MutableLiveData<Resource<UploadAndFDDetailResponse>>()
    val getPaymentReQueryMutableData = MutableLiveData<Resource<PaymentReQueryResponse>>()
}
