/*
 * Feeds a RecyclerView the four mipmap images in images, cycling through them endlessly while
 * looper is true. Each position shows images[position % images.length], and every image tap calls
 * RvItemClick.onItemClickMy with no index.
 */
package com.evtelix.learndesign.ui.adpater;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtelix.learndesign.R;

public class LocalDataAdapter2 extends RecyclerView.Adapter<LocalDataAdapter2.ViewHolder> {
    public RvItemClick mRvItemClick;
    private int[] images = {R.mipmap.icon_peise_beiou, R.mipmap.icon_peise_qingshe, R.mipmap.icon_peise_yuanmu, R.mipmap.icon_peise_zhongshi}; //本地图片集合
    /**
     * True selects the endless loop; false limits the list to one row per image and tags each view
     * with its position.
     */
    private Boolean looper = true;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_image_over, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (looper) {
            // The modulo wraps positions, so position 6 shows images[2] and position 7 shows
            // images[3].
            holder.imageView.setImageResource(images[position % images.length]);
        } else {
            holder.imageView.setImageResource(images[position]);
            holder.imageView.setTag(position);
        }
        // This is set on every bind and replaces the listener set in the ViewHolder constructor. A
        // null mRvItemClick makes taps do nothing.
        holder.imageView.setOnClickListener(view -> {
            if (mRvItemClick != null) {
                mRvItemClick.onItemClickMy();
            }
        });

    }

    @Override
    public int getItemCount() {
        // The huge count keeps the loop going, and only visible rows get holders.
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
     * Tap callback shared by all images; it carries no position.
     */
    public interface RvItemClick {
        void onItemClickMy();
    }
}
