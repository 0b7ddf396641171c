/*
 * Progress dialog with a custom style that keeps its message in a field. The message is applied
 * only when show() builds the dialog_loading layout. Both setMessage overloads just store the
 * text, so changing it while the dialog is visible needs refreshTxt. Cancelability is fixed at
 * construction. show() and dismiss() print platform exceptions instead of rethrowing them.
 */
package com.evtelix.learndesign.base

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.widget.TextView
import com.evtelix.learndesign.R

class LoadingDialog(val mContext: Context,mCancelable : Boolean = true) : ProgressDialog(mContext, R.style.loading_dialog) {

    /**
     * Written into dialog_msg each time show() builds the content.
     */
    private var mMessage: String? = ""

    init {
        this.setCancelable(mCancelable)
        this.setCanceledOnTouchOutside(mCancelable)
    }

    fun setMessage(msg: String): LoadingDialog {
        this.mMessage = msg
        return this
    }

    override fun setMessage(msg: CharSequence) {
        this.mMessage = msg.toString()
    }

    override fun dismiss() {
        try {
            super.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun show() {
        // only shown for a live Activity context
        if (mContext is Activity && !mContext.isFinishing && !isShowing) {
            try {
                super.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            setContentView(R.layout.dialog_loading)
            findViewById<TextView>(R.id.dialog_msg).text = mMessage
            findViewById<TextView>(R.id.dialog_title).text = context.getString(R.string.app_name)
        }
    }

    /**
     * Finds dialog_msg only after show() has set the dialog_loading content view.
     */
    fun refreshTxt(msg: String) {
        findViewById<TextView>(R.id.dialog_msg).text = msg
    }
}
