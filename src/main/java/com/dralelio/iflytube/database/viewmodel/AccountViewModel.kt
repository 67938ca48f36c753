/*
 * Manages the signed-in account for the UI by pairing an AccountRepository, built in init from the
 * DAO that DBManager supplies, with a ServiceRepository used for the network login. Repository
 * writes are launched in viewModelScope on Dispatchers.IO, so they are cancelled when the view
 * model is cleared, and the returned Job lets callers wait for them. Login, pro checks, username
 * lookup, logout and account queries hand this view model to helper functions. Those helpers can
 * then reach its repository and the MutableLiveData fields that observers watch.
 */
package com.dralelio.iflytube.database.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.dralelio.iflytube.R
import com.dralelio.iflytube.database.DBManager
import com.dralelio.iflytube.database.models.AccountItem
import com.dralelio.iflytube.database.models.RequestLogin
import com.dralelio.iflytube.database.repository.AccountRepository
import com.dralelio.iflytube.http.ServiceRepository
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AccountViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Internal visibility lets code elsewhere in the module, such as the helpers handed this view
     * model, use the same repository; it is assigned once in init.
     */
    internal val accountRepository: AccountRepository

    private val serviceRepository = ServiceRepository()

    val accountLoginSuccess = MutableLiveData<Any>()
    /**
     * Receives the whole login response when the server code is not 200 or its data is null.
     */
    val accountLoginFailed = MutableLiveData<Any>()

    val getAccountItem = MutableLiveData<Any>()

    val getAccountUserName = MutableLiveData<Any>()

    val logOut = MutableLiveData<Any>()

    init {
        val accountDao = DBManager.getInstance(application).accountDao
        accountRepository = AccountRepository(accountDao)
    }

    /**
     * Returns as soon as the coroutine is launched, so join the Job to know the insert finished.
     */
    suspend fun insert(item: AccountItem?): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            accountRepository.insert(item)
        }
    }

    fun deleteAll(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            accountRepository.deleteAll()
        }
    }

    fun emptyUser(username: String): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            accountRepository.emptyUser(username)
        }
    }

    // True when updateTime lies outside the last seven days; false if it cannot be parsed
    fun checkDateInterval(updateTime: String): Boolean {
        // Stays true for a parsed date outside the window, including a future date, which is not
        // before now.
        var isNewDay = true
        try {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val nowDate = simpleDateFormat.parse(updateTime) //保存的时间

            val calendar = Calendar.getInstance()
            val dT2 = calendar.time
            // dT1 keeps the current time of day, so if now is day 10 at 15:00, dT1 is day 3 at
            // 15:00. A saved day 3 parses to midnight, is not after dT1, and yields true, while a
            // saved day 10 parses to midnight today and yields false.
            calendar.add(Calendar.DAY_OF_YEAR, -7)
            val dT1 = calendar.time
            if (nowDate.after(dT1) && nowDate.before(dT2)) {
                isNewDay = false
            }
        } catch (e: Exception) {
            isNewDay = false
        }
        return isNewDay
    }

    fun checkPro(username: String, deviceIdentifier: String) {
        runCatching {
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    checkProStatus(this@AccountViewModel, deviceIdentifier, username)
                }
            }
        }.exceptionOrNull()?.let {
            "checkPro_error: ${it.message}"
        }
    }

    fun getAccountResult(
        username: String,
        password: String,
        deviceName: String,
        deviceType: String,
        deviceIdentifier: String,
        lang: String
    ) {
        viewModelScope.launch {
            try {

                val requestLogin = RequestLogin(username, password, deviceName, deviceType, deviceIdentifier, lang)

                serviceRepository.mAccountService.login(requestLogin).let {
                    val result = GsonUtils.toJson(it)
                    // Formatted with the same yyyy-MM-dd pattern that checkDateInterval parses,
                    // then passed to saveAccountResult.
                    val date = Calendar.getInstance().time
                    val dateString =
                        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
                    // A 200 response with null data is still treated as a failure.
                    if (it.code == 200 && it.data != null) {
                        withContext(Dispatchers.IO) {
                            saveAccountResult(
                                this@AccountViewModel,
                                username,
                                password,
                                deviceName,
                                deviceType,
                                deviceIdentifier,
                                lang,
                                it,
                                dateString
                            )
                        }
                    } else {
                        accountLoginFailed.postValue(it)
                    }
                }

            } catch (e: Throwable) {
                "getAccountResult_error：${e.message}"

                // Any thrown error shows this toast, and neither login LiveData is set, so
                // observers get no value for the attempt.
                ToastUtils.showShort(R.string.network_error)
            }
        }
    }

    fun update(item: AccountItem): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            accountRepository.update(item)
        }
    }

    /**
     * Calls the repository directly on the caller's thread, without the coroutine that
     * queryAccount uses.
     */
    fun getAccount(): AccountItem {
        return accountRepository.getAccount()
    }

    /**
     * Work runs on the IO dispatcher, and the username is produced by postAccountUserName rather
     * than returned here.
     */
    fun getAccountUserName() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                postAccountUserName(this@AccountViewModel)
            }
        }
    }

    fun logOut() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                clearAccountOnLogOut(this@AccountViewModel)
            }
        }
    }

    fun queryAccount() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                postAccount(this@AccountViewModel)
            }
        }
    }

    companion object {
        const val TAG = "AccountViewModel"
    }

}
