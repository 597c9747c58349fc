package com.feng.commoncores.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixlerex.owner.R;

import lib.core.common.listener.TitleBarActionListener;

/**
 * A screen's title bar: the left (back) area, the title, and on the right a text or an icon with
 * an unread mark. Clicks go to the TitleBarActionListener set with setOnClickListener; the right
 * text reports a click only when it was set clickable.
 */
public class TitleBar extends RelativeLayout {

    private final View leftView;
    private final TextView titleView;
    private final View rightView;
    private final TextView rightTv;
    private final ImageView rightIv;
    private final View unreadView;
    private TitleBarActionListener listener;
    private boolean rightClickable;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.common_layout_title_bar, this, true);
        if (getBackground() == null) setBackgroundResource(R.color.common_owner_start);
        setMinimumHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                getResources().getDisplayMetrics()));
        leftView = findViewById(R.id.title_bar_left);
        titleView = findViewById(R.id.title_bar_title);
        rightView = findViewById(R.id.title_bar_right);
        rightTv = findViewById(R.id.title_bar_right_tv);
        rightIv = findViewById(R.id.title_bar_right_iv);
        unreadView = findViewById(R.id.title_bar_unread);
        leftView.setOnClickListener(v -> {
            if (listener != null) listener.onLeftClick();
        });
        rightView.setOnClickListener(v -> {
            if (listener != null && rightClickable) listener.onRightClick(rightTv.getText().toString());
        });
    }

    public void setOnClickListener(TitleBarActionListener listener) {
        this.listener = listener;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTitle(int resId) {
        titleView.setText(resId);
    }

    /** Shows or hides the left (back) area. It is hidden until a screen shows it. */
    public void setLeftAllVisibility(boolean visible) {
        leftView.setVisibility(visible ? VISIBLE : GONE);
    }

    /** Shows or hides the whole right area (text, icon and unread mark). */
    public void setRightTvVisibility(boolean visible) {
        rightView.setVisibility(visible ? VISIBLE : GONE);
    }

    /** Shows text on the right; clickable: a click on it reaches onRightClick(text). */
    public void setRightText(String text, boolean clickable) {
        rightTv.setText(text);
        rightTv.setVisibility(VISIBLE);
        rightView.setVisibility(VISIBLE);
        rightClickable = clickable;
    }

    public void setRightTvTextColor(int color) {
        rightTv.setTextColor(color);
    }

    /** Shows an icon on the right; a click on it reaches onRightClick. */
    public void setRightResourceId(int resId) {
        rightIv.setImageResource(resId);
        rightIv.setVisibility(VISIBLE);
        rightClickable = true;
    }

    /** The unread mark on the right icon shows while count is above 0. */
    public void setUnReadState(int count) {
        unreadView.setVisibility(count > 0 ? VISIBLE : GONE);
    }

    /** The right text view (an anchor for popups). */
    public TextView getRightTv() {
        return rightTv;
    }
}
