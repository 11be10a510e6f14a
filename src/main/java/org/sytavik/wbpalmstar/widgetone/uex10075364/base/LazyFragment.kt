package org.sytavik.wbpalmstar.widgetone.uex10075364.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

/**
 * A fragment that sets its views up as soon as they exist ([initView]) but loads its data ([getData]) only the
 * first time it is shown to the user (a page of a pager loads when it is turned to).
 */
abstract class LazyFragment : Fragment() {

    private var viewReady = false
    private var loaded = false

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun getData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        viewReady = true
    }

    override fun onResume() {
        super.onResume()
        loadIfShown()
    }

    @Suppress("DEPRECATION")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        loadIfShown()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewReady = false
        loaded = false
    }

    @Suppress("DEPRECATION")
    private fun loadIfShown() {
        if (viewReady && !loaded && userVisibleHint && isResumed) {
            loaded = true
            getData()
        }
    }
}
