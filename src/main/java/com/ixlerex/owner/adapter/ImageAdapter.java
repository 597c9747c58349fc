/*
 * Shows a list of image URLs, loading each into the row's image view, with one of two row layouts
 * chosen by the constructor.
 */
package com.ixlerex.owner.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlerex.owner.R;

import java.util.List;

public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ImageAdapter(@Nullable List<String> data) {
        // 初始化RecyclerView的item布局文件
        super(R.layout.item_common_image,data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        // 获取ImageView对象
        ImageView imageView = helper.getView(R.id.common_image_iv);
        // 加载图片
        app.util.GlideUtils.loadUrlImage(mContext,item,imageView);
    }

    /**
     * Any value of mode selects the record layout; convert is shared, so it looks up
     * common_image_iv in this layout as well.
     */
    public ImageAdapter(@Nullable List<String> data, int mode) {
        // 使用记录样式的item布局文件
        super(R.layout.item_common_image_record,data);
    }

}
