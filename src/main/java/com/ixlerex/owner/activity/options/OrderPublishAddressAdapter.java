/*
 * Binds each CompanyExtra.DataBean in the list to an item_order_publist_address row, choosing
 * which text views to show from the one title given at construction. Because the title is the same
 * for every row of one adapter, all rows take the same branch: either the title with the item's
 * address, or fixed contact and phone labels with the item's contact name and mobile number.
 */
package com.ixlerex.owner.activity.options;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlerex.owner.R;
import com.ixlerex.owner.bean.CompanyExtra;

import java.util.List;

public class OrderPublishAddressAdapter extends BaseQuickAdapter<CompanyExtra.DataBean, BaseViewHolder> {

    /**
     * Read on every bind, so a change made after construction shows on rows bound afterwards; it
     * must not be null, because convert calls contains on it.
     */
    public String title;

    /**
     * The layout id goes to the base class, which inflates it once per row holder; the data list
     * is passed through as given.
     */
    public OrderPublishAddressAdapter(String title, @Nullable List<CompanyExtra.DataBean> data) {
        super(R.layout.item_order_publist_address, data);
        this.title = title;
    }

    /**
     * Called for each row being bound. Row views are reused, so both branches set the visibility
     * of all six views rather than trusting their earlier state.
     */
    @Override
    public void convert(BaseViewHolder helper, CompanyExtra.DataBean item) {
        TextView itemAddressTitle = helper.getView(R.id.item_address_title);
        TextView itemAddressValue = helper.getView(R.id.item_address_value);
        TextView itemAddressTitleContact = helper.getView(R.id.item_address_title_contact);
        TextView itemAddressTitleContactValue = helper.getView(R.id.item_address_title_contact_value);
        TextView itemAddressTitlePhone = helper.getView(R.id.item_address_title_phone);
        TextView itemAddressTitlePhoneValue = helper.getView(R.id.item_address_title_phone_value);
        // Titles containing "地址" show the address row; anything else shows contact and phone
        if (title.contains("地址")) {
            itemAddressTitle.setText(title);
            itemAddressValue.setText(item.getAddress());
            itemAddressValue.setVisibility(View.VISIBLE);
            itemAddressTitle.setVisibility(View.VISIBLE);

            // GONE rather than INVISIBLE, so the hidden contact and phone views take up no space
            // in the address layout.
            itemAddressTitleContact.setVisibility(View.GONE);
            itemAddressTitleContactValue.setVisibility(View.GONE);
            itemAddressTitlePhone.setVisibility(View.GONE);
            itemAddressTitlePhoneValue.setVisibility(View.GONE);
        } else {
            // Mirror of the other branch: the address pair is removed and the four contact and
            // phone views are shown.
            itemAddressTitle.setVisibility(View.GONE);
            itemAddressValue.setVisibility(View.GONE);
            itemAddressTitleContact.setVisibility(View.VISIBLE);
            itemAddressTitleContactValue.setVisibility(View.VISIBLE);
            itemAddressTitlePhone.setVisibility(View.VISIBLE);
            itemAddressTitlePhoneValue.setVisibility(View.VISIBLE);

            itemAddressTitleContact.setText("联系人:");
            itemAddressTitleContactValue.setText(item.getContacterName());
            itemAddressTitlePhone.setText("联系电话:");
            itemAddressTitlePhoneValue.setText(item.getMobileNo());
        }
    }
}
