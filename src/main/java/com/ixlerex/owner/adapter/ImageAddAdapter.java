/*
 * Shows picked image URLs followed by an add tile, up to maxCount cells, and reports taps on a
 * cell or on its delete icon to OnAddClickListener. The list is kept by reference, and the count
 * and cells are recomputed from it on each layout, so changes show after setImageList or a notify
 * call. Icon fields left at 0 fall back to built-in drawables.
 */
package com.ixlerex.owner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import lib.core.common.listener.OnAddClickListener;
import app.util.GlideUtils;

import com.ixlerex.owner.R;

import java.util.List;

public class ImageAddAdapter extends RecyclerView.Adapter<ImageAddAdapter.ImageViewHolder> {

    /**
     * 0 means the default add-camera drawable is used; deleteIconRes follows the same rule with
     * the default delete drawable.
     */
    public int addIconRes = 0;
    public int deleteIconRes = 0;
    public Context context;
    /**
     * 图片list,根据该集合的size来进行数据填充
     */
    public List<String> imageList;
    /**
     * Total cell cap including the add tile: below the cap an add tile follows the images, and at
     * the cap only images are shown.
     */
    public int maxCount = 2;
    public OnAddClickListener listener;

    public ImageAddAdapter(List<String> imageList) {
        this.imageList = imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
        notifyDataSetChanged();
    }

    public void setListener(OnAddClickListener listener) {
        this.listener = listener;
    }

    /**
     * With maxCount 2: a null or empty list gives 1 (the add tile), one image gives 2 (the image
     * plus the add tile), and two or more images give 2 with no add tile, so images past the cap
     * are not shown.
     */
    @Override
    public int getItemCount() {
        int count = 1;
        if (imageList != null) {
            if (imageList.size() < maxCount) {
                count += imageList.size();
            } else {
                count = maxCount;
            }
        }
        return count;
    }

    @Override
    @NonNull
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View v = LayoutInflater.from(context).inflate(R.layout.item_image, parent, false);
        return new ImageViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ImageViewHolder holder, int position) {
        final int pos = holder.getAdapterPosition();
        // While the list is not full, positions below the image count show an image with a delete
        // icon, and the last position is the add tile, whose delete icon is hidden.
        if (imageList == null || imageList.size() < maxCount) { // 还未加满的情况
            if (imageList != null && holder.getAdapterPosition() < imageList.size()) { // 填充具体的正常图片
                GlideUtils.loadUrlImage(context, imageList.get(pos), holder.imageView);
                holder.deleteView.setVisibility(View.VISIBLE);
                if (deleteIconRes != 0) {
                    GlideUtils.loadResImage(context, deleteIconRes, holder.deleteView);
                } else {
                    GlideUtils.loadResImage(context, R.drawable.common_delete_photo, holder.deleteView);
                }
            } else { // 处于加号size的位置
                if (addIconRes != 0) {
                    GlideUtils.loadResImage(context, addIconRes, holder.imageView);
                } else {
                    GlideUtils.loadResImage(context, R.drawable.common_src_add_camera, holder.imageView);
                }
                holder.deleteView.setVisibility(View.GONE);
            }
        } else { // 已经加满的情况
            // Here the count equals maxCount, which is at most imageList.size(), so get(pos) stays
            // in range.
            GlideUtils.loadUrlImage(context, imageList.get(pos), holder.imageView);
            holder.deleteView.setVisibility(View.VISIBLE);
            if (deleteIconRes != 0) {
                GlideUtils.loadResImage(context, deleteIconRes, holder.deleteView);
            } else {
                GlideUtils.loadResImage(context, R.drawable.common_delete_photo, holder.deleteView);
            }
        }

        // Positions are read at tap time rather than captured at bind, so they stay correct after
        // items move without a rebind. The add tile also reports through onItemClick, with a
        // position equal to the image count (0 for a null list).
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(holder.getAdapterPosition(), v);
                }
            }
        });
        holder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDeleteClick(holder.getAdapterPosition(), v);
                }
            }
        });
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ImageView deleteView;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView =  itemView.findViewById(R.id.item_image);
            deleteView =  itemView.findViewById(R.id.item_image_option);
        }
    }
}
