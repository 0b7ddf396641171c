/*
 * Hosts four pages (courses, schedule, homework, personal center) in a ViewPager2 that ignores
 * swipes and is driven by the bottom radio group, which also sets the title text. The token, id
 * and phone intent extras go to three of the pages, while the homework page loads a web URL.
 * Leaving through the close button or the back key goes through handleExit, which uploads the
 * seconds spent since the view was created, once, and finishes the activity.
 */
package com.evtelix.learndesign.ui.page

import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.evtelix.learndesign.common.Constant
import com.evtelix.learndesign.App
import com.evtelix.learndesign.R
import com.evtelix.learndesign.base.BaseVmActivity
import com.evtelix.learndesign.databinding.ActivityMainWxBinding
import com.evtelix.learndesign.ui.adpater.MyViewPagerAdapter
import com.evtelix.learndesign.ui.fragments.WxKcBiaoFragment
import com.evtelix.learndesign.ui.fragments.WxUserFragment
import com.evtelix.learndesign.ui.fragments.XueXiFragment
import com.evtelix.learndesign.ui.fragments.ZuoyeFragment
import com.evtelix.learndesign.ui.viewmodel.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WxMainActivity : BaseVmActivity<MainViewModel>() {

    lateinit var mMyViewPagerAdapter: MyViewPagerAdapter
    var token = ""
    var id = -1
    var phone = ""
    private val fragments = arrayListOf<Fragment>()

    // ── 离开状态上传机制
    private var enterTime = 0L
    /**
     * Set on the first handleExit call, so close and back together still send only one upload.
     */
    private var hasUploaded = false

    private val viewBinding by lazy {
        ActivityMainWxBinding.inflate(layoutInflater)
    }

    override fun layoutView(): View {
        // Start of the stay-time measurement used by handleExit.
        enterTime = System.currentTimeMillis()

        // 系统返回键也接管（用于避免 back 绕过上传）
        onBackPressedDispatcher.addCallback(this) { handleExit() }

        return viewBinding.root
    }
    override fun onSaveInstanceState(
        outState: Bundle,
        outPersistentState: PersistableBundle
    ) {
        // do nothing
    }

    override fun initView(savedInstanceState: Bundle?) {
        //系统返回键也接管（用于避免 back 绕过上传）
        onBackPressedDispatcher.addCallback(this) { handleExit() }
        // The token and phone extras are both required; a missing one throws NullPointerException
        // here. A missing id becomes -1.
        token = intent.getStringExtra("token")!!
        id = intent.getIntExtra("id",-1)
        phone = intent.getStringExtra("phone")!!
        mMyViewPagerAdapter = MyViewPagerAdapter(this, fragments)
        fragments.add(XueXiFragment.newInstance(token, id, phone))
        fragments.add(WxKcBiaoFragment.newInstance(token, id,phone))

        // The token in this URL comes from App.instance.wxLoginToken, not from the token extra,
        // and the current time is inserted twice, so each launch builds a different URL.
        var h5Zuoye = "${Constant.url}?random=" + System.currentTimeMillis() + "/#/homework?token="+App.instance.wxLoginToken+"&insertmoblie=1&r=" + System.currentTimeMillis()


        // ✅ 作业
        fragments.add(ZuoyeFragment.newInstance(h5Zuoye))

        // ✅ 个人中心
        fragments.add(WxUserFragment.newInstance(token, id, phone))

        // ✅ ViewPager2 绑定
        with(viewBinding.vpMain) {
            adapter = mMyViewPagerAdapter
            // The limit equals the page count of 4, so every page stays created while switching.
            offscreenPageLimit = fragments.size
            // Swipes are off, so page changes come only from checkTab.
            isUserInputEnabled = false
        }

        // ✅ 默认显示第一页
        viewBinding.rgBottom.check(R.id.tabHome)
    }
    override fun initData() {
    }

    override fun initLister() {
        viewBinding.ivClose.setOnClickListener {
            handleExit()
        }
        // Each radio id maps to a page index from 0 to 3 and a title; the gradient view shows only
        // on the personal center page.
        viewBinding.rgBottom.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.tabHome -> {
                    checkTab(0)
                    viewBinding.xxPageTitle.text = "课程中心"
                    viewBinding.jianbian.visibility =View.GONE
                }
                R.id.tabClass -> {
                    checkTab(1)
                    viewBinding.xxPageTitle.text = "课程表"
                    viewBinding.jianbian.visibility =View.GONE
                }
                R.id.tabInspiration -> {
                    checkTab(2)
                    viewBinding.xxPageTitle.text = "作业"
                    viewBinding.jianbian.visibility =View.GONE
                }
                R.id.tabMe -> {
                    checkTab(3)
                    viewBinding.xxPageTitle.text = "个人中心"
                    viewBinding.jianbian.visibility =View.VISIBLE
                }
            }
        }
    }

    /**
     * 切换 Tab
     */
    private fun checkTab(tabIndex: Int) {
        // Passing false jumps straight to the page with no scroll animation.
        viewBinding.vpMain.setCurrentItem(tabIndex, false)
    }

    fun checkScTab(){
        // Checking the radio button fires the change listener, which moves the pager to page 1;
        // the guard skips this when the schedule tab is already selected.
        if (viewBinding.rgBottom.checkedRadioButtonId != R.id.tabClass) {
            viewBinding.rgBottom.check(R.id.tabClass)
        }
    }

    /**
     * 退出/离开时触发上传停留时长，只上传一次
     */
    private fun handleExit() {
        if (hasUploaded) return
        hasUploaded = true

        // Integer division truncates, so 59,999 ms counts as 59 seconds.
        val staySeconds = (System.currentTimeMillis() - enterTime) / 1000

        lifecycleScope.launch(Dispatchers.IO) {
            // Any exception from uploadStayTime is caught and discarded by runCatching.
            runCatching {
                 mViewModel.uploadStayTime(staySeconds)
            }
        }
        finish()
    }


}
