/*
 * Shows a list of image URLs in a RecyclerView, followed by one trailing "add" cell when
 * showAddButton is set and fewer than maxCount images are held. getItemCount and getItemViewType
 * branch on showAddButton, images and maxCount in the same way. onCreateViewHolder and
 * onBindViewHolder then use the view type to choose between SingleImageViewHolder and
 * PicAddViewHolder. Taps are forwarded to the optional OnPicActionListener. context is captured in
 * onCreateViewHolder and read later by bindImage, so image loading relies on RecyclerView creating
 * holders before binding them.
 */
package com.ixlerex.owner.manage.adapter;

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

import java.util.ArrayList;
import java.util.List;

public class ImageMultipleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the caller's list reference from setImages, so changes the caller makes later show up
     * here, but only after a notify call.
     */
    public  List<String> images = new ArrayList<>();
    public Context context;
    /**
     * View type for image cells; getItemViewType uses 2 for the add cell, so this value must
     * differ from 2 for the two cell kinds to stay apart.
     */
    public int imageViewType = 1;

    /**
     * Upper bound on images; once images.size() reaches it, no add cell is counted or shown.
     */
    public int maxCount;
    public boolean showAddButton;

    public ImageMultipleAdapter(boolean showAddButton,int maxCount) {
        this.showAddButton = showAddButton;
        this.maxCount = maxCount;
    }

    public interface OnPicActionListener{
        void onAddClick();
        void onImageClick(int position);
    }

    public OnPicActionListener listener;

    public void setListener(OnPicActionListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the whole list and redraws every row; a null list is tolerated by the count and
     * type methods, which treat it as empty.
     */
    public void setImages(List<String> images) {
        this.images = images;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Example with showAddButton and maxCount 3: with no images the count is 1 (only the add
        // cell), with 2 images it is 3, and with 3 or more images it is images.size().
        if (!showAddButton){
            return images != null ? images.size() : 0;
        }else {
            if (images == null || images.size() == 0) {
                return 1;
            } else {
                if (images.size() < maxCount) {
                    return images.size() + 1 ;
                } else {
                    return images.size() ;
                }
            }
        }


    }

    // view type 2 is the trailing "add picture" cell
    @Override
    public int getItemViewType(int position) {
        if (!showAddButton){
            return imageViewType;
        }else {
            if (images == null || images.size() == 0) {
                return 2;
            } else {
                if (images.size() < maxCount) {
                    if (position < images.size()) {
                        return imageViewType;
                    } else {
                        return 2;
                    }
                }  else {
                    return imageViewType;
                }
            }
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Without the add button every holder is a SingleImageViewHolder, so the cast cannot fail
        // here.
        if (!showAddButton){
            SingleImageViewHolder singleImageViewHolder = (SingleImageViewHolder) holder;
            singleImageViewHolder.bindImage(position);

        }else {
            int viewType = getItemViewType(position);
            if (viewType == imageViewType) {
                SingleImageViewHolder singleImageViewHolder = (SingleImageViewHolder) holder;
                singleImageViewHolder.bindImage(position);
            } else {
                PicAddViewHolder addViewHolder = (PicAddViewHolder) holder;
                // The hint tells the user the upload limit, built from maxCount.
                addViewHolder.setHintText("最多上传" + maxCount + "张");

            }
        }

    }


    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Kept for bindImage, which loads images through GlideUtils with this context.
        this.context = parent.getContext();
        RecyclerView.ViewHolder viewHolder;
        if (!showAddButton){
            viewHolder = new SingleImageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_single_image, parent, false));

        }else {
            if (viewType == imageViewType) {
                viewHolder = new SingleImageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_single_image, parent, false));
            } else {
                viewHolder = new PicAddViewHolder(LayoutInflater.from(context).inflate(R.layout.item_pic_add,parent , false));
            }
        }


        return viewHolder;
    }

    public class SingleImageViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;


        public SingleImageViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.single_image);

        }

        public void bindImage(final int position) {
            // The placeholder drawable shows until the URL loads; position must be below
            // images.size(), which getItemViewType guarantees for image cells.
            GlideUtils.loadUrlImageWithPlaceholder(context, images.get(position), imageView, R.drawable.icon_company_culture_default);
            //点击事件
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener!=null){
                        listener.onImageClick(position);
                    }
                }
            });

        }

    }

    public class PicAddViewHolder extends RecyclerView.ViewHolder {

        public TextView hintText;

        public PicAddViewHolder(@NonNull View itemView) {
            super(itemView);
            hintText = itemView.findViewById(R.id.item_pic_add_tv);
             ImageView addImage = itemView.findViewById(R.id.item_pic_add_iv);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener!=null){
                        listener.onAddClick();
                    }
                }
            });
        }

        /**
         * An empty string leaves the previous text in place; hintTextStr must be non-null because
         * isEmpty is called on it.
         */
        public void setHintText(String hintTextStr){
            if (!hintTextStr.isEmpty()){
                hintText.setText(hintTextStr);
            }
        }
    }

}
