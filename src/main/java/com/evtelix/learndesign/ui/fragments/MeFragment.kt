/*
 * Shows the current user's profile header above a tabbed pager of personal lists, and switches
 * between a logged-out and a logged-in layout based on the cached user info from MyCacheUtil. The
 * header is filled from the cache in initData and again on every onResume, and the follow, fan and
 * like counts arrive through the base view model's mPeopleInfoBean. Tapping the exchange-group
 * entry asks for a banner, and the mBanner observer opens it in a web page. The class entry runs a
 * chain of MineViewModel calls (phone, token, student lookup, second token) before WxMainActivity
 * opens, with one loading dialog held across the whole chain.
 */
package com.evtelix.learndesign.ui.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import com.evtelix.learndesign.R
import com.evtelix.learndesign.base.BaseVmFragment
import com.evtelix.learndesign.bean.wx.TokenCallback
import com.evtelix.learndesign.common.Constant
import com.evtelix.learndesign.databinding.FragmentMeLayoutBinding
import com.evtelix.learndesign.ext.click
import com.evtelix.learndesign.ext.loadCircleImg
import com.evtelix.learndesign.ui.adpater.MyViewPagerAdapter
import com.evtelix.learndesign.ui.page.AllDesignDataActivity
import com.evtelix.learndesign.ui.page.BaseWebActivity
import com.evtelix.learndesign.ui.page.LoginActivity
import com.evtelix.learndesign.ui.page.MsgNotificationActivity
import com.evtelix.learndesign.ui.page.PersonalEditorActivity
import com.evtelix.learndesign.ui.page.SettingActivity
import com.evtelix.learndesign.ui.page.WxMainActivity
import com.evtelix.learndesign.ui.viewmodel.MineViewModel
import com.evtelix.learndesign.ui.viewmodel.PersonalPageViewModel
import com.evtelix.learndesign.utils.GlideCircleWithBorder
import com.evtelix.learndesign.utils.MyCacheUtil
import com.umeng.analytics.MobclickAgent

class MeFragment : BaseVmFragment<PersonalPageViewModel>() {

    /**
     * This is a second view model, separate from the base class's mViewModel; it serves only the
     * class-entry chain.
     */
    private val viewModel by viewModels<MineViewModel>()


    lateinit var mMyViewPagerAdapter: MyViewPagerAdapter
    /**
     * fragments and titles are parallel lists, so page i of the pager shows titles[i] as its tab
     * text; entries must be appended in matching order.
     */
    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()

    /**
     * The binding is inflated on first access without a parent, and onCreateView hands back its
     * root.
     */
    private val viewBinding by lazy {
        FragmentMeLayoutBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return viewBinding.root
    }

    companion object {
        fun newInstance() = MeFragment().apply {
            arguments = Bundle()
        }
    }


    /**
     * The view comes from the binding in onCreateView, not from a layout id.
     */
    override fun layoutId() = 0
    override fun initData() {
        // 加载数据
       val tu = MyCacheUtil.getUserInfo()
      // A user counts as logged in only when the cached id is non-empty; the same test is used in
      // onResume and loginRegister.
      if(!TextUtils.isEmpty(tu.id)){
        if(tu.signature.isNotEmpty()){
            viewBinding.fragmentMeHeader.sign.text = tu.signature
        }
        viewBinding.fragmentMeHeader.nickName.text = tu.nickName
          // This loads the placeholder avatar even for a logged-in user; onResume then replaces it
          // with the user's own or a sex-based default.
          Glide.with(this)
              .load(R.drawable.no_login_avatar)
              .circleCrop() // 添加圆形裁剪转换
              .transform(GlideCircleWithBorder(context,1,resources.getColor(R.color.white))) // 添加边框
              .into(viewBinding.fragmentMeHeader.avatar)
      }

    }

    override fun initLister() {

        // The fragment itself is the lifecycle owner here, so these updates keep arriving while it
        // is started, whatever the view's state.
        mViewModel.mPeopleInfoBean.observe(this) {
            viewBinding.fragmentMeHeader.follow.text = it.followersNum.toString()
            viewBinding.fragmentMeHeader.fan.text = it.fansNum.toString()
            viewBinding.fragmentMeHeader.like.text = it.likeNum.toString()
        }


        // If no activity resolves the intent, the exception is caught and the tap does nothing.
        viewBinding.fragmentMeHeader.ivNotice.click { click ->
            requireActivity().run {
                try {
                    startActivity(Intent(this, MsgNotificationActivity::class.java))
                } catch (e: ActivityNotFoundException) {
                    // 捕获异常
                } catch (e: NullPointerException) {
                    // 捕获异常
                }
            }
        }

        viewBinding.fragmentMeHeader.ivSetting.click {
            requireActivity().run {
                try {
                    startActivity(Intent(this, SettingActivity::class.java))
                } catch (e: ActivityNotFoundException) {
                    // 捕获异常
                } catch (e: NullPointerException) {
                    // 捕获异常
                }
            }

        }

        viewBinding.fragmentMeHeader.nickName.click {
           loginRegister()
        }

        viewBinding.shGoToLogin.click {
            // Sets loginEd to false, the same signal loginRegister sends for a logged-out user.
            mViewModel.loginEd.value = false
        }

        viewBinding.fragmentMeHeader.sign.click {
            requireActivity().run {
                try {
                    startActivity(Intent(this, PersonalEditorActivity::class.java))
                } catch (e: ActivityNotFoundException) {
                    // 捕获异常
                } catch (e: NullPointerException) {
                    // 捕获异常
                }
            }
        }

        viewBinding.fragmentMeHeader.avatar.click {
           loginRegister()
        }
        viewBinding.fragmentMeHeader.designExchangeGroup.setOnClickListener{
            // Records analytics event "20" before requesting banner type 4; the result is handled
            // by the mBanner observer below, not here.
            MobclickAgent.onEvent(this.activity, "20", "我的_设计交流群")
            mViewModel.getBannerType(4)
        }
        viewBinding.fragmentMeHeader.spLearningmaterials.click {
            requireActivity().run {
                try {
                    startActivity(Intent(this, AllDesignDataActivity::class.java))
                } catch (e: ActivityNotFoundException) {
                    // 捕获异常
                } catch (e: NullPointerException) {
                    // 捕获异常
                }
            }
        }

        viewBinding.fragmentMeHeader.llMykt.click {
            // The dialog is dismissed on a token error, on a phone failure, when the student
            // lookup fails, and after WxMainActivity is started in fetchStudents.
            showLoadingDialog()
            // On success the phone from the result is passed as the key to fetchStudents, which
            // runs only after getWxToken has delivered a token.
            viewModel.getPhone(
                onSuccess = {
                    viewModel.getWxToken(object: TokenCallback {
                        override fun onTokenReceived(token: String) {
                            fetchStudents(token,it.phone)
                        }
                        override fun onError(errorMessage: String) {
                            showToast("获取网校令牌失败")
                            dismissLoadingDialog()
                        }
                    })
                },
                onFail = {s,i->
                    dismissLoadingDialog()
                       // 501 / 502 需要重新登录
                       if(i == 501 || i == 502){
                           val intent2 = Intent(activity, LoginActivity::class.java)
                           // CLEAR_TASK together with NEW_TASK removes the current task's
                           // activities, so the login screen becomes the only one in the back
                           // stack.
                           intent2.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                           startActivity(intent2)
                       }else{
                           // Any other code shows the message from the failure in the toast.
                           showToast("获取令牌失败${s}")
                       }
                },
            )
        }

        mViewModel.mBanner.observe(this) {
            // An empty list is ignored, and only the first banner is used even when several come
            // back.
            if (!it.isEmpty()) {
                val data = it[0]
                val intent = Intent(getContext(), BaseWebActivity::class.java)
                intent.putExtra("imgUrl", data.imageUrl)
                intent.putExtra("title",  data.title)
                // The web page is told to show a button whose text is the banner's
                // buttonCopywriting.
                intent.putExtra("showButton",true )
                intent.putExtra("ButtonText", data.buttonCopywriting)
                startActivity(intent);
            }
        }

    }


    /**
     * A logged-out user is sent through loginEd, and a logged-in one goes to the profile editor;
     * the nickname and the avatar both route here.
     */
    fun loginRegister() {
        val tu = MyCacheUtil.getUserInfo()
        //判断当前用户是否已登录
        if (TextUtils.isEmpty(tu.id)) {
           mViewModel.loginEd.value = false
        } else {
            requireActivity().run {
                try {
                    startActivity(Intent(this, PersonalEditorActivity::class.java))
                } catch (e: ActivityNotFoundException) {
                    // 捕获异常
                } catch (e: NullPointerException) {
                    // 捕获异常
                }
            }
        }
    }

    /**
     * token is the one from getWxToken and key is the phone; the id and phone given to
     * qryStudentsCall, not key, are what reach WxMainActivity. The loading dialog closes only
     * after the activity starts or when the lookup fails.
     */
    fun fetchStudents(token: String, key: String) {
        viewModel.qryStudents(token, key,
            qryStudentsCall = {id,phone->
                viewModel.getWxAccessToken2(token,phone) {
                    val intent = Intent(
                        requireActivity(),
                        WxMainActivity::class.java
                    )
                    intent.putExtra("token", token)
                    intent.putExtra("id", id )
                    intent.putExtra("phone", phone )
                    startActivity(intent)
                    dismissLoadingDialog()
                }

            },
            qryStudentsFail = { dismissLoadingDialog() }
        )
    }

    override fun initView(rootView: View) {
        // When showPublish is false there are four tabs in the order types 1, 3, 2, 4; otherwise
        // only types 2 and 4.
        if (!Constant.showPublish) {
            fragments.add(MyListFragment.newInstance(1))//我的灵感
            titles.add(getString(R.string.insirationstr))

            fragments.add(MyListFragment.newInstance(3))
            titles.add(getString(R.string.personcos))
        }
        fragments.add(MyListFragment.newInstance(2))//我的喜欢
        titles.add(getString(R.string.like))
        fragments.add(MyListFragment.newInstance(4))//我的收藏
        titles.add(getString(R.string.collection))

        mMyViewPagerAdapter = MyViewPagerAdapter(activity as AppCompatActivity, fragments)
        viewBinding.vpMe.adapter = mMyViewPagerAdapter
        // The limit equals the tab count, so every page stays alive; with four tabs the limit is
        // 4.
        viewBinding.vpMe.offscreenPageLimit = titles.size
        // The two true flags make the mediator refresh tabs on adapter changes and scroll smoothly
        // when a tab is tapped.
        TabLayoutMediator(viewBinding.meTabLayout, viewBinding.vpMe, true, true,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                tab.text = titles[position]
            }).attach()

    }

    /**
     * The header is rebuilt on every resume so that login, logout or profile edits made in other
     * activities show when the user returns.
     */
    override fun onResume() {
        val userInfo = MyCacheUtil.getUserInfo()
        if (TextUtils.isEmpty(userInfo.id)) {
            // Logged-out users never see the class entry, and the counts show "-" until a login.
            showMyClass(false)
            viewBinding.fragmentMeHeader.sign.text = ""
            viewBinding.fragmentMeHeader.follow.text = "-"
            viewBinding.fragmentMeHeader.fan.text = "-"
            viewBinding.fragmentMeHeader.like.text = "-"

            viewBinding.fragmentMeHeader.sex.visibility = View.GONE
            viewBinding.fragmentMeHeader.nickName.text =
                getString(R.string.login_register)
            Glide.with(this)
                .load(R.drawable.no_login_avatar)
                .circleCrop() // 添加圆形裁剪转换
                .transform(GlideCircleWithBorder(context,1,Color.parseColor("#ffffff")))
                .into(viewBinding.fragmentMeHeader.avatar)
            viewBinding.llNoLogin.visibility = View.VISIBLE
            viewBinding.llLogined.visibility = View.GONE
        } else {
            viewBinding.llNoLogin.visibility = View.GONE
            viewBinding.llLogined.visibility = View.VISIBLE
            // Whether the class entry appears is decided by the view model's callback, not by
            // cached data.
            mViewModel.inside{
                showMyClass(it)
            }
            viewBinding.fragmentMeHeader.nickName.text = userInfo.nickName
            if (!TextUtils.isEmpty(userInfo.signature)) {
                viewBinding.fragmentMeHeader.sign.text = userInfo.signature

            } else {
                viewBinding.fragmentMeHeader.sign.text = getString(R.string.signaturehit)
            }

            viewBinding.fragmentMeHeader.sex.visibility = View.VISIBLE
            val sex = userInfo.sex
            if (TextUtils.isEmpty(sex)) {
                viewBinding.fragmentMeHeader.sex.visibility = View.GONE

            } else {
                viewBinding.fragmentMeHeader.sex.visibility = View.VISIBLE
                // Only "1" gets the male icon, and any other non-empty value gets the female icon.
                if (sex == "1") {
                    viewBinding.fragmentMeHeader.sex.setImageResource(R.mipmap.icon_man_mine)
                } else {
                    viewBinding.fragmentMeHeader.sex.setImageResource(R.mipmap.icon_mine_woman)
                }
            }
            // With no avatar URL, "1" gets the male default and "2" the female default; any other
            // value, including empty, gets the placeholder.
            if (userInfo.avatar.isEmpty()) {
                if (sex == "1") {
                    Glide.with(this)
                        .load(R.drawable.default_man_icon)
                        .circleCrop() // 添加圆形裁剪转换
                        .transform(GlideCircleWithBorder(context,1,Color.parseColor("#ffffff")))
                        .into(viewBinding.fragmentMeHeader.avatar)
                } else if (sex == "2") {

                    Glide.with(this)
                        .load(R.drawable.default_female_icon)
                        .circleCrop() // 添加圆形裁剪转换
                        .transform(GlideCircleWithBorder(context,1,Color.parseColor("#ffffff")))
                        .into(viewBinding.fragmentMeHeader.avatar)
                } else {
                    Glide.with(this)
                        .load(R.drawable.no_login_avatar)
                        .circleCrop() // 添加圆形裁剪转换
                        .transform(GlideCircleWithBorder(context,1,Color.parseColor("#ffffff")))
                        .into(viewBinding.fragmentMeHeader.avatar)
                }
            } else {
                viewBinding.fragmentMeHeader.avatar.loadCircleImg(requireActivity(), userInfo.avatar)
            }
        }
        // Counts are fetched only while the fragment is visible and a user id is cached; the
        // result arrives through the mPeopleInfoBean observer.
        if (!isHidden&&userInfo.id!=""){
            mViewModel.getOtherPeopleInfo("")
        }
        super.onResume()
    }

    /**
     * This adds nothing beyond the superclass behaviour.
     */
    override fun onDestroyView() {

        super.onDestroyView()
    };


    /**
     * The app bar is resized after the class entry is shown or hidden, because its fixed height
     * would otherwise not follow the header.
     */
    fun showMyClass(show:Boolean) {
        if (show) {
            viewBinding.fragmentMeHeader.llMykt.visibility = View.VISIBLE
        } else {
            viewBinding.fragmentMeHeader.llMykt.visibility = View.GONE
        }
        // Posting defers the measurement until the current layout pass, so meAppBar.width holds
        // its laid-out value.
        viewBinding.fragmentMeHeader.root.post {
            val headerView =viewBinding.fragmentMeHeader.root
            // 按头部实际高度调整 AppBar 高度
            headerView.measure(
                View.MeasureSpec.makeMeasureSpec(viewBinding.meAppBar.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            val headerHeight = headerView.getMeasuredHeight()
            // A zero height, for example before the app bar has a width, leaves the app bar
            // unchanged.
            if (headerHeight > 0) {
                val layoutParams =viewBinding.meAppBar.getLayoutParams()
                layoutParams.height = headerHeight
                viewBinding.meAppBar.setLayoutParams(layoutParams)
            }
        }
    }


}
