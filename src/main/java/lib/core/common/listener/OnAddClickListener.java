package lib.core.common.listener;

import android.view.View;

/** Clicks on a list row, on its add button and on its delete mark. */
public interface OnAddClickListener {

    void onItemClick(int position, View view);

    void onAddClick(int position, View view);

    default void onDeleteClick(int position, View view) {
    }
}
