/*
 * Shows the account's earlier feedback in a list and sends new feedback from a text box. loadData
 * fetches the list with the type read in initView, and submit posts the trimmed text with the same
 * type. A successful post clears the box and calls loadData again so the new entry appears. The
 * adapter is the state both paths share, and each load replaces its data whole. Requests are
 * tagged with the activity and cancelled in onDestroy.
 */
package com.ixlerex.owner.feedback

import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.NetworkUtils
import app.util.ToastHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.feng.commoncores.base.BaseActivity
import com.feng.commoncores.widgets.TitleBar
import com.ixlerex.owner.R
import com.ixlerex.owner.bean.CommonData
import lib.core.common.listener.TitleBarActionListener
import lib.core.http.HttpCallback
import lib.core.http.HttpManager

/**
 * 意见反馈: the account's earlier feedback and a box to send a new one. Extra "type" is the
 * feedback's account type, sent with both calls.
 */
class FeedBackListActivity : BaseActivity() {

    /**
     * Read once in initView; it is 0 when the extra is absent and is sent as is with both calls.
     */
    private var type = 0
    /**
     * Each row binds one FeedBack's content, time and status text.
     */
    private val adapter = object : BaseQuickAdapter<FeedBackListBean.FeedBack, BaseViewHolder>(R.layout.item_feedback) {
        override fun convert(helper: BaseViewHolder, item: FeedBackListBean.FeedBack) {
            helper.setText(R.id.feedback_content, item.content)
            helper.setText(R.id.feedback_time, item.createTime)
            helper.setText(R.id.feedback_status, item.statusTxt)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_feedback_list

    override fun initView() {
        type = intent.getIntExtra("type", 0)
        val titleBar = findViewById<TitleBar>(R.id.feedback_titleBar)
        titleBar.setTitle(R.string.common_feedback)
        titleBar.setLeftAllVisibility(true)
        titleBar.setOnClickListener(object : TitleBarActionListener() {
            override fun onLeftClick() {
                onBackPressed()
            }
        })
        val list = findViewById<RecyclerView>(R.id.common_recycle)
        list.layoutManager = linearLayoutManager
        list.adapter = adapter
    }

    override fun initListener() {
        findViewById<TextView>(R.id.feedback_btn_confirm).setOnClickListener { submit() }
    }

    override fun loadData() {
        // With no network only a toast is shown, and the old list stays in place.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastHelper.showResToast(R.string.common_network_error)
            return
        }
        val params = HashMap<String, Any>()
        params["type"] = type
        HttpManager.getInstance().request("http://api.shipping.example/common/GetFeedBackList", this, params,
            object : HttpCallback<FeedBackListBean>() {
                override fun onSuccess(bean: FeedBackListBean?) {
                    // A null bean or a false Success leaves the current list untouched, and no
                    // error shows because this callback overrides only onSuccess.
                    if (bean != null && bean.isSuccess) adapter.setNewData(bean.data)
                }
            })
    }

    private fun submit() {
        val edit = findViewById<EditText>(R.id.feedback_edt_feedback)
        // Trimmed, so input of only spaces counts as empty and is not sent.
        val content = edit.text.toString().trim()
        if (TextUtils.isEmpty(content)) {
            ToastHelper.showText("请输入反馈内容")
            return
        }
        val params = HashMap<String, Any>()
        params["type"] = type
        params["Content"] = content
        // Uses post, where the list uses request; the edit view is captured so the callback can
        // clear it.
        HttpManager.getInstance().post("http://api.shipping.example/common/AddFeedBack", this, params,
            object : HttpCallback<CommonData>() {
                // The loading dialog opened here is closed in onFinish.
                override fun onStart() {
                    showLoading("提交中...")
                }

                override fun onFinish() {
                    hideLoading()
                }

                override fun onSuccess(data: CommonData?) {
                    // Shows the reply's message whether it succeeded or not; a null reply or a
                    // null message shows the fallback text instead.
                    ToastHelper.showText(data?.message ?: "提交失败")
                    if (data != null && data.isSuccess) {
                        edit.setText("")
                        // Reloads so the list includes the new entry; loadData checks the network
                        // again first.
                        loadData()
                    }
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        HttpManager.getInstance().cancel(this)
    }
}
