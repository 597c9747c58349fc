/*
 * Listener for click and long-click on an item, receiving its data of type T and its view.
 */
package app.ui;

import android.view.View;

public interface OnItemActionListener<T> {
    void onItemClick2(T data, View view);
    void onItemLongClick(T data, View view);
}
