/*
 * A form that adds a contact with a name and mobile number to the company whose id arrives in the
 * `custom_id` extra. On submit, the inputs are checked in a fixed order and the first failure
 * shows a toast and stops. If all pass and a network is available, the contact is posted, and on
 * success the screen returns `RESULT_OK`, which the carrier screen treats as a cue to reload that
 * company's contacts.
 */
package com.ixlerex.owner.activity.options

import android.text.TextUtils
import android.view.View
import lib.core.common.listener.TitleBarActionListener
import app.util.CallUtils
import app.util.NetworkUtils
import app.util.StringUtils
import app.util.TextLimitWatcher
import app.util.ToastHelper
import lib.core.http.HttpCallback
import lib.core.http.HttpManager
import com.feng.commoncores.base.BaseActivity
import com.ixlerex.owner.R
import com.ixlerex.owner.bean.CommonData
import kotlinx.android.synthetic.main.layout_add_contact.*

class AddContactActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.layout_add_contact
    override fun initData() {
    }

    // Empty when the extra is missing, and sent unchanged as `CompanyId`.
    var companyId: String = ""

    override fun initView() {
        super.initView()
        add_contact_title_bar.setLeftAllVisibility(true)
        add_contact_title_bar.setTitle("添加联系人")
        companyId= intent.extras?.getString("custom_id", "") ?: ""
        //手机号
        add_contact_edt_phone.addTextChangedListener(TextLimitWatcher(add_contact_edt_phone, 11))
    }

    override fun initListener() {
        add_contact_title_bar.setOnClickListener( object :TitleBarActionListener(){
            override fun onLeftClick() {
                onBackPressed()
            }
        })

        add_contact_tv_commit.setOnClickListener( object : View.OnClickListener{
            override fun onClick(v: View?) {
                //姓名
                var textName = add_contact_edt_name.getText().toString()
                // Only the name is trimmed. The phone is validated and sent exactly as entered.
                var trim = textName.trim();
                //手机号
                val phone = add_contact_edt_phone.getText().toString()
                // Checks run in this order: name present, at least two characters, accepted by
                // `StringUtils.isChinese`, then phone present and accepted by
                // `CallUtils.isMobileNumber`. A one-letter name such as `A` fails the length check
                // before the Chinese check is reached.
                if (TextUtils.isEmpty(trim)) {
                    ToastHelper.showText("请输入联系人姓名")
                    return
                }
                if (trim.length < 2) {
                    ToastHelper.showShortResToast(this@AddContactActivity, R.string.common_name_error_length)
                    return
                }
                if (!StringUtils.isChinese(trim)) {
                    ToastHelper.showShortResToast(this@AddContactActivity, R.string.common_name_error_chinese)
                    return
                }
                if (TextUtils.isEmpty(phone)) {
                    ToastHelper.showShortText(this@AddContactActivity, "请输入联系人电话")
                    return
                }
                if (!CallUtils.isMobileNumber(phone)) {
                    ToastHelper.showShortText(this@AddContactActivity, "手机号格式不正确")
                    return
                }

                // Without a network, a toast is shown and nothing is sent. The form stays filled
                // so the user can retry.
                if (!NetworkUtils.isNetworkAvailable(this@AddContactActivity)) {
                    ToastHelper.showResToast(R.string.common_network_error)
                } else {
                    val params = HashMap<String, Any>()
                    params["ContacterName"] =trim
                    params["MobileNo"] = phone
                    params["CompanyId"] = companyId
                    // The activity is passed with the request, the same object handed to `cancel`
                    // in `onDestroy`.
                    HttpManager.getInstance().post("https://api.logistics.example/BaseInfo/saveconsignee",this@AddContactActivity,params,object : HttpCallback<CommonData>() {
                        override fun onSuccess(data: CommonData?) {
                            if(null!=data&&data.isSuccess){
                                ToastHelper.showShortText(this@AddContactActivity,"添加成功")
                                // The result is set before leaving, so the caller sees RESULT_OK
                                // and reloads contacts. A failed save keeps this screen open
                                // with no message; an error keeps it open and shows a toast.
                                setResult(RESULT_OK)
                                onBackPressed()
                            }
                        }
                        override fun onError(message: String?) {
                            // An empty or null message falls back to the generic network error
                            // text. Otherwise the server's message is shown.
                            if (TextUtils.isEmpty(message)) ToastHelper.showResToast(R.string.common_network_error) else ToastHelper.showShortText(this@AddContactActivity, message)
                        }
                        override fun onStart() {
                            // The loading dialog opened here is closed in `onFinish`, whether the
                            // request succeeded or failed.
                            showLoading("添加中...")
                        }

                        override fun onFinish() {
                            hideLoading()
                        }
                    })
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels requests made with this activity so their callbacks do not touch a destroyed
        // screen.
        HttpManager.getInstance().cancel(this)
    }
}
