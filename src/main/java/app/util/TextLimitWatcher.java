/*
 * Watches an EditText and, on each text change, either reports the current length and hides the
 * keyboard at the limit, or trims input to a maximum length and number of decimal places and
 * reports the text. Both constructors turn countMode on, so the decimal path runs only if
 * countMode is later set to false.
 */
package app.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.listener.InputChangeListener;

public class TextLimitWatcher implements TextWatcher {
    public EditText editText;
    public int maxLength;
    public int decimalPlaces;//小数点后限制位数

    public InputChangeListener listener;

    public boolean countMode = false;

    public TextLimitWatcher(EditText editText, int maxLength) {
        countMode = true;
        this.editText = editText;
        this.maxLength = maxLength;
    }

    public TextLimitWatcher(EditText editText, int maxLength, InputChangeListener listener) {
        countMode = true;
        this.editText = editText;
        this.maxLength = maxLength;
        this.listener = listener;
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Removes the character before the cursor when the text grows past its limits, and clears the
     * field when it starts with a dot. With maxLength 8 and decimalPlaces 2, typing 5 at the end
     * of 12.34 gives dot index 2 and limit min(5, 8) = 5, so the sixth character is deleted.
     */
    public final void limitDecimal(EditText editText) {
        String str = editText.getText().toString();
        int num = str.indexOf(".");
        //获取光标当前位置
        int cursorPos = editText.getSelectionStart();
        if (num == 0) {
            editText.getText().delete(0, str.length());
            return;
        }
        if (num < 0) {
            if (str.length() > maxLength) {
                //删除当前输入的字符
                editText.getText().delete(cursorPos - 1, cursorPos);
            }
        } else {
            if (num >= maxLength - 1) {
                //删除当前输入的字符
                editText.getText().delete(cursorPos - 1, cursorPos);
            } else if (str.length() > Math.min(num + decimalPlaces + 1, maxLength)) {
                //删除当前输入的字符
                editText.getText().delete(cursorPos - 1, cursorPos);
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if (countMode) {
            if (editText != null) {
                String content = editText.getText().toString();
                int length = content.length();
                if (listener != null) {
                    listener.onInputChanged(String.valueOf(length));
                }
                // The keyboard is hidden only when the length equals maxLength exactly.
                if (length == maxLength) {
                    com.qmuiteam.qmui.util.QMUIKeyboardHelper.hideKeyboard(editText);
                }
            }
        } else {
            limitDecimal(editText);
            if (listener != null) {
                listener.onInputChanged(editText.getText().toString());
            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

}
