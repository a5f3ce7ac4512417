/*
 * Shows ShowVo images as grid cells, one ImageVo per cell, with each image address built from
 * Constant.image_server plus the file path. A tap on a cell goes to the optional listener, which
 * gets the entry read from the list at click time. A null list gives an empty grid.
 */
package com.telsabex.newlife.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.telsabex.newlife.R;
import com.telsabex.newlife.bean.ImageVo;
import com.telsabex.newlife.util.Constant;

import java.util.List;

public class ShowImgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<ImageVo> mData;

    /**
     * Null until set, and taps are ignored while it is null. The parent ShowAdapter shown here
     * never sets it.
     */
    private ShowImgAdapter.onItemClickListener mListener;

    public void setOnItemClickListener(ShowImgAdapter.onItemClickListener listener) {
        mListener = listener;
    }

    public interface onItemClickListener {
        void onItemClick(ImageVo bean);
    }

    public ShowImgAdapter(Context context, List<ImageVo> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public ShowImgAdapter.ContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_show_img_item, parent, false);
        ShowImgAdapter.ContentViewHolder holder = new ShowImgAdapter.ContentViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ShowImgAdapter.ContentViewHolder mHolder = (ShowImgAdapter.ContentViewHolder) holder;
        final ImageVo data = mData.get(position);
        // filepath is joined to the image server set in Constant. It uses news_options rather than
        // the head options used for avatars.
        ImageLoader.getInstance().displayImage(Constant.image_server+data.getFilepath(), mHolder.mIvBg, Constant.news_options);
        // The position is captured at bind time and mData.get(position) runs when tapped, so the
        // listener gets whatever entry holds that index then.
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
     * Holds the one ImageView that each cell's image is loaded into.
     */
    private class ContentViewHolder extends RecyclerView.ViewHolder {
        private ImageView mIvBg;

        public ContentViewHolder(View view) {
            super(view);
            mIvBg = (ImageView) view.findViewById(R.id.iv_bg);
        }
    }
}
