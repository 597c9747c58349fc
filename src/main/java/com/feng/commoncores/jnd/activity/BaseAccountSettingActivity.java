/*
 * One layout serves both the account list and the add/edit form. The intent extras pick which half
 * stays visible, and the list loads on resume only when the form is hidden. In edit mode the form
 * is prefilled from the JSON in "data", and editing keeps that bean so its Id travels with the
 * save. Every server action goes to the subclass's abstract methods with a HashMap of params.
 */
package com.feng.commoncores.jnd.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.feng.commoncores.base.BaseActivity;
import com.feng.commoncores.jnd.adapter.AccountListAdapter;
import com.feng.commoncores.jnd.recordbean.AccountTypeModel;
import com.ixlerex.owner.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.util.NetworkUtils;
import app.util.ToastHelper;

/**
 * Withdrawal accounts. Opened with "isAdd" true it is a form for a new account; with "flag" true
 * (edit mode) a form for the account in "data" (JSON of a DataBean); otherwise the list, where a
 * row opens openEditAccount, its delete action deleteAccount({Id}) and the button openAddAccount.
 * The form's save sends saveAccount({Id when editing, CardModel, CardName, CardNumber}).
 */
public abstract class BaseAccountSettingActivity extends BaseActivity {

    /**
     * Deletable rows. The selection colour is 0 because this screen never calls select.
     */
    private final AccountListAdapter adapter = new AccountListAdapter(true, 0);
    /**
     * Set only in edit mode. It stays null when adding, which decides whether the save sends an
     * Id.
     */
    private AccountTypeModel.DataBean editing;

    public abstract int getStatusBarColor();

    /** The title bar's background. */
    public abstract int getStatusBarDrawable();

    /** Requests the accounts, then calls showAccountList. */
    public abstract void loadAccountTypes();

    public abstract void openAddAccount();

    public abstract void openEditAccount(AccountTypeModel.DataBean bean);

    public abstract void deleteAccount(HashMap<String, Object> params);

    public abstract void saveAccount(HashMap<String, Object> params);

    @Override
    public int getLayoutId() {
        return R.layout.jnd_activity_account_setting;
    }

    /**
     * True for both add and edit, so either extra hides the list.
     */
    private boolean isForm() {
        return getIntent().getBooleanExtra("isAdd", false) || isEditMode();
    }

    public boolean isEditMode() {
        return getIntent().getBooleanExtra("flag", false);
    }

    @Override
    public void initView() {
        WalletScreens.statusBarColor(this, getStatusBarColor());
        WalletScreens.titleBar(this, R.id.account_setting_title_bar, "提现账户", getStatusBarDrawable());
        // Hides whichever half is not used. For example, isAdd true hides account_setting_list,
        // while no extras hide account_setting_form.
        findViewById(isForm() ? R.id.account_setting_list : R.id.account_setting_form).setVisibility(View.GONE);
        RecyclerView list = findViewById(R.id.account_setting_recycle);
        list.setLayoutManager(getLinearLayoutManager());
        list.setAdapter(adapter);
        if (isEditMode()) {
            // The "data" extra must hold a DataBean as JSON whenever "flag" is true.
            editing = JSON.parseObject(getIntent().getStringExtra("data"), AccountTypeModel.DataBean.class);
            RadioGroup kinds = findViewById(R.id.account_setting_type);
            // CardModel is 1-based and radio children are 0-based, so CardModel 2 checks the
            // second button.
            kinds.check(kinds.getChildAt(editing.getCardModel() - 1).getId());
            ((EditText) findViewById(R.id.account_setting_edt_name)).setText(editing.getCardName());
            ((EditText) findViewById(R.id.account_setting_edt_number)).setText(editing.getCardNumber());
        }
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener((a, view, position) -> openEditAccount(adapter.getData().get(position)));
        // The adapter registers the delete view for child clicks, so this fires only on a row's
        // delete action.
        adapter.setOnItemChildClickListener((a, view, position) -> {
            HashMap<String, Object> params = new HashMap<>();
            params.put("Id", adapter.getData().get(position).getId());
            deleteAccount(params);
        });
        findViewById(R.id.account_setting_add).setOnClickListener(v -> openAddAccount());
        findViewById(R.id.pay_account_setting_btn).setOnClickListener(v -> {
            String number = ((EditText) findViewById(R.id.account_setting_edt_number)).getText().toString().trim();
            // Only the number is required, and an empty holder name is sent as "".
            if (number.isEmpty()) {
                ToastHelper.showText("请输入账号");
                return;
            }
            RadioGroup kinds = findViewById(R.id.account_setting_type);
            HashMap<String, Object> params = new HashMap<>();
            // The Id goes in only when editing, so an add sends the three card fields alone.
            if (editing != null) {
                params.put("Id", editing.getId());
            }
            // Mirrors the prefill: the checked child's index plus one, so the second button gives
            // CardModel 2.
            params.put("CardModel", kinds.indexOfChild(findViewById(kinds.getCheckedRadioButtonId())) + 1);
            params.put("CardName", ((EditText) findViewById(R.id.account_setting_edt_name)).getText().toString().trim());
            params.put("CardNumber", number);
            saveAccount(params);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Form screens never load the list. The list screen reloads each time it shows, so changes
        // made on an opened form appear on return.
        if (!isForm()) {
            refreshData();
        }
    }

    /**
     * Replaces all rows with the loaded accounts.
     */
    public void showAccountList(ArrayList<AccountTypeModel.DataBean> accounts) {
        adapter.setNewData(accounts);
    }

    /** Loads the list again. */
    public void refreshData() {
        loadAccountTypes();
    }

    /** False, with the network-error toast, when offline. */
    public boolean isNetworkConnected() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            return true;
        }
        ToastHelper.showResToast(R.string.common_network_error);
        return false;
    }
}
