/*
 * Backs a grid of chosen images and videos for a publish screen, with a trailing add tile while
 * fewer than selectMax items are chosen. Positions 0 to list.size() - 1 are media items, and
 * position list.size() is the add tile, so getItemCount, getItemViewType and isShowAddItem all
 * depend on the current list size. A tap on the add tile calls onAddPicClickListener, and a tap on
 * an item or its delete button calls OnItemClickListener. Drag and swipe callbacks from
 * ItemTouchHelperAdapter reorder or remove entries in list.
 */
package com.evtelix.learndesign.ui.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evtelix.learndesign.R;
import com.evtelix.learndesign.utils.recyclerView.ItemTouchHelperAdapter;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @Desc 选择图片 Adapter
 */
public class PublishImageAdapter extends RecyclerView.Adapter<PublishImageAdapter.ViewHolder> implements ItemTouchHelperAdapter {

    /**
     * View-type ids: TYPE_CAMERA marks the add tile and TYPE_PICTURE a chosen item. Both use the
     * same layout.
     */
    public final static int TYPE_CAMERA = 1;
    public final static int TYPE_PICTURE = 2;
    private LayoutInflater mInflater;
    private List<ImageItem> list = new ArrayList<>();
    private OnItemClickListener mItemClickListener;
    /**
     * The cap on chosen items, 9 unless setSelectMax changes it. It decides whether the add tile
     * is counted as a row.
     */
    private int selectMax;
    private Context context;
    private onAddPicClickListener mOnAddPicClickListener;

    public PublishImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        this.selectMax = 9;
        mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        Collections.swap(list, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onItemDismiss(int position) {
        // Removes the swiped entry and notifies the RecyclerView, so the row animates out.
        list.remove(position);
        notifyItemRemoved(position);
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Replaces the list reference without notifying, so the grid shows the new list only after a
     * refresh call.
     */
    public void setList(List<ImageItem> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // For example, 3 items with selectMax 9 give 4 rows, the last one being the add tile; 9
        // items give 9 rows and no add tile.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types inflate item_filter_image, and onBindViewHolder sets each one up by
        // type.
        View view = mInflater.inflate(R.layout.item_filter_image, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    /**
     * 越界判断
     */
    private boolean isShowAddItem(int position) {
        // True only for the position just past the last item. When the list is full, getItemCount
        // leaves that position out, so it is never requested.
        int size = list.size();
        return position == size;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        int itemViewType = getItemViewType(position);
        if (itemViewType == TYPE_CAMERA) {
            // The add tile shows the add icon and hides the delete button with INVISIBLE, which
            // keeps its space in the layout.
            viewHolder.mImg.setImageResource(R.mipmap.icon_addimg);
            viewHolder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            viewHolder.ll_del.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.ll_del.setVisibility(View.VISIBLE);
            viewHolder.ll_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time because earlier deletions shift rows.
                    // NO_POSITION means the holder is already leaving the list.
                    int position = viewHolder.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        list.remove(position);
                        notifyItemRemoved(position);
                        // At the cap no add tile was shown; it comes back after the last image.
                        if (list.size() == selectMax - 1) {
                            notifyItemInserted(list.size());
                        }
                        // Rebinds rows from the deleted index onward so their click handlers see
                        // the new positions. For example, with 9 of 9 chosen, deleting index 4
                        // leaves 8, the add tile is inserted at 8, and rows from 4 are refreshed.
                        notifyItemRangeChanged(position, list.size());
                        if (mItemClickListener != null) {
                            // The listener gets the index the item had before it was removed.
                            mItemClickListener.onDelClick(position, v);
                        }
                    }
                }
            });
            ImageItem item = list.get(position);
            // Videos load from their file path and images from their crop result.
            if(MimeType.isVideo(item.getMimeType())){
                Glide.with(viewHolder.itemView.getContext()).load(item.getPath()).into(viewHolder.mImg);
            }else {
                Glide.with(viewHolder.itemView.getContext()).load(item.getCropUrl()).into(viewHolder.mImg);
            }

            // The tap handler is attached only if a listener exists at bind time, so rows bound
            // before setOnItemClickListener get none.
            if (mItemClickListener != null) {
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = viewHolder.getAdapterPosition();
                        mItemClickListener.onItemClick(position, v);
                    }
                });
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        LinearLayout ll_del;

        ViewHolder(View view) {
            super(view);
            mImg = (ImageView) view.findViewById(R.id.fiv);
            ll_del = (LinearLayout) view.findViewById(R.id.ll_del);
        }
    }

    /**
     * Called when the add tile is tapped. It is passed to the constructor and called without a
     * null check.
     */
    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    /**
     * onItemClick reports a tap on a chosen item, and onDelClick reports a deletion after the
     * entry has left the list.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, View v);

        void onDelClick(int position, View v);
    }

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

}
