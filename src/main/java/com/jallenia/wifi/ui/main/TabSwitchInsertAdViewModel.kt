/*
 * An empty view model with the base launch helper only.
 */
package com.jallenia.wifi.ui.main

import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel

class TabSwitchInsertAdViewModel : BaseViewModel<BaseRepository<*>>()
