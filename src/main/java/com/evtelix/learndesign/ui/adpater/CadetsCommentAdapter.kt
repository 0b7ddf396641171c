/*
 * Feeds comment rows into a RecyclerView and turns the list endless once it holds enough comments.
 * getItemCount and onBindViewHolder both compare the list size with itemCout, so the reported
 * count and the index mapping stay in step. Each holder inflates item_cater_comment and fills in
 * an avatar and the comment text.
 */
package com.evtelix.learndesign.ui.adpater

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evtelix.learndesign.R
import com.evtelix.learndesign.bean.CommentInfoBean
import com.evtelix.learndesign.ext.loadCircleImg

class CadetsCommentAdapter(val context: Context, private val mCommentInfoBeans: List<CommentInfoBean>) :
    RecyclerView.Adapter<CadetsCommentAdapter.MyHolder>() {

    // With enough comments the list scrolls endlessly and wraps around
    override fun getItemCount(): Int {
        // Int.MAX_VALUE lets scrolling run practically without end; below itemCout the count is
        // the real size, so an empty list yields zero rows.
        return if (mCommentInfoBeans.size >= itemCout) Int.MAX_VALUE else mCommentInfoBeans.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        return MyHolder(LayoutInflater.from(context).inflate(R.layout.item_cater_comment, parent, false))
    }

    override fun onBindViewHolder(holder: CadetsCommentAdapter.MyHolder, position: Int) {
        if (mCommentInfoBeans.size >= itemCout) {
            // Wraps the position onto the list, e.g. 5 comments and position 12 give 12 % 5 = 2.
            holder.bindProduct(mCommentInfoBeans[position % mCommentInfoBeans.size], context)
        } else {
            holder.bindProduct(mCommentInfoBeans[position], context)
        }
    }

    inner class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindProduct(mCommentInfoBean: CommentInfoBean, context: Context) {
            ivCasterHead!!.loadCircleImg(context, mCommentInfoBean.avatar)
            tvCasterContent.text = mCommentInfoBean.content
        }

        val ivCasterHead: ImageView? = itemView.findViewById(R.id.ivCasterHead)
        val tvCasterContent = itemView.findViewById<TextView>(R.id.tvCasterContent)
    }

    /**
     * Threshold for the endless mode; a list of exactly 4 comments already loops.
     */
    private val itemCout = 4
}
