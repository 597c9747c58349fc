package app.order.publish

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/** Placeholder for issue 7's picker: picks "now" at once, as the real one does on two confirms. */
class PublishTimePicker(private val activity: AppCompatActivity, private val selectListener: TimeSelectListener) {
    interface TimeSelectListener {
        fun onTimeSelected(who: Int, time: String)
    }

    interface PickerCallback {
        fun onBeforeConfirm()
    }

    fun showDatePicker(dateText: TextView, callback: PickerCallback) {
        callback.onBeforeConfirm()
        selectListener.onTimeSelected(-1, java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:00").format(java.util.Date()))
    }
}
