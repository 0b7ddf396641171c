/*
 * Lists design tutorial videos in a RecyclerView and opens a player for the tapped one. The type
 * given to newInstance is read into mType in initView, and initData uses it to choose which view
 * model request to make. initLister observes the view model's LiveData and replaces the adapter's
 * list with each delivered value. Each row shows a cover image and a title whose bracketed
 * software-name prefix is bold.
 */
package com.evtelix.learndesign.ui.fragments

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtelix.learndesign.R
import com.evtelix.learndesign.base.BaseVmFragment
import com.evtelix.learndesign.bean.DesignTutorialVideoBean
import com.evtelix.learndesign.databinding.FagementDesigntutorialvideoListBinding
import com.evtelix.learndesign.ext.loadImg
import com.evtelix.learndesign.ui.page.CaseVideoPlayActivity
import com.evtelix.learndesign.ui.viewmodel.DesignTutorialVideoListViewModel

class DesignTutorialVideoListFragment : BaseVmFragment<DesignTutorialVideoListViewModel>()
{
    /**
     * Inflated lazily on first access with the fragment's layoutInflater. onCreateView returns its
     * root, so every view comes from this binding.
     */
    private val viewBinding by lazy {
        FagementDesigntutorialvideoListBinding.inflate(layoutInflater)
    }

    companion object{
        fun newInstance(type: Int): DesignTutorialVideoListFragment {
            val fragment = DesignTutorialVideoListFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun layoutId(): Int{
        return R.layout.fagement_designtutorialvideo_list
    }

    /**
     * A value of -1 means no type was read, and initData then makes the no-argument request.
     */
    var mType = -1 ;

    private val emptyView by lazy {
        // Inflated without a parent and shown by the adapter whenever its data list is empty.
        LayoutInflater.from(requireContext()).inflate(R.layout.soft_empty_layout, null)
    }

    private val mAdapter by lazy { object : BaseQuickAdapter<DesignTutorialVideoBean, BaseViewHolder>(R.layout.item_soft_video){
        override fun convert(holder: BaseViewHolder, item: DesignTutorialVideoBean) {

            holder.getView<ImageView>(R.id.sIv).loadImg(requireActivity(),item.image)

            // The title becomes "[" + softwareName + "教程]" + title. For softwareName "PS" and
            // title "Intro", the first "]" is at index 5, so the bold span covers indices 0 to 6,
            // which is the whole bracketed prefix. If softwareName itself contains "]", the bold
            // stops at that earlier bracket.
            val f ="["+item.softwareName+"教程]"+item.title
            holder.getView<TextView>(R.id.tv_title).text =  SpannableString(f).apply {
                setSpan(StyleSpan(Typeface.BOLD), 0, f.indexOf("]") + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
    } }




    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return viewBinding.root
    }

    override fun initView(rootView: View) {
        arguments?.also {
            // If arguments exist but hold no "type" key, getInt returns 0 rather than -1.
            mType = it.getInt("type")
        }
        viewBinding.rvSofe.run {
            mAdapter.run {
                setEmptyView(emptyView)
                setOnItemClickListener(object : OnItemClickListener {
                    override fun onItemClick(
                        adapter: BaseQuickAdapter<*, *>,
                        view: View,
                        position: Int,
                    ) {
                        startActivity(Intent(requireContext(), CaseVideoPlayActivity::class.java).apply {
                            // The bean is taken from the adapter's current data at the clicked
                            // position. Its video URL and software name are sent to the player as
                            // the vUrl and softwareName extras.
                            val bean = mAdapter.data[position]
                            putExtra("vUrl", bean.videoUrl)
                            putExtra("softwareName",bean.softwareName)
                        })
                    }
                })
            }
            adapter = mAdapter
        }
    }

    override fun initData() {
        // This relies on initView having already set mType. Any other value is passed to the view
        // model as a string.
        if (mType == -1){
            mViewModel.designTutorialVideo()
        } else {
            mViewModel.designTutorialVideo(mType.toString())
        }
    }

    override fun initLister() {
        // Observed with the fragment as the lifecycle owner. Each emission replaces the adapter's
        // entire list, and an empty list brings up emptyView.
        mViewModel.mDesignTutorialVideoBeanData.observe(this){
            mAdapter.setNewInstance(it)
        }
    }
}
