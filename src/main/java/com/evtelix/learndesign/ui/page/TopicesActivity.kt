/*
 * Shows one topic, passed in as a serialized ReciateType under the "reciateType" extra, with a
 * header and two tabbed TopiceInfoFragment lists. initView reads the extra and builds the pages,
 * and initData asks TopicesViewModel for the header. initLister renders the header data the view
 * model posts and wires the back and publish buttons. initData and the publish handler read
 * mReciateType, so initView has to run first.
 */
package com.evtelix.learndesign.ui.page

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.evtelix.learndesign.R
import com.evtelix.learndesign.base.BaseVmActivity
import com.evtelix.learndesign.bean.ReciateType
import com.evtelix.learndesign.common.Constant
import com.evtelix.learndesign.databinding.ActivityTopicsBinding
import com.evtelix.learndesign.ext.click
import com.evtelix.learndesign.ext.toBundle
import com.evtelix.learndesign.ui.adpater.MyViewPagerAdapter
import com.evtelix.learndesign.ui.fragments.TopiceInfoFragment
import com.evtelix.learndesign.ui.viewmodel.TopicesViewModel
import com.evtelix.learndesign.utils.MyCacheUtil
import com.evtelix.learndesign.utils.MyNumberUtils

class TopicesActivity : BaseVmActivity<TopicesViewModel>() {

    private val viewBinding: ActivityTopicsBinding by lazy {
        ActivityTopicsBinding.inflate(layoutInflater)
    }

    override fun layoutView(): View = viewBinding.root

    private val fragments = arrayListOf<Fragment>()
    private val titles = arrayListOf<String>()
    lateinit var mMyViewPagerAdapter: MyViewPagerAdapter
    /**
     * Assigned from the intent in initView; the publish handler edits this same object before
     * passing it on.
     */
    lateinit var mReciateType: ReciateType

    override fun initView(savedInstanceState: Bundle?) {
        // The publish button is hidden when Constant.showPublish is true and shown when it is
        // false.
        viewBinding.shTopicePublish.visibility =
            if (Constant.showPublish) View.GONE else View.VISIBLE
        mReciateType = intent.getSerializableExtra("reciateType") as ReciateType
        // Fragments and titles are added in pairs, so index 0 is the recommended list (type 1) and
        // index 1 the latest list (type 2), matching the labels the mediator reads by position.
        fragments.add(TopiceInfoFragment.newInstance(mReciateType.main, 1, mReciateType.id))
        titles.add(getString(R.string.recommendedlist))
        fragments.add(TopiceInfoFragment.newInstance(mReciateType.main, 2, mReciateType.id))
        titles.add(getString(R.string.uptodate))
        mMyViewPagerAdapter = MyViewPagerAdapter(this, fragments)
        with(viewBinding.topicVp) {
            adapter = mMyViewPagerAdapter
            // With two titles the limit is 2, so both list pages stay alive while switching tabs.
            offscreenPageLimit = titles.size
        }
        // The two true flags turn on auto-refresh of the tabs when the adapter changes and smooth
        // scrolling when a tab is tapped.
        var tabLayoutMediator = TabLayoutMediator(
            viewBinding.tabTopices, viewBinding.topicVp,
            true, true
        ) { tab, position ->
            tab.text = titles[position]
        }
        tabLayoutMediator.attach()
    }

    override fun initData() {
        // The name from the intent shows at once; the observer later replaces it with topicName
        // from the view model's header data.
        viewBinding.tvTopicInfoName.text = mReciateType.name
        doLoadTopTopice(mReciateType.main, mReciateType.id)
    }

    private fun doLoadTopTopice(main: Int?, id: Int?) {
        // If either value is missing, no header request is made and the intent's name stays in
        // place.
        if (main == null) return
        if (id == null) return
        mViewModel.topicHeader(main, id)
    }

    override fun initLister() {
        viewBinding.topiceInfoToolBar.llToobarBack.click {
            onBackPressed()
        }
        mViewModel.getMTopicHeaderData().observe(this) {
            viewBinding.tvTopicInfoName.text = it.topicName
            // The count line fills the tvTopiceNum format with contentNum and with heat as
            // converted by MyNumberUtils.amountConversion.
            viewBinding.tvTopiceNum.text = String.format(
                resources.getString(R.string.tvTopiceNumStr),
                it.contentNum,
                MyNumberUtils.amountConversion(it.heat)
            )
        }
        viewBinding.shTopicePublish.click {
            // A null or empty user id counts as logged out, and the handler then only sets loginEd
            // to false.
            if (TextUtils.isEmpty(MyCacheUtil.userInfo.id)) {
                mViewModel.loginEd.value = false
            } else {
                // showDel is set on the shared topic object before it is bundled as defTopice.
                mReciateType.showDel = "0"
                val params = mapOf(
                    "fromPage" to "0",
                    "topicshow" to "1",
                    "defTopice" to mReciateType
                )
                try {
                    val intent = Intent(this@TopicesActivity, CategoryPublishActivity::class.java)
                    if (params.isNotEmpty()) {
                        intent.putExtras(params.toBundle())
                    }
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                } catch (e: NullPointerException) {
                }
            }
        }
    }

}
