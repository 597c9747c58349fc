package com.ixlerex.owner.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixlerex.owner.bean.SubItem

/** Placeholder for issue 8's SubItemAdapter: one title row per tile. */
class SubItemAdapter(data: List<SubItem>?) : BaseQuickAdapter<SubItem, BaseViewHolder>(android.R.layout.simple_list_item_1, data) {
    override fun convert(helper: BaseViewHolder, item: SubItem) {
        helper.setText(android.R.id.text1, item.title)
    }
}
