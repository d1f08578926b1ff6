/*
 * Keeps a string and a flag in LiveData for observers to watch; both setters use setValue, so they
 * must be called on the main thread.
 */
package com.ralvodex.production.niveshfd.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class MyObseravble : ViewModel() {
    val data = MutableLiveData<String>()
    val checkedData = MutableLiveData<Boolean>()

    fun checkedData(checked: Boolean) {
        this.checkedData.setValue(checked)
    }

    fun data(item : String){
      this.data.setValue(item)
    }
}
