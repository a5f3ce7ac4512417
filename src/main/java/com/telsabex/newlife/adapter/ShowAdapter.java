/*
 * Binds ShowVo posts into rows showing the author's name, the title, the creation time, the
 * avatar, and a nested three-column image grid filled by ShowImgAdapter. Each bind creates a new
 * grid manager and image adapter for the row's inner RecyclerView. A tap on the avatar opens
 * UserCenterActivity with the author's user id. A tap elsewhere on the row goes to the optional
 * listener.
 */
package com.telsabex.newlife.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.telsabex.newlife.R;
import com.telsabex.newlife.activity.UserCenterActivity;
import com.telsabex.newlife.bean.ShowVo;
import com.telsabex.newlife.manager.FullyGridLayoutManager;
import com.telsabex.newlife.util.Constant;
import com.telsabex.newlife.util.DateUtils;
import com.telsabex.newlife.view.CircleImageView;

import java.util.List;

public class ShowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<ShowVo> mData;

    /**
     * Both fields are overwritten on every bind, so they refer only to the most recently bound
     * row's nested objects. Each row keeps its own through its RecyclerView.
     */
    private ShowImgAdapter adapter;
    private FullyGridLayoutManager manager;
    /**
     * Null until setOnItemClickListener is called, and row taps do nothing while it is null.
     */
    private  onItemClickListener mListener;


    public interface onItemClickListener {
        void onShowItemClick(ShowVo bean);
    }

    public ShowAdapter(Context context, List<ShowVo> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public void setOnItemClickListener(onItemClickListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public ContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_show_item, parent, false);
        ContentViewHolder holder = new ContentViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ContentViewHolder mHolder = (ContentViewHolder) holder;
        final ShowVo data = mData.get(position);
        // Three columns per row of images, and the new adapter replaces any images a recycled
        // holder showed before.
        manager = new FullyGridLayoutManager(mContext,3);
        adapter = new ShowImgAdapter(mContext,data.getList());
        mHolder.mRvData.setLayoutManager(manager);
        mHolder.mRvData.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        mHolder.mTvName.setText(data.getName());
        mHolder.mTvTitle.setText(data.getTitle());
        // create_time is multiplied by 1000L, which keeps the product in long arithmetic before
        // DateUtils formats it.
        mHolder.mTvTime.setText(DateUtils.formatSimpleDateTime(data.getCreate_time()*1000L));

        ImageLoader.getInstance().displayImage(data.getAvatar(), mHolder.mIvHead, Constant.head_options);

        mHolder.mIvHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, UserCenterActivity.class);
                // The user id is put in as getUser_id returns it, so the extra's type follows that
                // getter. PeopleAdapter, by contrast, converts its id with String.valueOf.
                intent.putExtra("id",data.getUser_id());
                mContext.startActivity(intent);
            }
        });

        // Captures data, so onShowItemClick receives the post bound to this row even after the
        // holder is reused for a new bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onShowItemClick(data);
                }
            }
        });

    }

    /**
     * Caches the text views, the avatar and the inner image RecyclerView once per inflated row.
     */
    private class ContentViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvName,mTvTime,mTvTitle;
        private CircleImageView mIvHead ;
        private RecyclerView mRvData;


        public ContentViewHolder(View view) {
            super(view);
            mTvName = (TextView) view.findViewById(R.id.tv_name);
            mTvTime = (TextView) view.findViewById(R.id.tv_time);
            mTvTitle = (TextView) view.findViewById(R.id.tv_title);
            mIvHead = (CircleImageView) view.findViewById(R.id.iv_head);
            mRvData = (RecyclerView) view.findViewById(R.id.rv_data);
        }
    }
}
