/*
 * Shows another user's profile page: a header filled from the ViewModel's profile data, a follow
 * button, and four tabbed list pages for the same user. The userId intent extra is read in
 * layoutView, and initView, initData and initLister all depend on it. initData asks the ViewModel
 * to load the profile, and the mPeopleInfoBean observer passes the result to setPersonInfo. The
 * follow button's tag is shared state: initAcction sets it from a status value, the click handler
 * reads it to decide whether to confirm first, and the followData observer refreshes it after each
 * follow request.
 */
package com.evtelix.learndesign.ui.page

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.evtelix.learndesign.R
import com.evtelix.learndesign.base.BaseVmActivity
import com.evtelix.learndesign.bean.PeopleInfoBean
import com.evtelix.learndesign.databinding.PersonalPageBinding
import com.evtelix.learndesign.ext.click
import com.evtelix.learndesign.ui.adpater.MyViewPagerAdapter
import com.evtelix.learndesign.ui.dialog.AttentionDialog
import com.evtelix.learndesign.ui.fragments.MyListFragment
import com.evtelix.learndesign.ui.viewmodel.PersonalPageViewModel
import com.evtelix.learndesign.utils.GlideCircleWithBorder
import jp.wasabeef.glide.transformations.BlurTransformation

class PersonalPageActivity : BaseVmActivity<PersonalPageViewModel>() {

    /**
     * Assigned in layoutView before anything else reads it; each fragment and both ViewModel calls
     * are keyed by this value.
     */
    lateinit var userId: String
    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()
    val viewBinding: PersonalPageBinding by lazy { PersonalPageBinding.inflate(layoutInflater) }
    override fun layoutView(): View? {
        // The `!!` throws if the activity was started without a "userId" extra, so callers must
        // always supply it; it is set here because initView and initData read it.
        userId = intent.getStringExtra("userId")!!
        return viewBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Starting tag before any status arrives, so a click before the profile loads is not an
        // Int 1 and calls giveFollow directly, without the dialog.
        viewBinding.personalPageHeader.follow.tag = -1

        // The four pages get types 1 to 4 in this order, which must match the order of titles
        // below, because tab position i shows titles[i] over fragments[i].
        fragments.addAll(arrayListOf(MyListFragment.newInstance(1,userId),
            MyListFragment.newInstance(2,userId),
            MyListFragment.newInstance(3,userId),
            MyListFragment.newInstance(4,userId)))

        titles.add(getString(R.string.releasestr))
        titles.add(getString(R.string.like))
        titles.add(getString(R.string.personcos))
        titles.add(getString(R.string.collection))


        mMyViewPagerAdapter =
            MyViewPagerAdapter(this, fragments)
        viewBinding.vpMe.adapter = mMyViewPagerAdapter
        // Equals the page count, 4, so the pager keeps every list page alive once created instead
        // of recreating it on tab switches.
        viewBinding.vpMe.offscreenPageLimit = titles.size
        // The two true flags ask the mediator to rebuild tabs when the adapter changes and to
        // scroll smoothly on tab clicks.
        TabLayoutMediator(
            viewBinding.meTabLayout,
            viewBinding.vpMe,
            true,
            true
        ) { tab: TabLayout.Tab, position: Int -> tab.text = titles[position] }
            .attach()
    }

    override fun initData() {
        // Only starts the request; the result arrives through mPeopleInfoBean, observed in
        // initLister.
        mViewModel.getOtherPeopleInfo(userId)
    }

    override fun initLister() {
        val mPeopleInfoBean = mViewModel.mPeopleInfoBean
        mPeopleInfoBean.observe(this){
            setPersonInfo(it)
        }

        viewBinding.personalPageHeader.back.click { onBackPressed() }

        viewBinding.personalPageHeader.follow.click {
            // A tag of Int 1 means initAcction last showed status 1, so the user must confirm in
            // AttentionDialog before giveFollow is sent; cancel does nothing.
            if (it.tag is Int && 1 == (it.tag as Int)) {

                AttentionDialog.Builder(mContext)
                    .setQXClick {}
                    .setQdClickListener {
                        mViewModel.giveFollow(userId)
                    }.create().show()
            } else {
                //点击关注
                mViewModel.giveFollow(userId)
            }
        }


        val followData = mViewModel.followData
        followData.observe(this){ data ->
            viewBinding.personalPageHeader.follow.tag = data.toString()
            initAcction(data)
        }
    }


    private fun setPersonInfo(bean: PeopleInfoBean) {
        // Only the exact string "1" counts as this role and turns the name yellow; null or any
        // other value gives white.
        val role = "1" == bean.role
        if (role) {
            viewBinding.personalPageHeader.tvPersonName.setTextColor(getColor(R.color.text_yellow))
        } else {
            viewBinding.personalPageHeader.tvPersonName.setTextColor(getColor(R.color.white))
        }
        viewBinding.personalPageHeader.tvPersonName.text = bean.nickName

        // Sex 1 selects the man icon; every other value, including 0, selects the woman icon.
        val type = if (1 == bean.sex) {
            1
        } else {
            0
        }
        viewBinding.personalPageHeader.ivPersonSex.setImageResource(if (type != 0) R.mipmap.icon_man_mine else R.mipmap.icon_mine_woman)
        // The same avatar URL is loaded twice: here into the round header image with a 1-unit
        // white border, and below into the page background with blur radius 80 and sampling 1.
        Glide.with(this as FragmentActivity)
            .load(bean.avatar)
            .circleCrop() //圆形
            .transform(GlideCircleWithBorder(baseContext, 1, Color.parseColor("#ffffff")))
            .into(viewBinding.personalPageHeader.avatar)


        Glide.with(this as FragmentActivity)
            .load(bean.avatar)
            .transform(BlurTransformation(80, 1))
            .into(viewBinding.background)


        // A null or empty signature shows the nosignaturehit placeholder text.
        viewBinding.personalPageHeader.sign.text = if (TextUtils.isEmpty(bean.signature)) {
            getString(R.string.nosignaturehit)
        } else {
            bean.signature
        }

        viewBinding.personalPageHeader.tvacctionnum.text = bean.followersNum.toString()
        viewBinding.personalPageHeader.tvfansnum.text = bean.fansNum.toString()
        viewBinding.personalPageHeader.tvthumbsupnum.text = bean.likeNum.toString()
        val data = bean.togetherStatus
        // Sets the button's look and Int tag from the profile's togetherStatus, the same path the
        // followData observer uses.
        initAcction(data)
    }

    lateinit var mMyViewPagerAdapter: MyViewPagerAdapter
    /**
     * Status 0 gives the blue acctionstr button and status 1 the grey acctionsed button, each
     * storing the status as an Int tag; any other value leaves the button and tag unchanged.
     */
    private fun initAcction(data: Int) {
        when (data) {
            0 -> {
                viewBinding.personalPageHeader.follow.tag = data
                viewBinding.personalPageHeader.follow.setBackgroundResource(R.drawable.button_bg_blue)
                viewBinding.personalPageHeader.follow.text = getString(R.string.acctionstr)
                viewBinding.personalPageHeader.follow.setTextColor(getColor(R.color.white))
            }
            1 -> {
                viewBinding.personalPageHeader.follow.tag = data
                viewBinding.personalPageHeader.follow.setBackgroundResource(R.drawable.button_bg_fllowgray)
                viewBinding.personalPageHeader.follow.text = getString(R.string.acctionsed)
                viewBinding.personalPageHeader.follow.setTextColor(getColor(R.color.c_B5B8C0))
            }
            else -> {}
        }
    }
}
