/*
 * Shows province names as a list. The one row whose layout position equals selectedPosition is
 * drawn with a white background and dark text; every other row is transparent with lighter text.
 */
package com.ixlerex.owner.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlerex.owner.R;
import com.ixlerex.owner.bean.ProvinceBean;

import java.util.List;

public class CityAdapter extends BaseQuickAdapter<ProvinceBean, BaseViewHolder> {


    public CityAdapter(@Nullable List<ProvinceBean> data) {
        super(R.layout.owner_item_city, data);
    }

    /**
     * -1 leaves every row unselected.
     */
    public int selectedPosition = -1; // 用于记录当前选中的标签位置

    public CityAdapter() {
        super(R.layout.owner_item_city);
    }

    @Override
    public void convert(BaseViewHolder helper, ProvinceBean item) {
        String name = item.getName();
        TextView textView = helper.getView(R.id.item_city_tv);
        textView.setText(name);
        // 设置背景及颜色
        if (selectedPosition == helper.getLayoutPosition()) {
            // 选中状态
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.common_black));
            textView.setBackgroundColor(Color.WHITE);
        } else {
            // 未选中状态
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.common_black_alpha_67));
            textView.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * Calls the parent's setNewData directly, which skips the override below that would reset the
     * selection, and then stores the new position.
     */
    public void setDataWithSelection(@Nullable List<ProvinceBean> data, int position) {
        super.setNewData(data);
        selectedPosition = position; // 设置选中的标签位置
    }

    @Override
    public void setNewData(@Nullable List<ProvinceBean> data) {
        // Plain data replacement always clears the selection, so the highlight from the previous
        // list does not carry over.
        super.setNewData(data);
        selectedPosition = -1; // 重置选中的标签位置
    }
}
