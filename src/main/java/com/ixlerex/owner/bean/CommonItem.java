/*
 * Holds a title and content string paired with an int color for each; fields are public and the
 * setters overwrite them one at a time.
 */
package com.ixlerex.owner.bean;

public class CommonItem {
    public String title;
    public String content;

    public int contentColor;
    public int titleColor;

    public CommonItem(String title, String content, int contentColor, int titleColor) {
        this.title = title;
        this.content = content;
        this.contentColor = contentColor;
        this.titleColor = titleColor;
    }

    /**
     * Leaves both colors at the int default 0; with no no-arg constructor, every instance needs at
     * least a title and content.
     */
    public CommonItem(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public int getContentColor() {
        return contentColor;
    }

    public String getTitle() {
        return title;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentColor(int contentColor) {
        this.contentColor = contentColor;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }
}
