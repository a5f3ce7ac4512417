/*
 * Binds RankVo entries into ranked rows. Each row has HTML text with the name and an enlarged red
 * count, a medal image for the first three places, an image from the image server, and a nested
 * two-column grid filled by RankSonAdapter from the entry's sub-list. Every bind builds a new
 * layout manager and a new nested adapter for the row's inner RecyclerView. Row taps go to the
 * optional listener with the bound entry.
 */
package com.telsabex.newlife.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.telsabex.newlife.R;
import com.telsabex.newlife.bean.RankVo;
import com.telsabex.newlife.manager.FullyGridLayoutManager;
import com.telsabex.newlife.util.Constant;

import java.util.List;

public class RankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<RankVo> mData;

    /**
     * Null until setOnItemClickListener is called, and taps are ignored while it is null.
     */
    private onItemClickListener mListener;

    public void setOnItemClickListener(onItemClickListener listener) {
        mListener = listener;
    }

    public interface onItemClickListener {
        void onItemClick(RankVo bean);
    }

    public RankAdapter(Context context, List<RankVo> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public ContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_rank_item, parent, false);
        ContentViewHolder holder = new ContentViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ContentViewHolder mHolder = (ContentViewHolder) holder;
        final RankVo data = mData.get(position);
        String message;
        // All four branches build the same message and differ only in the badge: positions 0, 1
        // and 2 show rank_1, rank_2 and rank_3, and later positions hide it. Each branch sets the
        // visibility because holders are recycled, so a holder that showed a badge at position 1
        // can come back at position 5 and must have the badge hidden with GONE.
        if (position == 0) {
            // The text reads "held activities in total … times". The count is wrapped in big and
            // red font tags, which Html.fromHtml later turns into styled text.
            message = data.getName() + "举办活动累计<big><font color='#CC0000'>" + data.getCount() + "</font></big>次";
            mHolder.mIvRank.setVisibility(View.VISIBLE);
            mHolder.mIvRank.setImageResource(R.mipmap.rank_1);
        } else if (position == 1) {
            message = data.getName() + "举办活动累计<big><font color='#CC0000'>" + data.getCount() + "</font></big>次";
            mHolder.mIvRank.setVisibility(View.VISIBLE);
            mHolder.mIvRank.setImageResource(R.mipmap.rank_2);
        } else if (position == 2) {
            message = data.getName() + "举办活动累计<big><font color='#CC0000'>" + data.getCount() + "</font></big>次";
            mHolder.mIvRank.setVisibility(View.VISIBLE);
            mHolder.mIvRank.setImageResource(R.mipmap.rank_3);
        } else {
            message = data.getName() + "举办活动累计<big><font color='#CC0000'>" + data.getCount() + "</font></big>次";
            mHolder.mIvRank.setVisibility(View.GONE);
        }

        mHolder.mTvName.setText(Html.fromHtml(message));
        // A fresh two-column manager and a fresh RankSonAdapter over data.getList() replace
        // whatever a recycled holder's inner list showed, so sub-entries from an earlier row never
        // carry over.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(mContext, 2);
        RankSonAdapter adapter = new RankSonAdapter(mContext, data.getList());
        mHolder.mRvData.setLayoutManager(manager);
        mHolder.mRvData.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // The path from getImgs() is appended to the image server set in Constant.
        ImageLoader.getInstance().displayImage(Constant.image_server+data.getImgs(), mHolder.mIvHead, Constant.head_options);

        // Captures data, so the listener gets the entry bound to this row, and mListener is
        // checked only when the tap happens.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(data);
                }
            }
        });

    }

    /**
     * Holds the name text, the image and the medal views, and the inner RecyclerView that
     * RankAdapter fills on each bind.
     */
    private class ContentViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvName;
        private ImageView mIvHead, mIvRank;
        private RecyclerView mRvData;

        public ContentViewHolder(View view) {
            super(view);

            mIvHead = (ImageView) view.findViewById(R.id.iv_head);
            mTvName = (TextView) view.findViewById(R.id.tv_name);
            mIvRank = (ImageView) view.findViewById(R.id.iv_rank);
            mRvData = (RecyclerView) view.findViewById(R.id.rv_data);
        }
    }
}
