/*
 * RecyclerView adapter for a vertical feed of posts. Each row shows a looping video, the author's
 * round avatar, a caption with clickable topic tags, like and collect counts and a follow button.
 * Binding reads each InspirationItemBean from one shared list and forwards taps on the action
 * areas to a single OnTopItemClickListener, tagged with an integer type code. When paging is
 * enabled, binding the last row asks the view model for the next page. The LiveData observer
 * registered in the constructor appends each delivered page to that same list and advances the
 * page counter.
 */
package com.evtelix.learndesign.ui.adpater;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZDataSource;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.danikula.videocache.HttpProxyCacheServer;
import com.evtelix.learndesign.App;
import com.evtelix.learndesign.R;
import com.evtelix.learndesign.bean.InspirationItemBean;
import com.evtelix.learndesign.bean.ReciateType;
import com.evtelix.learndesign.common.Constant;
import com.evtelix.learndesign.network.req.FindAppreciateReq;
import com.evtelix.learndesign.ui.page.TopicesActivity;
import com.evtelix.learndesign.ui.viewmodel.VideoPlayViewModel;
import com.evtelix.learndesign.widget.GlideCircleTransform;
import com.evtelix.learndesign.widget.JZMediaAliyun;
import com.evtelix.learndesign.widget.MyJzvdStdTiktok;
import com.evtelix.learndesign.widget.autolinktextview.AutoLinkHerfManager;
import com.evtelix.learndesign.widget.autolinktextview.AutoLinkMode;
import com.evtelix.learndesign.widget.autolinktextview.AutoLinkOnClickListener;
import com.evtelix.learndesign.widget.autolinktextview.AutoLinkTextView;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class VideoPlayAdapter extends RecyclerView.Adapter<VideoPlayAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The caller's list is stored as given, not copied. The observer, addData and getData all work
     * on this same instance.
     */
    private List<InspirationItemBean> datas;
    /**
     * May stay null; every click handler checks it before forwarding.
     */
    private  OnTopItemClickListener mOnTopItemClickListener;

    /**
     * Built once and reused for every avatar: the transformed resource is cached on disk, the
     * image is cropped to a circle, and Glide's fade is turned off.
     */
    private final RequestOptions mRequestOptionsRound;

    /**
     * Unboxed when it is compared with -1 during paging, so it must not be null if mLoadMore is 1.
     */
    private Integer mXiaoleiType;
    private Integer mainId;
    /**
     * Paging runs only when this equals 1. It is unboxed on every bind, so it must not be null.
     */
    private Integer mLoadMore;
    /**
     * Page number for the next request. It starts at 1 and rises by one each time the observer
     * receives a page, so the first request asks for page 1 and, once that page arrives, the next
     * asks for page 2.
     */
    private int index = 1;

    private VideoPlayViewModel viewModel;


    /**
     * The context is cast to LifecycleOwner, so it must be an Activity that implements it. The
     * observer stays registered for as long as that owner is alive.
     */
    public VideoPlayAdapter(Activity context, ArrayList<InspirationItemBean> list, VideoPlayViewModel viewModel, Integer mXiaoleiType, Integer mainId, Integer mLoadMore) {
        mContext = context;
        this.datas = list;
        this.mXiaoleiType = mXiaoleiType;
        this.mainId = mainId;
        this.mLoadMore = mLoadMore;
        mRequestOptionsRound = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .fitCenter()
                .transform(new GlideCircleTransform())
                .dontAnimate();
        this.viewModel = viewModel;
        viewModel.getMVideosData().observe((LifecycleOwner) context, new Observer<ArrayList<InspirationItemBean>>() {
            @Override
            public void onChanged(ArrayList<InspirationItemBean> inspirationItemBeans) {
                // Each emitted page is appended to the end of the shared list, and only then is
                // the page counter advanced.
                datas.addAll(inspirationItemBeans);
                index ++;
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View root = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_videoplay, parent, false);
        VideoPlayAdapter.ViewHolder holder = new VideoPlayAdapter.ViewHolder(root);
        return holder;
    }

    public void setmOnTopItemClickListener(OnTopItemClickListener onTopItemClickListener) {
        this.mOnTopItemClickListener = onTopItemClickListener;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        InspirationItemBean vb = datas.get(position);
        Glide.with(mContext).load(vb.getAvatar()).apply(mRequestOptionsRound).into(holder.iv_usertx);
        holder.tvUserNikeName.setText(vb.getNickName());
        // Fixed width of 295 dp converted to pixels. Together with the three-line limit and the
        // suffix colours, it sets up the caption's collapsed layout.
        holder.tvContent.initWidth(SizeUtils.dp2px(295));
        Integer openAndCloseTextColor = mContext.getColor(R.color.text_blue);
        holder.tvContent.setOpenSuffixColor(openAndCloseTextColor);
        holder.tvContent.setCloseSuffixColor(openAndCloseTextColor);
        holder.tvContent.setMaxLines(3);
        // The caption is built by appending " #name " for each topic. For example, content "Hi"
        // with topics A and B becomes "Hi #A  #B ".
        String tiltle = vb.getContent();
        ArrayList<ReciateType> mTopics = vb.getTopics();
        if(mTopics != null){
            for (ReciateType mTopic : mTopics) {
                tiltle = tiltle+" #"+mTopic.getName()+" ";
            }
        }
        AutoLinkHerfManager.INSTANCE.setContent(tiltle,holder.tvContent);
        // A tapped link is matched back to its topic by removing every '#' and trimming, then
        // comparing the result with each topic name. The first match gets this post's main id and
        // is sent to TopicesActivity under the extra "reciateType".
        holder.tvContent.setAutoLinkOnClickListener(new AutoLinkOnClickListener() {
            @Override
            public void onAutoLinkTextClick(@NotNull AutoLinkMode autoLinkMode, @NotNull String matchedText) {
                if(mTopics != null){
                    for (ReciateType reciateType : mTopics) {
                        if(reciateType.getName().equals(matchedText.replace("#","").trim())){
                            Intent intent = new Intent(mContext,TopicesActivity.class);
                            reciateType.setMain(vb.getMainId());
                            intent.putExtra("reciateType",reciateType);
                            mContext.startActivity(intent);
                            return;
                        }
                    }
                }
            }
        });
        Boolean isLike = vb.isLike();
        Boolean isCollect = vb.isCollect();
        initAcction(vb.getFollow(),holder.follow);
        // A count of zero shows a label string instead of "0"; any other count shows the number.
        if(vb.getLikeNum() == 0){
            holder.tvdlike.setText(mContext.getString(R.string.likeOne));
        }else {
            holder.tvdlike.setText(""+vb.getLikeNum());
        }
        if(vb.getCollectNum() == 0){
            holder.tv_discover_collect.setText(mContext.getString(R.string.collection));
        }else {
            holder.tv_discover_collect.setText(""+vb.getCollectNum());
        }

        // Type codes sent by this row: 0 back, 1 more, 2 like, 4 collect, 5 follow, 6 avatar, 7
        // share, 8 comment. No view here sends 3. Each handler passes the bean and the position
        // captured when this row was bound.
        holder.ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnTopItemClickListener != null){
                    mOnTopItemClickListener.onTopItemClick(v,holder,0,vb,position);
                }
            }
        });

        holder.ll_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnTopItemClickListener != null){
                    mOnTopItemClickListener.onTopItemClick(v,holder,1,vb,position);
                }
            }
        });

        holder.ll_discover_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnTopItemClickListener != null){
                    mOnTopItemClickListener.onTopItemClick(v,holder,2,vb,position);
                }
            }
        });

        holder.ll_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnTopItemClickListener != null){
                    mOnTopItemClickListener.onTopItemClick(v,holder,4,vb,position);
                }
            }
        });

        holder.follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnTopItemClickListener != null){
                    mOnTopItemClickListener.onTopItemClick(v,holder,5,vb,position);
                }
            }
        });

        holder.iv_usertx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnTopItemClickListener != null){
                    mOnTopItemClickListener.onTopItemClick(v,holder,6,vb,position);
                }
            }
        });

        // The share row is hidden when the global share flag is true and shown otherwise.
        if(true == Constant.INSTANCE.getShareFlag()){
            holder.llShare.setVisibility(View.GONE);
        }else {
            holder.llShare.setVisibility(View.VISIBLE);
        }
        holder.llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnTopItemClickListener != null){
                    mOnTopItemClickListener.onTopItemClick(v,holder,7,vb,position);
                }
            }
        });

        holder.ll_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnTopItemClickListener != null){
                    mOnTopItemClickListener.onTopItemClick(v,holder,8,vb,position);
                }
            }
        });

        ArrayList<String> imgs = vb.getImgs();
        // The player is set up only when imgs holds exactly one URL. If imgs is null, empty or has
        // several entries, setUp is skipped.
        if(imgs != null && imgs.size() == 1){
            String imgurl = imgs.get(0);
            JZDataSource JZDataSource = new JZDataSource(imgurl, "");
            // When the caching proxy is available, the URL is swapped for its local proxy URL, so
            // playback goes through HttpProxyCacheServer's disk cache. Without it, the direct URL
            // is used.
            HttpProxyCacheServer proxy = App.StaticParams.INSTANCE.getProxy(mContext);
            if(proxy != null){
                String proxyUrl = proxy.getProxyUrl(imgurl);
                JZDataSource = new JZDataSource(proxyUrl, "");
            }
            // The clip repeats when it ends.
            JZDataSource.looping=true;
            // Screen mode 0 with the Aliyun-backed media engine class.
            holder.videoView.setUp(JZDataSource,0, JZMediaAliyun.class);
        }
        // Boxed flags read from the bean; they are unboxed here, so null values would throw.
        if(isLike){
            Glide.with(mContext).load(R.mipmap.icon_video_like_select).into(holder.iv_discover_like);
        }else {
            Glide.with(mContext).load(R.mipmap.icon_video_like).into(holder.iv_discover_like);
        }
        if(isCollect){
            Glide.with(mContext).load(R.mipmap.icon_video_collect_select).into(holder.iv_discover_collect);
        }else {
            Glide.with(mContext).load(R.mipmap.icon_video_collect).into(holder.iv_discover_collect);
        }

        // Paging starts when the last row is bound. It requests a page of 5 for this main id, at
        // the current page index.
        if (1 == mLoadMore && position == getItemCount() - 1){
            FindAppreciateReq req = new FindAppreciateReq();
            // Only a type of -1 is sent as the sort value; any other type sends a null sort.
            if (-1 == mXiaoleiType){
                req.setSort(mXiaoleiType);
            }else {
                req.setSort(null);
            }
            req.setMain(mainId);
            req.setPageNumber(index);
            req.setPageSize(5);
            viewModel.findVideo(req);
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Appends to the same list the observer fills. Items added here count toward getItemCount at
     * once.
     */
    public void addData(ArrayList<InspirationItemBean> list){
        datas.addAll(list);
    }

    /**
     * Returns the live backing list, not a copy, so changes to it change the adapter's data.
     */
    public List<InspirationItemBean> getData(){
        return datas;
    }

    /**
     * A follow value of 0 shows the blue call-to-follow style; any other value shows the grey
     * followed style. The raw value is stored as the view's tag in both cases. The value is
     * unboxed, so it must not be null.
     */
    public void initAcction(Integer follow,TextView textView){
        if(follow == 0){
            textView.setTag(follow);
            textView.setBackgroundResource(R.drawable.button_bg_blue);
            textView.setText(mContext.getString(R.string.acctionstr));
            textView.setTextColor(mContext.getColor(R.color.white));
        }else {
            textView.setTag(follow);
            textView.setBackgroundResource(R.drawable.button_bg_fllowgray);
            textView.setText(mContext.getString(R.string.acctionsed));
            textView.setTextColor(mContext.getColor(R.color.c_B5B8C0));
        }
    }

    /**
     * Looks up each row's child views once, when the row is inflated, so binding can reach them
     * through fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout rootView;
        public TextView tv_discover_collect;
        public TextView tvdlike;
        public TextView tvUserNikeName;
        public MyJzvdStdTiktok videoView;
        public ImageView iv_usertx;
        public ImageView iv_discover_like;
        public ImageView iv_discover_collect;
        public TextView follow;
        public LinearLayout ll_back,ll_more,ll_discover_like,ll_collect,llShare,ll_comment;
        public AutoLinkTextView tvContent;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            videoView = itemView.findViewById(R.id.video_view);
            tvUserNikeName = itemView.findViewById(R.id.tvUserNikeName);
            tvContent = itemView.findViewById(R.id.tvContent);
            tvdlike = itemView.findViewById(R.id.tv_dlike);
            follow = itemView.findViewById(R.id.follow);
            tv_discover_collect = itemView.findViewById(R.id.tv_discover_collect);
            iv_usertx = itemView.findViewById(R.id.ivUserAv);
            iv_discover_like = itemView.findViewById(R.id.iv_discover_like);
            iv_discover_collect = itemView.findViewById(R.id.iv_discover_collect);
            ll_back = itemView.findViewById(R.id.ll_back);
            ll_more = itemView.findViewById(R.id.ll_more);
            ll_discover_like = itemView.findViewById(R.id.ll_discover_like);
            ll_collect = itemView.findViewById(R.id.ll_collect);
            tvdlike = itemView.findViewById(R.id.tv_dlike);
            llShare = itemView.findViewById(R.id.llShare);
            ll_comment = itemView.findViewById(R.id.ll_comment);
        }
    }


    /**
     * Receives every action tap from a row, with the tapped view, its holder, the type code listed
     * in onBindViewHolder, the bound bean and the bound position.
     */
    public interface OnTopItemClickListener {
        /**
         * 设置item点击
         */
        void onTopItemClick(View view , VideoPlayAdapter.ViewHolder viewHolder, int type, InspirationItemBean bean, int position);
    }
}
