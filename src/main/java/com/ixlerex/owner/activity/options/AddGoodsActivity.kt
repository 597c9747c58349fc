/*
 * Lets the user name a new goods item, choose its category, and post both to the server. loadData
 * fetches the categories into mList. Tapping the type field lists their names in a bottom sheet
 * and stores the chosen position in goodTypeIndex. The submit button checks that a name was
 * entered and a category chosen, then maps that index back to mList to get the categoryId it
 * posts. A successful save sets RESULT_OK and closes the screen, and onDestroy cancels requests
 * made with this activity.
 */
package com.ixlerex.owner.activity.options

import android.app.Activity
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.feng.commoncores.base.BaseActivity
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.ixlerex.owner.R
import com.ixlerex.owner.bean.CommonData
import com.ixlerex.owner.bean.GoodsType
import kotlinx.android.synthetic.main.layout_add_goods.*
import lib.core.common.listener.TitleBarActionListener
import app.util.NetworkUtils
import app.util.ToastHelper
import lib.core.http.HttpCallback
import lib.core.http.HttpManager

class AddGoodsActivity : BaseActivity() {

    /**
     * Categories from the last successful load. It stays empty until then, and both the picker and
     * submit index into it.
     */
    private var mList = ArrayList<GoodsType.DataBean>()
    /**
     * Position in mList chosen from the sheet. -1 means nothing has been chosen yet, which blocks
     * submission.
     */
    private var goodTypeIndex = -1

    override fun getLayoutId(): Int {
        return R.layout.layout_add_goods
    }

    override fun initView() {
        super.initView()
        add_goods_title_bar.setLeftAllVisibility(true)
        add_goods_title_bar.setTitle("添加货品")
    }

    override fun loadData() {
        // With no network, the request is skipped and mList is left as it was, so the picker
        // retries the load on its next tap.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastHelper.showResToast(R.string.common_network_error)
        } else {
            HttpManager.getInstance().request(
                "https://api.freight.example/BaseInfo/loadgoodscategory", this,
                null, object : HttpCallback<GoodsType>() {
                    override fun onStart() {
                        showLoading()
                    }

                    override fun onFinish() {
                        hideLoading()
                    }

                    override fun onSuccess(data: GoodsType?) {
                        data?.let {
                            // A response not flagged as successful leaves mList unchanged and
                            // shows no message.
                            if (data.isSuccess) {
                                mList = data.data as ArrayList<GoodsType.DataBean>
                            }
                        }
                    }

                    override fun onError(result: String?) {
                        ToastHelper.showShortText(this@AddGoodsActivity, "货品类目加载失败")
                    }
                })
        }
    }

    override fun initListener() {
        add_goods_title_bar.setOnClickListener(object : TitleBarActionListener() {
            override fun onLeftClick() {
                onBackPressed()
            }
        })
        add_goods_tv_type.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // With no categories there is nothing to show, so this toasts, retries the load
                // and returns; the user must tap again once data arrives.
                if (mList.size == 0){
                    ToastHelper.showText("暂无货品可选")
                    loadData()
                    return
                }
                val builder = QMUIBottomSheet.BottomListSheetBuilder(this@AddGoodsActivity)
                // Items are added in mList order, so the index passed to the click listener is
                // also a valid mList position.
                for (bean in mList) {
                    builder.addItem(bean.name)
                }
                builder.setTitle("请选择货品类目")
                // tag is the clicked item's text, the category name, which replaces the field's
                // text; the colour switch marks the field as filled.
                builder.setOnSheetItemClickListener { dialog, itemView, index, tag ->
                    goodTypeIndex = index
                    add_goods_tv_type.text = tag
                    add_goods_tv_type.setTextColor(ContextCompat.getColor(this@AddGoodsActivity, R.color.common_color_333))
                    dialog?.dismiss()
                }
                builder.build().show()
            }
        })
        add_contact_tv_commit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Trimming makes a name of only spaces count as empty.
                val name = add_goods_edt_name.text.toString().trim()
                if (TextUtils.isEmpty(name)) {
                    ToastHelper.showShortText(this@AddGoodsActivity, "请输入货品名称")
                    return
                }
                if (goodTypeIndex == -1) {
                    ToastHelper.showShortText(this@AddGoodsActivity, "请选择货品类目")
                    return
                }
                if (!NetworkUtils.isNetworkAvailable(this@AddGoodsActivity)) {
                    ToastHelper.showResToast(R.string.common_network_error)
                } else {
                    val body = HashMap<String, Any>()
                    body["GoodsName"] = name
                    // For example, picking the third sheet entry gives goodTypeIndex 2, so
                    // mList[2].categoryId is sent.
                    val categoryId = mList[goodTypeIndex].categoryId
                    body["CategoryId"] = categoryId
                    HttpManager.getInstance().post(
                        "https://api.freight.example/BaseInfo/savegood", this@AddGoodsActivity,
                        body, object : HttpCallback<CommonData>() {
                            override fun onStart() {
                                showLoading("添加中...")
                            }

                            override fun onFinish() {
                                hideLoading()
                            }

                            override fun onSuccess(data: CommonData?) {
                                data?.let {
                                    // Only a success flag closes the screen; a failed save with a
                                    // reply stays open without a message. setResult comes before
                                    // onBackPressed so the caller receives RESULT_OK.
                                    if (data.isSuccess) {
                                        ToastHelper.showShortText(this@AddGoodsActivity, "添加成功")
                                        setResult(Activity.RESULT_OK)
                                        onBackPressed()
                                    }
                                }
                            }

                            override fun onError(result: String?) {
                                ToastHelper.showShortText(this@AddGoodsActivity, "添加失败")
                            }
                        })
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels requests registered under this activity, the same object passed to each request
        // above.
        HttpManager.getInstance().cancel(this)
    }
}
