// Stand-in for CocoaDialog (com.berwin.cocoadialog, not served by any registry): only the members this app calls.
// A plain Dialog: title, message or custom view, then one button per action; a button runs its action and closes.
package com.berwin.cocoadialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out the title and message when not null, then the custom view, then one button per action
 * that runs its listener and then dismisses the dialog.
 */
public class CocoaDialog extends Dialog {
    private CocoaDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence message;
        private View customView;
        private boolean cancelable = true;
        private final List<CocoaDialogAction> actions = new ArrayList<>();

        /**
         * The style is ignored, so alert and action-sheet dialogs look alike here, whereas the
         * library lays them out differently.
         */
        public Builder(Context context, CocoaDialogStyle style) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTitle(int titleRes) {
            return setTitle(titleRes == 0 ? null : context.getString(titleRes));
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setMessage(int messageRes) {
            return setMessage(messageRes == 0 ? null : context.getString(messageRes));
        }

        public Builder setCustomContentView(View view) {
            this.customView = view;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder addAction(CocoaDialogAction action) {
            actions.add(action);
            return this;
        }

        public CocoaDialog build() {
            CocoaDialog dialog = new CocoaDialog(context);
            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            for (CharSequence text : new CharSequence[]{title, message}) {
                if (text == null) continue;
                TextView view = new TextView(context);
                view.setText(text);
                content.addView(view);
            }
            if (customView != null) content.addView(customView);
            for (CocoaDialogAction action : actions) {
                Button button = new Button(context);
                button.setText(action.title);
                button.setOnClickListener(v -> {
                    if (action.onClickListener != null) action.onClickListener.onClick(dialog);
                    dialog.dismiss();
                });
                content.addView(button);
            }
            dialog.setContentView(content);
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }
}
