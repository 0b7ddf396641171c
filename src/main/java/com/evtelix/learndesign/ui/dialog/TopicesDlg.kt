/*
 * Bottom popup that lists topics, takes search input and reports user actions through ItemClick.
 * Views are looked up in onCreate, so the methods that touch them expect the popup to have been
 * created first. The caller feeds results back through addDataToAdapter. It refills the mData list
 * the adapter was built on and sets msearchName, which the adapter reads to choose between ranked
 * and search row styles.
 */
package com.evtelix.learndesign.ui.dialog

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evtelix.learndesign.R
import com.evtelix.learndesign.bean.ReciateType
import com.evtelix.learndesign.ext.click
import com.evtelix.learndesign.ext.vertical
import com.evtelix.learndesign.widget.DefaultTextWatcher
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * desc   : 话题弹窗
 */
class TopicesDlg(val mContext: Context, val mData: ArrayList<ReciateType>, var mItemClick: ItemClick? = null) :BottomPopupView(mContext){
    /**
     * Decides where typed text goes: true filters inside the adapter, false hands the text to
     * onInput.
     */
    private var localSearch = false

    lateinit var rvDlgTopices: RecyclerView
    lateinit var llAddTopices: LinearLayout
    lateinit var edSearch: EditText
    lateinit var tvTopicTips: TextView
    lateinit var emptyView: View
    /**
     * An empty value means hot-list mode, and the adapter reads it when binding rows.
     */
    var msearchName: String = ""
    /**
     * Lazy, so the adapter is built on first use in onCreate, on the same mData list that
     * addDataToAdapter later rewrites.
     */
    private val mATopicesdapter by lazy {
        TopicesAdapter(this@TopicesDlg, R.layout.item_dlg_topices, mData)
    }
    override fun getImplLayoutId(): Int {
        return R.layout.dlg_topices
    }

    override fun onCreate() {
        rvDlgTopices = findViewById(R.id.rvDlgTopices)
        llAddTopices = findViewById(R.id.llAddTopices)
        edSearch = findViewById(R.id.edSearch)
        tvTopicTips = findViewById(R.id.tvTopicTips)
        // Inflated without a parent, and given to the adapter when addDataToAdapter receives no
        // items.
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.topices_empty_layout,null)
        emptyView.findViewById<TextView>(R.id.tvGoAdd).click {
            mItemClick?.onGoAdd(it)
        }
        rvDlgTopices.vertical()
        mATopicesdapter.apply {
            setOnItemClickListener{ _, v, position ->
                mItemClick?.onItemClick(v,position,mData[position],this@TopicesDlg)
            }
        }.also {
            rvDlgTopices.adapter = it
        }
        edSearch.addTextChangedListener(object : DefaultTextWatcher(){
            override fun afterTextChanged(s: Editable?) {
                if (localSearch) {
                    mATopicesdapter.filter.filter(s)
                } else {
                    mItemClick?.onInput(s.toString())
                }
            }
        })
        llAddTopices.click {
            mItemClick?.onAddTopiceClick(it)
        }
    }
    fun clearEdSearchTxt() {
        // Guards calls made before onCreate has assigned edSearch. Clearing the text fires
        // afterTextChanged, so an empty query is passed on too.
        if (::edSearch.isInitialized)
        edSearch.setText("")
    }
    fun clearEdSearFocus() {
        if (::edSearch.isInitialized)
            edSearch.clearFocus()
    }
    fun addDataToAdapter(items: ArrayList<ReciateType>, searchName: String) {
        if (TextUtils.isEmpty(searchName)) {
            tvTopicTips.text = mContext.getString(R.string.hotliststr)
        } else {
            tvTopicTips.text = mContext.getString(R.string.topicrecommendations)
        }
        msearchName = searchName
        // The contents are replaced in place rather than swapping the list, because the adapter
        // was built on this same list.
        mData.clear()
        mData.addAll(items)
        if (mData.isEmpty()) {
            mATopicesdapter.setEmptyView(emptyView)
        }
        mATopicesdapter.notifyDataSetChanged()
    }

    interface ItemClick{
        fun onInput(query: String)
        fun onItemClick(mview: View, position:Int, bean: ReciateType, mTopicesDlg: TopicesDlg)
        fun onAddTopiceClick(mview: View)
        fun onGoAdd(mview: View)
    }

    override fun getMaxHeight(): Int {
        // Caps the popup at 88% of the screen height, for example 1760 px on a 2000 px screen.
        return (XPopupUtils.getScreenHeight(context) * .88f).toInt()
    }
}
