/*
 * Static factory for CocoaDialog instances: alert dialogs, a custom loading dialog and an action
 * sheet. The shorter resource-id alert overloads delegate to the full versions, passing 0 for the
 * negative button and null for its listener. Resource-id versions leave out any button whose id is
 * 0, while the String versions always add both buttons. Every method returns the built dialog
 * without showing it, so callers must call show themselves.
 */
package cn.aldevia.moudle.base.common;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.torbelio.kh.R;

import com.berwin.cocoadialog.CocoaDialog;
import com.berwin.cocoadialog.CocoaDialogAction;
import com.berwin.cocoadialog.CocoaDialogActionStyle;
import com.berwin.cocoadialog.CocoaDialogStyle;

public class ModuleDialogUtil {
    /**
     * Single-button alert; the negative id of 0 means only the positive button is added, with no
     * click listener.
     */
    public static CocoaDialog alert(@NonNull Context context, @StringRes int title, @StringRes int message,
                                    @StringRes int positive) {
        return alert(context, title, message, positive, 0, null, null);
    }

    /**
     * One button as above, but its click goes to positiveListener.
     */
    public static CocoaDialog alert(@NonNull Context context, @StringRes int title, @StringRes int message,
                                    @StringRes int positive, CocoaDialogAction.OnClickListener positiveListener) {
        return alert(context, title, message, positive, 0, positiveListener, null);
    }

    /**
     * Delegates to the cancelable eight-argument version with no negative button.
     */
    public static CocoaDialog alert(@NonNull Context context, @StringRes int title, @StringRes int message,
                                    boolean cancelable, @StringRes int positive,
                                    CocoaDialogAction.OnClickListener positiveListener) {
        return alert(context, title, message, cancelable, positive, 0, positiveListener, null);
    }

    /**
     * Buttons are added positive first, then negative, each only when its id is non-zero; for
     * example positive = 0 with a negative id gives a single-button dialog. Cancelability stays at
     * the builder's default.
     */
    public static CocoaDialog alert(@NonNull Context context, @StringRes int title, @StringRes int message,
                                    @StringRes int positive, @StringRes int negative,
                                    CocoaDialogAction.OnClickListener positiveListener,
                                    CocoaDialogAction.OnClickListener negativeListener) {
        CocoaDialog.Builder builder = new CocoaDialog.Builder(context, CocoaDialogStyle.alert)
                .setTitle(title).setMessage(message);
        if (positive != 0) {
            builder.addAction(new CocoaDialogAction(context.getString(positive), CocoaDialogActionStyle.normal, positiveListener));
        }
        if (negative != 0) {
            builder.addAction(new CocoaDialogAction(context.getString(negative), CocoaDialogActionStyle.normal, negativeListener));
        }
        return builder.build();
    }

    /**
     * Same as the version above but also sets whether the dialog can be cancelled.
     */
    public static CocoaDialog alert(@NonNull Context context, @StringRes int title, @StringRes int message,
                                    boolean cancelable, @StringRes int positive, @StringRes int negative,
                                    CocoaDialogAction.OnClickListener positiveListener,
                                    CocoaDialogAction.OnClickListener negativeListener) {
        CocoaDialog.Builder builder = new CocoaDialog.Builder(context, CocoaDialogStyle.alert)
                .setTitle(title).setMessage(message).setCancelable(cancelable);
        if (positive != 0) {
            builder.addAction(new CocoaDialogAction(context.getString(positive), CocoaDialogActionStyle.normal, positiveListener));
        }
        if (negative != 0) {
            builder.addAction(new CocoaDialogAction(context.getString(negative), CocoaDialogActionStyle.normal, negativeListener));
        }
        return builder.build();
    }

    /**
     * Unlike the resource-id versions there is no check here: both buttons are always added,
     * whatever the strings hold.
     */
    public static CocoaDialog alert(@NonNull Context context, String title, String message,
                                    String positive, String negative,
                                    CocoaDialogAction.OnClickListener positiveListener,
                                    CocoaDialogAction.OnClickListener negativeListener) {
        CocoaDialog.Builder builder = new CocoaDialog.Builder(context, CocoaDialogStyle.alert)
                .setTitle(title).setMessage(message);
        builder.addAction(new CocoaDialogAction(positive, CocoaDialogActionStyle.normal, positiveListener));
        builder.addAction(new CocoaDialogAction(negative, CocoaDialogActionStyle.normal, negativeListener));
        return builder.build();
    }

    public static CocoaDialog alert(@NonNull Context context, String title, String message,
                                    boolean cancelable, String positive, String negative,
                                    CocoaDialogAction.OnClickListener positiveListener,
                                    CocoaDialogAction.OnClickListener negativeListener) {
        CocoaDialog.Builder builder = new CocoaDialog.Builder(context, CocoaDialogStyle.alert)
                .setTitle(title).setMessage(message).setCancelable(cancelable)
                .addAction(new CocoaDialogAction(positive, CocoaDialogActionStyle.normal, positiveListener))
                .addAction(new CocoaDialogAction(negative, CocoaDialogActionStyle.normal, negativeListener));
        return builder.build();
    }

    /**
     * Returns null for a null context instead of building; otherwise the loading dialog is
     * cancelable.
     */
    public static CocoaDialog loading(Context context) {
        if (context == null) {
            return null;
        }
        return loading(context, true);
    }

    /**
     * Inflates the dialog_loading layout with no parent as the custom content of the dialog.
     */
    public static CocoaDialog loading(@NonNull Context context, boolean cancelable) {
        CocoaDialog dialog = new CocoaDialog.Builder(context, CocoaDialogStyle.custom)
                .setCustomContentView(LayoutInflater.from(context).inflate(R.layout.dialog_loading, null))
                .setCancelable(cancelable)
                .build();
        // The window may be absent; when present its dim amount is set to 0 so the screen behind
        // is not darkened.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setDimAmount(0f);
        }
        return dialog;
    }

    /**
     * Actions appear in the order added: the destructive one first, then normal1 and normal2, each
     * only when its id is non-zero. For example destructive = 0 with both normal ids set gives a
     * sheet of two normal actions.
     */
    public static CocoaDialog actionSheet(@NonNull Context context,
                                          @StringRes int title, @StringRes int message,
                                          @StringRes int destructive,
                                          @StringRes int normal1, @StringRes int normal2,
                                          CocoaDialogAction.OnClickListener destructiveListener,
                                          CocoaDialogAction.OnClickListener normalListener1,
                                          CocoaDialogAction.OnClickListener normalListener2) {
        CocoaDialog.Builder builder = new CocoaDialog.Builder(context, CocoaDialogStyle.actionSheet)
                .setTitle(title).setMessage(message);
        if (destructive != 0) {
            builder.addAction(new CocoaDialogAction(context.getString(destructive), CocoaDialogActionStyle.destructive,
                    destructiveListener));
        }
        if (normal1 != 0) {
            builder.addAction(new CocoaDialogAction(context.getString(normal1), CocoaDialogActionStyle.normal,
                    normalListener1));
        }
        if (normal2 != 0) {
            builder.addAction(new CocoaDialogAction(context.getString(normal2), CocoaDialogActionStyle.normal,
                    normalListener2));
        }
        return builder.build();
    }
}
