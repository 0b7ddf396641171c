/*
 * Shows picked image paths in a grid, each with a delete control, plus one trailing add cell while
 * fewer than selectMax images are held. The adapter keeps the caller's own list, so a delete here
 * changes that list directly. Neither setList nor setSelectMax notifies, so their effect shows
 * only on the next refresh.
 */
package com.evtelix.learndesign.ui.adpater

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.evtelix.learndesign.R

/**
 * 评论配图：已选图片（可删除）加末尾的"添加"格，未到上限时显示添加格
 */
class GridImageAdapter(context: Context, private val onAdd: () -> Unit) :
    RecyclerView.Adapter<GridImageAdapter.ViewHolder>() {

    private val mInflater = LayoutInflater.from(context)
    private var list: MutableList<String> = ArrayList()
    private var selectMax = 9

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mImg: ImageView = view.findViewById(R.id.fiv)
        val llDel: LinearLayout = view.findViewById(R.id.ll_del)
    }

    /**
     * 持有调用方的列表本身，删除会改动它
     */
    fun setList(list: MutableList<String>) {
        this.list = list
    }

    fun setSelectMax(selectMax: Int) {
        this.selectMax = selectMax
    }

    /**
     * The extra row is the add cell. With selectMax 9, 3 images give 4 rows, and 9 images give 9
     * rows with no add cell.
     */
    override fun getItemCount() = if (list.size < selectMax) list.size + 1 else list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(mInflater.inflate(R.layout.item_filter_image, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A position equal to list.size only exists when the add cell is counted, so this branch
        // never runs at the limit.
        if (position == list.size) {
            holder.mImg.setImageResource(R.mipmap.icon_addimg)
            holder.mImg.setOnClickListener { onAdd() }
            holder.llDel.visibility = View.INVISIBLE
        } else {
            // Holders are recycled, so without this reset a holder that last showed the add cell
            // would still call onAdd.
            holder.mImg.setOnClickListener(null)
            holder.llDel.visibility = View.VISIBLE
            holder.llDel.setOnClickListener {
                // The position is read at tap time because earlier deletions shift rows without
                // rebinding them, which makes the bound position stale.
                val index = holder.bindingAdapterPosition
                if (index != RecyclerView.NO_POSITION) {
                    list.removeAt(index)
                    notifyItemRemoved(index)
                    // Dropping from the limit to one below it brings the add cell back, so it is
                    // announced as inserted. With selectMax 9, deleting from 9 images leaves 8
                    // images and the add cell at position 8.
                    if (list.size == selectMax - 1) notifyItemInserted(list.size)
                    notifyItemRangeChanged(index, list.size + 1)
                }
            }
            Glide.with(holder.itemView.context).load(list[position]).into(holder.mImg)
        }
    }
}
