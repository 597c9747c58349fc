/*
 * Builds a two-column grid of seven service entries and gates taps on them with an authentication
 * flag that arrives over the event bus. The fragment is registered only between onStart and
 * onStop, and because the subscription is sticky, each registration redelivers the last posted
 * flag. initView fills subItems and installs the adapter, which initListener then needs. Taps read
 * mAuthenticated at tap time, so a later event changes the result without rebuilding the list.
 */
package com.ixlerex.owner.fragment

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import lib.core.common.event.EventBusHelper
import lib.core.common.event.EventMessage
import app.util.ToastHelper

import com.feng.commoncores.base.BaseFragment
import com.ixlerex.owner.R
import com.ixlerex.owner.adapter.SubItemAdapter
import com.ixlerex.owner.bean.SubItem

import kotlinx.android.synthetic.main.fragment_common.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class ServiceFragment : BaseFragment(){
    /**
     * Shared by the adapter and the click handler, so a tapped position indexes straight into this
     * list.
     */
    val subItems = ArrayList<SubItem>()
    private var adapter: SubItemAdapter? = null
    /**
     * Stays false until a sticky event is delivered, so taps show the not-authenticated toast
     * until then.
     */
    private var mAuthenticated = false

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun getauditStatus(message: EventMessage<JSONObject>) {
        // org.json getBoolean throws if "flag" is missing or is neither a boolean nor the string
        // "true"/"false".
        mAuthenticated = message.data.getBoolean("flag")
    }


    override fun onStart() {
        super.onStart()
        // Registering here is what triggers delivery of any pending sticky event to
        // getauditStatus.
        EventBusHelper.getInstance().register(this)
    }

    override fun onStop() {
        EventBusHelper.getInstance().unregister(this)
        super.onStop()
    }

    override fun getLayoutId(): Int = R.layout.fragment_common

    override fun initView() {
        immersionBar(service_title_bar)
        service_title_bar?.setTitle("服务大厅")
        // Clearing keeps a repeated initView from appending a second set, which would give 14
        // entries instead of 7.
        if (subItems.size > 0) {
            subItems.clear()
        }
        // The range is inclusive, giving seven passes, one per branch below.
        for (i in 0..6) {
            val subItem = SubItem()
            when(i){
                0->{
                    subItem.resId = R.drawable.service_icon_1
                    subItem.title = "发布招标"
                }
                1->{
                    subItem.resId = R.drawable.service_icon_2
                    subItem.title = "招标企业"
                }
                2->{
                    subItem.resId = R.drawable.service_icon_3
                    subItem.title = "发布托管"
                }
                3->{
                    subItem.resId = R.drawable.service_icon_4
                    subItem.title = "货物保险"
                }
                4->{
                    subItem.resId = R.drawable.service_icon_5
                    subItem.title = "金融服务"
                }
                5->{
                    subItem.resId = R.drawable.service_icon_6
                    subItem.title = "企业采购"
                }
                6->{
                    subItem.resId = R.drawable.service_icon_7
                    subItem.title = "商业合作"
                }
            }
            subItems.add(subItem)
        }
        // The span count of 2 lays the seven entries out as four rows, with the last row holding
        // one entry.
        requireView().findViewById<RecyclerView>(R.id.service_recycle).layoutManager = GridLayoutManager(activity ?: throw NullPointerException(), 2)
        adapter = SubItemAdapter(subItems)
        requireView().findViewById<RecyclerView>(R.id.service_recycle).adapter = adapter
    }

    override fun initListener() {
        // If initView has not set the adapter yet, the ?. call skips this and no tap handling is
        // attached.
        adapter?.setOnItemClickListener { _, _, position ->
            val authenticated = mAuthenticated
            if (!authenticated) {
                ToastHelper.showResToast(R.string.common_authentication_not_options)
            } else {
                ToastHelper.showText(subItems[position].title)
            }
        }
    }

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
