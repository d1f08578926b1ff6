package com.ralvodex.production.niveshfd.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class MyObseravble : ViewModel() {
    val data = MutableLiveData<String>()
    val checkedData = MutableLiveData<Boolean>()

    /**
     * The methods share their properties' names; calls with an argument resolve to the method.
     */
    fun checkedData(style: Boolean) {
        this.checkedData.setValue(style)
    }

    fun data(item : String){
      this.data.setValue(item)
    }
}
