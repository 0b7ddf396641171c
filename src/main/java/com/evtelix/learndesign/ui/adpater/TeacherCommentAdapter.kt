/*
 * Displays teacher comments as an endlessly repeating carousel. When there is more than one
 * comment, the adapter reports Int.MAX_VALUE items and maps each position back onto the list with
 * a modulo. One or zero comments are shown as-is without looping. Each row loads the avatar as a
 * circular image and fills in the name and comment text.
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

class TeacherCommentAdapter(val context: Context,private val mCommentInfoBeans : List<CommentInfoBean>) : RecyclerView.Adapter<TeacherCommentAdapter.MyHolder>() {

    override fun getItemCount(): Int {
        // Integer.MAX_VALUE  循环滑动
        return if(mCommentInfoBeans.size > 1) Int.MAX_VALUE else mCommentInfoBeans.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        return MyHolder(LayoutInflater.from(context).inflate(R.layout.item_teacher_comment, parent, false))
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        if (mCommentInfoBeans.size > 1) {
            // Example: with 3 comments, position 7 maps to 7 % 3 = 1, the second comment.
            holder.bindProduct(mCommentInfoBeans[position % mCommentInfoBeans.size],context)
        } else {
            holder.bindProduct(mCommentInfoBeans[position],context)
        }
    }



    /**
     * Looks up the three views once per holder, so rebinding only reassigns their content.
     */
    inner class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val ivTeacher = itemView.findViewById<ImageView>(R.id.ivTeacher)
        val tvTeacherName = itemView.findViewById<TextView>(R.id.tvTeacherName)
        val tvTeacherContent = itemView.findViewById<TextView>(R.id.tvTeacherContent)

        fun bindProduct(mCommentInfoBean: CommentInfoBean, context: Context){
            ivTeacher.loadCircleImg(context,mCommentInfoBean.avatar)
            tvTeacherName.text = mCommentInfoBean.nickName
            tvTeacherContent.text = mCommentInfoBean.content
        }
    }
}
