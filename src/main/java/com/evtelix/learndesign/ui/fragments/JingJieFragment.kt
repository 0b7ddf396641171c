/*
 * Shows a list of tutorial videos filtered by difficulty, design and type, passed in through the
 * arguments Bundle built by newInstance. onCreateView copies those arguments into fields, and
 * initData later hands them to the view model's advancedlist request. The mResp observer in
 * initLister replaces the adapter's whole list with each response. Tapping a row opens
 * CaseVideoPlayActivity with that item's video URL, software name and title.
 */
package com.evtelix.learndesign.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evtelix.learndesign.R
import com.evtelix.learndesign.base.BaseVmFragment
import com.evtelix.learndesign.databinding.FragmentJingjieBinding
import com.evtelix.learndesign.ui.page.CaseVideoPlayActivity
import com.evtelix.learndesign.ui.viewmodel.JingJieViewModel

class JingJieFragment : BaseVmFragment<JingJieViewModel>() {

    /**
     * Lazy, so the same inflated binding is returned each time onCreateView runs and backs the
     * RecyclerView used in initView.
     */
    private val viewBinding by lazy {
        FragmentJingjieBinding.inflate(layoutInflater)
    }

    /**
     * Stay empty until onCreateView reads the arguments, so loadData calls made before that send
     * empty filters.
     */
    var difficulty: String = ""
    var design: String = ""

    var typeFlag: String = ""

    companion object {
        /**
         * The keys written here must match the ones read in onCreateView, or those reads return
         * null and fail.
         */
        fun newInstance(
            difficulty: String,
            design: String,
            type: String
        ) = JingJieFragment().apply {
            this.arguments = Bundle().apply {
                this.putString("difficulty", difficulty)
                this.putString("design", design)
                this.putString("type", type)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The !! throws when an argument is absent, so the fragment has to be created through
        // newInstance.
        this.difficulty = arguments?.getString("difficulty")!!
        this.design = arguments?.getString("design")!!
        this.typeFlag = arguments?.getString("type")!!
        return viewBinding.root
    }

    /**
     * Built on first use and passes this fragment so rows can bind with requireContext.
     */
    private val mAdapter: JingJieAdapter by lazy {
        JingJieAdapter(this, R.layout.item_jingjie_video)
    }

    override fun layoutId(): Int {
        return R.layout.fragment_jingjie
    }

    override fun initView(rootView: View) {
        // Inflated with a null parent, so the footer's root layout params from the XML are not
        // applied.
        val footView = LayoutInflater.from(requireContext()).inflate(R.layout.foot_jingjie,null)
        mAdapter.addFooterView(footView)
        viewBinding.rvJingjie.adapter = mAdapter.apply {
            // position indexes mAdapter.data, so a tapped row maps straight to the bean currently
            // shown at that place.
            setOnItemClickListener { _, view, position ->
                Intent(requireContext(), CaseVideoPlayActivity::class.java).apply {
                    val itemData =
                        mAdapter.data[position]
                    this.putExtra("vUrl", itemData.videoUrl)
                    this.putExtra("softwareName", itemData.softwareName)
                    this.putExtra("vTitleStr", itemData.title)
                }.let {
                    startActivity(it)
                }
            }

        }
    }

    override fun initData() {
        // Depends on onCreateView having filled the three fields before this runs.
        loadData(this.difficulty,this.design,this.typeFlag)
    }

    fun loadData(
        pdifficulty: String,
        pdesign: String,
        ptypeFlag: String
    ){
        mViewModel.advancedlist(
            pdifficulty,
            pdesign,
            ptypeFlag
        )
    }


    override fun initLister() {
        // Owned by the fragment's lifecycle, and setNewInstance replaces the whole list, so each
        // response fully overwrites the previous one.
        mViewModel.mResp.observe(this) {
            mAdapter.setNewInstance(it)
        }
    }


}
