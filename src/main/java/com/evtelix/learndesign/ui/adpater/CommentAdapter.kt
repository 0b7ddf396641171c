/*
 * Binds paged comments into SoftwareCommentItem views, each showing a top-level comment plus its
 * first reply. Binding only ever turns images, the expand text and the reply block on;
 * onViewRecycled turns them back off and clears the added images, so a reused holder starts blank
 * before the next bind. The DiffUtil callback matches comments by id and then compares them whole
 * to decide whether a row must be rebound.
 */
package com.evtelix.learndesign.ui.adpater

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.evtelix.learndesign.bean.designChapterBean.OneComment
import com.evtelix.learndesign.ui.customizeView.SoftwareCommentItem
import com.evtelix.learndesign.utils.dp

class CommentAdapter :
    PagingDataAdapter<OneComment, CommentAdapter.ViewHolder>(COMPARATOR) {

    class ViewHolder(val view: SoftwareCommentItem) : RecyclerView.ViewHolder(view) {

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemCommom = holder.view.commentItem
        val itemSon = holder.view.commentSonItem
        // getItem returns null for a placeholder not yet loaded, and then nothing is bound.
        getItem(position)?.let {
            itemCommom.apply {
                nickName.text = it.nickName
                content.setOriginalText(it.content)
                time.text = it.createTime
                likeNumber.text = it.likeNum.toString()
                // Image views are created on each bind and appended; without the removeAllViews in
                // onViewRecycled they would pile up across reuses.
                if (it.images.isNotEmpty()) {
                    imageLine.visibility = View.VISIBLE
                    // A single image is 92dp wide with its natural height and no margin; several
                    // images are 92dp squares spaced by 8dp top and 10dp right margins.
                    if (it.images.size == 1) {
                        val glideImage = ImageView(holder.itemView.context).apply {
                            Glide.with(this).load(it.images[0]).into(this)
                            layoutParams =
                                LinearLayout.LayoutParams(92.dp, ViewGroup.LayoutParams.WRAP_CONTENT)
                        }
                        imageLine.addView(glideImage)
                    } else {
                        it.images.forEach {
                            val glideImage = ImageView(holder.itemView.context).apply {
                                Glide.with(this).load(it).into(this)
                                layoutParams = LinearLayout.LayoutParams(92.dp, 92.dp).apply {
                                    setMargins(0, 8.dp, 10.dp, 0)
                                }
                            }
                            imageLine.addView(glideImage)
                        }
                    }
                    // A comment with images collapses its text to one ellipsized line and shows
                    // the expand text.
                    expandText.visibility = View.VISIBLE
                    content.maxLines = 1
                    content.ellipsize = TextUtils.TruncateAt.END
                }
            }
            if (it.replyList.isNotEmpty()) {
                itemSon.visibility = View.VISIBLE
                // Only the first reply is rendered inline.
                val itemFirstSon = it.replyList[0]
                itemSon.apply {
                    nickName.text = itemFirstSon.nickName
                    content.setOriginalText(itemFirstSon.content)
                    time.text = itemFirstSon.createTime
                    likeNumber.text = itemFirstSon.likeNum.toString()
                }
                // The label counts all replies, e.g. three replies read 查看3条回复 >.
                if (it.replyList.size > 1) {
                    itemSon.expandText.visibility = View.VISIBLE
                    itemSon.expandText.text = "查看${it.replyList.size}条回复 >"
                }
            }
        }
    }

    override fun onViewRecycled(holder: ViewHolder) {
        holder.view.apply {
            val itemCommom = holder.view.commentItem
            val itemSon = holder.view.commentSonItem
            itemCommom.apply {
                imageLine.removeAllViews()
                imageLine.visibility = View.GONE
                expandText.visibility = View.GONE
                // Restores the full text height undone by the one-line collapse during binding.
                content.maxLines = Integer.MAX_VALUE
            }
            itemSon.apply {
                this.visibility = View.GONE
                expandText.visibility = View.GONE
            }
        }
    }

    companion object {
        private val COMPARATOR = object : DiffUtil.ItemCallback<OneComment>() {
            override fun areItemsTheSame(
                oldItem: OneComment,
                newItem: OneComment
            ): Boolean {
                // Same id means the same comment, so the row is updated in place rather than
                // removed and reinserted.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: OneComment,
                newItem: OneComment
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * The row view is built in code, not inflated, and there is a single view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val mView = SoftwareCommentItem(parent.context)
        return ViewHolder(mView)
    }


}
