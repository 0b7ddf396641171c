/*
 * Shows the font list for one language and reloads it whenever a filter changes. initData reads
 * the language from the fragment arguments and loads with no font type or weight. loadData sends
 * the request through ZITiViewModel, and the observer set up in initLister pushes each result into
 * ZiTiAdapter. Any filter passed as null is sent as "0".
 */
package com.evtelix.learndesign.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evtelix.learndesign.R
import com.evtelix.learndesign.base.BaseVmFragment
import com.evtelix.learndesign.databinding.FragmentZitiBinding
import com.evtelix.learndesign.ui.adpater.ZiTiAdapter
import com.evtelix.learndesign.ui.viewmodel.ZITiViewModel

/**
 * 一种语言的字体列表；loadData 按筛选重新加载，null 表示全部
 */
class ZiTiFragment : BaseVmFragment<ZITiViewModel>() {

    companion object {
        /**
         * The language is stored in the arguments, so it is still there when the system recreates
         * the fragment; initData reads it back under the same "languageType" key.
         */
        fun newInstance(languageType: String): ZiTiFragment {
            val fragment = ZiTiFragment()
            fragment.arguments = Bundle().apply { putString("languageType", languageType) }
            return fragment
        }
    }

    private val viewBinding by lazy { FragmentZitiBinding.inflate(layoutInflater) }
    private val mAdapter = ZiTiAdapter()

    override fun layoutId() = R.layout.fragment_ziti

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return viewBinding.root
    }

    override fun initView(rootView: View) {
        viewBinding.rvZi.adapter = mAdapter
    }

    override fun initData() {
        // Only the language filter is applied at first; font type and word weight both start as
        // null and are sent as "0".
        loadData(requireArguments().getString("languageType"), null, null)
    }

    override fun initLister() {
        mViewModel.mZiTiBeanDatas.observe(this) {
            mAdapter.bindData(it)
        }
    }

    /**
     * Each null filter becomes "0" before the request. For example, loadData(null, "2", null) asks
     * for language "0", font type "2" and weight "0", so callers can clear a filter by passing
     * null.
     */
    fun loadData(languageType: String?, fontType: String?, wordWeight: String?) {
        mViewModel.getZiTiList(languageType ?: "0", fontType ?: "0", wordWeight ?: "0")
    }
}
