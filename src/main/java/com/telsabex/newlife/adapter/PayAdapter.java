/*
 * Shows one row per PayModel entry, with the name, the amount, and the start and end times
 * formatted by DateUtils. Rows have no click handling, and a null list gives zero rows.
 */
package com.telsabex.newlife.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telsabex.newlife.R;
import com.telsabex.newlife.bean.PayModel;
import com.telsabex.newlife.util.DateUtils;

import java.util.List;

public class PayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Kept by reference, so the caller must notify the adapter after changing the list.
     */
    private List<PayModel> mData;


    public PayAdapter(Context context, List<PayModel> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public PayAdapter.ContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pay_layout, parent, false);
        PayAdapter.ContentViewHolder holder = new PayAdapter.ContentViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        PayAdapter.ContentViewHolder mHolder = (PayAdapter.ContentViewHolder) holder;
        final PayModel data = mData.get(position);
        mHolder.mTvName.setText(data.getName());
        mHolder.mTvAmount.setText(data.getMoney());
        // Each time is multiplied by 1000 before formatting. The long literal makes the product
        // long, so a value such as 1,600,000,000 becomes 1,600,000,000,000 and does not wrap
        // around the int range.
        mHolder.mTvStart.setText(DateUtils.formatPayDateTime(data.getStartTime()*1000L));
        mHolder.mTvEnd.setText(DateUtils.formatPayDateTime(data.getEndTime()*1000L));
    }

    /**
     * Holds the four text views found once when the row is inflated.
     */
    private class ContentViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvName, mTvAmount, mTvStart, mTvEnd ;

        public ContentViewHolder(View view) {
            super(view);
            mTvName = (TextView) view.findViewById(R.id.tv_name);
            mTvAmount = (TextView) view.findViewById(R.id.tv_amount);
            mTvStart = (TextView) view.findViewById(R.id.tv_start);
            mTvEnd = (TextView) view.findViewById(R.id.tv_end);
        }
    }
}
