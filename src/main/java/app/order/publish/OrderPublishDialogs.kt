/*
 * Builds the pop-up and bottom-sheet pickers an order-publishing screen uses for addresses,
 * contacts, vehicle type and length, settlement terms, goods details, units, organizations and
 * goods. Each picker writes the choice into a TextView the caller passes and reports it through
 * the CompanySelectListener given to setCallback. Each PopupDialog picker tints rootView with
 * overlayColor right after a successful show, and its onDismiss restores backgroundColor; the
 * QMUIBottomSheet pickers leave rootView alone. The vehicle picker is built once and reuses the
 * shared adapters and selection fields across calls, while the settle and goods pickers are
 * rebuilt on each call and keep their choices in locals of onBind. setCallback should run before
 * any picker is used, since every result goes through callback?. and is dropped while it is null.
 */
package app.order.publish

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.order.select.CompanySelectListener
import app.util.PopupDialog
import app.util.ToastHelper
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.ixlerex.owner.R
import com.ixlerex.owner.activity.options.OrderPublishAddressAdapter
import com.ixlerex.owner.adapter.CarLengthAndTypeAdapter
import com.ixlerex.owner.bean.CompanyExtra
import com.ixlerex.owner.bean.DictionaryData
import com.ixlerex.owner.bean.GoodsListBean
import com.ixlerex.owner.bean.OriganizationBean

/**
 * 订单发布底部弹窗集合，承载地址选择、车型车长、结算选择等多个弹窗。
 * 工作流程：通过主页面传入控件与数据，展示选择弹窗；选择结果通过 [CompanySelectListener] 回传，统一更新背景蒙层状态。
 */
class OrderPublishDialogs(
    private val activity: AppCompatActivity,
    private val rootView: View
) {

    // 选择回调
    private var callback: CompanySelectListener? = null

    // 地址/联系人弹窗
    private var addressDialog: PopupDialog? = null
    /**
     * Holds the latest contact picker so its close button and row clicks can dismiss it; each
     * showContactDialog call replaces it.
     */
    private var contactDialog: PopupDialog? = null

    // 结算/货物弹窗
    private var settleDialog: PopupDialog? = null
    /**
     * Reassigned on each call, like settleDialog; the cancel and confirm handlers dismiss through
     * this field, so they reach the most recently created dialog.
     */
    private var goodsInfoDialog: PopupDialog? = null

    // 车辆选择弹窗
    private var carTypeDialog: PopupDialog? = null

    // 背景蒙层颜色，弹窗展示与关闭时切换
    private val overlayColor = "#1A000000"
    /**
     * Restored by every PopupDialog's onDismiss. overlayColor uses the #AARRGGBB form, so its
     * leading byte is an alpha that keeps the tint translucent, while this one is opaque #RRGGBB
     * white.
     */
    private val backgroundColor = "#ffffff"

    // 车型/车长面板需要的数据缓存
    private val typeAdapter = CarLengthAndTypeAdapter()
    /**
     * A second instance of the same adapter class, used for the length grid, while typeAdapter
     * feeds the type grid. Both are fields so the car dialog, which is built only once, can refill
     * them on later calls.
     */
    private val lengthAdapter = CarLengthAndTypeAdapter()
    /**
     * The 16 preset lengths shown in the length grid. Index 0, "不限车长", is the no-limit option,
     * which confirm turns into a length of 0 instead of parsing it. A typed custom length moves
     * selectedLengthIndex to lengths.size + 1, which is 17 and past every preset.
     */
    private val lengths = listOf(
        "不限车长", "4.2米", "5米", "6.2米", "6.8米", "7.2米", "7.7米", "7.8米", "8.2米", "8.7米", "9.6米", "12.5米", "13米", "15米", "16米", "17.5米"
    )

    // 当前选中的车型、车长及用户自定义输入
    private var selectedTypeCode: String = ""
    /**
     * Set together with selectedTypeCode by either adapter's onDictionarySelected. Confirm will
     * not finish while this is empty, and it appends this name to the text it shows.
     */
    private var selectedTypeName: String = ""
    /**
     * The length string in use, either a tapped preset reported through onCustomInput or typed
     * text. Confirm strips "米" from it in place, so after confirming "6.8米" it holds "6.8".
     */
    private var typedLength: String = ""

    // 列表的选中下标，-1 代表未选中
    private var selectedTypeIndex = -1
    /**
     * Passed back to the adapters whenever the grids are filled, so the highlighted cell is still
     * marked when the dialog is reopened.
     */
    private var selectedLengthIndex = -1

    // 确认时从 selectedTypeCode 记下的值，随车辆选择结果回调
    private var confirmedType: String = ""

    /**
     * 设置选择结果回调。
     */
    fun setCallback(callback: CompanySelectListener) {
        // Replaces any earlier listener. The pickers read this field when a click happens, so a
        // callback set after a dialog opened still receives that dialog's result.
        this.callback = callback
    }

    /**
     * 展示提货/收货地址列表，点击地址后由 [callback] 返回选中的下标。
     * 简要流程：检查数据是否为空 → 新建 PopupDialog → 构建适配器 → 监听列表点击，保证蒙层与回调一致。
     */
    fun showAddressDialog(
        address: ArrayList<CompanyExtra.DataBean>,
        type: Int,
        textView: TextView,
        manager: LinearLayoutManager
    ) {
        // An empty list only shows a toast naming what is missing, and no dialog is created. Type
        // 1 means pickup; any other value means delivery.
        if (address.size == 0) {
            if (type == 1) ToastHelper.showText("请添加提货地址") else ToastHelper.showText("请添加收货地址")
            return
        }
        val dialog = PopupDialog(activity)
        // Stored before show so the close button and row clicks inside onBind can dismiss this
        // instance.
        addressDialog = dialog
        dialog.setLayoutRes(R.layout.owner_dialog_address_list)
        dialog.setAnchorView(rootView)
        dialog.setCancelable(true)
        dialog.setDimEnabled(false)
        dialog.setCallback(object : PopupDialog.Callback {
            override fun onBind(root: View?) {
                val tvClose = root?.findViewById<TextView>(R.id.address_tv_close)
                val tvConfirm = root?.findViewById<TextView>(R.id.address_tv_confirm)
                val tvTitle = root?.findViewById<TextView>(R.id.address_tv_title)
                val recyclerView = root?.findViewById<RecyclerView>(R.id.address_recycle)
                tvTitle?.setText("请选择")
                tvClose?.setOnClickListener { addressDialog?.dismiss() }
                // The confirm button only repeats the prompt; the actual choice is made by tapping
                // a row.
                tvConfirm?.setOnClickListener { ToastHelper.showText("请选择") }
                // The LayoutManager comes from the caller; it has to be attached before the
                // RecyclerView can lay out the adapter.
                recyclerView?.setLayoutManager(manager)
                val title = if (type == 1) "提货地址" else "收货地址"
                val adapter = OrderPublishAddressAdapter(title, address)
                recyclerView?.setAdapter(adapter)
                // position indexes straight into the address list passed in, which is the list the
                // adapter was built from.
                adapter.setOnItemClickListener { _, _, position ->
                    textView.setText(address[position].address)
                    // The caller receives the type and the index, not the bean, so it must look
                    // the entry up in its own copy of the same list.
                    callback?.onAddressSelected(type, position)
                    if (type == 1) {
                        applyTextColor("提货地址", textView)
                    } else {
                        applyTextColor("收货地址", textView)
                    }
                    addressDialog?.dismiss()
                }
            }

            // 弹窗关闭时还原背景
            override fun onDismiss() {
                rootView.setBackgroundColor(Color.parseColor(backgroundColor))
            }

            override fun onShow() {}
        })
        dialog.show()
        // The tint is applied only when the dialog reports that it is showing after show().
        if (dialog.isShowing) rootView.setBackgroundColor(Color.parseColor(overlayColor))
    }

    /**
     * 展示提货/收货联系人，选择后调用回调更新表单。
     * 简要流程：校验数据 → 初始化弹窗布局 → 设置适配器 → 选中后刷新显示文字。
     */
    fun showContactDialog(
        list: ArrayList<CompanyExtra.DataBean>,
        type: Int,
        textView: TextView,
        manager: LinearLayoutManager
    ) {
        // Handles an empty list the same way as the address picker, with contact wording.
        if (list.size == 0) {
            if (type == 1) ToastHelper.showText("请添加提货联系人") else ToastHelper.showText("请添加收货联系人")
            return
        }
        val dialog = PopupDialog(activity)
        contactDialog = dialog
        dialog.setLayoutRes(R.layout.owner_dialog_address_list)
        dialog.setAnchorView(rootView)
        dialog.setCancelable(true)
        dialog.setDimEnabled(false)
        dialog.setCallback(object : PopupDialog.Callback {
            @SuppressLint("SetTextI18n")
            override fun onBind(root: View?) {
                val tvClose = root?.findViewById<TextView>(R.id.address_tv_close)
                val tvConfirm = root?.findViewById<TextView>(R.id.address_tv_confirm)
                val tvTitle = root?.findViewById<TextView>(R.id.address_tv_title)
                val recyclerView = root?.findViewById<RecyclerView>(R.id.address_recycle)
                tvTitle?.setText("请选择")
                tvClose?.setOnClickListener { contactDialog?.dismiss() }
                tvConfirm?.setOnClickListener { ToastHelper.showText("请选择") }
                recyclerView?.setLayoutManager(manager)
                val title = if (type == 1) "提货联系人" else "收货联系人"
                val adapter = OrderPublishAddressAdapter(title, list)
                recyclerView?.setAdapter(adapter)
                adapter.setOnItemClickListener { _, _, position ->
                    callback?.onContactSelected(type, position)
                    textView.setText(list[position].contacterName + " | " + list[position].mobileNo)
                    // title is the picker label chosen above, for example "提货联系人" for type 1.
                    applyTextColor(title, textView)
                    contactDialog?.dismiss()
                }
            }

            override fun onDismiss() {
                rootView.setBackgroundColor(Color.parseColor(backgroundColor))
            }

            override fun onShow() {}
        })
        dialog.show()
        if (dialog.isShowing) rootView.setBackgroundColor(Color.parseColor(overlayColor))
    }

    /**
     * 展示车型车长选择面板，并在确认时根据输入内容回调。
     * 简要流程：构建列表 → 绑定适配器 → 校验用户选择 → 更新展示与回调结果。
     */
    fun showCarTypeDialog(list: List<DictionaryData>, textView: TextView) {
        // An empty type list returns before anything is built or shown.
        if (list.isEmpty()) return
        // The dialog is built only on the first non-empty call; later calls take the else branch
        // and reuse it. Because of this, the listeners created below keep the list and textView
        // captured by that first call.
        if (carTypeDialog == null) {
            val dialog = PopupDialog(activity)
            carTypeDialog = dialog
            dialog.setLayoutRes(R.layout.owner_dialog_car_type)
            dialog.setAnchorView(rootView)
            dialog.setCancelable(true)
            dialog.setDimEnabled(false)
            dialog.setCallback(object : PopupDialog.Callback {
                @SuppressLint("SetTextI18n")
                override fun onBind(root: View?) {
                    val closeView = root?.findViewById<TextView>(R.id.car_tv_close)
                    val confirmView = root?.findViewById<TextView>(R.id.car_tv_confirm)
                    val tvLength = root?.findViewById<TextView>(R.id.tv_length)
                    val tvLengthSub = root?.findViewById<TextView>(R.id.tv_length_sub)
                    val tvType = root?.findViewById<TextView>(R.id.tv_type)
                    val tvTypeSub = root?.findViewById<TextView>(R.id.tv_type_sub)
                    val recyclerLength = root?.findViewById<RecyclerView>(R.id.car_recycle_length)
                    val recyclerType = root?.findViewById<RecyclerView>(R.id.car_recycle_type)
                    val title = root?.findViewById<TextView>(R.id.car_tv_title)
                    tvType?.setText("车型")
                    tvTypeSub?.setText("(单选)")
                    tvLength?.setText("车长")
                    tvLengthSub?.setText("(单选)")
                    title?.setText("选择车型车长")
                    // The length grid shows four cells per row and the type grid shows three.
                    recyclerLength?.setLayoutManager(GridLayoutManager(activity, 4, RecyclerView.VERTICAL, false))
                    recyclerType?.setLayoutManager(GridLayoutManager(activity, 3, RecyclerView.VERTICAL, false))
                    recyclerLength?.setAdapter(lengthAdapter)
                    recyclerType?.setAdapter(typeAdapter)
                    // Restores the highlighted length and type from the shared indices, where -1
                    // means nothing is selected.
                    lengthAdapter.setStringData(lengths, selectedLengthIndex)
                    typeAdapter.setDictionaryData(list, selectedTypeIndex)
                    closeView?.setOnClickListener { carTypeDialog?.dismiss() }
                    confirmView?.setOnClickListener {
                        // Only a chosen type updates confirmedType, so a confirm without a new
                        // type keeps the code from the previous choice.
                        if (selectedTypeName.length > 0) {
                            confirmedType = selectedTypeCode
                        }
                        // Text typed into the length grid takes priority over a tapped preset.
                        // When it is non-empty, it replaces typedLength and moves the index past
                        // the presets.
                        val input: String = lengthAdapter.customText
                        if (input.length > 0) {
                            typedLength = input
                            selectedLengthIndex = lengths.size + 1
                        }
                        if (typedLength.length > 0) {
                            var lengthValue = 0
                            // The no-limit entry skips parsing and leaves lengthValue at 0, so the
                            // field then shows 0 毫米.
                            if ("不限车长" != typedLength) {
                                if (typedLength.contains("米")) {
                                    typedLength = typedLength.replace("米", "")
                                }
                                val parsedLength = typedLength.toDoubleOrNull()
                                if (parsedLength == null) {
                                    ToastHelper.showText("输入的车长格式不正确,请重新输入")
                                    return@setOnClickListener
                                }
                                // Converts metres to millimetres: "6.8米" becomes "6.8", parses to
                                // 6.8 and gives 6800. toInt truncates, so 6.8005 also gives 6800.
                                lengthValue = (parsedLength * 1000).toInt()
                            }
                            // 50000 mm is the 50 m ceiling. Typing "60" gives 60000 and is
                            // rejected, while exactly "50" passes.
                            if (lengthValue > 50000) {
                                ToastHelper.showText("输入的车长不能超过50米,请重新输入")
                                return@setOnClickListener
                            }
                            // The field shows, for example, "车辆\t\t 6800 毫米/" followed by
                            // selectedTypeName, so a missing type is reported before it is set.
                            if (TextUtils.isEmpty(selectedTypeName)) {
                                ToastHelper.showText("请选择车型")
                                return@setOnClickListener
                            }
                            textView.setText("车辆\t\t " + lengthValue + " 毫米/" + selectedTypeName)
                            // The callback receives the length in millimetres, the type name and
                            // confirmedType, in that order.
                            callback?.onCarSelected(lengthValue, selectedTypeName, confirmedType)
                        }
                        // Confirm gets past the "请选择车长" check only if a length exists, either just
                        // typed or kept from earlier.
                        if (typedLength.length == 0) {
                            ToastHelper.showText("请选择车长")
                            return@setOnClickListener
                        }
                        // Dismissing is the last step and is reached only after every check above
                        // has passed.
                        carTypeDialog?.dismiss()
                    }
                    // Taps and typing in the length grid arrive through onCustomInput with the
                    // text and the index. These become typedLength and selectedLengthIndex, and
                    // then the grid is redrawn with the new highlight.
                    lengthAdapter.setClickListener(object : CarLengthAndTypeAdapter.Listener {
                        override fun onCustomInput(text: String?, index: Int) {
                            typedLength = text ?: ""
                            selectedLengthIndex = index
                            lengthAdapter.setStringData(lengths, selectedLengthIndex)
                        }

                        override fun onDictionarySelected(
                            title: String?,
                            key: String?,
                            index: Int
                        ) {
                            selectedTypeName = title ?: ""
                            selectedTypeCode = key ?: ""
                            selectedTypeIndex = index
                            lengthAdapter.setDictionaryData(list, selectedTypeIndex)
                        }
                    })
                    typeAdapter.setClickListener(object : CarLengthAndTypeAdapter.Listener {
                        override fun onCustomInput(text: String?, index: Int) {
                            typedLength = text ?: ""
                            selectedLengthIndex = index
                            // Only an index inside the preset list is sent back to the length
                            // grid. An index at or past lengths.size, such as the 17 set for a
                            // typed length, is not.
                            if (selectedLengthIndex < lengths.size) {
                                lengthAdapter.setStringData(lengths, selectedLengthIndex)
                            }
                        }

                        override fun onDictionarySelected(
                            title: String?,
                            key: String?,
                            index: Int
                        ) {
                            // Tapping a type records its name, code and index. The code reaches
                            // the caller only on confirm, through confirmedType.
                            selectedTypeName = title ?: ""
                            selectedTypeCode = key ?: ""
                            selectedTypeIndex = index
                            typeAdapter.setDictionaryData(list, selectedTypeIndex)
                        }
                    })
                }

                override fun onDismiss() {
                    rootView.setBackgroundColor(Color.parseColor(backgroundColor))
                }

                override fun onShow() {}
            })
        } else {
            // On reopening, the type grid is refilled with the new list and the stored index, and
            // the length grid is refilled with the stored index through setLockedStringData,
            // called here with true as its third argument.
            typeAdapter.setDictionaryData(list, selectedTypeIndex)
            lengthAdapter.setLockedStringData(lengths, selectedLengthIndex, true)
        }
        // Both branches end here, so the first open and every later open get the same tint
        // handling.
        carTypeDialog?.show()
        if (carTypeDialog?.isShowing == true) {
            rootView.setBackgroundColor(Color.parseColor(overlayColor))
        }
    }

    /**
     * 展示结算、付款、支付方式选择弹窗，并在确定后组合文案。
     * 简要流程：绑定点击状态 → 校验必选项 → 拼装展示文本 → 回调给主页面。
     */
    fun showSettleDialog(textView: TextView) {
        // A new dialog is created on each call, so the three selections start unset every time.
        val dialog = PopupDialog(activity)
        settleDialog = dialog
        dialog.setLayoutRes(R.layout.owner_dialog_settle)
        dialog.setAnchorView(rootView)
        dialog.setCancelable(true)
        dialog.setDimEnabled(false)
        dialog.setCallback(object : PopupDialog.Callback {
            @SuppressLint("SetTextI18n")
            override fun onBind(root: View?) {
                val closeView = root?.findViewById<TextView>(R.id.car_tv_close)
                val confirmView = root?.findViewById<TextView>(R.id.car_tv_confirm)
                val title = root?.findViewById<TextView>(R.id.car_tv_title)
                val title1 = root?.findViewById<TextView>(R.id.settle_tv_settle)
                val title2 = root?.findViewById<TextView>(R.id.settle_tv_pay_type)
                val title3 = root?.findViewById<TextView>(R.id.settle_tv_pay)
                val settle1 = root?.findViewById<TextView>(R.id.settle_tv_settle_1)
                val settle2 = root?.findViewById<TextView>(R.id.settle_tv_settle_2)
                val settle3 = root?.findViewById<TextView>(R.id.settle_tv_settle_3)
                val pay1 = root?.findViewById<TextView>(R.id.settle_tv_pay_type_pick)
                val pay2 = root?.findViewById<TextView>(R.id.settle_tv_pay_type_receive)
                val payType1 = root?.findViewById<TextView>(R.id.settle_tv_pay_online)
                val payType2 = root?.findViewById<TextView>(R.id.settle_tv_pay_offline)
                closeView?.setText("取消")
                confirmView?.setText("确定")
                title?.setText("结算选择")
                title1?.setText("结算")
                title2?.setText("付款")
                title3?.setText("支付")
                settle1?.setText("一卸一结")
                settle2?.setText("回单结算")
                settle3?.setText("账期结算")
                pay1?.setText("发货方")
                pay2?.setText("收货方")
                payType1?.setText("线上支付")
                payType2?.setText("线下支付")
                // -1 means nothing is picked. These locals live inside onBind and are shared only
                // by the click handlers below.
                var settleIndex = -1
                var payTypeIndex = -1
                var payMethodIndex = -1
                closeView?.setOnClickListener { settleDialog?.dismiss() }
                confirmView?.setOnClickListener {
                    // The checks run in this order: settlement, payer, payment method. The first
                    // missing one shows its toast and stops the confirm.
                    if (settleIndex == -1) {
                        ToastHelper.showText("请选择结算方式")
                        return@setOnClickListener
                    }
                    if (payTypeIndex == -1) {
                        ToastHelper.showText("请选择付款方式")
                        return@setOnClickListener
                    }
                    if (payMethodIndex == -1) {
                        ToastHelper.showText("请选择支付方式")
                        return@setOnClickListener
                    }
                    // Each chosen label is read back from the tapped TextView, so the result
                    // follows whatever text that row shows.
                    val settleText = when (settleIndex) {
                        0 -> settle1?.text ?: ""
                        1 -> settle2?.text ?: ""
                        2 -> settle3?.text ?: ""
                        else -> ""
                    }
                    val payText = when (payTypeIndex) {
                        0 -> pay1?.text ?: ""
                        1 -> pay2?.text ?: ""
                        else -> ""
                    }
                    val payMethodText = when (payMethodIndex) {
                        0 -> payType1?.text ?: ""
                        1 -> payType2?.text ?: ""
                        else -> ""
                    }
                    // Choosing the first option in every group gives "一卸一结/发货方/线上支付", which is
                    // shown after "结算" and two tabs.
                    val showText = "$settleText/$payText/$payMethodText"
                    // Sends the three labels separately, before the field text is updated.
                    callback?.onSettleSelected(settleText as String, payText as String, payMethodText as String)
                    textView.setText("结算\t\t" + showText)
                    settleDialog?.dismiss()
                }
                settle1?.setOnClickListener {
                    // Tapping the current choice again returns early. Otherwise the other two
                    // options in the group get the plain shape and the tapped one gets the
                    // selected shape.
                    if (settleIndex == 0) return@setOnClickListener
                    settleIndex = 0
                    settle2?.setBackgroundResource(R.drawable.common_shape_radius)
                    settle3?.setBackgroundResource(R.drawable.common_shape_radius)
                    settle1.setBackgroundResource(R.drawable.common_shape_radius_select)
                }
                settle2?.setOnClickListener {
                    if (settleIndex == 1) return@setOnClickListener
                    settleIndex = 1
                    settle1?.setBackgroundResource(R.drawable.common_shape_radius)
                    settle3?.setBackgroundResource(R.drawable.common_shape_radius)
                    settle2.setBackgroundResource(R.drawable.common_shape_radius_select)
                }
                settle3?.setOnClickListener {
                    if (settleIndex == 2) return@setOnClickListener
                    settleIndex = 2
                    settle1?.setBackgroundResource(R.drawable.common_shape_radius)
                    settle2?.setBackgroundResource(R.drawable.common_shape_radius)
                    settle3.setBackgroundResource(R.drawable.common_shape_radius_select)
                }
                // The payer group has two options, so each tap resets only the other one.
                pay1?.setOnClickListener {
                    if (payTypeIndex == 0) return@setOnClickListener
                    payTypeIndex = 0
                    pay2?.setBackgroundResource(R.drawable.common_shape_radius)
                    pay1.setBackgroundResource(R.drawable.common_shape_radius_select)
                }
                pay2?.setOnClickListener {
                    if (payTypeIndex == 1) return@setOnClickListener
                    payTypeIndex = 1
                    pay1?.setBackgroundResource(R.drawable.common_shape_radius)
                    pay2.setBackgroundResource(R.drawable.common_shape_radius_select)
                }
                // The same two-way toggle, here for online versus offline payment.
                payType1?.setOnClickListener {
                    if (payMethodIndex == 0) return@setOnClickListener
                    payMethodIndex = 0
                    payType2?.setBackgroundResource(R.drawable.common_shape_radius)
                    payType1.setBackgroundResource(R.drawable.common_shape_radius_select)
                }
                payType2?.setOnClickListener {
                    if (payMethodIndex == 1) return@setOnClickListener
                    payMethodIndex = 1
                    payType1?.setBackgroundResource(R.drawable.common_shape_radius)
                    payType2.setBackgroundResource(R.drawable.common_shape_radius_select)
                }
            }

            override fun onDismiss() {
                rootView.setBackgroundColor(Color.parseColor(backgroundColor))
            }

            override fun onShow() {}
        })
        dialog.show()
        if (dialog.isShowing) rootView.setBackgroundColor(Color.parseColor(overlayColor))
    }

    /**
     * 展示货物信息面板，确认后更新主页面展示并回调给外层。
     * 简要流程：绑定选项点击 → 校验用户输入 → 拼装展示文本 → 关闭弹窗并刷新蒙层。
     */
    fun showGoodsInfoDialog(textView: TextView) {
        // Rebuilt on each call, so the entered values and the pack choice start blank every time
        // the panel opens.
        val dialog = PopupDialog(activity)
        goodsInfoDialog = dialog
        dialog.setLayoutRes(R.layout.owner_dialog_goods_info)
        dialog.setAnchorView(rootView)
        dialog.setCancelable(true)
        dialog.setDimEnabled(false)
        dialog.setCallback(object : PopupDialog.Callback {
            @SuppressLint("SetTextI18n")
            override fun onBind(root: View?) {
                val closeView = root?.findViewById<TextView>(R.id.car_tv_close)
                val confirmView = root?.findViewById<TextView>(R.id.car_tv_confirm)
                val title = root?.findViewById<TextView>(R.id.car_tv_title)
                val editText1 = root?.findViewById<EditText>(R.id.goods_info_value_unit)
                val editText2 = root?.findViewById<EditText>(R.id.goods_info_value_loss)
                val value1 = root?.findViewById<TextView>(R.id.settle_tv_settle_1)
                val value2 = root?.findViewById<TextView>(R.id.settle_tv_settle_2)
                val value3 = root?.findViewById<TextView>(R.id.settle_tv_settle_3)
                val pack1 = root?.findViewById<TextView>(R.id.settle_tv_pack_type_1)
                val pack2 = root?.findViewById<TextView>(R.id.settle_tv_pack_type_2)
                val pack3 = root?.findViewById<TextView>(R.id.settle_tv_pack_type_3)
                val pack4 = root?.findViewById<TextView>(R.id.settle_tv_pack_type_4)
                val pay1 = root?.findViewById<TextView>(R.id.settle_tv_pay_type_pick)
                // -1 means nothing is selected. selectedValueIndex decides the unit word and
                // selectedPackIndex decides the packaging label.
                var selectedValueIndex = -1
                var selectedPackIndex = -1
                // The two alternative pricing options are hidden, which makes both visibility
                // checks on value2 below evaluate to false.
                value2?.setVisibility(View.GONE)
                value3?.setVisibility(View.GONE)
                if (value2?.getVisibility() == View.VISIBLE) {
                    value1?.setOnClickListener {
                        if (selectedValueIndex == 0) return@setOnClickListener
                        selectedValueIndex = 0
                        value2.setBackgroundResource(R.drawable.common_shape_radius)
                        value3?.setBackgroundResource(R.drawable.common_shape_radius)
                        value1.setBackgroundResource(R.drawable.common_shape_radius_select)
                    }
                }
                value2?.setOnClickListener {
                    if (selectedValueIndex == 1) return@setOnClickListener
                    selectedValueIndex = 1
                    value1?.setBackgroundResource(R.drawable.common_shape_radius)
                    value3?.setBackgroundResource(R.drawable.common_shape_radius)
                    value2.setBackgroundResource(R.drawable.common_shape_radius_select)
                }
                value3?.setOnClickListener {
                    if (selectedValueIndex == 2) return@setOnClickListener
                    selectedValueIndex = 2
                    value1?.setBackgroundResource(R.drawable.common_shape_radius)
                    value2?.setBackgroundResource(R.drawable.common_shape_radius)
                    value3.setBackgroundResource(R.drawable.common_shape_radius_select)
                }
                // Each packaging tap selects one of the four options and resets the other three.
                pack1?.setOnClickListener {
                    if (selectedPackIndex == 0) return@setOnClickListener
                    selectedPackIndex = 0
                    pack1.setBackgroundResource(R.drawable.common_shape_radius_select)
                    pack2?.setBackgroundResource(R.drawable.common_shape_radius)
                    pack3?.setBackgroundResource(R.drawable.common_shape_radius)
                    pack4?.setBackgroundResource(R.drawable.common_shape_radius)
                }
                pack2?.setOnClickListener {
                    if (selectedPackIndex == 1) return@setOnClickListener
                    selectedPackIndex = 1
                    pack2.setBackgroundResource(R.drawable.common_shape_radius_select)
                    pack1?.setBackgroundResource(R.drawable.common_shape_radius)
                    pack3?.setBackgroundResource(R.drawable.common_shape_radius)
                    pack4?.setBackgroundResource(R.drawable.common_shape_radius)
                }
                pack3?.setOnClickListener {
                    if (selectedPackIndex == 2) return@setOnClickListener
                    selectedPackIndex = 2
                    pack3.setBackgroundResource(R.drawable.common_shape_radius_select)
                    pack2?.setBackgroundResource(R.drawable.common_shape_radius)
                    pack1?.setBackgroundResource(R.drawable.common_shape_radius)
                    pack4?.setBackgroundResource(R.drawable.common_shape_radius)
                }
                pack4?.setOnClickListener {
                    if (selectedPackIndex == 3) return@setOnClickListener
                    selectedPackIndex = 3
                    pack4.setBackgroundResource(R.drawable.common_shape_radius_select)
                    pack2?.setBackgroundResource(R.drawable.common_shape_radius)
                    pack3?.setBackgroundResource(R.drawable.common_shape_radius)
                    pack1?.setBackgroundResource(R.drawable.common_shape_radius)
                }
                closeView?.setText("取消")
                confirmView?.setText("确定")
                title?.setText("货物设置")
                closeView?.setOnClickListener { goodsInfoDialog?.dismiss() }
                confirmView?.setOnClickListener {
                    // Both EditText values are read as text when confirm is tapped. The checks run
                    // in this order: value, pricing mode when visible, loss, packaging.
                    val value = editText1?.text.toString()
                    val value01 = editText2?.text.toString()
                    if (TextUtils.isEmpty(value)) {
                        ToastHelper.showText("请输入货物价值")
                        return@setOnClickListener
                    }
                    // The pricing-mode requirement applies only while the alternative options are
                    // visible.
                    if (value2?.getVisibility() == View.VISIBLE) {
                        if (selectedValueIndex == -1) {
                            ToastHelper.showText("请选择货物价值计价方式")
                            return@setOnClickListener
                        }
                    }
                    if (TextUtils.isEmpty(value01)) {
                        ToastHelper.showText("请输入货物允许损耗")
                        return@setOnClickListener
                    }
                    if (selectedPackIndex == -1) {
                        ToastHelper.showText("请选择货物包装方式")
                        return@setOnClickListener
                    }
                    // While the pricing options are hidden the index stays at -1, so the unit
                    // falls back to "吨".
                    val unitText = when (selectedValueIndex) {
                        1 -> "袋"
                        2 -> "箱"
                        else -> "吨"
                    }
                    // Entering 100 and 0.5 and choosing the second pack option builds
                    // "100/吨\t散装\t允许损耗:0.5", and then the pay1 view's text is appended.
                    var showText = value + "/" + (unitText + "\t")
                    val packText = when (selectedPackIndex) {
                        0 -> "袋装"
                        1 -> "散装"
                        2 -> "箱式"
                        3 -> "托盘"
                        else -> ""
                    }
                    showText += packText + "\t"
                    showText += "允许损耗:$value01"
                    showText += pay1?.text.toString()
                    // The arguments are in this order: loss, value, unit word, packaging label,
                    // pack index.
                    callback?.onGoodsInfoSet(value01, value, unitText, packText, selectedPackIndex)
                    textView.setText("货物信息:\t\t" + showText)
                    applyTextColor("请设置货物信息", textView)
                    goodsInfoDialog?.dismiss()
                }
            }

            override fun onDismiss() {
                rootView.setBackgroundColor(Color.parseColor(backgroundColor))
            }

            override fun onShow() {}
        })
        dialog.show()
        if (dialog.isShowing) rootView.setBackgroundColor(Color.parseColor(overlayColor))
    }

    /**
     * 展示收货/提货单位选择面板，底部弹出 BottomSheet 列表。
     * 简要流程：数据为空时提示 → 展示单位列表 → 点击后写入主页面 → 回调通知选中下标。
     */
    fun showCompanyUnitSheet(
        list: ArrayList<GoodsListBean.DataBean>,
        type: Int,
        textView: TextView
    ) {
        // An empty list only shows a toast, and no sheet opens. Here type 1 means the receiving
        // unit, which is the reverse of the address and contact pickers, where type 1 means
        // pickup.
        if (list.size == 0) {
            if (type == 1) {
                ToastHelper.showText("尚不存在收货单位,请添加")
            } else {
                ToastHelper.showText("尚不存在提货单位,请添加")
            }
        } else {
            // Items are added in list order, so the clicked position matches the index in list.
            val builder = QMUIBottomSheet.BottomListSheetBuilder(activity)
            for (data in list) {
                builder.addItem(data.text)
            }
            val sb =
                if (type == 1) "收货单位" else "提货单位"
            builder.setTitle("请选择$sb")
            builder.setOnSheetItemClickListener(object : QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener {
                override fun onClick(
                    bottomSheet: QMUIBottomSheet?,
                    itemView: View?,
                    position: Int,
                    tag: String
                ) {
                    // tag is the clicked item's text and is written into the field unchanged.
                    textView.setText(tag)
                    applyTextColor(sb, textView)
                    bottomSheet?.dismiss()
                    // This sheet is dismissed before the callback runs, while the organization and
                    // goods sheets call back first.
                    callback?.onCompanyUnitSelected(type, position)
                }
            })
            builder.build().show()
        }
    }

    /**
     * 展示组织机构列表（货源企业、收货企业），选择后写入页面。
     * 简要流程：列表为空时通知主页面 → 根据类型决定标题 → 填充 BottomSheet → 点击写入显示名称 → 回调通知主页面。
     */
    fun showOrganizationSheet(
        type: Int,
        list: ArrayList<OriganizationBean.OrganizationItem>,
        textView: TextView
    ) {
        // Unlike the other pickers, an empty list shows no message here; it is handed to the
        // callback's onOrganizationEmpty.
        if (list.size == 0) {
            callback?.onOrganizationEmpty()
        } else {
            val builder = QMUIBottomSheet.BottomListSheetBuilder(activity)
            // type 1 selects the source-company title; any other value selects the
            // receiving-company title.
            val title = if (type == 1) "请选择货源企业" else "请选择收货企业"
            builder.setTitle(title)
            for (item in list) {
                builder.addItem(item.name)
            }
            builder.setOnSheetItemClickListener(object : QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener {
                override fun onClick(
                    bottomSheet: QMUIBottomSheet?,
                    itemView: View?,
                    position: Int,
                    tag: String
                ) {
                    textView.setText(tag)
                    applyTextColor(title, textView)
                    callback?.onOrganizationSelected(type, position)
                    bottomSheet?.dismiss()
                }
            })
            builder.build().show()
        }
    }

    /**
     * Sets the field's text color to common_color_333 after a picker has written a value into it.
     */
    fun applyTextColor(text: String?, tTextView: TextView) {
        tTextView.setTextColor(ContextCompat.getColor(activity, R.color.common_color_333))
    }

    /**
     * 展示货品选择面板，底部弹出 BottomSheet 列表。
     * 简要流程：数据为空时提示 → 展示货品列表 → 点击后写入主页面 → 回调通知选中货品。
     */
    @SuppressLint("SetTextI18n")
    fun showGoodsSheet(
        textView: TextView,
        list: ArrayList<GoodsListBean.DataBean>
    ) {
        // An empty list only shows a toast. Otherwise each item's text becomes a row, in the same
        // order as list.
        if (list.size == 0) {
            ToastHelper.showText("暂无货品,请添加")
        } else {
            val builder = QMUIBottomSheet.BottomListSheetBuilder(activity)
            for (data in list) {
                builder.addItem(data.text)
            }
            builder.setTitle("请选择货品")
            builder.setOnSheetItemClickListener(object : QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener {
                override fun onClick(
                    bottomSheet: QMUIBottomSheet?,
                    itemView: View?,
                    position: Int,
                    tag: String
                ) {
                    // The field reads "货物", two tabs, then the tapped item's text. The callback
                    // receives both the position and that text.
                    textView.setText("货物\t\t$tag")
                    applyTextColor("请选择货品", textView)
                    callback?.onGoodsSelected(position, tag)
                    bottomSheet?.dismiss()
                }
            })
            builder.build().show()
        }
    }
}
