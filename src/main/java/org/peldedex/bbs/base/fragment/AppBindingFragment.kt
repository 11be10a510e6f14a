package org.peldedex.bbs.base.fragment

import androidx.databinding.ViewDataBinding

/**
 * The data-binding fragment base of the course screens: the same as [AppSupportBindingFragment] (the subclass
 * inflates its binding, then sets its views up in initView).
 */
abstract class AppBindingFragment<B : ViewDataBinding> : AppSupportBindingFragment<B>()
