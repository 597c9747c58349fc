/*
 * Runs a two-step dialog flow: the user picks a date, then a time, producing a string shaped like
 * year-MM-dd HH:mm:00. Each public show method opens a date dialog. Its button builds the date
 * part, closes that dialog and opens a time dialog on the same layout, with the date picker hidden
 * and the time picker shown. The time dialog's button appends the padded time, calls
 * PickerCallback.onBeforeConfirm and reports the full string to the TimeSelectListener given at
 * construction. The ForField path also writes the string into the given TextView and passes the
 * caller's who; the other path passes -1.
 */
package app.order.publish

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.DatePicker
import android.widget.DatePicker.OnDateChangedListener
import android.widget.TextView
import android.widget.TimePicker
import android.widget.TimePicker.OnTimeChangedListener
import lib.core.common.listener.DialogViewCallback
import app.util.ToastHelper
import androidx.appcompat.app.AppCompatActivity
import com.feng.commoncores.utils.CommonDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.ixlerex.owner.R
import java.util.Calendar

/**
 * 货源发布 - 日期时间选择器
 */
class PublishTimePicker(
    private val activity: AppCompatActivity,
    private val selectListener: TimeSelectListener
) {

    /**
     * Called once for each completed date-then-time selection. who is the caller's field tag, or
     * -1 when the selection started from showDatePicker.
     */
    interface TimeSelectListener {
        fun onTimeSelected(who: Int, time: String)
    }

    /**
     * Holds the latest date dialog so its own button can dismiss it; each show call replaces it.
     */
    private var dateDialog: CommonDialog? = null
    /**
     * Holds the latest time dialog, created only after a date has been confirmed.
     */
    private var timeDialog: CommonDialog? = null

    /**
     * 显示日期+时间选择器（带回调设置文本）
     */
    fun showDatePickerForField(who: Int, dateText: TextView, callback: PickerCallback) {
        dateDialog = CommonDialog(false, object : DialogViewCallback {
            override fun getGravity(): Int = Gravity.CENTER
            override fun getLayoutId(): Int = R.layout.dialog_order_publish_time
            override fun dismiss() {}
            override fun bindView(v: View?) {
                val datePicker = v?.findViewById<DatePicker>(R.id.item_date_picker)
                val btnPicker = v?.findViewById<QMUIRoundButton>(R.id.picker_btn)
                // Collects the date part, then is passed to the time step, which appends the time
                // to this same builder.
                val stringBuilder = StringBuilder()
                // The defaults are today's date, so confirming without touching the picker yields
                // today.
                var year = Calendar.getInstance().get(Calendar.YEAR)
                var month = Calendar.getInstance().get(Calendar.MONTH)
                var day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
                // Keeps the local values in step with the picker. The month stays zero-based, as
                // Calendar and DatePicker report it.
                datePicker?.init(year, month, day, OnDateChangedListener { _, year1, monthOfYear, dayOfMonth ->
                    year = year1
                    month = monthOfYear
                    day = dayOfMonth
                })
                btnPicker?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        stringBuilder.append(year).append("-")
                        // The month is zero-based, so month 8 becomes 09 and month 9 becomes 10;
                        // only values below 9 need a leading zero.
                        if (month < 9) {
                            stringBuilder.append("0").append(month + 1).append("-")
                        } else {
                            stringBuilder.append(month + 1).append("-")
                        }
                        // The day is one-based, so days 1 to 9 are padded. For example, month 2
                        // and day 5 give -03-05.
                        if (day < 10) {
                            stringBuilder.append("0").append(day)
                        } else {
                            stringBuilder.append(day)
                        }
                        if (TextUtils.isEmpty(stringBuilder.toString())) {
                            ToastHelper.showText("请选择日期")
                            return
                        }
                        // The date dialog closes before the time dialog opens, and the builder,
                        // which now holds the date part, is handed over.
                        dateDialog?.dismiss()
                        showTimePickerForField(stringBuilder, who, dateText, callback)
                    }
                })
            }
        })
        dateDialog?.show(activity.supportFragmentManager, "picker_date")
    }

    /**
     * 显示日期+时间选择器（无内置文本设置）
     */
    fun showDatePicker(dateText: TextView, callback: PickerCallback) {
        // Runs the same date step as showDatePickerForField, but continues to showTimePicker,
        // which reports with who set to -1.
        dateDialog = CommonDialog(false, object : DialogViewCallback {
            override fun getGravity(): Int = Gravity.CENTER
            override fun getLayoutId(): Int = R.layout.dialog_order_publish_time
            override fun dismiss() {}
            override fun bindView(v: View?) {
                val datePicker = v?.findViewById<DatePicker>(R.id.item_date_picker)
                val btnPicker = v?.findViewById<QMUIRoundButton>(R.id.picker_btn)
                val stringBuilder = StringBuilder()
                var year = Calendar.getInstance().get(Calendar.YEAR)
                var month = Calendar.getInstance().get(Calendar.MONTH)
                var day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
                datePicker?.init(year, month, day, OnDateChangedListener { _, year1, monthOfYear, dayOfMonth ->
                    year = year1
                    month = monthOfYear
                    day = dayOfMonth
                })
                btnPicker?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        stringBuilder.append(year).append("-")
                        if (month < 9) {
                            stringBuilder.append("0").append(month + 1).append("-")
                        } else {
                            stringBuilder.append(month + 1).append("-")
                        }
                        if (day < 10) {
                            stringBuilder.append("0").append(day)
                        } else {
                            stringBuilder.append(day)
                        }
                        if (TextUtils.isEmpty(stringBuilder.toString())) {
                            ToastHelper.showText("请选择日期")
                            return
                        }
                        dateDialog?.dismiss()
                        // Hands off to the time step that only notifies the listener.
                        showTimePicker(stringBuilder, callback)
                    }
                })
            }
        })
        dateDialog?.show(activity.supportFragmentManager, "picker_date")
    }

    /**
     * 在日期选择后显示时间选择器（带回调设置文本）
     */
    private fun showTimePickerForField(stringBuilder: StringBuilder, who: Int, dateText: TextView, callback: PickerCallback) {
        timeDialog = CommonDialog(false, object : DialogViewCallback {
            override fun getGravity(): Int = Gravity.CENTER
            override fun getLayoutId(): Int = R.layout.dialog_order_publish_time
            override fun dismiss() {}
            override fun bindView(v: View?) {
                val datePicker = v?.findViewById<DatePicker>(R.id.item_date_picker)
                val timePicker = v?.findViewById<TimePicker>(R.id.item_time_picker)
                // The time step reuses the date dialog's layout, hiding the date picker and
                // showing the time picker.
                datePicker?.visibility = View.GONE
                timePicker?.visibility = View.VISIBLE
                val btnPicker = v?.findViewById<QMUIRoundButton>(R.id.picker_btn)
                // 24-hour mode matches the HH formatting below, where the hour runs from 0 to 23.
                timePicker?.setIs24HourView(true)
                val strBuilder = StringBuilder()
                // Defaults to the current hour and minute, in case the picker is never moved.
                var hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
                var minute = Calendar.getInstance().get(Calendar.MINUTE)
                timePicker?.setOnTimeChangedListener(OnTimeChangedListener { _, hourOfDay, minute1 ->
                    hour = hourOfDay
                    minute = minute1
                })
                btnPicker?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // The hour and minute are padded to two digits and the seconds are fixed
                        // at 00. For example, hour 7 and minute 5 give 07:05:00.
                        if (hour < 10) {
                            strBuilder.append("0")
                            strBuilder.append(hour)
                        } else {
                            strBuilder.append(hour)
                        }
                        strBuilder.append(":")
                        if (minute < 10) {
                            strBuilder.append("0")
                            strBuilder.append(minute)
                        } else {
                            strBuilder.append(minute)
                        }
                        strBuilder.append(":")
                        strBuilder.append("00")
                        if (TextUtils.isEmpty(strBuilder.toString())) {
                            ToastHelper.showText("请选择时间")
                            return
                        }
                        // The dialog closes and onBeforeConfirm runs before the date builder is
                        // extended with a space and the time, giving for example -03-05 07:05:00
                        // at the end.
                        timeDialog?.dismiss()
                        callback.onBeforeConfirm()
                        stringBuilder.append(" ")
                        stringBuilder.append(strBuilder.toString())
                        val time = stringBuilder.toString()
                        // The field shows the full string and switches to the selected background
                        // before the listener is told.
                        dateText.text = time
                        dateText.setBackgroundResource(R.drawable.common_shape_radius_select)
                        // Passes the caller's who, so one listener can tell apart several fields
                        // sharing this picker.
                        selectListener.onTimeSelected(who, time)
                    }
                })
            }
        })
        timeDialog?.show(activity.supportFragmentManager, "picker_date")
    }

    /**
     * 在日期选择后显示时间选择器（无内置文本设置）
     */
    private fun showTimePicker(stringBuilder: StringBuilder, callback: PickerCallback) {
        timeDialog = CommonDialog(false, object : DialogViewCallback {
            override fun getGravity(): Int = Gravity.CENTER
            override fun getLayoutId(): Int = R.layout.dialog_order_publish_time
            override fun dismiss() {}
            override fun bindView(v: View?) {
                val datePicker = v?.findViewById<DatePicker>(R.id.item_date_picker)
                val timePicker = v?.findViewById<TimePicker>(R.id.item_time_picker)
                datePicker?.visibility = View.GONE
                timePicker?.visibility = View.VISIBLE
                val btnPicker = v?.findViewById<QMUIRoundButton>(R.id.picker_btn)
                // Same 24-hour setting and two-digit formatting as the field variant.
                timePicker?.setIs24HourView(true)
                val strBuilder = StringBuilder()
                var hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
                var minute = Calendar.getInstance().get(Calendar.MINUTE)
                timePicker?.setOnTimeChangedListener(OnTimeChangedListener { _, hourOfDay, minute1 ->
                    hour = hourOfDay
                    minute = minute1
                })
                btnPicker?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        if (hour < 10) {
                            strBuilder.append("0")
                            strBuilder.append(hour)
                        } else {
                            strBuilder.append(hour)
                        }
                        strBuilder.append(":")
                        if (minute < 10) {
                            strBuilder.append("0")
                            strBuilder.append(minute)
                        } else {
                            strBuilder.append(minute)
                        }
                        strBuilder.append(":")
                        strBuilder.append("00")
                        if (TextUtils.isEmpty(strBuilder.toString())) {
                            ToastHelper.showText("请选择时间")
                            return
                        }
                        // Same order as the field variant: the dialog closes, onBeforeConfirm
                        // runs, then the string is completed.
                        timeDialog?.dismiss()
                        callback.onBeforeConfirm()
                        stringBuilder.append(" ")
                        stringBuilder.append(strBuilder.toString())
                        val time = stringBuilder.toString()
                        // -1 marks a selection that came through showDatePicker rather than a
                        // tagged field; showing the value is left to the listener.
                        selectListener.onTimeSelected(-1, time)
                    }
                })
            }
        })
        timeDialog?.show(activity.supportFragmentManager, "picker_date")
    }

    /**
     * 选择完成前的回调
     */
    interface PickerCallback {
        /**
         * Runs after the time dialog is dismissed and before the result string is completed and
         * delivered.
         */
        fun onBeforeConfirm()
    }
}
