/*
 * Shows the carrier's saved transport routes in a vertical list and lets the user add, open or
 * delete them. initView attaches a TransportLinesAdapter built with this activity, which
 * implements OnItemActionListener<Int>. initData then loads the list once and switches between the
 * list and an empty panel. A tap opens AddLinesActivity with the route's id, and a long press on
 * the close view opens a confirmation dialog. Confirming that dialog deletes the route and, on
 * success, reloads the list through initData; the dialog is kept in deleteDialog so its nested
 * listeners can dismiss it.
 */
package com.ixlerex.owner.manage.activity

import app.util.NetworkUtils
import app.util.ToastHelper
import com.ixlerex.owner.manage.adapter.TransportLinesAdapter

class TransportLineManageActivity : com.feng.commoncores.base.BaseActivity(), app.ui.OnItemActionListener<Int> {
    /**
     * Null until initView runs, so every use goes through a safe call or a guard that treats a
     * null adapter as an empty list.
     */
    private var adapter: com.ixlerex.owner.manage.adapter.TransportLinesAdapter? = null

    /**
     * Fixed at 1 and paired with PageSize 999 in loadRoutes, so a single request is meant to
     * return the whole route list.
     */
    private val pageIndex: Int = 1

    override fun getLayoutId(): Int {
        return com.ixlerex.owner.R.layout.activity_manage_lines
    }

    override fun isTitleBarEnabled(): Boolean {
        return true
    }

    override fun initView() {
        super.initView()
        findViewById<com.feng.commoncores.widgets.TitleBar>(com.ixlerex.owner.R.id.manage_line_titleBar)?.setLeftAllVisibility(true)
        findViewById<com.feng.commoncores.widgets.TitleBar>(com.ixlerex.owner.R.id.manage_line_titleBar)?.setTitle("线路管理")

        val linearLayoutManager = androidx.recyclerview.widget.LinearLayoutManager(this)
        linearLayoutManager.orientation = androidx.recyclerview.widget.RecyclerView.VERTICAL
        // The layout manager is set before the adapter, so the RecyclerView can lay out rows as
        // soon as data arrives.
        findViewById<androidx.recyclerview.widget.RecyclerView>(com.ixlerex.owner.R.id.manage_line_recycle).layoutManager = linearLayoutManager
        adapter = TransportLinesAdapter(this)
        findViewById<androidx.recyclerview.widget.RecyclerView>(com.ixlerex.owner.R.id.manage_line_recycle).adapter = adapter
    }

    override fun initData() {
        loadRoutes()
    }

    override fun initListener() {
        // The right-side text is only made visible after a load that returns at least one route,
        // so onRightClick is reachable only in that state.
        findViewById<com.feng.commoncores.widgets.TitleBar>(com.ixlerex.owner.R.id.manage_line_titleBar)?.setOnClickListener(object : lib.core.common.listener.TitleBarActionListener() {
            override fun onLeftClick() {
                this@TransportLineManageActivity.onBackPressed()
            }

            override fun onRightClick(text: String) {
                super.onRightClick(text)
                openActivity(AddLinesActivity::class.java)
            }
        })

        // Opens the same screen as the title bar's right action, but with no extras.
        findViewById<com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton>(com.ixlerex.owner.R.id.manage_line_bottom_add)?.setOnClickListener(object : android.view.View.OnClickListener {
            override fun onClick(v: android.view.View?) {
                openActivity(AddLinesActivity::class.java)
            }
        })
    }

    override fun onItemClick2(position: Int, view: android.view.View) {
        // A null adapter or null item list counts as size 0, so every position returns here; with
        // 3 items, position 3 also returns.
        if (position >= (adapter?.getItems()?.size?: 0)) return
        // The `!!` cannot hit null here, because the guard above has already returned whenever
        // adapter was null.
        val item = adapter!!.items[position]
        val id = item.routeId
        val bundle = android.os.Bundle()
        // The selected route's routeId is passed to AddLinesActivity under the key "custom_id".
        bundle.putString("custom_id", id)
        openActivity(bundle, AddLinesActivity::class.java)
    }

    /**
     * 删除路线
     */
    private fun deleteRoute(routeId: String) {
        // With no network, only a toast is shown; the dialog has already been dismissed, so the
        // route stays in the list.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastHelper.showResToast(com.ixlerex.owner.R.string.common_network_error)
            return
        }
        val params = hashMapOf<String, Any>()
        params["RouteId"] = routeId
        lib.core.http.HttpManager.getInstance().request("https://api.logistics.example/carrier/commonRoute/DelCommonRouteById", this, params,
            object : lib.core.http.HttpCallback<String>() {
                override fun onStart() {
                }

                override fun onFinish() {
                }

                override fun onSuccess(string: String?) {
                    ToastHelper.showText("删除成功!")
                    // Reloads through loadRoutes so the deleted row disappears; that reload runs
                    // its own network check.
                    initData()
                }

                override fun onError(string: String?) {
                    // The list is left unchanged on failure, so the user can long-press the route
                    // again to retry.
                    ToastHelper.showText("删除失败!")
                }
            })
    }

    /**
     * 显示删除路线的Dialog
     */
    private fun showDeleteDialog(routeId: String) {
        // onItemLongClick turns a null routeId into "", so a route without an id never opens the
        // dialog.
        if (routeId.isEmpty()) return
        // Each call builds a new dialog and replaces the field, so the listeners always dismiss
        // the most recently shown one.
        deleteDialog = com.feng.commoncores.utils.CommonDialog(true, DeleteDialogCallback(this, routeId))
        deleteDialog?.show(supportFragmentManager, "deleteDriver")
    }

    /**
     * Nested rather than inner, so it reaches the activity's private deleteDialog and deleteRoute
     * through the activity reference passed in.
     */
    class DeleteDialogCallback(private val activity: TransportLineManageActivity,
                               private val routeId: String):
        lib.core.common.listener.DialogViewCallback {
        override fun dismiss() {
        }

        override fun getLayoutId(): Int {
            return com.ixlerex.owner.R.layout.dialog_driver_delete
        }

        override fun getGravity(): Int {
            return android.view.Gravity.CENTER
        }

        /**
         * If view is null, every lookup below yields null and no click listener is bound.
         */
        override fun bindView(view: android.view.View?) {
            val title = view?.findViewById<android.widget.TextView>(com.ixlerex.owner.R.id.delete_title)
            val cancel = view?.findViewById<android.widget.TextView>(com.ixlerex.owner.R.id.dialog_card_delete_tv_cancel)
            val confirm = view?.findViewById<android.widget.TextView>(com.ixlerex.owner.R.id.dialog_card_delete_tv_done)
            title?.text = "是否删除该条线路？"
            cancel?.setOnClickListener(DeleteCancelListener(this@DeleteDialogCallback))
            confirm?.setOnClickListener(DeleteConfirmListener(this@DeleteDialogCallback))
        }

        class DeleteCancelListener(private val callback: DeleteDialogCallback): android.view.View.OnClickListener {
            override fun onClick(v: android.view.View?) {
                callback.activity.deleteDialog?.dismiss()
            }
        }

        class DeleteConfirmListener(private val callback: DeleteDialogCallback): android.view.View.OnClickListener {
            override fun onClick(v: android.view.View?) {
                // The dialog is dismissed before the request starts, so it closes even when
                // deleteRoute stops early for lack of network.
                callback.activity.deleteDialog?.dismiss()
                callback.activity.deleteRoute(callback.routeId)
            }
        }
    }

    private var deleteDialog: com.feng.commoncores.utils.CommonDialog? = null

    /**
     * 查询所有常用运输线路列表
     */
    private fun loadRoutes() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastHelper.showResToast(com.ixlerex.owner.R.string.common_network_error)
            return
        }
        val params = hashMapOf<String, Any>()
        // Both name fields are sent as empty strings; only the page fields vary, and they are
        // constant.
        params["DepartureName"] = ""
        params["DestinationName"] = ""
        params["PageIndex"] = pageIndex
        params["PageSize"] = 999
        lib.core.http.HttpManager.getInstance().request("https://api.logistics.example/carrier/commonRoute/CommonRoutesList", this, params,
            object : lib.core.http.HttpCallback<com.ixlerex.owner.manage.bean.LinesListBean>() {
                override fun onSuccess(bean: com.ixlerex.owner.manage.bean.LinesListBean?) {
                    // A null bean or a failed result shows the empty panel but leaves the title
                    // bar's right text as it was.
                    if (bean != null && bean.isSuccess) {
                        val data = bean.data
                        val dataItem = data?.items
                        // a response without a list is shown as empty
                        if ((dataItem?.size?: 0) > 0) {
                            // The add action in the title bar appears only while there is at least
                            // one route; the else branch hides it again.
                            findViewById<com.feng.commoncores.widgets.TitleBar>(com.ixlerex.owner.R.id.manage_line_titleBar).setRightTvVisibility(true)
                            findViewById<com.feng.commoncores.widgets.TitleBar>(com.ixlerex.owner.R.id.manage_line_titleBar).setRightText("新增", true)
                            findViewById<android.widget.LinearLayout>(com.ixlerex.owner.R.id.manage_line_empty).setVisibility(android.view.View.GONE)
                            findViewById<androidx.recyclerview.widget.RecyclerView>(com.ixlerex.owner.R.id.manage_line_recycle).setVisibility(android.view.View.VISIBLE)
                            // Replaces the adapter's items, so the positions used in the click
                            // handlers refer to this latest list.
                            adapter?.setNewData(dataItem)
                        } else {
                            findViewById<android.widget.LinearLayout>(com.ixlerex.owner.R.id.manage_line_empty).setVisibility(android.view.View.VISIBLE)
                            findViewById<androidx.recyclerview.widget.RecyclerView>(com.ixlerex.owner.R.id.manage_line_recycle).setVisibility(android.view.View.GONE)
                            findViewById<com.feng.commoncores.widgets.TitleBar>(com.ixlerex.owner.R.id.manage_line_titleBar).setRightTvVisibility(false)
                        }
                    } else {
                        findViewById<android.widget.LinearLayout>(com.ixlerex.owner.R.id.manage_line_empty).setVisibility(android.view.View.VISIBLE)
                        findViewById<androidx.recyclerview.widget.RecyclerView>(com.ixlerex.owner.R.id.manage_line_recycle).setVisibility(android.view.View.GONE)
                    }
                }

                override fun onStart() {
                }

                override fun onFinish() {
                }

                // Errors change nothing, so the screen keeps whatever state the last successful
                // load left.
                override fun onError(string: String?) {
                }
            })
    }

    override fun onItemLongClick(position: Int, view: android.view.View) {
        // Only long presses reported for the lines_close view act; any other view id is ignored.
        when (view.id) {
            com.ixlerex.owner.R.id.lines_close ->
                if (position >= (adapter?.getItems()?.size?: 0)) return else {
                    val item = adapter!!.items[position]
                    // A null routeId becomes "", which showDeleteDialog rejects without showing
                    // anything.
                    showDeleteDialog(item.routeId?: "")
                }
        }
    }
}
