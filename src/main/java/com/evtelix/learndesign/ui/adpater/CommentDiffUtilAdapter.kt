/*
 * Binds each CustomComment to a SoftwareCommentItem built in code: its main commentItem block plus
 * a commentSonItem block for the first reply. onBindViewHolder only switches extras on: the image
 * row, the expand label, the one-line clamp and the reply block. onViewRecycled switches them all
 * back off, so a reused row starts blank. ListAdapter compares old and new lists through
 * COMPARATOR on a background thread and updates only the rows that changed.
 */
package com.evtelix.learndesign.ui.adpater

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.evtelix.learndesign.ui.customizeView.SoftwareCommentItem
import com.evtelix.learndesign.utils.comment.KotlinCustomCommentModel.CustomComment
import com.evtelix.learndesign.utils.dp

/**
 * 讨论区评论列表：评论及其第一条回复，与 CommentAdapter 同样的行，数据整页追加
 */
class CommentDiffUtilAdapter : ListAdapter<CustomComment, CommentDiffUtilAdapter.ViewHolder>(COMPARATOR) {

    class ViewHolder(val view: SoftwareCommentItem) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * The row is built directly from the context, with no layout inflation; the view holds its
         * own child views.
         */
        return ViewHolder(SoftwareCommentItem(parent.context))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.view.commentItem.apply {
            nickName.text = item.nickName
            content.setOriginalText(item.content)
            time.text = item.createTime
            likeNumber.text = item.likeNum.toString()
            // Each URL gets its own 92 dp square ImageView with an 8 dp top and 10 dp right
            // margin. Whenever there is at least one image, the comment text is also cut to one
            // line and the expand label is shown.
            if (item.images.isNotEmpty()) {
                imageLine.visibility = View.VISIBLE
                item.images.forEach {
                    imageLine.addView(ImageView(context).apply {
                        Glide.with(this).load(it).into(this)
                        layoutParams = LinearLayout.LayoutParams(92.dp, 92.dp).apply { setMargins(0, 8.dp, 10.dp, 0) }
                    })
                }
                expandText.visibility = View.VISIBLE
                content.maxLines = 1
                content.ellipsize = TextUtils.TruncateAt.END
            }
        }
        // Only the first reply is shown inline. The reply block stays hidden when replys is empty.
        item.replys.firstOrNull()?.let { reply ->
            holder.view.commentSonItem.apply {
                visibility = View.VISIBLE
                nickName.text = reply.nickName
                content.setOriginalText(reply.content)
                time.text = reply.createTime
                likeNumber.text = reply.likeNum.toString()
                // A count label appears only when there are extra replies; for example, 3 replies
                // give "查看3条回复 >".
                if (item.replys.size > 1) {
                    expandText.visibility = View.VISIBLE
                    expandText.text = "查看${item.replys.size}条回复 >"
                }
            }
        }
    }

    /**
     * Undoes everything onBindViewHolder can turn on: removing the added ImageViews keeps images
     * from piling up when the row is used for another comment.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        holder.view.commentItem.apply {
            imageLine.removeAllViews()
            imageLine.visibility = View.GONE
            expandText.visibility = View.GONE
            content.maxLines = Integer.MAX_VALUE
        }
        holder.view.commentSonItem.apply {
            visibility = View.GONE
            expandText.visibility = View.GONE
        }
    }

    companion object {
        private val COMPARATOR = object : DiffUtil.ItemCallback<CustomComment>() {
            // Rows are matched by id, so a comment with a new id is treated as a new row even if
            // its text is the same.
            override fun areItemsTheSame(oldItem: CustomComment, newItem: CustomComment) = oldItem.id == newItem.id

            // Only the text, the like count and the number of replies count as changes; a change
            // in any other field, such as images or nickName, does not rebind the row.
            override fun areContentsTheSame(oldItem: CustomComment, newItem: CustomComment) =
                oldItem.content == newItem.content && oldItem.likeNum == newItem.likeNum && oldItem.replys.size == newItem.replys.size
        }
    }
}
