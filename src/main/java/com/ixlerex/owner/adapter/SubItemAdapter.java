/*
 * Renders SubItem entries as item_service rows, each with a resource icon loaded through
 * GlideUtils and a title; no count is shown.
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

public class SubItemAdapter extends BaseQuickAdapter<SubItem, BaseViewHolder> {


    public SubItemAdapter(@Nullable List<SubItem> data) {
        super(R.layout.item_service, data);
    }

    @Override
    public void convert(BaseViewHolder helper, SubItem item) {
        ImageView itemLogo = helper.getView(R.id.item_logo);
        TextView itemTitle = helper.getView(R.id.item_title);
        View bottomView = helper.getView(R.id.view_bottom);
        GlideUtils.loadResImage(mContext, item.getResId(), itemLogo);
        itemTitle.setText(item.getTitle());
        // Only the final row, for example position 3 of 4, shows the bottom spacer. Other rows set
        // it GONE explicitly because views are recycled.
        if (helper.getAdapterPosition() == this.getItemCount() - 1) {
            bottomView.setVisibility(View.VISIBLE);
        } else {
            bottomView.setVisibility(View.GONE);
        }
    }
}
