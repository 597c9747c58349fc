/*
 * Drives a selection grid that runs in one of two modes, set by whichever data setter was called
 * last. One mode is a dictionary list with a leading "不限车型" entry; the other is a string list with
 * a trailing free-text input cell. Each setter stores the data, the mode and the selected slot,
 * then rebinds everything. The holders read those adapter fields while binding and report taps
 * through Listener. The adapter-wide fields customText, editing and focusLocked carry the input
 * cell's text and focus state across rebinds, and they are the only way the string rows and the
 * input cell affect each other. Until a setter runs, the mode is 0 and no rows are shown.
 */
package com.ixlerex.owner.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.util.QMUIKeyboardHelper;

import com.ixlerex.owner.R;
import com.ixlerex.owner.bean.DictionaryData;

import java.util.List;

public class CarLengthAndTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<DictionaryData> dictionaryItems; // 字典数据

    public List<String> stringItems; // 字符串数据
    public int viewMode = 0; // 0: 未设置, 1: 字典数据, 2: 字符串数据

    /**
     * Used only in string mode, where a value of stringItems.size() + 1 means the custom input
     * cell rather than a list row.
     */
    public int selectedPosition = -1; // 用于记录当前选中的position
    /**
     * Used only in dictionary mode, where the "不限车型" entry counts as 0, so dictionary item i sits
     * at index i + 1.
     */
    public int selectedIndex = -1;

    public boolean focusLocked = false; // 是否锁定焦点

    /**
     * Set when the input cell first gains focus and cleared by a tap on a string row, so the
     * empty-text onCustomInput call fires once per editing session.
     */
    public boolean editing = false; // 是否正在编辑自定义输入

    /**
     * Kept on the adapter rather than the holder so the typed text survives the input cell being
     * recycled or rebound.
     */
    public String customText = ""; // 记录自定义输入的内容

    public TextView selectedView; // 当前选中的 TextView

    /**
     * Captured in onCreateViewHolder and used by every bind for colors and drawables, so binding
     * relies on a holder having been created first.
     */
    public Context context;

    /**
     * Taps report the adapter's own slot numbers: dictionary taps pass the list position (0 for
     * the unlimited entry, whose key is empty), string rows pass their list index, and the input
     * cell passes stringItems.size() + 1.
     */
    public interface Listener {
        void onDictionarySelected(String title, String key, int selectedPosition); // 字典点击回调
        void onCustomInput(String text, int inputPosition); // 字符串点击或自定义输入回调
    }

    public Listener clickListener; // 点击事件的监听器

    /**
     * A null list in either mode gives 0 rows, so the extra entry is not shown either; three
     * dictionary items give four rows.
     */
    @Override
    public int getItemCount() {
        if (viewMode == 1) {
            // 如果是字典模式，返回字典数据的长度 + 不限车型项
            return dictionaryItems == null ? 0 : dictionaryItems.size() + 1;
        } else if (viewMode == 2) {
            // 如果是字符串模式，返回字符串数据的长度 + 自定义输入项
            return stringItems == null ? 0 : stringItems.size() + 1;
        }
        return 0;
    }

    /**
     * In string mode the last adapter position, equal to stringItems.size(), gets type 999 for the
     * input cell: with three strings, positions 0 to 2 are rows and 3 is the input. Dictionary
     * mode uses the default type for every row, including the unlimited one.
     */
    @Override
    public int getItemViewType(int position) {
        if (viewMode == 2) {
            // 如果是字符串模式，返回自定义输入项的 ViewType
            return position < stringItems.size() ? super.getItemViewType(position) : 999;
        }
        return super.getItemViewType(position);
    }

    /**
     * 设置字典数据并更新适配器
     *
     * @param dictionaryItems
     * @param selectedIndex
     */
    public void setDictionaryData(List<DictionaryData> dictionaryItems, int selectedIndex) {
        this.dictionaryItems = dictionaryItems;
        this.viewMode = 1;
        this.selectedIndex = selectedIndex;
        // A full rebind is needed because the mode, and with it the row count and the kind of
        // holder built, may have changed.
        notifyDataSetChanged();
    }

    /**
     * 设置字符串数据并更新适配器
     *
     * @param stringItems
     * @param selectedPosition
     */
    public void setStringData(List<String> stringItems, int selectedPosition) {
        this.stringItems = stringItems;
        this.viewMode = 2;
        this.focusLocked = false; // 解除焦点锁定
        // Follows the string-mode convention: a list index, or stringItems.size() + 1 to preselect
        // the input cell.
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    /**
     * Same as setStringData except that focus stays locked, so a preselected input cell is
     * highlighted and filled but does not take focus or open the keyboard.
     */
    public void setLockedStringData(List<String> stringItems, int selectedPosition, boolean isEditable) {
        this.stringItems = stringItems;
        this.viewMode = 2;
        this.focusLocked = true; // 锁定焦点，防止自动弹出输入框
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    /**
     * 设置点击事件的监听器
     *
     * @param clickListener
     */
    public void setClickListener(Listener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The casts rely on onCreateViewHolder having built the holder kind that matches the current
     * mode and view type.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (viewMode == 1) {
            ((DictionaryViewHolder) holder).bind(position);
        } else if (viewMode == 2) {
            if (getItemViewType(position) == 999) {
                ((InputViewHolder) holder).bindInput();
            } else {
                ((StringViewHolder) holder).bindString(position);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        RecyclerView.ViewHolder viewHolder = null;
        if (viewMode == 1) {
            // All three holder kinds inflate the same layout and differ only in whether its title
            // view or its edit field is shown.
            View itemView = View.inflate(parent.getContext(), R.layout.item_publish_order_car_type_length, null);
            viewHolder = new DictionaryViewHolder(itemView);
        } else if (viewMode == 2) {
            if (viewType == 999) {
                // 如果是自定义输入项，返回自定义输入项的 ViewHolder
                View itemView = View.inflate(parent.getContext(), R.layout.item_publish_order_car_type_length, null);
                viewHolder = new InputViewHolder(itemView);
            } else {
                View itemView = View.inflate(parent.getContext(), R.layout.item_publish_order_car_type_length, null);
                viewHolder = new StringViewHolder(itemView);
            }
        }
        return viewHolder;
    }

    /**
     * 字典数据的 ViewHolder
     */
    public class DictionaryViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;

        public DictionaryViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
        }

        /**
         * Position 0 is the fixed unlimited entry and later positions map to
         * dictionaryItems[position - 1], so selectedIndex 2 highlights the second dictionary item.
         */
        public void bind(final int position) {
            // 绑定字典数据
            String label;
            if (position == 0) {
                label = "不限车型";
            } else {
                label = dictionaryItems.get(position - 1).getContent();
            }
            if (selectedIndex == position) {
                // 设置选中项的背景和文本颜色
                titleView.setTextColor(ContextCompat.getColor(context, R.color.common_car_type_select));
                titleView.setBackground(ContextCompat.getDrawable(context, R.drawable.owner_publish_car_type_selected));
            } else {
                // 设置未选中项的背景和文本颜色
                titleView.setTextColor(ContextCompat.getColor(context, R.color.common_black_alpha_88));
                titleView.setBackground(ContextCompat.getDrawable(context, R.drawable.owner_publish_car_type_normal));
            }
            titleView.setText(label);
            // The tap does not change selectedIndex itself; the highlight moves only after a
            // setter rebinds with a new index.
            titleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 点击后触发回调，传递对应的code
                    if (clickListener != null) {
                        if (position == 0) {
                            clickListener.onDictionarySelected(label, "", position);
                        } else {
                            clickListener.onDictionarySelected(label, dictionaryItems.get(position - 1).getCode(), position);
                        }
                    }
                }
            });

        }
    }

    /**
     * 自定义输入项的 ViewHolder
     */
    public class InputViewHolder extends RecyclerView.ViewHolder {

        public EditText editText;

        /**
         * Kept so that a rebind can detach the previous watcher instead of stacking another one on
         * the same field.
         */
        private TextWatcher textWatcher;

        /**
         * The input cell reuses the shared layout, hiding the title view and showing the edit
         * field.
         */
        public InputViewHolder(@NonNull View itemView) {
            super(itemView);
            TextView tvTitle = itemView.findViewById(R.id.tv_title);
            editText =  itemView.findViewById(R.id.edt_title);
            editText.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.GONE);
        }

        public void bindInput() {
            // Gaining focus highlights the field, and only on the first focus of an editing
            // session it sends an empty string with the input slot number to mark the start of
            // input.
            editText.setOnFocusChangeListener((view, isFocus) -> {
                if (isFocus) {
                    // 如果输入框获得焦点，设置选中背景和文字颜色
                    editText.setTextColor(ContextCompat.getColor(context, R.color.common_car_type_select));
                    editText.setBackground(ContextCompat.getDrawable(context, R.drawable.owner_publish_car_type_selected));
                    if (clickListener != null && !editing) {
                        editing = true; // 标记为正在编辑自定义输入
                        clickListener.onCustomInput("", stringItems.size() + 1); // 传递空字符串以表示开始输入
                    }
                } else {
                    // 失去焦点时设置为普通背景
                    editText.setTextColor(ContextCompat.getColor(context, R.color.common_black_alpha_88));
                    editText.setBackground(ContextCompat.getDrawable(context, R.drawable.owner_publish_car_type_normal));
                }
            });
            //监听编辑框的内容变化，保存自定义输入的内容
            if (textWatcher != null) {
                editText.removeTextChangedListener(textWatcher);
            }
            textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Copies every edit into the adapter-wide customText, which is what setText
                    // restores on the next bind.
                    customText = editText.getText().toString();
                }
            };
            editText.addTextChangedListener(textWatcher);
            // 如果是初始加载时传入了选中的position，则填入编辑框中并选中
            if (selectedPosition == stringItems.size() + 1) {
                editText.setTextColor(ContextCompat.getColor(context, R.color.common_car_type_select));
                editText.setBackground(ContextCompat.getDrawable(context, R.drawable.owner_publish_car_type_selected));
                // setText fires the watcher attached just above, which writes the same text back
                // into customText.
                editText.setText(customText); // 预编辑自定义输入的内容
                // requestFocus also triggers the focus listener above, which reports the start of
                // input if editing is not already set.
                if (!focusLocked) {
                    editText.setFocusableInTouchMode(true);
                    editText.setFocusable(true);
                    editText.requestFocus();

                    QMUIKeyboardHelper.showKeyboard(editText, false);
                }
            } else {
                editText.setTextColor(ContextCompat.getColor(context, R.color.common_black_alpha_88));
                editText.setBackground(ContextCompat.getDrawable(context, R.drawable.owner_publish_car_type_normal));
                editText.setText(customText); // 预编辑自定义输入的内容
            }
        }
    }

    /**
     * 字符串数据的 ViewHolder
     */
    public class StringViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;

        public EditText inputEdit;

        public StringViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            inputEdit = itemView.findViewById(R.id.edt_title);
        }

        /**
         * Only indices below stringItems.size() are bound here; the input slot never reaches this
         * holder because it has its own view type.
         */
        public void bindString(final int position) {
            // 绑定字符串数据
            if (position < stringItems.size()) {
                String content = stringItems.get(position);
                titleView.setText(content);
                inputEdit.setVisibility(View.GONE);
                titleView.setVisibility(View.VISIBLE);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 点击后触发回调
                        customText = ""; // 清空自定义输入的内容
                        editing = false; // 标记为非编辑状态
                        selectedView = titleView; // 更新当前选中的 TextView
                        // This is the row's own edit field, hidden above, not the input cell's
                        // field.
                        if (inputEdit.isFocusable()) {
                            inputEdit.setFocusable(false); // 取消
                        }
                        // Because customText and editing are cleared before the callback, the next
                        // bind of the input cell shows empty text and its next focus gain reports
                        // onCustomInput again.
                        if (clickListener != null) {
                            clickListener.onCustomInput(content, position);
                        }
                    }
                });
                // A tap does not update selectedPosition; the highlight moves only after a setter
                // rebinds.
                if (selectedPosition == position) {
                    // 设置选中项的背景和文本颜色
                    titleView.setTextColor(ContextCompat.getColor(context, R.color.common_car_type_select));
                    titleView.setBackground(ContextCompat.getDrawable(context, R.drawable.owner_publish_car_type_selected));
                } else {
                    // 设置未选中项的背景和文本颜色
                    titleView.setTextColor(ContextCompat.getColor(context, R.color.common_black_alpha_88));
                    titleView.setBackground(ContextCompat.getDrawable(context, R.drawable.owner_publish_car_type_normal));
                }
            }
        }
    }
}
