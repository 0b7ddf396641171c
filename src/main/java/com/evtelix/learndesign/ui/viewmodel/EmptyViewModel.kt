package com.evtelix.learndesign.ui.viewmodel

import com.evtelix.learndesign.base.BaseViewModel

/**
 *     desc   : 没有任何操作的ViewModel
 */
class EmptyViewModel : BaseViewModel()
