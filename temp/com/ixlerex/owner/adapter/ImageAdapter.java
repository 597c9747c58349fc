package com.ixlerex.owner.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/** Placeholder for issue 8's image grid adapter (payfee9 branch only): one plain row per URL. */
public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ImageAdapter(List<String> data, int mode) {
        super(android.R.layout.simple_list_item_1, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
    }
}
