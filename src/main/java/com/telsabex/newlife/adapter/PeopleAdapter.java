/*
 * Binds PeopleVo members into rows showing the name, the join time, the service duration and an
 * avatar. A tap on the avatar opens UserCenterActivity for that member. A tap elsewhere on the row
 * goes to the optional listener. The two click paths take their entry differently: the avatar uses
 * the object captured at bind time, and the row reads the list again when clicked.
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
import com.telsabex.newlife.bean.PeopleVo;
import com.telsabex.newlife.util.Constant;
import com.telsabex.newlife.util.DateUtils;
import com.telsabex.newlife.view.CircleImageView;

import java.util.List;

public class PeopleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<PeopleVo> mData;

    /**
     * Null until set, and while it is null a row tap does nothing.
     */
    private onItemClickListener mListener;

    public void setOnItemClickListener(onItemClickListener listener) {
        mListener = listener;
    }

    public interface onItemClickListener {
        void onItemClick(PeopleVo bean);
    }

    public PeopleAdapter(Context context, List<PeopleVo> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public ContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_people_item, parent, false);
        ContentViewHolder holder = new ContentViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ContentViewHolder mHolder = (ContentViewHolder) holder;
        final PeopleVo              vo   = mData.get(position);
        mHolder.mTvPeopleName.setText(vo.getName());
        // add_time is a String parsed with Long.parseLong, so a null or non-numeric value throws
        // while binding. Because parseLong returns a long, multiplying by 1000 stays in long
        // arithmetic. The label reads "time joined the organization".
        mHolder.mTvAddTime.setText("加入组织时间:" + DateUtils.formatSimpleDateTime(Long.parseLong(vo.getAdd_time()) * 1000));
        // The label means "service duration", and the value is appended without formatting.
        mHolder.mTvAllTime.setText("服务时长：" + vo.getDuration());
        ImageLoader.getInstance().displayImage(vo.getAvatar(), mHolder.mIvHead, Constant.head_options);

        // The activity is started from the stored context with the member id converted to a String
        // extra under "id".
        mHolder.mIvHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, UserCenterActivity.class);
                intent.putExtra("id", String.valueOf(vo.getId()));
                mContext.startActivity(intent);
            }
        });

        // Uses the position captured at bind time and reads mData again when clicked, so it
        // reports whatever entry sits at that index at that moment.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(mData.get(position));
                }
            }
        });
    }

    /**
     * Caches the avatar and the three text views so binding avoids repeated lookups.
     */
    private class ContentViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView mIvHead;
        private TextView        mTvPeopleName;
        private TextView        mTvAddTime;
        private TextView        mTvAllTime;


        public ContentViewHolder(View view) {
            super(view);
            mIvHead = (CircleImageView) view.findViewById(R.id.iv_head);
            mTvPeopleName = (TextView) view.findViewById(R.id.tv_people_name);
            mTvAddTime = (TextView) view.findViewById(R.id.tv_people_add_time);
            mTvAllTime = (TextView) view.findViewById(R.id.tv_people_all_time);
        }
    }
}
