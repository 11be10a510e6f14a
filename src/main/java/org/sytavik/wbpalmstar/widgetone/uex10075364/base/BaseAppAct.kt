package org.sytavik.wbpalmstar.widgetone.uex10075364.base

import androidx.databinding.ViewDataBinding

/**
 * Base of the main shell's screen: a data-binding screen.
 */
abstract class BaseAppAct<B : ViewDataBinding> : AppBindingActivity<B>()
