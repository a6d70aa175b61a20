/*
 * Fetches two policy documents in coroutines tied to the view model's lifetime and exposes each
 * through its own LiveData. Every failure kind posts null, and success posts the decoded value, so
 * observers must treat null as failure.
 */
package com.belriza.splash.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belriza.commonservicemodule.api.base.HttpResult
import com.belriza.commonservicemodule.base.viewmodel.BaseViewModel
import com.belriza.splash.api.model.PrivacyPolicy
import com.belriza.splash.api.model.UserPolicy
import com.belriza.splash.repository.SplashRepository
import kotlinx.coroutines.launch

class PrivacyFragmentViewModel : BaseViewModel() {

    val policyLiveData = MutableLiveData<UserPolicy>()
    val privacyLiveData = MutableLiveData<PrivacyPolicy>()

    fun getDeclared(){

        viewModelScope.launch {
            when(val result = SplashRepository.getDeclared()){
                is HttpResult.ApiError,
                is HttpResult.NetworkError,
                is HttpResult.UnknownError -> {
                    // postValue delivers later on the main thread; several posts before delivery
                    // leave observers seeing only the last.
                    policyLiveData.postValue(null)
                }

                is HttpResult.Success -> {
                    val res = result.value
                    policyLiveData.postValue(res)
                }

            }


        }

    }

    fun getPrivacyPolicy(){

        viewModelScope.launch {
            // Calling this twice launches two requests, and whichever finishes last sets the
            // value.
            when(val result = SplashRepository.getPrivacyPolicy()){
                is HttpResult.ApiError,
                is HttpResult.NetworkError,
                is HttpResult.UnknownError -> {
                    privacyLiveData.postValue(null)
                }

                is HttpResult.Success -> {
                    val res = result.value
                    privacyLiveData.postValue(res)
                }

            }
        }
    }
}
