/*
 * Base fragment that inflates the layout from layoutId() and creates its view model from the class
 * given by getVmClazz. It then runs initView, initData and initLister in that order. It observes
 * the view model's loading status, login state and error data on the view lifecycle. These
 * observers toggle a shared LoadingDialog, redirect to LoginActivity and show a reused toast. On
 * attach it rescales the display metrics of the app and the fragment so that the screen width
 * spans 375 dp.
 */
package com.evtelix.learndesign.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evtelix.learndesign.App
import com.evtelix.learndesign.bean.ErrorResultBean
import com.evtelix.learndesign.ui.page.LoginActivity
import com.evtelix.learndesign.utils.Logger
import com.evtelix.learndesign.utils.getVmClazz

abstract class BaseVmFragment<VM : BaseViewModel> : Fragment() {
    /**
     * Assigned in onViewCreated; reading it before then throws because it is lateinit.
     */
    lateinit var mViewModel: VM
    /**
     * Created on the first showLoadingDialog call and reused after that.
     */
    private var mLoadingDialog: LoadingDialog? = null
    /**
     * Design width in dp that setCustomDensity maps onto the full screen width in pixels.
     */
    private val targetWidthDp = 375f
    abstract fun layoutId(): Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(layoutId(), container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Runs before onCreateView, so the layout is inflated with the rescaled density.
        setCustomDensity()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger.e("Enter fragment", javaClass.name)
        // The view model must exist before the init hooks run, since subclasses may use it there.
        mViewModel = createViewModel()
        initView(view)
        initData()
        initLister()
        // Observers bind to viewLifecycleOwner, so they stop when the view is destroyed even
        // though the fragment lives on.
        mViewModel.loadingStatus.observe(viewLifecycleOwner, Observer {
            if (it) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        })
        mViewModel.loginEd.observe(viewLifecycleOwner, Observer {
            // A false login state opens LoginActivity and finishes the host activity.
            if (!it) {
                startActivity(Intent(activity, LoginActivity::class.java))
                activity?.finish()
            }
        })
        mViewModel.errorData.observe(viewLifecycleOwner, Observer {
            errorData(it)
            it.errorMsg?.let { msg -> showToast(msg) }
        })
    }

    abstract fun initView(rootView: View)

    protected open fun initData() {}

    protected open fun initLister() {}

    /**
     * Open hook; besides toasting the message, error codes 501 and 502 send the user to
     * LoginActivity.
     */
    open fun errorData(it: ErrorResultBean?) {
        if (!TextUtils.isEmpty(it?.errorMsg)) {
            showToast(it?.errorMsg!!)
        }

        if (it?.errorCode == 502 || it?.errorCode == 501) {
            startActivity(Intent(activity, LoginActivity::class.java))
            activity?.finish()
        }

    }

    /**
     * ViewModelProvider(this) scopes the instance to this fragment, so it survives configuration
     * changes.
     */
    private fun createViewModel(): VM =
        ViewModelProvider(this).get(getVmClazz(this))

    /**
     * One Toast is reused, and later messages replace its text instead of queuing new toasts.
     */
    private var toast: Toast? = null
    fun showToast(msg: String?) {
        // Null, empty or whitespace-only messages are ignored.
        if (null != msg && "" != msg.trim()) {
            if (null == toast) {
                try {
                    // requireActivity throws when the fragment is detached; the exception is
                    // swallowed, toast stays null and nothing shows.
                    toast = Toast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT)
                } catch (e: Exception) {
                }
            } else {
                toast!!.setText(msg)
            }
            toast?.show()
        }
    }

    /**
     * Resolves a string resource id; any exception from getString is swallowed.
     */
    fun showToast(msg: Int) {
        try {
            showToast(getString(msg))
        } catch (e: Exception) {
        }

    }

    open fun showLoadingDialog() {
        if (mLoadingDialog == null) {
            // Non-cancelable dialog; it stays null when the fragment has no activity, so nothing
            // is shown.
            mLoadingDialog = activity?.let { LoadingDialog(it, false) }?.setMessage("加载中....")
        }
        if (mLoadingDialog != null && !mLoadingDialog?.isShowing!!) {
            mLoadingDialog?.show()
        }
    }

    open fun dismissLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog?.isShowing!!) {
            mLoadingDialog?.dismiss()
        }
    }

    fun setCustomDensity() {
        var appDisplayMetrics = App.getInstance().resources.displayMetrics
        // Example: a 1080-pixel-wide screen gives 1080 / 375 = 2.88 pixels per dp.
        var targetDensity = appDisplayMetrics.widthPixels / targetWidthDp
        appDisplayMetrics.density = targetDensity
        appDisplayMetrics.scaledDensity = targetDensity
        // Density 1 corresponds to 160 dpi, so 2.88 gives (160 * 2.88).toInt() = 460.
        appDisplayMetrics.densityDpi = (160 * targetDensity).toInt()
        // The fragment's resources are rescaled as well, because their metrics can differ from the
        // application's.
        var activityDisplayMetrics = resources.displayMetrics
        activityDisplayMetrics.density = targetDensity
        activityDisplayMetrics.scaledDensity = targetDensity
        activityDisplayMetrics.densityDpi = (160 * targetDensity).toInt()
    }
}
