/*
 * A placeholder fragment that inflates fragment_empty and shows fixed text in its message view. A
 * random number is appended to the text, so each created view displays a different value.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import org.peldedex.bbs.base.fragment.AppSupportBindingFragment
import org.sytavik.wbpalmstar.widgetone.uex10075364.R
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.FragmentEmptyBinding

class EmptyFragment : AppSupportBindingFragment<FragmentEmptyBinding>() {

    override fun initView() {
        // Math.random yields a double in [0, 1), so the text ends with something like 0.4821.
        mBinding.messageView.text = "我是空页面 你不可能看到的我啊"+ Math.random()
    }

    override fun createDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentEmptyBinding {
        // attachToParent is false because the fragment manager adds the view.
        val binding: FragmentEmptyBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_empty,
            container,
            false
        )
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
