/*
 * Draws a vertical timeline of task progress entries, one item_task_progress row per entry, with
 * status title, business time and description. Row position decides the decoration: the first row
 * gets the highlighted node and the top spacer, later rows get a gray node, and the last row ends
 * the connecting line and shows the bottom spacer. Entries with pictures show a three-column
 * ImageAdapter grid, and tapping a picture opens ImageDisplayActivity at the tapped index.
 */
package com.ixlerex.owner.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlerex.owner.R;
import com.ixlerex.owner.activity.ImageDisplayActivity;
import com.ixlerex.owner.bean.TaskProgressBean;

import java.util.ArrayList;
import java.util.List;

public class TaskProgressAdapter extends BaseQuickAdapter<TaskProgressBean.ContetData, BaseViewHolder> {

    public TaskProgressAdapter(@Nullable List<TaskProgressBean.ContetData> data) {
        super(R.layout.item_task_progress, data);
    }

    @Override
    public void convert(BaseViewHolder holder, TaskProgressBean.ContetData item) {
        View topView = holder.getView(R.id.view_top);
        View bottomView = holder.getView(R.id.view_bottom);

        ImageView itemProgressIV = holder.getView(R.id.item_progress_iv_normal);
        View itemProgressView = holder.getView(R.id.item_progress_view_line);
        TextView currentTitle = holder.getView(R.id.item_progress_current_title);
        TextView currentTime = holder.getView(R.id.item_progress_current_time);
        TextView currentContent = holder.getView(R.id.item_progress_content);
        RecyclerView imageRecycle = holder.getView(R.id.item_progress_recycle);
        View progressBottom = holder.getView(R.id.item_progress_bottom);
        // The cast requires getPictures() to return an ArrayList or null; any other List type
        // would throw ClassCastException here.
        ArrayList<String> images = (ArrayList<String>) item.getPictures();
        // The grid and the spacer below it are shown or hidden together, so an entry without
        // pictures collapses both.
        if (images != null && images.size() > 0) {
            imageRecycle.setVisibility(View.VISIBLE);
            progressBottom.setVisibility(View.VISIBLE);
            BaseQuickAdapter<String, BaseViewHolder> adapter = new ImageAdapter(images);
            imageRecycle.setLayoutManager(new GridLayoutManager(mContext, 3));
            imageRecycle.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(TaskProgressAdapter.this.mContext, ImageDisplayActivity.class);
                    // The captured ArrayList goes through putExtra's Serializable overload. The
                    // tapped grid position becomes the start index.
                    intent.putExtra("image_urls", images);
                    intent.putExtra("image_index", position);
                    TaskProgressAdapter.this.mContext.startActivity(intent);
                }
            });
        } else {
            imageRecycle.setVisibility(View.GONE);
            progressBottom.setVisibility(View.GONE);
        }

        String status_str = item.getTransportStatus_str();
        currentTitle.setText(status_str == null ? "" : status_str);
        currentTime.setText(item.getBusinessTime_str());
        currentContent.setText(item.getBussinessDesction());
        // Position 0 gets the highlighted node drawable and the top spacer. Other positions get
        // the gray circle and no top spacer.
        if (holder.getAdapterPosition() == 0) {
            topView.setVisibility(View.VISIBLE);
            itemProgressIV.setImageResource(R.drawable.common_shape_process_owner);
            // For a single entry, the first row is also the last. Its connector becomes INVISIBLE,
            // which keeps the layout space, and the bottom spacer shows. With more entries the
            // line continues and the spacer stays GONE.
            itemProgressView.setVisibility(this.getData().size() == 1 ? View.INVISIBLE : View.VISIBLE);
            bottomView.setVisibility(this.getData().size() == 1 ? View.VISIBLE : View.GONE);
            // Text colors are the same in both branches, so position changes only the node, the
            // line and the spacers.
            currentTitle.setTextColor(ContextCompat.getColor(mContext, R.color.common_black));
            currentTime.setTextColor(ContextCompat.getColor(mContext, R.color.common_black_alpha_60));
            currentContent.setTextColor(ContextCompat.getColor(mContext, R.color.common_black_alpha_70));
        } else {
            topView.setVisibility(View.GONE);
            itemProgressIV.setImageResource(R.drawable.common_shape_circle_gray);
            currentTitle.setTextColor(ContextCompat.getColor(mContext, R.color.common_black));
            currentTime.setTextColor(ContextCompat.getColor(mContext, R.color.common_black_alpha_60));
            currentContent.setTextColor(ContextCompat.getColor(mContext, R.color.common_black_alpha_70));
            // For example, with four entries, positions 1 and 2 keep the connecting line, while
            // position 3 hides it and shows the bottom spacer.
            if (holder.getAdapterPosition() == this.getData().size() - 1) {
                itemProgressView.setVisibility(View.INVISIBLE);
                bottomView.setVisibility(View.VISIBLE);
            } else {
                itemProgressView.setVisibility(View.VISIBLE);
                bottomView.setVisibility(View.GONE);
            }
        }

    }
}
