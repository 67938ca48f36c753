/*
 * Backs the app's screens with network and cache work run in viewModelScope: URL validity checks,
 * app version checks, URL pattern lists, a remote payload saved to preferences, and video detail
 * lookups by id or URL. Methods return nothing to the caller and instead post results to the
 * public LiveData fields, mostly with separate success and failure fields for each operation.
 * mResultMap is the shared in-memory cache: getResultItem fills it, checkUrlValid treats any
 * cached URL as valid without a request, and clearData empties it. The two Job fields let a new
 * request cancel the previous one of its kind, and that cancellation is kept from being reported
 * as a failure.
 */
package com.dralelio.iflytube.database.viewmodel

import android.app.Application
import android.content.SharedPreferences
import android.util.Base64
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.preference.PreferenceManager
import com.blankj.utilcode.util.GsonUtils
import com.dralelio.iflytube.CommonRegex
import com.dralelio.iflytube.NetworkRequestHelper
import com.dralelio.iflytube.database.DBManager
import com.dralelio.iflytube.database.models.CheckUrlValidWrapperBean
import com.dralelio.iflytube.database.models.GetUrlPatternBean
import com.dralelio.iflytube.database.models.RequestCheckUrlValid
import com.dralelio.iflytube.database.models.RequestUpdateApp
import com.dralelio.iflytube.database.models.ResultItem
import com.dralelio.iflytube.database.models.UrlRegexItem
import com.dralelio.iflytube.database.models.UpdateAppBean
import com.dralelio.iflytube.database.repository.UrlRegexRepository
import com.dralelio.iflytube.http.ServiceRepository
import com.dralelio.iflytube.util.FirebaseUtils
import com.dralelio.iflytube.util.InfoUtil
import com.dralelio.iflytube.util.searchDetailByIdFromYoutubei
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import com.blankj.utilcode.util.AppUtils.getAppVersionName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class CommonServiceViewModel(application: Application) : AndroidViewModel(application) {

    private val urlRegexRepository: UrlRegexRepository
    private val serviceRepository = ServiceRepository()


    // 对应的 Job
    private var queryYoutubeiJob: Job? = null
    /**
     * Only the latest checkUrlValid launch is kept here, while queryYoutubeiJob is shared by both
     * id query methods, so starting either of them cancels the other.
     */
    private var checkUrlJob: Job? = null
    private val infoUtil = InfoUtil(application)
    /**
     * Keyed by the exact URL string, so two spellings of the same link are cached separately; it
     * is filled only by getResultItem and emptied by clearData.
     */
    private val mResultMap: HashMap<String, ResultItem> = HashMap()

    val checkUpdateVersionSuccess = MutableLiveData<UpdateAppBean>()
    val queryYoutubeiSuccess = MutableLiveData<ResultItem?>()
    val queryYoutubeiForDownloadSheetSuccess = MutableLiveData<ResultItem?>()
    /**
     * Posted with true when the server answers status 201 or when the installed version is equal
     * to or newer than the target.
     */
    val checkUpdateVersionSuccessIsNewest = MutableLiveData<Any>()
    val checkUpdateVersionFailed = MutableLiveData<Any>()
    val getUrlRegexSuccess = MutableLiveData<Any>()
    val getUrlRegexFailed = MutableLiveData<Any>()
    val checkUrlValidSuccess = MutableLiveData<Any?>()
    val checkUrlValidFailed = MutableLiveData<Any?>()
    /**
     * Opened in init with the platform's default preferences name and mode 0, so it is the same
     * store the default preferences API returns; getAppBeiPayload writes to it.
     */
    val defaultpreferences: SharedPreferences

    companion object {
        const val TAG = "CommonServiceViewModel"
    }


    init {
        val urlRegexDao = DBManager.getInstance(application).urlRegexDao
        urlRegexRepository = UrlRegexRepository(urlRegexDao)
        defaultpreferences = application.getSharedPreferences(
            android.preference.PreferenceManager.getDefaultSharedPreferencesName(
                application
            ), 0
        )
    }


    /**
     * Both id query methods share this job, so this stops whichever one is running, and its
     * LiveData then receives nothing.
     */
    fun cancelYoutubeiQueryJob() {
        queryYoutubeiJob?.cancel()
    }

    fun checkUrlValid(url: String) {
        // The previous check is cancelled even on a cache hit, so an older network answer cannot
        // arrive after this one.
        checkUrlJob?.cancel()
        // A URL that getResultItem has already resolved is reported valid at once, with no
        // request.
        if (mResultMap.containsKey(url) && mResultMap[url] != null) {
            checkUrlValidSuccess.postValue(CheckUrlValidWrapperBean(true, url))
        } else {
            // 1 创建新的 Job
            checkUrlJob = viewModelScope.launch {
                try {
                    // 2 在协程中进行 IO 操作
                    val r = RequestCheckUrlValid("iFlyTube", url)
                    val response = serviceRepository.mService.checkUrlValid(r)
                    if (response.isSuccess()) {
                        // A success response is taken to carry data; if data is null this throws,
                        // and checkUrlValidFailed receives the message.
                        val valid = (response.data!!).valid
                        checkUrlValidSuccess.postValue(CheckUrlValidWrapperBean(valid, url))
                    } else {
                        checkUrlValidSuccess.postValue(CheckUrlValidWrapperBean(false, url))
                    }

                } catch (e: Throwable) {
                    // Cancellation caused by a newer checkUrlValid call or by the ViewModel being
                    // cleared is swallowed, so observers see no false failure.
                    if (e !is CancellationException) {
                        // 4 如果被取消了，则不执行
                        checkUrlValidFailed.postValue(e.message.toString())
                    }
                }
            }
        }
    }

    fun checkVersionUpdate(appname: String, appVersion: String) {
        viewModelScope.launch {
            try {
                val bean = serviceRepository?.mService?.checkVersionUpdate(
                    RequestUpdateApp(appname, appVersion)
                )
                GsonUtils.toJson(bean)
                if (bean != null) {
                    // Status 200 means an update may exist and the versions are compared locally;
                    // 201 means the app is already newest; any other status counts as a failure.
                    if (bean.status == "200") {
                        try {
                            // Versions are compared part by part, so "2.10.0" is newer than
                            // "2.9.1"; a missing part counts as 0. Any non-digit part throws and
                            // falls through to the mustUpdate branch.
                            val current = getAppVersionName().split(".").map { it.toInt() }
                            val target = bean.targetVersion.split(".").map { it.toInt() }
                            // Example: installed 3.1 and target 3.1.0 compare as 3,1,0 against
                            // 3,1,0, every difference is 0, order is 0 and the newest signal is
                            // posted.
                            val order = (0 until maxOf(current.size, target.size))
                                .map { current.getOrElse(it) { 0 }.compareTo(target.getOrElse(it) { 0 }) }
                                .firstOrNull { it != 0 } ?: 0
                            if (order < 0) {
                                checkUpdateVersionSuccess.postValue(bean)
                            } else {
                                checkUpdateVersionSuccessIsNewest.postValue(true)
                            }
                        } catch (e: Exception) {
                            // When a version part is not a number, an update is offered only if
                            // the server marks it mandatory; otherwise no LiveData is posted at
                            // all.
                            if (bean.mustUpdate) {
                                checkUpdateVersionSuccess.postValue(bean)
                            }
                        }
                    } else if (bean.status == "201") {
                        checkUpdateVersionSuccessIsNewest.postValue(true)
                    } else {
                        checkUpdateVersionFailed.postValue("ERROR")
                    }
                } else {
                    checkUpdateVersionFailed.postValue("ERROR")
                }
            } catch (e: Exception) {
                checkUpdateVersionFailed.postValue(e.message.toString())
            }
        }
    }


    fun clearData() {
        mResultMap.clear()
    }


    /**
     * Base64-decodes the input, reads the bytes as UTF-8 text, and turns each pair of hex digits
     * into one character, so the text 4869 becomes Hi; text of odd length or with non-hex digits
     * makes substring or toInt throw.
     */
    fun decrypt(input: String): String {
        val binaryData = Base64.decode(input, Base64.DEFAULT)
        val str = String(binaryData, Charsets.UTF_8)
        val sb = StringBuilder()

        var i = 0
        while (i < str.length) {
            val hex = str.substring(i, i + 2) // 获取两字符
            val ascii = hex.toInt(16)         // 转换为十进制

            sb.append(ascii.toChar())         // 转换为字符添加进结果
            i += 2
        }
        return sb.toString()
    }

    fun getAppBeiPayload(appname: String) {
        viewModelScope.launch {
            try {
                // The response must be in the form decrypt expects; failures in decrypt, JSON
                // parsing or getInt all land in the empty catch and leave any stored value
                // unchanged.
                val encrypted = serviceRepository.mService.getAppBeiPayload()
                val decrypted = decrypt(encrypted)
                val json = JSONObject(decrypted)
                if (json.getInt("code") == 200) {
                    // Only a code of 200 writes the beiPayload key, saved asynchronously by apply;
                    // runCatching keeps a missing data field from throwing.
                    runCatching {
                        defaultpreferences
                            .edit()
                            .putString(
                                "beiPayload",
                                json.getString("data")
                            ).apply()
                    }
                }
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Returns the cached item for the URL, or else resolves it through infoUtil.getFromYTDL on the
     * IO dispatcher and keeps only the first result; an empty result or an exception yields null,
     * which is not cached, so the next call tries again.
     */
    suspend fun getResultItem(url: String): ResultItem? {
        // 1. 检查缓存
        val cachedItem = if (mResultMap.containsKey(url)) {
            mResultMap[url] // 可能为 null
        } else null

        if (cachedItem != null) return cachedItem

        if (mResultMap.containsKey(url)) {
            mResultMap.remove(url)
        }

        // 2. 解析链接
        val uuid = withContext(Dispatchers.IO) {
            try {
                Pattern.compile(CommonRegex.YOUTUBE_ALL_REGEX)

                // 获取数据
                val resultItems = infoUtil.getFromYTDL(url, false)
                if (resultItems.isNotEmpty()) {
                    resultItems[0]
                } else
                    null
            } catch (e: Exception) {
                // The error text is reported through FirebaseUtils, as an empty string when the
                // exception has no message.
                FirebaseUtils.searchErrorEvent(e.message ?: "")
                null
            }
        }

        // 3. 更新缓存
        if (uuid != null) {
            mResultMap[url] = uuid
        }

        // 4. 返回结果
        return uuid
    }

    /**
     * Patterns from the server come first; the locally stored list is posted instead when the
     * service is unavailable or sends no patterns.
     */
    fun getUrlRegexList() {
        viewModelScope.launch {
            try {
                val response = serviceRepository?.mService?.getUrlPatterns()
                if (response == null) {
                    getUrlRegexSuccess.postValue(urlRegexRepository.getAll())
                } else {
                    val data = response.data as GetUrlPatternBean?
                    val patterns = data?.patterns
                    if (patterns.isNullOrEmpty()) {
                        getUrlRegexSuccess.postValue(urlRegexRepository.getAll())
                    } else {
                        val list = patterns.map { patternStr ->
                            UrlRegexItem(0L, patternStr)
                        }
                        // 保存到数据库
                        if (list.isNotEmpty()) {
                            // The new list is posted before it is saved, so observers get it even
                            // if saving fails; a failed save then also posts its message to
                            // getUrlRegexFailed.
                            getUrlRegexSuccess.postValue(list)
                            withContext(Dispatchers.IO) {
                                saveUrlRegexList(list)
                            }
                        }
                    }
                }
            } catch (e: Throwable) {
                getUrlRegexFailed.postValue(e.message.toString())
            }
        }
    }

    /**
     * Any exception from the lookup or from withContext becomes null, so callers get no error
     * detail and see the same result as a missing item.
     */
    suspend fun queryById(id: String): ResultItem? =
        try {
            withContext(Dispatchers.IO) {
                queryItemById(id)
            }
        } catch (_: Exception) {
            null
        }

    /**
     * A null posted to queryYoutubeiSuccess means either that no item was found or that the lookup
     * failed.
     */
    fun queryYoutubiById(id: String, url: String) {
        // 取消之前的请求
        queryYoutubeiJob?.cancel()

        // 2 创建新的 Job
        queryYoutubeiJob = viewModelScope.launch {
            try {
                // 3 在协程中进行 IO 操作
                queryYoutubeiSuccess.postValue(queryById(id))
            } catch (e: Throwable) {
                if (e !is CancellationException) {
                    // 4 如果被取消了，则不执行
                    queryYoutubeiSuccess.postValue(null)
                }
            }
        }
    }

    /**
     * Works the same way as queryYoutubiById but posts to its own LiveData, so the download sheet
     * and the other screen each observe their own results.
     */
    fun queryYoutubiByIdForDownloadSheet(id: String) {
        // 取消之前的请求
        queryYoutubeiJob?.cancel()

        // 2 创建新的 Job
        queryYoutubeiJob = viewModelScope.launch {
            try {
                // 3 在协程中进行 IO 操作
                queryYoutubeiForDownloadSheetSuccess.postValue(queryById(id))
            } catch (e: Throwable) {
                if (e !is CancellationException) {
                    // 4 如果被取消了，则不执行
                    queryYoutubeiForDownloadSheetSuccess.postValue(null)
                }
            }
        }
    }


    /**
     * getUrlRegexList calls this on the IO dispatcher after the new list has already been posted.
     */
    private suspend fun saveUrlRegexList(list: List<UrlRegexItem>) = NetworkRequestHelper.saveUrlRegexList(list)

    /** The video [id] as YouTube describes it. */
    private fun queryItemById(id: String): ResultItem? = searchDetailByIdFromYoutubei(getApplication(), id)
}
