/*
 * Binds InspirationItemBean entries to compact waterfall cards for a person page. Each card shows
 * a cover sized by the item's shape, a like count, a play marker, and a like or collect icon
 * chosen by the public type field. The caller sets the list with setData, sets type, and then
 * refreshes the RecyclerView. Taps go to the OnItemClickListener with the position captured at
 * bind time. Covers are half the screen minus 15dp wide, and their height depends on whether the
 * item is square, wide or tall.
 */
package com.evtelix.learndesign.ui.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.evtelix.learndesign.R;
import com.evtelix.learndesign.bean.InspirationItemBean;
import com.evtelix.learndesign.widget.GlideCircleTransform;

import java.util.ArrayList;
import java.util.List;

public class PersonWaterfallAdapter extends RecyclerView.Adapter<PersonWaterfallAdapter.WaterfallViewHolder> {
    public Integer clickIndex;
    public InspirationItemBean mClickBean;
    /**
     * A type of 4 switches the icon to the collect drawable. Any other value, including the
     * default 1, shows the like drawable. A change affects only rows bound afterwards.
     */
    public int type = 1;
    public List<InspirationItemBean> playList = new ArrayList<>();
    private LayoutInflater inflater;
    private ArrayList<InspirationItemBean> mDatas;
    private Context mContext;
    private final RequestOptions mRequestOptionsa, mRequestOptionsb, mRequestOptionsc;
    /**
     * Circular avatar options that keep only the decoded, transformed result on disk.
     */
    private final RequestOptions mRequestOptionsRound;


    public PersonWaterfallAdapter(Context context) {
        mContext = context;
        inflater = LayoutInflater.from(context);
        mRequestOptionsa = new RequestOptions()
                .placeholder(R.drawable.img_preloading_inspirationa)
                .error(R.drawable.img_preloading_inspirationa);
        mRequestOptionsb = new RequestOptions()
                .placeholder(R.drawable.img_preloading_video_inspirationb)
                .error(R.drawable.img_preloading_video_inspirationb);
        mRequestOptionsc = new RequestOptions()
                .placeholder(R.drawable.img_preloading_inspirationc)
                .error(R.drawable.img_preloading_inspirationc);
        mRequestOptionsRound = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .fitCenter()
                .transform(new GlideCircleTransform())
                .dontAnimate();
    }

    /**
     * Keeps the caller's list by reference and does not notify, so the caller must trigger the
     * refresh.
     */
    public void setData(ArrayList<InspirationItemBean> datas) {
        this.mDatas = datas;
    }

    public ArrayList<InspirationItemBean> getData() {
        return mDatas;
    }

    @Override
    public WaterfallViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_personwater_fall, viewGroup, false);
        return new WaterfallViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final WaterfallViewHolder viewHolder, final int position) {
        final InspirationItemBean itemBean = mDatas.get(position);

        // A null entry is skipped, so nothing in that row is rebound.
        if(null==itemBean)return;

        // The tap reports the position captured at this bind, not the row's current adapter
        // position.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });
        int itemWidth = itemBean.getWidth();
        int itemHeight = itemBean.getHeight();
        // 减去RecyclerView的ItemDecoration的间距
        int wid = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(15)) / 2;
        // The icon is set directly on each bind, so after type changes, rows pick up the new icon
        // once they are rebound.
        if (4 == type) {
            viewHolder.iv_heart.setImageResource(R.mipmap.icon_mine_collect);
        } else {
            viewHolder.iv_heart.setImageResource(R.mipmap.icon_mine_like);
        }

        // wid is (screen width - 15dp) / 2. At 1080 px and density 3 that is 517 px, so square
        // covers load at 517x517.
        if (itemWidth == itemHeight) { //正方形
            Glide.with(mContext).load(itemBean.getImg()).override(wid, wid)
                    .apply(mRequestOptionsa)
                    .into(viewHolder.imageView);
        } else if (itemWidth > itemHeight) { //长方形
            // Wide covers: 517 * 1000 / 1333 = 387 px high after integer division.
            Glide.with(mContext).load(itemBean.getImg()).override(wid, wid * 1000 / 1333)
                    .apply(mRequestOptionsb)
                    .into(viewHolder.imageView);
        } else { //竖长
            // Tall covers: 517 * 100 / 75 = 689 px high after integer division.
            Glide.with(mContext).load(itemBean.getImg()).override(wid, wid * 100 / 75)
                    .apply(mRequestOptionsc)
                    .into(viewHolder.imageView);
        }

        // Concatenating with an empty string turns the count into text before it goes to setText.
        viewHolder.tv_waterlike.setText(itemBean.getLikeNum() + "");
        // A tag of 2 shows the play overlay; any other value removes it from layout with GONE.
        Boolean isShowVideo = 2 == itemBean.getTag();
        viewHolder.ivPlay.setVisibility(isShowVideo ? View.VISIBLE : View.GONE);

    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows.
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Caches the item_personwater_fall views once per holder.
     */
    class WaterfallViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView, iv_heart;
        TextView tv_waterlike;
        ImageView ivPlay;

        WaterfallViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.water_fall_img);
            tv_waterlike = itemView.findViewById(R.id.tv_waterlike);
            ivPlay = itemView.findViewById(R.id.ivPlay);
            iv_heart = itemView.findViewById(R.id.iv_heart);
        }
    }

    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mOnItemClickListener = itemClickListener;
    }
}
