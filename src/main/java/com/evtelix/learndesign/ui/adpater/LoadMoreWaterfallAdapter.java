/*
 * Binds InspirationItemBean entries to waterfall cards in a two-column RecyclerView. Each card
 * shows a cover image sized by the item's shape, a title, a nickname, a like count, a play marker,
 * a like heart and a circular avatar. setData only swaps the list reference, so after calling it
 * the caller must also trigger a RecyclerView refresh. The four RequestOptions built once in the
 * constructor are reused on every bind, and taps go to the OnItemClickListener set through
 * setOnItemClickListener.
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

public class LoadMoreWaterfallAdapter extends RecyclerView.Adapter<LoadMoreWaterfallAdapter.WaterfallViewHolder> {
    private LayoutInflater inflater;
    private ArrayList<InspirationItemBean> mDatas;
    private Context mContext;
    /**
     * There is one placeholder-and-error pair per cover shape: a for square, b for wider than
     * tall, and c for taller than wide. The same drawable shows while loading and on failure.
     */
    private final RequestOptions mRequestOptionsa, mRequestOptionsb, mRequestOptionsc;
    /**
     * Avatar options crop to a circle with GlideCircleTransform, keep every cache kind on disk and
     * skip the fade-in.
     */
    private final RequestOptions mRequestOptionsRound;

    public Integer clickIndex;

    public LoadMoreWaterfallAdapter(Context context) {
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
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fitCenter()
                .transform(new GlideCircleTransform())
                .dontAnimate();
    }

    /**
     * Keeps the caller's list by reference and sends no notify call, so changes appear only after
     * the RecyclerView is told to refresh.
     */
    public void setData(ArrayList<InspirationItemBean> datas) {
        this.mDatas = datas;
    }

    public ArrayList<InspirationItemBean> getData() {
        return mDatas;
    }

    @Override
    public WaterfallViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_water_fall, viewGroup, false);
        return new WaterfallViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final WaterfallViewHolder viewHolder, final int position) {

        // mDatas is non-null here, because getItemCount reports 0 while it is null and no row is
        // bound then.
        final InspirationItemBean itemBean = mDatas.get(position);

        // The listener reports the position captured at this bind, so a row that moves without
        // being rebound reports its old index.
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
        // wid is half of the screen width after 15dp of spacing is taken off. On a 1080 px screen
        // at density 3 this is (1080 - 45) / 2 = 517 px. Only the item's shape (width compared
        // with height) picks the box, not its exact ratio, so squares load at 517x517.
        if (itemWidth == itemHeight) { //正方形
            Glide.with(mContext).load(itemBean.getImg()).override(wid, wid)
                    .apply(mRequestOptionsa)
                    .dontAnimate()
                    .into(viewHolder.imageView);
        } else if (itemWidth > itemHeight) { //长方形
            // Wider-than-tall covers get a 1333:1000 box: 517 * 1000 / 1333 = 387 px high after
            // integer division.
            Glide.with(mContext).load(itemBean.getImg()).override(wid, wid * 1000 / 1333)
                    .apply(mRequestOptionsb)
                    .dontAnimate()
                    .into(viewHolder.imageView);
        } else { //竖长
            // Taller-than-wide covers get a 3:4 box: 517 * 100 / 75 = 689 px high after integer
            // division.
            Glide.with(mContext).load(itemBean.getImg()).override(wid, wid * 100 / 75)
                    .apply(mRequestOptionsc)
                    .dontAnimate()
                    .into(viewHolder.imageView);
        }

        viewHolder.tv_title.setText(itemBean.getTitle());
        viewHolder.tv_userName.setText(itemBean.getNickName());
        // Appending an empty string turns the like count into text, so setText gets a CharSequence
        // rather than a number it could treat as a string resource id.
        viewHolder.tv_waterlike.setText(itemBean.getLikeNum() + "");

        // Only a tag value of 2 shows the play overlay; every other value hides it with GONE.
        Boolean isShowVideo = 2 == itemBean.getTag();
        viewHolder.ivPlay.setVisibility(isShowVideo ? View.VISIBLE : View.GONE);

        // The heart is reloaded on every bind, so a recycled holder never keeps the previous
        // item's like state.
        Boolean isLike = itemBean.isLike();
        if (isLike) {
            Glide.with(mContext).load(R.mipmap.icon_inspxiration_like_select).dontAnimate().into(viewHolder.iv_heart);
        } else {
            Glide.with(mContext).load(R.mipmap.icon_inspiration_like).dontAnimate().into(viewHolder.iv_heart);
        }
        // The avatar URL goes through mRequestOptionsRound, so it is cropped to a circle and has
        // no placeholder.
        Glide.with(mContext).load(itemBean.getAvatar())
                .apply(mRequestOptionsRound)
                .dontAnimate()
                .into(viewHolder.iv_avatar);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound before setData is called.
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Holds the card's views, looked up once from item_water_fall, so that binding does not repeat
     * findViewById.
     */
    class WaterfallViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        ImageView iv_heart, iv_avatar;
        TextView tv_title, tv_userName, tv_waterlike;
        ImageView ivPlay;

        WaterfallViewHolder(View itemView) {
            super(itemView);
            iv_avatar = (ImageView) itemView.findViewById(R.id.iv_avatar);
            imageView = (ImageView) itemView.findViewById(R.id.water_fall_img);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_userName = itemView.findViewById(R.id.tv_userName);
            tv_waterlike = itemView.findViewById(R.id.tv_waterlike);
            iv_heart = itemView.findViewById(R.id.iv_heart);
            ivPlay = itemView.findViewById(R.id.ivPlay);

        }
    }

    /**
     * This is a single optional listener; each tap checks it for null before forwarding.
     */
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mOnItemClickListener = itemClickListener;
    }
}
