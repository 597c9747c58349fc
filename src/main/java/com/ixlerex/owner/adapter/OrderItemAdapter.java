/*
 * Renders SubItem entries as item_order rows. Each row shows an icon loaded from a drawable
 * resource through GlideUtils, a title, and a count followed by the order suffix.
 */
package com.ixlerex.owner.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.util.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlerex.owner.R;
import com.ixlerex.owner.bean.SubItem;

import java.util.List;

public class OrderItemAdapter extends BaseQuickAdapter<SubItem, BaseViewHolder> {


    public OrderItemAdapter(@Nullable List<SubItem> data) {
        super(R.layout.item_order, data);

    }

    @Override
    public void convert(BaseViewHolder helper, SubItem item) {
        ImageView itemLogo = helper.getView(R.id.item_logo);
        View bottomView = helper.getView(R.id.bottom_view);
        TextView itemTitle = helper.getView(R.id.item_title);
        TextView itemCount = helper.getView(R.id.item_title_count);
        GlideUtils.loadResImage(mContext, item.getResId(), itemLogo);
        itemTitle.setText(item.getTitle());
        itemCount.setText(item.getCount() + " 单");
        // Only the row at getItemCount() - 1 shows the bottom spacer. Every other row sets it GONE
        // explicitly, so a recycled view does not keep it.
        if (helper.getAdapterPosition() == this.getItemCount() - 1) {
            bottomView.setVisibility(View.VISIBLE);
        } else {
            bottomView.setVisibility(View.GONE);
        }
    }
}
