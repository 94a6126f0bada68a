/*
 * Holds the text and settings for one dialog: a title, a subtitle, two button labels, integer type
 * and style codes, and a dismiss flag. It has plain getters and setters and does no checking.
 */
package com.torbelio.kh.building.widget.dialog;

public class DialogStyleModel {

    private String title;
    private String subTitle;
    private int type;
    private int style;
    private String leftBtnTitle;
    private String rightBtnTitle;

    /**
     * Starts true, while the string fields start null and type and style start at 0.
     */
    private boolean dismissEnableFlag = true;

    /**
     * Leaves every field at its default, so callers fill the model through the setters.
     */
    public DialogStyleModel() {

    }

    public String getLeftBtnTitle() {
        return leftBtnTitle;
    }

    public String getRightBtnTitle() {
        return rightBtnTitle;
    }

    public int getStyle() {
        return style;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public boolean isDismissEnableFlag() {
        return dismissEnableFlag;
    }

    public void setDismissEnableFlag(boolean dismissEnableFlag) {
        this.dismissEnableFlag = dismissEnableFlag;
    }

    public void setLeftBtnTitle(String leftBtnTitle) {
        this.leftBtnTitle = leftBtnTitle;
    }

    public void setRightBtnTitle(String rightBtnTitle) {
        this.rightBtnTitle = rightBtnTitle;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
