/*
 * Renders each RankVo of a sub-list as one line of HTML text: the name in dark grey, two spaces,
 * then the count followed by 次 ("times"). The count's color depends on whether it equals "0". Rows
 * have no click handling, and a null list gives zero rows.
 */
package com.telsabex.newlife.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telsabex.newlife.R;
import com.telsabex.newlife.bean.MessageVo;
import com.telsabex.newlife.bean.RankVo;

import java.util.List;

public class RankSonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<RankVo> mData;

    private RankSonAdapter.onItemClickListener mListener;

    public void setOnItemClickListener(RankSonAdapter.onItemClickListener listener) {
        mListener = listener;
    }

    public interface onItemClickListener {
        void onItemClick(MessageVo bean);
    }

    public RankSonAdapter(Context context, List<RankVo> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public RankSonAdapter.ContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_rank_son_item, parent, false);
        RankSonAdapter.ContentViewHolder holder = new RankSonAdapter.ContentViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        RankSonAdapter.ContentViewHolder mHolder = (RankSonAdapter.ContentViewHolder) holder;
        final RankVo data = mData.get(position);
        // The count is compared as a String, so a null count throws NullPointerException, and
        // values such as "00" or " 0" do not equal "0" and take the red branch.
        String count = data.getCount();
        String message;
        // A zero count is shown in grey, any other count in red
        if(!count.equals("0")){
            // The name and the count go into separate font tags, so each keeps its own color once
            // Html.fromHtml parses the string.
            message = "<font color='#2e2e2e' font-size='14px'>"+data.getName()+"</font>"+"<font color='#CC0000'>"+"  " + count + "次"+"</font>";
        }else {
            message = "<font color='#2e2e2e' font-size='14px'>"+data.getName()+"</font>"+"<font color='#7c7c7c'>"+"  " + count + "次"+"</font>";
        }
        mHolder.mTvContent.setText(Html.fromHtml(message));

    }

    /**
     * Holds the single text view that carries the styled line.
     */
    private class ContentViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvContent;

        public ContentViewHolder(View view) {
            super(view);
            mTvContent = (TextView) view.findViewById(R.id.tv_msg_content);
        }
    }
}
