package org.sytavik.wbpalmstar.widgetone.uex10075364.base

import androidx.databinding.ViewDataBinding

import org.peldedex.bbs.base.fragment.AppSupportBindingFragment

/**
 * Base of the data-binding fragments of the app's screens that can share; its subclasses use only what
 * [AppSupportBindingFragment] gives (the binding, [createDataBinding], [initView]).
 */
abstract class AppSupportShareBindingFragment<B : ViewDataBinding> : AppSupportBindingFragment<B>()
