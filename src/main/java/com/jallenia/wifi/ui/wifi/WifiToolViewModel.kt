/*
 * Fetches app banners from the business API and passes the list to the caller's callback. The
 * request goes through the base launch and execute helpers.
 */
package com.jallenia.wifi.ui.wifi

import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.AppBannerBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getBusinessApi

class WifiToolViewModel : BaseViewModel<BaseRepository<*>>(){


    fun fetchBanners(
        onSuccess: (List<AppBannerBean>) -> Unit
    ) {
        launch(
            block = {
                    execute {
                        getBusinessApi().getAppBanner(HashMap())
                    }
            },
            onSuccess = { result ->
                if (result is Result.Success) {
                    onSuccess(result.data)
                }
            }
        )
    }
}
