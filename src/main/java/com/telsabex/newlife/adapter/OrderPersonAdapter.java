/*
 * Binds a list of OrderVo entries into RecyclerView rows but leaves out the first three entries.
 * getItemCount reports the size minus three, and onBindViewHolder reads index position+3, so the
 * two methods must keep the same offset. Each row shows the name with its level, the intro, a rank
 * number, an avatar loaded through ImageLoader and a duration in hours. A tap on a row goes to the
 * listener set through setOnItemClickListener, if one is set. The list is stored by reference, so
 * a caller that changes it must notify the adapter before the rows update.
 */
package com.telsabex.newlife.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.telsabex.newlife.R;
import com.telsabex.newlife.bean.OrderVo;
import com.telsabex.newlife.util.Constant;
import com.telsabex.newlife.view.CircleImageView;

import java.util.List;

public class OrderPersonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<OrderVo> mData;

    /**
     * Stays null until setOnItemClickListener is called, and row taps do nothing while it is null.
     */
    private OrderPersonAdapter.onItemClickListener mListener;

    public void setOnItemClickListener(OrderPersonAdapter.onItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Receives the OrderVo behind the tapped row, which is the list entry at position+3, not at
     * position.
     */
    public interface onItemClickListener {
        void onItemClick(OrderVo bean);
    }

    /**
     * The list is kept as given, not copied, so later changes by the caller are seen on the next
     * bind.
     */
    public OrderPersonAdapter(Context context, List<OrderVo> data) {
        mContext = context;
        mData = data;
    }

    // The first three entries are shown elsewhere, so this list starts at index 3
    @Override
    public int getItemCount() {
        // With three entries or fewer there is nothing left to list, so the count stays at zero.
        return mData == null ? 0 : Math.max(mData.size()-3, 0);
    }

    @Override
    public OrderPersonAdapter.ContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false applies the parent's layout params but leaves
        // attaching the row to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_order_person_item, parent, false);
        OrderPersonAdapter.ContentViewHolder holder = new OrderPersonAdapter.ContentViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        OrderPersonAdapter.ContentViewHolder mHolder = (OrderPersonAdapter.ContentViewHolder) holder;
        // This offset must match getItemCount: with five entries the count is 2, and positions 0
        // and 1 read indexes 3 and 4, so no index goes past the end.
        final OrderVo data = mData.get(position+3);
        // A name "A" with level 2 is shown as "A(2)".
        mHolder.mTvName.setText(data.getName() + "(" + data.getLevel() + ")");
        mHolder.mTvIntro.setText(data.getIntro());
        // The number shown is the entry's place in the list counting from 1, so position 0 shows "4".
        mHolder.mTvPos.setText(position+4+"");
        ImageLoader.getInstance().displayImage(data.getLogo(), mHolder.mIvLogo, Constant.head_options);
        // The duration is shown as returned, with 小时 (hours) appended.
        mHolder.mTvTime.setText(data.getDuration()+"小时");

        // A new listener replaces the one left by the previous bind of a recycled holder. It
        // captures data, so the click reports the entry bound now, and it reads mListener at click
        // time, so a listener set after binding still receives clicks.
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
     * Looks up the row's views once, when the holder is created, so binding does not search the
     * layout again.
     */
    private class ContentViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvName, mTvPos, mTvIntro, mTvTime;

        private CircleImageView mIvLogo;

        public ContentViewHolder(View view) {
            super(view);
            mTvPos = (TextView) view.findViewById(R.id.tv_pos);
            mTvName = (TextView) view.findViewById(R.id.tv_title);
            mTvIntro = (TextView) view.findViewById(R.id.tv_intro);

            mIvLogo = (CircleImageView) view.findViewById(R.id.iv_head);

            mTvTime = (TextView) view.findViewById(R.id.tv_time);
        }
    }
}
