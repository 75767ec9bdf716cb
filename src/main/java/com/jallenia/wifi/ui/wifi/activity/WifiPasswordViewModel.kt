/*
 * Persists the pairs as one JSON array under KEY_PASSWORDS. read parses the whole list and write
 * replaces it, so every change is a read, then a modify, then a write. The change methods don't
 * touch passwordData, so a screen calls queryPasswords afterwards to refresh its observers.
 */
package com.jallenia.wifi.ui.wifi.activity

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wifi.bean.WifiPasswordManagerBean
import org.koin.core.context.GlobalContext

/**
 * Keeps the saved Wi-Fi passwords on the device, as a JSON list in SharedPreferences.
 */
class WifiPasswordViewModel : BaseViewModel<BaseRepository<*>>() {

    /**
     * Fetched from Koin when the view model is created, so Koin must already be started.
     */
    private val prefs = GlobalContext.get().get<Context>().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    private val gson = Gson()
    private val passwordData = MutableLiveData<List<WifiPasswordManagerBean>>()

    fun getPasswordData(): LiveData<List<WifiPasswordManagerBean>> = passwordData

    /**
     * Reads the saved pairs and hands them to the observers of getPasswordData.
     */
    fun queryPasswords() {
        // Sets the LiveData value directly, so it must be called on the main thread.
        passwordData.value = read()
    }

    fun addPassword(bean: WifiPasswordManagerBean) {
        write(read() + bean)
    }

    fun updatePassword(old: WifiPasswordManagerBean, new: WifiPasswordManagerBean) {
        val list = read().toMutableList()
        // Matches by data class equality and takes the first hit only; with no match nothing is
        // written.
        val index = list.indexOf(old)
        if (index >= 0) {
            list[index] = new
            write(list)
        }
    }

    fun deletePassword(bean: WifiPasswordManagerBean) {
        // List minus removes only the first equal pair: [A, A, B] minus A gives [A, B].
        write(read() - bean)
    }

    private fun read(): List<WifiPasswordManagerBean> {
        // With nothing stored the result is an empty list.
        val json = prefs.getString(KEY_PASSWORDS, null) ?: return emptyList()
        return gson.fromJson(json, Array<WifiPasswordManagerBean>::class.java).toList()
    }

    private fun write(list: List<WifiPasswordManagerBean>) {
        prefs.edit().putString(KEY_PASSWORDS, gson.toJson(list)).apply()
    }

    companion object {
        private const val PREFS_NAME = "wifi_password_manager"
        private const val KEY_PASSWORDS = "passwords"
    }
}
