package com.ralvodex.production.niveshfd.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ralvodex.production.niveshfd.api.RetrofitClient
import com.ralvodex.production.niveshfd.databinding.ActivityRalvodexFdBinding
import com.ralvodex.production.niveshfd.repository.MainRepository
import com.ralvodex.production.niveshfd.viewModel.BajajFDViewModel

/**
 * The FD journey's host: a title bar with back, the step indicators, and the step pager, which
 * moves only when the steps call setCurrentItem (no swiping).
 */
class RalvodexFdMainActivity : AppCompatActivity() {

    lateinit var binding: ActivityRalvodexFdBinding
    lateinit var viewModel: BajajFDViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRalvodexFdBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return BajajFDViewModel(MainRepository(RetrofitClient.apiService)) as T
            }
        })[BajajFDViewModel::class.java]

        binding.viewPager.setPagingEnabled(false)
        binding.imgBack.setOnClickListener { onBackPressed() }
    }
}
