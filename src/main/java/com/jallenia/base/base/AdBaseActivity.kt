/*
 * Base screen for activities that show ads. onCreate inflates getLayoutId(), binds it and creates
 * the view model from the subclass's type arguments. The ad methods hand views and callbacks to
 * AdStandIn, and loadRefreshFeedAdLimit throttles feed loads for each key through lastRefresh.
 */
package com.jallenia.base.base

import android.os.Bundle
import android.os.SystemClock
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import standin.ads.AdStandIn

/**
 * An activity that shows ads. The ads come from the ad stand-in (see README).
 */
abstract class AdBaseActivity<VM : BaseViewModel<*>, DB : Any> : AppCompatActivity() {

    lateinit var mViewModel: VM
    lateinit var mDataBinding: DB
    /**
     * Holds the time of the last allowed feed load for each key, in elapsedRealtime milliseconds;
     * it lives only as long as this activity instance.
     */
    private val lastRefresh = HashMap<String, Long>()

    abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(getLayoutId(), null)
        setContentView(view)
        // Both lateinit fields are set here, so a subclass may read them only after super.onCreate
        // returns.
        mDataBinding = bindView(this, view)
        mViewModel = createViewModel(this)
    }

    /**
     * Shows a reward ad; onReward runs once the reward is granted.
     */
    fun loadRewardAd(showLoading: Boolean, scene: String?, onReward: () -> Unit) {
        AdStandIn.showReward(this, showLoading, scene) { onReward() }
    }

    fun loadFeedAd(container: ViewGroup) {
        AdStandIn.showFeed(container)
    }

    /**
     * Loads a feed ad into container unless one was loaded under the same key within the interval.
     */
    fun loadRefreshFeedAdLimit(container: ViewGroup, key: String) {
        val now = SystemClock.elapsedRealtime()
        val last = lastRefresh[key]
        // Example: calls at 0 and 20 000 ms under one key skip the second, since 20 000 < 30 000,
        // while a call at 30 000 ms or later goes through. A skipped call leaves the stored time
        // unchanged.
        if (last != null && now - last < REFRESH_INTERVAL_MILLIS) {
            return
        }
        lastRefresh[key] = now
        loadFeedAd(container)
    }

    companion object {
        const val REFRESH_INTERVAL_MILLIS = 30_000L
    }
}
