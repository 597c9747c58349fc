/*
 * Lists transport routes in a RecyclerView, showing departure and destination district names with
 * full addresses on each row. The OnItemActionListener is fixed at construction and receives two
 * kinds of tap: the close icon reports through onItemLongClick with the icon view, and the whole
 * row reports through onItemClick2 with the row view. setNewData replaces the backing list
 * reference and redraws all rows.
 */
package com.ixlerex.owner.manage.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.OnItemActionListener;

import com.ixlerex.owner.R;
import com.ixlerex.owner.manage.bean.LinesListBean;

import java.util.ArrayList;
import java.util.List;

public class TransportLinesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<LinesListBean.LinesListData.LinesItem> items = new ArrayList<>();
    public OnItemActionListener listener;

    public TransportLinesAdapter(OnItemActionListener onLongClickListener) {
        this.listener = onLongClickListener;
    }

    /**
     * Returns the live list, so callers can map a reported position back to its item.
     */
    public List<LinesListBean.LinesListData.LinesItem> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        // There is no null check here, so setNewData must be given a non-null list.
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LinesViewHolder linesViewHolder = (LinesViewHolder) holder;
        linesViewHolder.bind(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_manage_line, null);
        LinesViewHolder viewHolder = new LinesViewHolder(view);
        return viewHolder;
    }

    public void setNewData(List<LinesListBean.LinesListData.LinesItem> linesItems) {
        this.items = linesItems;
        notifyDataSetChanged();
    }


    public class LinesViewHolder extends RecyclerView.ViewHolder {

        public TextView startText;
        public TextView startDetailText;
        public TextView destinationText;
        public TextView destinationDetailText;
        public ImageView closeIcon;
        public  View bottomView;

        public LinesViewHolder(@NonNull View itemView) {
            super(itemView);
            TextView title = itemView.findViewById(R.id.lines_title);
            startText = itemView.findViewById(R.id.lines_start);
            startDetailText = itemView.findViewById(R.id.lines_start_detail);
            destinationText = itemView.findViewById(R.id.lines_destination);
            destinationDetailText = itemView.findViewById(R.id.lines_destination_detail);
            closeIcon = itemView.findViewById(R.id.lines_close);
            bottomView = itemView.findViewById(R.id.bottom_view);
        }

        public void bind(int position) {
            LinesListBean.LinesListData.LinesItem lineItem = items.get(position);
            startText.setText(lineItem.getDepartureDistrictName());
            startDetailText.setText(lineItem.getDepartureFullAddress());
            destinationText.setText(lineItem.getDestinationDistrictName());
            destinationDetailText.setText(lineItem.getDestinationFullAddress());


            // Example: with 4 items only position 3 shows the bottom spacer; a single item hides
            // it because items.size() > 1 fails.
            if (position == items.size()-1 && items.size() > 1){
                bottomView.setVisibility(View.VISIBLE);
            }else {
                bottomView.setVisibility(View.GONE);
            }


            // A plain tap on the close icon goes to onItemLongClick, passing the icon as the
            // anchor view; the position is the one captured at bind time.
            closeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener!=null){
                        listener.onItemLongClick(position,closeIcon);
                    }
                }
            });

            // Row taps outside the close icon go to onItemClick2 with the row view.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener!=null){
                        listener.onItemClick2(position,itemView);
                    }
                }
            });
        }

    }
}
