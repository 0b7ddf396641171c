/*
 * Shows a bottom popup with a text field and a send button. The button is visible only while the
 * field holds non-blank text. onCreate binds both views, a send tap passes the button and the
 * field's text to mDlgListener, and clearEd empties the field and hides send again.
 */
package com.evtelix.learndesign.ui.dialog

import android.content.Context
import android.text.Editable
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.evtelix.learndesign.R
import com.evtelix.learndesign.ext.click
import com.evtelix.learndesign.ext.text_
import com.evtelix.learndesign.widget.DefaultTextWatcher
import com.lxj.xpopup.core.BottomPopupView

class CustomEditTextBottomDlg(mContext: Context) : BottomPopupView(mContext) {
    lateinit var shEdSay: EditText
    lateinit var shTvSend: TextView
    var mDlgListener: DlgListener? = null
    override fun getImplLayoutId(): Int {
        return R.layout.dlg_customed
    }

    override fun onCreate() {
        shEdSay = findViewById(R.id.shEdSay)
        shTvSend = findViewById(R.id.shTvSend)
        shEdSay.addTextChangedListener(object : DefaultTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                shTvSend.visibility = if (s.isNullOrBlank()) GONE else VISIBLE
            }
        })
        shTvSend.click {
            mDlgListener?.onDlgClick(it, shEdSay.text_())
        }
    }

    fun clearEd() {
        shEdSay.setText("")
        // The button is hidden here as well, not only by the watcher's blank check.
        shTvSend.visibility = GONE
    }

    interface DlgListener {
        fun onDlgClick(v: View, s: String?)
    }
}
