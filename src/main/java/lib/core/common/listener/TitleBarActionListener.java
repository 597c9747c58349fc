package lib.core.common.listener;

/** What a com.feng.commoncores.widgets.TitleBar reports: the left (back) area and the right text or icon. */
public abstract class TitleBarActionListener {

    public abstract void onLeftClick();

    /** The right text or icon was clicked; text is the right text shown. */
    public void onRightClick(String text) {
    }
}
