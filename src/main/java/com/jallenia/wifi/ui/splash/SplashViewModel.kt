/*
 * An empty view model with the base launch helper only.
 */
package com.jallenia.wifi.ui.splash

import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel

class SplashViewModel : BaseViewModel<BaseRepository<*>>()
