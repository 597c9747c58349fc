/*
 * Callback receiving a selected position; the caller defines the index range.
 */
package app.ui;

public interface OnIndexSelectedListener {
    void select(int index);
}
