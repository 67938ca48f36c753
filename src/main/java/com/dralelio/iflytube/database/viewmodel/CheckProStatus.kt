/*
 * Asks the server whether the stored account's token is still valid for this device, and updates
 * local account state from the answer. The request is only sent when a logged-in account is
 * stored, and it runs asynchronously through OkHttp, so results arrive on a background callback
 * and LiveData is updated with postValue. A 200 reply with pro set refreshes the subscription
 * fields and stamps today's date. A 401 wipes every account and signals logout. A network failure
 * may drop the user.
 */
package com.dralelio.iflytube.database.viewmodel

import android.annotation.SuppressLint
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.dralelio.iflytube.R
import com.dralelio.iflytube.database.models.AccountResultBean
import okhttp3.Call
import okhttp3.Callback
import com.dralelio.base.http.HostSetting
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

fun checkProStatus(model: AccountViewModel, deviceIdentifier:String, username:String){
//     通过token 获取当前账号的信息，
//     1. 及时更新pro的付费状态，2. token过期了重新登陆
    val currentItem = model.accountRepository.account
    // When no account is stored or it is logged out, no request is sent and nothing changes.
    if (currentItem != null && currentItem.loginState){
        val token = currentItem.token
        val getRequest = OkHttpClient.Builder().addInterceptor(HostSetting).build()
        var request: Request? = null
        request = Request.Builder().url("https://account.videoservice.example/prod-api/external/checkDeviceLoginStatus/" + deviceIdentifier)
            .header("Authorization", "Bearer $token")
            .get().build()

        getRequest.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
//                请求失败时，按登录状态、pro 状态和更新时间决定是否清空该用户
                if (!currentItem.loginState || !currentItem.pro || !model.checkDateInterval(currentItem.updateTime)){
                    model.accountRepository.emptyUser(username)
                }

            }

            @SuppressLint("SimpleDateFormat")
            override fun onResponse(call: Call, response: Response) {
                // Non-2xx replies fall through silently, and the stored account stays untouched.
                if (response.isSuccessful) {
                    var userRequest: String? = null
                    response.body.let {
                        userRequest= it.string()
                    }
                    val result = Gson().fromJson(userRequest, AccountResultBean::class.java)

                    // Only a pro result writes to storage, so a 200 reply with pro false leaves
                    // the old subscription fields in place.
                    if (result.code==200){ // login success
//                        更新付费状态
                        if (result.data.pro){
//            当前机器日期
                            val time = Calendar.getInstance().time
                            val formatter =
                                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                            val localDateTime = formatter.format(time)

                            // A null nextBillingDate is stored as an empty string, and the
                            // yyyy-MM-dd device date becomes the new updateTime.
                            model.accountRepository.updateSubscriptStatus(username,result.data.nextBillingDate?:"", result.data.planName, result.data.pro,localDateTime)
                        }
                    }else if (result.code==401){ // token似乎失效了
                        ToastUtils.showLong(R.string.text_kick_out_re_login)
                        // Every account is cleared, not just this username, before logout is
                        // signalled and the account is queried again.
                        model.accountRepository.emptyAllUser() //清空账号
                        model.logOut.postValue(true)
                        model.queryAccount() // 查账号
//                        清空账号数据，然后重新登陆

                    }
                }
            }
        })

    }


}
