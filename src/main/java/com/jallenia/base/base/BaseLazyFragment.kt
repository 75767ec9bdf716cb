/*
 * Base fragment that inflates and binds getLayoutId() in onCreateView and creates its view model
 * from the type arguments. Once the view exists it runs initView and then initDataObserver.
 * lazyLoadData runs on the first onResume only, and the EventBus registration follows the view's
 * lifetime when regEvent() is true.
 */
package com.jallenia.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import org.greenrobot.eventbus.EventBus

/**
 * A fragment whose lazyLoadData runs on its first resume.
 */
abstract class BaseLazyFragment<VM : BaseViewModel<*>, DB : Any> : Fragment() {

    lateinit var mViewModel: VM
    lateinit var mDataBinding: DB
    /**
     * Set on the first resume and never cleared, so lazyLoadData runs once per fragment instance,
     * even if the view is later destroyed and built again.
     */
    private var loaded = false

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun initDataObserver()

    abstract fun lazyLoadData()

    /**
     * True registers the fragment with EventBus while its view exists.
     */
    open fun regEvent() = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(getLayoutId(), container, false)
        mDataBinding = bindView(this, view)
        mViewModel = createViewModel(this)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initDataObserver()
        // regEvent() must give the same answer here and in onDestroyView, or register and
        // unregister fall out of step. EventBus rejects a subscriber that has no @Subscribe
        // method.
        if (regEvent()) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loaded = true
            lazyLoadData()
        }
    }

    override fun onDestroyView() {
        if (regEvent()) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }
}
