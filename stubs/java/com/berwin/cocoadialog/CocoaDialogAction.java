// Stand-in for CocoaDialog (com.berwin.cocoadialog, not served by any registry): only the members this app calls.
package com.berwin.cocoadialog;

public class CocoaDialogAction {
    public interface OnClickListener {
        void onClick(CocoaDialog dialog);
    }

    final String title;
    final CocoaDialogActionStyle style;
    final OnClickListener onClickListener;

    public CocoaDialogAction(String title, CocoaDialogActionStyle style, OnClickListener onClickListener) {
        this.title = title;
        this.style = style;
        this.onClickListener = onClickListener;
    }
}
