/*
 * Stores the user as Gson JSON under one key and parses it again on every read. The bind checks go
 * through getUserInfo, so a missing user counts as not bound.
 */
package com.jallenia.base.manager

import android.content.Context
import com.google.gson.Gson
import com.jallenia.base.data.bean.UserInfoBean
import org.greenrobot.eventbus.EventBus
import org.koin.core.context.GlobalContext
import unnamed.LoginSuccessEvent

/**
 * The logged-in user, kept on the device in SharedPreferences.
 */
object LoginManager {

    private const val PREFS = "login"
    private const val KEY_USER_INFO = "user_info"

    /**
     * Needs Koin started with a Context, as App.onCreate does.
     */
    private fun prefs() = GlobalContext.get().get<Context>().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    fun getUserInfo(): UserInfoBean? =
        prefs().getString(KEY_USER_INFO, null)?.let { Gson().fromJson(it, UserInfoBean::class.java) }

    /**
     * Stores the user after a login and tells the screens through LoginSuccessEvent.
     */
    fun saveUserInfo(userInfo: UserInfoBean) {
        prefs().edit().putString(KEY_USER_INFO, Gson().toJson(userInfo)).apply()
        // apply updates the in-memory preferences at once, so a LoginSuccessEvent subscriber that
        // calls getUserInfo already sees the new user.
        EventBus.getDefault().post(LoginSuccessEvent())
    }

    fun isBindWeChat(): Boolean = !getUserInfo()?.openid.isNullOrEmpty()

    fun isBindMobile(): Boolean = !getUserInfo()?.mobile.isNullOrEmpty()
}
