/*
 * Shared by the account list screen (deletable) and the withdrawal screen (selectable). The
 * selected index is held here and drawn in convert, and select redraws every row so the old mark
 * clears.
 */
package com.feng.commoncores.jnd.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.feng.commoncores.jnd.recordbean.AccountTypeModel;
import com.ixlerex.owner.R;

/**
 * Rows of withdrawal accounts: kind, number and holder. deletable: each row has a delete action
 * (a child click on item_account_delete); otherwise the row at selected is marked with
 * selectedColor.
 */
public class AccountListAdapter extends BaseQuickAdapter<AccountTypeModel.DataBean, BaseViewHolder> {

    private final boolean deletable;
    private final int selectedColor;
    /**
     * -1 means no row is chosen.
     */
    private int selected = -1;

    public AccountListAdapter(boolean deletable, int selectedColor) {
        super(R.layout.jnd_item_account);
        this.deletable = deletable;
        this.selectedColor = selectedColor;
    }

    public void select(int position) {
        selected = position;
        notifyDataSetChanged();
    }

    public AccountTypeModel.DataBean getSelected() {
        // Bounds-checked, so an index left over after the data shrinks gives null instead of a
        // row.
        return selected >= 0 && selected < getData().size() ? getData().get(selected) : null;
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountTypeModel.DataBean item) {
        // The leading space separates the holder from the number only when a holder exists.
        String holder = item.getCardName() == null ? "" : " " + item.getCardName();
        helper.setText(R.id.item_account_name, AccountTypeModel.cardModelName(item.getCardModel()) + " " + item.getCardNumber() + holder)
                .addOnClickListener(R.id.item_account_delete);
        helper.getView(R.id.item_account_delete).setVisibility(deletable ? View.VISIBLE : View.GONE);
        // Rows other than the selected one are drawn white.
        helper.itemView.setBackgroundColor(helper.getAdapterPosition() == selected ? selectedColor : 0xFFFFFFFF);
    }
}
