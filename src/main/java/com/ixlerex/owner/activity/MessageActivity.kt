/*
 * Shows the account's messages in a RecyclerView. loadData fills the adapter from the message
 * list, and both click listeners go through update. update posts to a path and changes the row
 * only after the server reports success. The adapter starts with an empty list, so it already
 * exists when initView attaches it.
 */
package com.ixlerex.owner.activity

import androidx.recyclerview.widget.RecyclerView
import app.util.NetworkUtils
import app.util.ToastHelper
import com.feng.commoncores.base.BaseActivity
import com.feng.commoncores.widgets.TitleBar
import com.ixlerex.owner.R
import com.ixlerex.owner.adapter.MessageAdapter
import com.ixlerex.owner.bean.CommonData
import com.ixlerex.owner.bean.MessageBean
import com.ixlerex.owner.bean.MessageItemBean
import lib.core.common.listener.TitleBarActionListener
import lib.core.http.HttpCallback
import lib.core.http.HttpManager

/**
 * 消息: the account's messages. A tap marks a message read; a driver request (type 12) is agreed
 * (DriverState 1), refused (2) or, once agreed, cancelled (3).
 */
class MessageActivity : BaseActivity() {

    private val adapter = MessageAdapter(ArrayList())

    override fun getLayoutId(): Int = R.layout.activity_message

    override fun initView() {
        val titleBar = findViewById<TitleBar>(R.id.common_title_bar)
        titleBar.setTitle(R.string.common_message)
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
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            // A row that is already read sends nothing, so repeated taps on it are ignored.
            if (!item.isIsRead) {
                update("common/ReadMessage", item, position) { item.isIsRead = true }
            }
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.data[position]
            // The agree button always sends 1. Any other child view sends 3 on a request with
            // driverState 1 and 2 otherwise, so the second button on an agreed row cancels it.
            val state = if (view.id == R.id.message_apply_agree) 1 else if (item.driverState == 1) 3 else 2
            update("common/HandleDriverApply", item, position, state) { item.driverState = state }
        }
    }

    override fun loadData() {
        // Without a network the list keeps its previous rows and only a toast appears.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastHelper.showResToast(R.string.common_network_error)
            return
        }
        HttpManager.getInstance().request("http://api.shipping.example/common/GetMessageList", this, null,
            object : HttpCallback<MessageBean>() {
                override fun onSuccess(bean: MessageBean?) {
                    if (bean != null && bean.isSuccess) {
                        // A null data or items list clears the list, so old rows are not left on
                        // screen.
                        adapter.setNewData(bean.data?.items ?: ArrayList())
                    } else {
                        ToastHelper.showText(bean?.message ?: "加载失败")
                    }
                }
            })
    }

    /** Posts {Id[, DriverState]} to path; on success applies change to the row. */
    private fun update(path: String, item: MessageItemBean, position: Int, state: Int? = null, change: () -> Unit) {
        val params = HashMap<String, Any>()
        // A null id is sent as an empty string, so the map never holds a null value.
        params["Id"] = item.id ?: ""
        // DriverState is added only for driver requests; the read call sends Id alone.
        if (state != null) params["DriverState"] = state
        HttpManager.getInstance().post("http://api.shipping.example/$path", this, params,
            object : HttpCallback<CommonData>() {
                override fun onSuccess(data: CommonData?) {
                    if (data != null && data.isSuccess) {
                        // The row is changed only after the server agrees. Then only the position
                        // captured at click time is redrawn.
                        change()
                        adapter.notifyItemChanged(position)
                    } else {
                        ToastHelper.showText(data?.message ?: "操作失败")
                    }
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        HttpManager.getInstance().cancel(this)
    }
}
