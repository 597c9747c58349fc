/*
 * Binds each abnormality record of an order to an item_exception_list row, putting the type,
 * description and creation time into three text views. Any attached picture paths feed a nested
 * three-column ImageAdapter grid. Tapping a thumbnail starts ImageDisplayActivity with the whole
 * path list and the tapped position. The nested adapter and layout manager are rebuilt on every
 * bind, so each row's grid reflects only the record just bound.
 */
package com.ixlerex.owner.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlerex.owner.R;
import com.ixlerex.owner.activity.ImageDisplayActivity;
import com.ixlerex.owner.bean.OrderExceptionBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OderExceptionDetailAdapter extends BaseQuickAdapter<OrderExceptionBean.DataBean.ItemsBean.ConsignAbnormalModelListBean, BaseViewHolder> {

    public OderExceptionDetailAdapter(@Nullable List<OrderExceptionBean.DataBean.ItemsBean.ConsignAbnormalModelListBean> data) {
        super(R.layout.item_exception_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderExceptionBean.DataBean.ItemsBean.ConsignAbnormalModelListBean item) {
        TextView titleTv = helper.getView(R.id.common_item_title);
        TextView contentTv = helper.getView(R.id.common_item_content);
        TextView timeTv = helper.getView(R.id.common_item_time);
        titleTv.setText(item.getAbnormalType());
        contentTv.setText(item.getAbnormalDesc());
        timeTv.setText(item.getCreateTime_str());
        List<OrderExceptionBean.DataBean.ItemsBean.ConsignAbnormalModelListBean.ConsignPictureModelListBean> consignPictureModelList = item.getConsignPictureModelList();
        RecyclerView mRecyclerView = (RecyclerView) helper.getView(R.id.recycle_exception);
        // A null or empty picture list hides the grid with GONE, so a recycled row does not keep
        // thumbnails from an earlier record.
        if (consignPictureModelList != null && consignPictureModelList.size() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            final List<String> imageList = new ArrayList<>();
            for (int i = 0; i < consignPictureModelList.size(); i++) {
                String picturePath = consignPictureModelList.get(i).getPicturePath();
                // Null paths are dropped, so imageList can be shorter than the model list and grid
                // positions index imageList. For example, three models with the second path null
                // give two thumbnails at positions 0 and 1.
                if (picturePath != null) {
                    imageList.add(picturePath);
                }
            }
            BaseQuickAdapter<String, BaseViewHolder> adapter = new ImageAdapter(imageList);
            // The grid shows three thumbnails per row; for example, five images fill one full row
            // and two cells of a second.
            mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            mRecyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(OderExceptionDetailAdapter.this.mContext, ImageDisplayActivity.class);
                    // The cast to Serializable holds because imageList is always created as an
                    // ArrayList.
                    intent.putExtra("image_urls", (Serializable) imageList);
                    intent.putExtra("image_index", position);
                    OderExceptionDetailAdapter.this .mContext.startActivity(intent);
                }
            });
        } else {
            mRecyclerView.setVisibility(View.GONE);
        }

    }
}
