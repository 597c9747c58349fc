/*
 * Holds any of the three region types in one list. Callers swap the column's list and its
 * highlighted name together through the refresh methods, and convert reads the name from whichever
 * type each item is.
 */
package com.ixlerex.owner.manage.adapter

import androidx.core.content.ContextCompat
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixlerex.owner.R
import com.ixlerex.owner.manage.bean.ProvinceBean

/**
 * One column of the province/city/county picker: the names of its list, the selected name
 * highlighted.
 */
class ThreeChoiceAdapter(private var selectedName: String, data: List<Any>?) :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_three_choice, data) {

    override fun convert(helper: BaseViewHolder, item: Any) {
        // Items of any other type, including the other ProvinceBean class, get a null name, so the
        // row is blank and never highlighted.
        val name = when (item) {
            is ProvinceBean -> item.name
            is ProvinceBean.CityBean -> item.name
            is ProvinceBean.AreaBean -> item.name
            else -> null
        }
        val textView = helper.getView<TextView>(R.id.item_choice_name)
        textView.text = name
        // Compared by exact text, so a name that differs only in spaces or case is not
        // highlighted, and a null name never matches.
        val color = if (name != null && name == selectedName) R.color.common_owner_start else R.color.common_color_333
        textView.setTextColor(ContextCompat.getColor(mContext, color))
    }

    /**
     * Each column level gets its own typed call, and all three end in the same refresh.
     */
    fun refreshProvinces(selectedName: String, provinces: ArrayList<ProvinceBean>?) = refresh(selectedName, provinces)

    fun refreshCities(selectedName: String, cities: ArrayList<ProvinceBean.CityBean>?) = refresh(selectedName, cities)

    fun refreshAreas(selectedName: String, areas: ArrayList<ProvinceBean.AreaBean>?) = refresh(selectedName, areas)

    private fun refresh(selectedName: String, list: List<Any>?) {
        // Set before setNewData so the rows bound from the new data use the new selection.
        this.selectedName = selectedName
        setNewData(list)
    }
}
