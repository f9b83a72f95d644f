/*
 * Serves user interest results to the UI as LiveData. It keeps the last LiveData built from the
 * repository's network call and reuses it only while its current value carries data; otherwise it
 * builds a new one through resultLiveData. Private helpers wrap a single response in LiveData and
 * parse a local JSON file into a UserInterestResponse off the main thread.
 */
package com.valsarix.userinterest

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.datacave.networking.controllers.JsonParserUtils
import kotlinx.coroutines.Dispatchers
import com.google.gson.Gson
import com.garlero.network.api.AlvanixResult
import com.garlero.network.api.SINGLE_SOURCE_OF_TRUTH_STRATEGY
import com.garlero.network.api.resultLiveData
import com.valsarix.userinterest.model.UserInterestResponse
import com.valsarix.utility.AppLogsUtil
import kotlinx.coroutines.launch

class UserInterestViewModel(private val repository: UserInterestRepository) : ViewModel() {

    val USER_INTEREST_DATA_FILE_NAME = "user_interest_data.json"
    val USER_INTEREST_SERVER_RESPONSE_JSON_FILE_NAME = "user_interest_server_response.json"
    /**
     * Stays null until the first fetch and is replaced on every new network request.
     */
    var userInterestLiveData: LiveData<AlvanixResult<UserInterestResponse>>? = null

    fun getUserInterest(url: String): LiveData<AlvanixResult<UserInterestResponse>>? {
        // when 'userInterestLiveData' is valid, return the value from it
        val liveData = userInterestLiveData
        // The cache counts as valid only when it already holds a value whose data is non-null. A
        // missing value or a value with null data leads to a fresh network request.
        if (null != liveData) {
            val value = liveData.value
            if (value != null && value.data != null) {
                return userInterestLiveData ?: getUserInterestByApi(url)
            }
        }
        // otherwise, return the value from server
        return getUserInterestByApi(url)
    }

    private fun getUserInterestByApi(url: String): LiveData<AlvanixResult<UserInterestResponse>>? {
        // Replacing the field means observers of the earlier LiveData keep watching the old
        // instance, not this new one.
        userInterestLiveData = resultLiveData(
            networkCall = { repository.getUserInterestEvent(url) }
        )
        return userInterestLiveData
    }

    /* Wraps the server response in LiveData, falling back to a loading result when it carries no data */
    private fun modifyUserIntetestResponse(serverResponse: AlvanixResult<UserInterestResponse>): LiveData<AlvanixResult<UserInterestResponse>> {
        val liveData = MutableLiveData<AlvanixResult<UserInterestResponse>>()

        AppLogsUtil.INSTANCE.i(SINGLE_SOURCE_OF_TRUTH_STRATEGY, "inside modifyUserIntetestResponse")

        if (null != serverResponse.data) {
            AppLogsUtil.INSTANCE.i(
                SINGLE_SOURCE_OF_TRUTH_STRATEGY,
                "inside modifyUserIntetestResponse function " + "within if (serverResponse.data != null) "
            )
            liveData.value = serverResponse
        } else {
            liveData.value = AlvanixResult.loading(null)
        }
        return liveData
    }

    private fun getUserInterestByDummy(context: Context) {
        // The IO dispatcher keeps file reading and parsing off the main thread, and viewModelScope
        // cancels the work when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            val jsonString = JsonParserUtils.readJsonFromAssetInString(
                context = context,
                fileName = USER_INTEREST_SERVER_RESPONSE_JSON_FILE_NAME
            )
            // Gson fills the response model by matching JSON keys to field names.
            val model = Gson().fromJson(jsonString, UserInterestResponse::class.java)
            AlvanixResult.success(model)
        }
    }
}
