/*
 * Supplies a RecyclerView with the four local mipmap images in images, repeated so the list keeps
 * scrolling as a loop. While looper is true, getItemCount reports Integer.MAX_VALUE and each
 * position shows images[position % 4]. A tap on any image calls RvItemClick.onItemClickMy without
 * a position.
 */
package com.evtelix.learndesign.ui.adpater;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtelix.learndesign.R;

public class LocalDataAdapter extends RecyclerView.Adapter<LocalDataAdapter.ViewHolder> {
    public RvItemClick mRvItemClick;
    private int[] images = {R.mipmap.icon_peise_ziran, R.mipmap.icon_peise_app, R.mipmap.icon_peise_youhua, R.mipmap.icon_peise_china}; //本地图片集合
    /**
     * When true, the adapter loops over the images. When false, the count is the array length and
     * each position indexes images directly.
     */
    private Boolean looper = true;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_image_over, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (looper) {
            // Position 5 shows images[1], and position 8 wraps back to images[0].
            holder.imageView.setImageResource(images[position % images.length]);
        } else {
            holder.imageView.setImageResource(images[position]);
            holder.imageView.setTag(position);
        }
        // This replaces the listener set in the ViewHolder constructor. The callback carries no
        // index, so the receiver cannot tell which image was tapped.
        holder.imageView.setOnClickListener(view -> {
            if (mRvItemClick != null) {
                mRvItemClick.onItemClickMy();
            }
        });

    }

    @Override
    public int getItemCount() {
        // Integer.MAX_VALUE makes the list practically endless, and the RecyclerView still creates
        // holders only for the rows in view.
        return looper ? Integer.MAX_VALUE : images.length;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;

        ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        }
    }

    /**
     * Callback for a tap on any image; it carries no position.
     */
    public interface RvItemClick {
        void onItemClickMy();
    }
}
