/*
 * Shows the saved Wi-Fi name/password entries in a list and lets the user add, edit or delete them
 * through dialogs, switching to an empty view when the list is empty. Each dialog callback calls a
 * view-model mutation and then queryPasswords. The observer attached in lazyLoadData then pushes
 * the new list into the adapter and the empty-state toggle.
 */
package com.jallenia.wifi.ui.wifi.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.util.clickDelay
import com.jallenia.wifi.R
import com.jallenia.wifi.bean.WifiPasswordManagerBean
import com.jallenia.wifi.databinding.FragmentWifiPasswordMangerBinding
import com.jallenia.wifi.util.PasswordDialogUtil
import com.gyf.immersionbar.ImmersionBar

class WifiPasswordMangerFragment : BaseLazyFragment<WifiPasswordViewModel, FragmentWifiPasswordMangerBinding>() {

    /**
     * Keeps the feed ad to one load per fragment instance, even if the list becomes empty several
     * times.
     */
    private var adLoaded = false

    private var adapter = WifiPasswordManagerAdapter()

    override fun getLayoutId(): Int {
        return R.layout.fragment_wifi_password_manger
    }

    override fun initView() {

        mDataBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = this@WifiPasswordMangerFragment.adapter
        }

        mDataBinding.mustAddAny.clickDelay {
            PasswordDialogUtil.showPasswordDialog(requireActivity()) { name, password ->
                mViewModel.addPassword(WifiPasswordManagerBean(name, password))
                mViewModel.queryPasswords()
            }
        }

        mViewModel.queryPasswords()


        // Only the edit and delete views inside a row trigger the child-click listener below.
        adapter.addChildClickViewIds(R.id.tv_edit, R.id.tv_delete)
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tv_edit) {
                // The dialog is prefilled with the row's current values, and the callback reads
                // adapter.data[position] again when the user confirms.
                PasswordDialogUtil.showPasswordDialog(requireActivity(),false,adapter.data[position].name,adapter.data[position].password) { name, password ->
                    mViewModel.updatePassword(adapter.data[position], WifiPasswordManagerBean(name, password))
                    mViewModel.queryPasswords()
                }

            } else if (view.id == R.id.tv_delete) {
                PasswordDialogUtil.showDeleteDialog(requireActivity()) {
                    mViewModel.deletePassword(adapter.data[position])
                    mViewModel.queryPasswords()
                }
            }
        }
    }

    override fun initDataObserver() {
    }

    override fun lazyLoadData() {
        // Each emitted list replaces the adapter contents as a copy, and the empty-state check
        // runs first.
        mViewModel.getPasswordData().observe(this) {
            showEmptyState(it.isEmpty())
            adapter.setList(it.toMutableList())

        }
    }

    private fun showEmptyState(show: Boolean) {
        if (show) {
            mDataBinding.recyclerView.visibility = View.GONE
            mDataBinding.emptyView.visibility = View.VISIBLE

            // The host activity must be an AdBaseActivity, or the cast throws.
            if (!adLoaded) {
                adLoaded = true
                (requireActivity() as AdBaseActivity<*, *>).loadFeedAd(mDataBinding.mustAdFl)
            }

        } else {
            mDataBinding.recyclerView.visibility = View.VISIBLE
            mDataBinding.emptyView.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // A false dark-font flag gives light status-bar icons, and this is reapplied on every
        // resume.
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()

    }
}
