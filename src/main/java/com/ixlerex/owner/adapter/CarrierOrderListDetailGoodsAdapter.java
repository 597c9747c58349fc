/*
 * Binds title and content pairs into the shared common_item row. Each text gets the item's own
 * color, or, when that color is 0, the color the layout had when the first row was bound.
 */
package com.ixlerex.owner.adapter;

import android.content.res.ColorStateList;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlerex.owner.R;
import com.ixlerex.owner.bean.CommonItem;

import java.util.List;

public class CarrierOrderListDetailGoodsAdapter extends BaseQuickAdapter<CommonItem, BaseViewHolder> {
    /**
     * Captured from the first bound row and reused, so a recycled view colored by one item is
     * reset to the layout color for the next item that sets none.
     */
    private ColorStateList mDefaultTitleColor;
    private ColorStateList mDefaultContentColor;
    public CarrierOrderListDetailGoodsAdapter(@Nullable List<CommonItem> data) {
        super(R.layout.common_item, data);
    }
    @Override
    public void convert(BaseViewHolder helper, CommonItem item) {
        TextView commonItemTitle = helper.getView(R.id.common_item_title);
        TextView commonItemContent = helper.getView(R.id.common_item_content);
        if (mDefaultTitleColor == null) {
            mDefaultTitleColor = commonItemTitle.getTextColors();
        }
        if (mDefaultContentColor == null) {
            mDefaultContentColor = commonItemContent.getTextColors();
        }
        commonItemTitle.setText(item.getTitle());
        commonItemContent.setText(item.getContent());
        // 0 means no custom color, so a fully transparent color cannot be requested through this
        // field.
        if(item.getContentColor() != 0){
            commonItemContent.setTextColor(item.getContentColor());
        } else {
            commonItemContent.setTextColor(mDefaultContentColor);
        }
        if(item.getTitleColor() != 0){
            commonItemTitle.setTextColor(item.getTitleColor());
        } else {
            commonItemTitle.setTextColor(mDefaultTitleColor);
        }
    }
}
