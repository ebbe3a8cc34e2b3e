/*
 * Holds the content state of one alert dialog: its texts, icon, list, custom views, the three
 * buttons with their click messages, and layout resource IDs read once from the theme when the
 * controller is built. The constructor ties the controller to its host dialog and window, and
 * builds a DialogHandler on that dialog. setButton uses that handler to make each button's click
 * Message. hasTextEditor and resolveCustomView are static helpers that work on views alone.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.widget.NestedScrollView;

public final class AlertDialogViewController {
    public CharSequence title;
    public CharSequence message;
    public ListView listView;
    public View view;
    public int viewLayoutResId;
    public Button positiveButton;
    public CharSequence positiveText;
    Message positiveMessage;
    public Button negativeButton;
    public CharSequence negativeText;
    Message negativeMessage;
    public Button neutralButton;
    public CharSequence neutralText;
    NestedScrollView scrollView;
    public Drawable icon;
    public ImageView iconView;
    public TextView titleView;
    public TextView messageView;
    public View customTitleView;
    ListAdapter adapter;
    public boolean shown = false;
    public int selectedIndex = 0;
    /**
     * -1 means no item is checked, the same default AlertParams uses.
     */
    int checkedItem = -1;
    public final View.OnClickListener clickHandler = new AlertDialogButtonClickListener(this);
    public final Context context;
    final AppCompatDialog host;
    public final Window window;
    final Handler handler;
    public final int layoutResId;
    public final int listLayoutResId;
    final int multiChoiceItemLayoutResId;
    final int singleChoiceItemLayoutResId;
    final int listItemLayoutResId;
    public final boolean showTitle;

    /**
     * Attribute indexes 1 and 5 are read but their values are discarded. Throws
     * AndroidRuntimeException when the dialog's content was already added.
     */
    public AlertDialogViewController(Context context, AppCompatDialog dialog, Window window) {
        this.context = context;
        this.host = dialog;
        this.window = window;
        this.handler = new DialogHandler(dialog);
        // 2130968643 is passed as the default style attribute. An attribute the theme does not set
        // leaves its ID at 0.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, StyleableAttrs2.TOOLBAR_ATTRS, 2130968643, 0);
        this.layoutResId = obtainStyledAttributes.getResourceId(0, 0);
        this.listLayoutResId = obtainStyledAttributes.getResourceId(2, 0);
        this.multiChoiceItemLayoutResId = obtainStyledAttributes.getResourceId(4, 0);
        obtainStyledAttributes.getResourceId(5, 0);
        this.singleChoiceItemLayoutResId = obtainStyledAttributes.getResourceId(7, 0);
        this.listItemLayoutResId = obtainStyledAttributes.getResourceId(3, 0);
        this.showTitle = obtainStyledAttributes.getBoolean(6, true);
        obtainStyledAttributes.getDimensionPixelSize(1, 0);
        // The TypedArray must be recycled once it is read, so every read comes before this call.
        obtainStyledAttributes.recycle();
        // The dialog gets no title bar; this throws AndroidRuntimeException when its content was
        // already added.
        dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Depth-first search that returns true when the view itself or any descendant reports
     * onCheckIsTextEditor. Children are walked from last to first and the search stops at the
     * first match; a plain View that is not an editor gives false.
     */
    static boolean hasTextEditor(View view) {
        if (view.onCheckIsTextEditor()) {
            return true;
        }
        if (!(view instanceof ViewGroup)) {
            return false;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();
        while (childCount > 0) {
            childCount--;
            if (hasTextEditor(viewGroup.getChildAt(childCount))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Without a custom view, the default view is used, inflated first when it is a ViewStub. With
     * a custom view, the default is removed from its parent so that only the custom view stays in
     * the layout. Either result is cast to ViewGroup, so a view that is not a group throws
     * ClassCastException.
     */
    public static final ViewGroup resolveCustomView(View customView, View defaultView) {
        if (customView == null) {
            return (ViewGroup) (defaultView instanceof ViewStub ? ((ViewStub) defaultView).inflate() : defaultView);
        }
        if (defaultView != null) {
            ViewParent parent = defaultView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(defaultView);
            }
        }
        return (ViewGroup) (customView instanceof ViewStub ? ((ViewStub) customView).inflate() : customView);
    }

    /**
     * Stores a button's text and click Message. The Message carries the index as its what and the
     * listener as its obj, and is null when there is no listener. Index -2 fills the negative slot
     * and every other index fills the positive slot; a later call for the same slot replaces its
     * earlier text and message.
     */
    public final void setButton(int i, CharSequence charSequence, DialogInterface.OnClickListener onClickListener) {
        Message message;
        if (onClickListener != null) {
            message = this.handler.obtainMessage(i, onClickListener);
        } else {
            message = null;
        }
        if (i != -2) {
            this.positiveText = charSequence;
            this.positiveMessage = message;
        } else {
            this.negativeText = charSequence;
            this.negativeMessage = message;
        }
    }
}
