/*
 * Renders message rows: title, time and content text plus a read or unread icon and color. For one
 * message type it also shows agree and refuse buttons, whose taps reach the host through
 * BaseQuickAdapter's child-click callback. A bottom spacer view appears only under the last row.
 */
package com.ixlerex.owner.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlerex.owner.R;
import com.ixlerex.owner.bean.MessageItemBean;

import java.util.List;

import app.util.GlideUtils;

public class MessageAdapter extends BaseQuickAdapter<MessageItemBean, BaseViewHolder> {

    public MessageAdapter(@Nullable List<MessageItemBean> data) {
        // 初始化RecyclerView的item布局文件
        super(R.layout.item_message, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MessageItemBean item) {
        // A null item leaves the recycled row showing its previous contents.
        if (item == null) {
            return;
        }

        // 获取各个控件
        TextView titleTv = helper.getView(R.id.item_message_title);
        TextView applyAgree = helper.getView(R.id.message_apply_agree);
        TextView applyRefuse = helper.getView(R.id.message_apply_refuse);
        TextView timeTv = helper.getView(R.id.item_message_time);
        TextView contenTv = helper.getView(R.id.item_message_content);
        ImageView statusIv = helper.getView(R.id.item_message_iv_status);
        View emptyTv = helper.getView(R.id.tv_bottom_empty);
        // Null fields become empty strings so a recycled row never keeps the previous message's
        // text.
        titleTv.setText(item.getTitle() != null ? item.getTitle() : "");
        timeTv.setText(item.getAddTime() != null ? item.getAddTime() : "");
        contenTv.setText(item.getContent() != null ? item.getContent() : "");
        if (item.isIsRead()) {
            GlideUtils.loadResImage(mContext, R.drawable.src_imgs_notice, statusIv);
            titleTv.setTextColor(ContextCompat.getColor(mContext, R.color.common_color_999));
            timeTv.setTextColor(ContextCompat.getColor(mContext, R.color.common_color_999));
            contenTv.setTextColor(ContextCompat.getColor(mContext, R.color.common_color_999));
        } else {
            GlideUtils.loadResImage(mContext, R.drawable.src_img_notice_unread, statusIv);
            titleTv.setTextColor(ContextCompat.getColor(mContext, R.color.common_blue));
            timeTv.setTextColor(ContextCompat.getColor(mContext, R.color.common_blue));
            contenTv.setTextColor(ContextCompat.getColor(mContext, R.color.common_blue));
        }
        //消息类型为12时，同意、拒绝按钮显示隐藏相关
        if(item.getMessageType() == 12){
            applyAgree.setVisibility(View.GONE);
            applyRefuse.setVisibility(View.GONE);
            switch (item.getDriverState()){
                case 0:
                    //未处理
                    applyAgree.setVisibility(View.VISIBLE);
                    applyRefuse.setVisibility(View.VISIBLE);
                    // The refuse button's text is set in both states that show it, because a
                    // recycled row may still carry the other label.
                    applyRefuse.setText("拒绝");
                    helper.addOnClickListener(R.id.message_apply_refuse);
                    helper.addOnClickListener(R.id.message_apply_agree);
                    break;
                case 1:
                    //同意
                    timeTv.setText("已同意");
                    applyRefuse.setVisibility(View.VISIBLE);
                    applyRefuse.setText("取消");
                    helper.addOnClickListener(R.id.message_apply_refuse);
                    break;
                case 2:
                    //拒绝
                    timeTv.setText("已拒绝");
                    break;
                case 3:
                    //取消
                    timeTv.setText("已取消");
                    break;
            }
        }else {
            applyAgree.setVisibility(View.GONE);
            applyRefuse.setVisibility(View.GONE);
        }
        // With five rows only position 4 shows the spacer; a single-row list shows none.
        if (helper.getAdapterPosition() == (getItemCount() - 1) && getItemCount() > 1)
            emptyTv.setVisibility(View.VISIBLE);
        else emptyTv.setVisibility(View.GONE);
    }

}
