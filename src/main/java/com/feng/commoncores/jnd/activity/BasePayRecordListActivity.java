package com.feng.commoncores.jnd.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.feng.commoncores.base.BaseActivity;
import com.ixlerex.owner.R;

/** A list of wallet records of the "type" extra, titled by "title"; showRecordList fills it. */
public abstract class BasePayRecordListActivity extends BaseActivity {

    private RecyclerView recyclerView;

    /** The title bar's background. */
    public abstract int getStatusBarDrawable();

    /** Sets the list's adapter for records of type and loads them. */
    public abstract void showRecordList(int type, String title);

    @Override
    public int getLayoutId() {
        return R.layout.jnd_activity_pay_record;
    }

    @Override
    public void initView() {
        WalletScreens.titleBar(this, R.id.pay_record_title_bar, "记录", getStatusBarDrawable());
        recyclerView = findViewById(R.id.pay_record_recycle);
        recyclerView.setLayoutManager(getLinearLayoutManager());
    }

    @Override
    public void initData() {
        showRecordList(getIntent().getIntExtra("type", 0), getIntent().getStringExtra("title"));
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }
}
