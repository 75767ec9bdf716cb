/*
 * Builds the "My" profile screen: a header with avatar and nickname, plus a list of tool entries
 * that each open another activity. initView sets the status bar, adds a traffic restriction card,
 * binds every click handler and hides entries by feature flag or channel. The header is rebuilt by
 * refreshUserInfo on each onResume and again when a LoginSuccessEvent arrives. The host is cast to
 * AdBaseActivity for the ad calls and to MainActivity in onResume, so the fragment must live in a
 * MainActivity that is also an AdBaseActivity.
 */
package com.jallenia.wifi.ui.wifi

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.bumptech.glide.Glide
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.manager.LoginManager
import com.jallenia.base.util.getChannel
import com.jallenia.wifi.R
import com.jallenia.wifi.databinding.FragmentMyBinding
import com.jallenia.wifi.ui.login.activity.LoginWechatActivity
import com.jallenia.wifi.ui.main.MainActivity
import com.jallenia.wifi.ui.other.activity.AboutActivity
import com.jallenia.wifi.ui.other.activity.FeedbackActivity
import com.jallenia.wifi.ui.other.activity.MessagesActivity
import com.jallenia.wifi.ui.wifi.activity.CaptureActivity
import com.jallenia.wifi.ui.wifi.activity.IpActivity
import com.jallenia.wifi.ui.wifi.activity.SpeedTestActivity
import com.jallenia.wifi.ui.wifi.activity.WifiGuardActivity
import com.jallenia.wifi.util.WifiToolChecker
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.tools.widget.traffic.TrafficRestrictionFragment

import com.didichuxing.doraemonkit.util.ToastUtils

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.DateUtil
import unnamed.FeatureConfig
import unnamed.LoginSuccessEvent
import unnamed.NetReqParamType

class MyFragment : BaseLazyFragment<BaseViewModel<*>, FragmentMyBinding>(){

    private val timeoutMillis = 30000


    /**
     * 网络测速
     */
    fun onSpeedTestClick(view: View) {
        // The speed test screen opens only when WifiToolChecker.check returns true; otherwise the
        // tap does nothing here.
        if (WifiToolChecker.check(requireActivity())) {
            startActivity(Intent(requireActivity(), SpeedTestActivity::class.java))
        }

    }
    /**
     * 绑定点击监听器
     */
    private fun bindClickListeners() {
        mDataBinding.rewardAdItem.setOnClickListener {
            onRewardAdClick(it)
        }

        mDataBinding.aboutItem.setOnClickListener {
            onAboutClick(it)
        }

        mDataBinding.feedbackItem.setOnClickListener {
            onFeedbackClick(it)
        }

        mDataBinding.ivAvatar.setOnClickListener {
            onAccountBindClick(it)
        }

        mDataBinding.loginPrompt.setOnClickListener {
            onProfileLoginClick(it)
        }
        mDataBinding.ipToolItem.setOnClickListener {
            onIpClick(it)
        }
        // The capture entry is hidden before its listener is bound, so the listener is still
        // attached but cannot be reached while the view is GONE.
        if (FeatureConfig.isCaptureHidden()) {
            mDataBinding.captureItem.visibility = View.GONE
        }
        mDataBinding.captureItem.setOnClickListener {
            onCaptureClick(it)
        }
        mDataBinding.wifiGuardItem.setOnClickListener {
            onWifiGuardClick(it)
        }
        mDataBinding.speedTestItem.setOnClickListener {
            onSpeedTestClick(it)
        }
        mDataBinding.messagesItem.setOnClickListener {
            onMessagesClick(it)
        }
    }

    /**
     * 消息
     */
    fun onMessagesClick(view: View) {
        startActivity(Intent(requireActivity(), MessagesActivity::class.java))
    }

    /**
     * 打开 CaptureActivity
     */
    fun onCaptureClick(view: View) {
        startActivity(Intent(requireActivity(), CaptureActivity::class.java))
    }


    /**
     * 关于
     */
    fun onAboutClick(view: View) {
        startActivity(Intent(requireActivity(), AboutActivity::class.java))

    }

    /**
     * 绑定账号
     */
    fun onAccountBindClick(view: View) {
        // The login screen opens only when neither WeChat nor mobile is bound, so an account that
        // is already bound ignores the tap; onProfileLoginClick uses the same test.
        if (!LoginManager.isBindWeChat() && !LoginManager.isBindMobile()) {
            startActivity(Intent(requireActivity(), LoginWechatActivity::class.java))
        }
    }

    /**
     * 激励广告
     */
    fun onRewardAdClick(view: View) {
        (requireActivity() as AdBaseActivity<*,*>).loadRewardAd(true,
            null, {
                // The host is cast to AdBaseActivity, so any other host throws ClassCastException;
                // the thank-you toast is in the lambda passed as the third argument.
                ToastUtils.showLong("感谢您的支持")
            })
    }

    /**
     * 反馈
     */
    fun onFeedbackClick(view: View) {
        startActivity(Intent(requireActivity(), FeedbackActivity::class.java))
    }

    /**
     * 点击昵称登录
     */
    fun onProfileLoginClick(view: View) {
        if (!LoginManager.isBindWeChat() && !LoginManager.isBindMobile()) {
            startActivity(Intent(requireActivity(), LoginWechatActivity::class.java))
        }
    }

    /**
     * wifi守护
     */
    fun onWifiGuardClick(view: View) {
        if (WifiToolChecker.check(requireActivity())) {
            val intent = Intent(requireActivity(), WifiGuardActivity::class.java)
            startActivity(intent)
        }
    }
    /**
     * ip工具
     */
    fun onIpClick(view: View?) {
        IpActivity.start(requireContext(),NetReqParamType.PHONE)
    }


    /**
     * The default avatar is loaded first so a previous user's picture never lingers. It is
     * replaced only when headimgurl is non-empty. A null userInfo leaves the prompt and nickname
     * visibility as they were.
     */
    fun refreshUserInfo() {
        val isBindMobile = LoginManager.isBindMobile()
        val isBindWeChat = LoginManager.isBindWeChat()
        val userInfo = LoginManager.getUserInfo()

        // 默认头像
        Glide.with(requireContext())
            .load(R.drawable.avatar)
            .into(mDataBinding.ivAvatar)

        userInfo?.let { info ->
            if (info.nickname.isNullOrEmpty()) {
                // An empty or null nickname shows the login prompt in place of the nickname.
                mDataBinding.loginPrompt.visibility = View.VISIBLE
                mDataBinding.tvNickname.visibility = View.GONE
            } else {
                mDataBinding.loginPrompt.visibility = View.GONE
                mDataBinding.tvNickname.visibility = View.VISIBLE
                mDataBinding.tvNickname.text = info.nickname
            }

            if (!info.headimgurl.isNullOrEmpty()) {
                Glide.with(requireContext())
                    .load(info.headimgurl)
                    .into(mDataBinding.ivAvatar)
            }
        }

        // This check runs after the nickname branch, so for a mobile-only account the masked phone
        // replaces any nickname. For example, "13812345678" becomes "138" + "***" + "5678" =
        // "138***5678". A number that is not 11 characters gives an empty nickname, while the
        // prompt stays hidden.
        if (isBindMobile && !isBindWeChat && userInfo != null) {
            val phone = userInfo.mobile ?: ""
            // 手机号中间四位打码显示
            val nickName = if (!phone.isNullOrEmpty() && phone.length == 11) {
                phone.substring(0, 3) + "***" + phone.substring(7, phone.length)
            } else {
                ""
            }
            mDataBinding.loginPrompt.visibility = View.GONE
            mDataBinding.tvNickname.visibility = View.VISIBLE
            mDataBinding.tvNickname.text = nickName
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_my
    }

    override fun initView() {
        // The status bar placeholder view is tied to ImmersionBar so the content sits below the
        // system bar.
        ImmersionBar.with(this).statusBarView(mDataBinding.statusBarView).init()

        addTrafficRestrictionFragment()
        bindClickListeners()
        // For the channel values "004" and "001", the Wi-Fi guard and speed test entries are
        // hidden after their listeners are bound.
        if (getChannel() == "004" || getChannel() == "001") {
            mDataBinding.run {
                wifiGuardItem.visibility = View.GONE
                speedTestItem.visibility = View.GONE
            }
        }
    }

    override fun lazyLoadData() {
    }

    override fun initDataObserver() {
    }


    /**
     * Delivered on the main thread, so refreshUserInfo can update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(event: LoginSuccessEvent) {
        //登录成功
        refreshUserInfo()
    }



    override fun onResume() {
        super.onResume()
        (activity as MainActivity).lastResumeDate=DateUtil.currentDate()
        refreshUserInfo()
        (requireActivity() as AdBaseActivity<*,*>).loadRefreshFeedAdLimit(mDataBinding.adView,"MyFragment_onResume")

    }


    override fun regEvent() = true


    fun addTrafficRestrictionFragment() {
        val trafficFragment = TrafficRestrictionFragment.newInstance("车辆限行尾号", null)
        // The traffic fragment lives in the child manager and replaces any card already in its
        // container, so a recreated view keeps one card.
        childFragmentManager.beginTransaction()
            .replace(R.id.trafficRestrictionContainer, trafficFragment)
            .commit()
    }

    companion object {
        /**
         * The arguments Bundle is empty; it is attached so the fragment has arguments when the
         * system recreates it.
         */
        fun newInstance(): MyFragment {
            val args = Bundle()
            val fragment = MyFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
