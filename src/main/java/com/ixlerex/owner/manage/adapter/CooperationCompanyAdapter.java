/*
 * Shows company entries in a RecyclerView, with a single no-data row when the list is empty.
 * getItemCount reports at least one row. getItemViewType returns 1 for every position when there
 * are items and 2 otherwise, so onCreateViewHolder builds either CooHolder rows or one
 * EmptyHolder. setData replaces the list by reference and clear empties it, and both refresh
 * everything. Each CooHolder shows a logo, a name, an address and a contact line, with fallback
 * text where fields are missing.
 */
package com.ixlerex.owner.manage.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.GlideUtils;

import com.ixlerex.owner.R;
import com.ixlerex.owner.manage.bean.CooperationBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业的适配器
 */
public class CooperationCompanyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<CooperationBean.CooperationData.CooperationItem> items = new ArrayList<>();
    /**
     * Captured from the parent in onCreateViewHolder and used by bind for image loading, so it is
     * always set before any bind runs.
     */
    public Context context;

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // An empty list still yields one row, the no-data placeholder: 0 items gives a count of 1,
        // and 3 items gives 3.
        return items.size() > 0 ? items.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list has items, never on position.
        if (items != null) {
            if (items.size() > 0) {
                return 1;
            }
        }
        return 2;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        // Type 2 has nothing to bind, so EmptyHolder shows its layout unchanged.
        switch (type) {
            case 1:
                CooHolder cooHolder = (CooHolder) holder;
                cooHolder.bind(position);
                break;
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // holder would stay null only for a type other than 1 or 2, which getItemViewType never
        // returns.
        RecyclerView.ViewHolder holder = null;
        context = parent.getContext();
        if (viewType == 1) {
            View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cooperation_company,parent,false);
            holder=new CooHolder(view);
        } else if (viewType == 2) {
            View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_no_data,parent,false);
            holder=new EmptyHolder(view);
        }
        return holder;
    }


    public void setData(List<CooperationBean.CooperationData.CooperationItem> items) {
        // The list is adopted by reference, not copied, so a later clear() also empties the
        // caller's list.
        this.items=items;
        notifyDataSetChanged();
    }

    public class CooHolder extends RecyclerView.ViewHolder {
        public ImageView logoView;
        public TextView nameView;
        public TextView addressView;
        public TextView infoView;
        public View bottomView;

        public CooHolder(@NonNull View itemView) {
            super(itemView);
            logoView = itemView.findViewById(R.id.coo_company_iv_logo);
            nameView = itemView.findViewById(R.id.coo_company_tv_name);
            addressView = itemView.findViewById(R.id.coo_company_tv_address);
            infoView = itemView.findViewById(R.id.coo_company_tv_info);
            bottomView = itemView.findViewById(R.id.bottom_view);
        }

        @SuppressLint("SetTextI18n")
        public void bind(int position) {
            // Returns early for a position past the end of the list instead of letting items.get
            // throw.
            if (position >= items.size()) {
                return;
            }
            // The bottom spacer shows only on the last row of two or more rows; a single row keeps
            // it hidden.
            if (items.size() > 1) {
                if (position == items.size() - 1) {
                    bottomView.setVisibility(View.VISIBLE);
                } else {
                    bottomView.setVisibility(View.GONE);
                }
            } else {
                bottomView.setVisibility(View.GONE);
            }

            CooperationBean.CooperationData.CooperationItem item = items.get(position);
            // Uses the context saved in onCreateViewHolder and shows the default company icon as
            // the placeholder for the photo.
            GlideUtils.loadObjectImageWithPlaceholder(context, item.getPhoto(), logoView, R.drawable.icon_company_logo_default);

            String organizationName = item.getOrganizationName();
            String province = item.getProvinceName();
            String name_link = item.getUserName();
            // A null or empty organization name shows fallback text instead.
            if (organizationName != null && !organizationName.isEmpty()) {
                nameView.setText(organizationName);
            } else {
                nameView.setText("公司名称暂未完善");
            }
            // Only the province is checked. City and district are appended, a missing one as "",
            // with a space after the province and none between city and district. For example
            // "A", "B", "C" gives "A BC".
            if (province != null && !province.isEmpty()) {
                String province_city_area = province + " " + (item.getCityName() == null ? "" : item.getCityName()) + (item.getDistrictName() == null ? "" : item.getDistrictName());
                addressView.setText(province_city_area);
            } else {
                addressView.setText("该公司还未完善地址信息");
            }
            // The contact line requires a user name, but the mobile number is appended unchecked,
            // so a null number shows as "null".
            if (name_link != null && !name_link.isEmpty()) {
                String linkIno = "企业联系人:" + name_link + " " + item.getMobileNo();
                infoView.setText(linkIno);
            } else {
                infoView.setText("企业联系人:该公司暂未公开联系方式");
            }
        }
    }

    /**
     * Static, so it needs no adapter instance; it holds no views and bind never touches it.
     */
    public static class EmptyHolder extends RecyclerView.ViewHolder {

        public EmptyHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
