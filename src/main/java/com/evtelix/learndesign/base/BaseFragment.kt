package com.evtelix.learndesign.base

import com.evtelix.learndesign.ui.viewmodel.EmptyViewModel

/**
 * 不需要自己 ViewModel 的 fragment
 */
abstract class BaseFragment : BaseVmFragment<EmptyViewModel>()
