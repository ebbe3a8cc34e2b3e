/*
 * Collects dialog settings into an AlertParams through chained setters, then create() copies them
 * into the DialogController of a new AlertDialogCompat. The theme is resolved once in the
 * constructor, and AlertParams keeps a context wrapped in that theme. The raw theme id is stored
 * separately and passed to the dialog. Each create() call builds a new dialog from the current
 * params, so setters must run before create() to take effect.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.support.v7.app.AlertController$RecycleListView;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class AlertDialogBuilder {
    public final AlertParams alertParams;
    /**
     * Theme id exactly as the caller passed it, not the resolved one; create() hands it to
     * AlertDialogCompat.
     */
    private final int themeResId;

    public AlertDialogBuilder(Context context, int themeResId) {
        int resolvedThemeResId;
        // The top byte of an Android resource id holds its package, so any value of 0x01000000 or
        // more is taken as a real theme id. For example, 0 or a small number falls through to the
        // attribute lookup.
        if (themeResId >>> 24 > 0) {
            // a full resource id is used as given
            resolvedThemeResId = themeResId;
        } else {
            // otherwise the dialog theme comes from the context's theme attribute
            TypedValue outValue = new TypedValue();
            // Passing true makes resolveAttribute follow references, so resourceId ends up holding
            // the final theme resource.
            context.getTheme().resolveAttribute(2130968644, outValue, true);
            resolvedThemeResId = outValue.resourceId;
        }
        ContextThemeWrapper wrappedContext =
                new ContextThemeWrapper(context, resolvedThemeResId);
        // AlertParams keeps the themed wrapper, so getContext() and the string lookups in the
        // button setters both use the dialog theme.
        this.alertParams = new AlertParams(wrappedContext);
        this.themeResId = themeResId;
    }

    public AlertDialogCompat create() {
        AlertParams P = this.alertParams;
        AlertDialogCompat internOnce =
                new AlertDialogCompat(P.context, themeResId);

        DialogController controller = internOnce.controller;

        View customTitleView = P.customTitleView;
        if (customTitleView != null) {
            // Special case for custom title views.
            controller.customTitleView = customTitleView;
        } else {
            final CharSequence title = P.title;
            if (title != null) {
                // The title and message are stored on the controller and are also pushed into
                // their views when those views already exist.
                controller.title = title;
                TextView titleView = controller.titleView;
                if (titleView != null) {
                    controller.titleView.setText(title);
                }
                controller.window.setTitle(title);
            }

            Drawable icon = P.icon;
            if (icon != null) {
                controller.icon = icon;
                // Setting an icon resets selectedIndex to 0 and makes an existing icon view
                // visible before the drawable is applied.
                controller.selectedIndex = 0;
                if (controller.iconView != null) {
                    controller.iconView.setVisibility(View.VISIBLE);
                    controller.iconView.setImageDrawable(icon);
                }
            }
        }

        final CharSequence message = P.message;
        if (message != null) {
            controller.message = message;
            TextView messageView = controller.messageView;
            if (messageView != null) {
                controller.messageView.setText(message);
            }
        }

        final CharSequence positiveText = P.positiveText;
        if (positiveText != null) {
            // A button is added only when its text was set; the listener passed along may be null.
            controller.setButton(DialogInterface.BUTTON_POSITIVE, positiveText, P.positiveListener);
        }

        final CharSequence negativeText = P.negativeText;
        if (negativeText != null) {
            controller.setButton(DialogInterface.BUTTON_NEGATIVE, negativeText, P.negativeListener);
        }

        // The list branch runs only when an adapter is set. The list view is inflated from
        // controller.buttonPanelResId and cast to AlertController$RecycleListView, so that layout
        // must produce one.
        if (P.adapter != null) {
            int buttonPanelResId = controller.buttonPanelResId;
            AlertController$RecycleListView view =
                    (AlertController$RecycleListView) P.inflater.inflate(buttonPanelResId, null);
            int resId;
            // Single-choice lists use listItemLayoutResId and also get CHOICE_MODE_SINGLE below;
            // all other lists use iconResId.
            if (P.isSingleChoice) {
                resId = controller.listItemLayoutResId;
            } else {
                resId = controller.iconResId;
            }
            ListAdapter adapter =
                    (P.adapter != null) ? P.adapter : new IndexedArrayAdapter(P.context, resId);

            controller.adapter = adapter;
            controller.lastChecked = P.checkedItem;
            if (P.onItemClickListener != null) {
                // Item clicks go through AlertItemClickListener, which receives both the params
                // and the controller.
                view.setOnItemClickListener(new AlertItemClickListener(P, controller));
            }

            if (P.isSingleChoice) {
                view.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            }
            controller.listView = view;
        }

        View customView = P.customView;
        // A custom view takes precedence over a layout id. With only a layout id, the controller
        // stores it in checkedItem and clears customView, and shown is reset to false in both
        // cases.
        if (customView != null) {
            controller.customView = customView;
            controller.checkedItem = 0;
            controller.shown = false;
        } else if (P.customLayoutResId != 0) {
            controller.customView = null;
            controller.checkedItem = P.customLayoutResId;
            controller.shown = false;
        }

        // Cancel on outside touch is switched on only when the dialog is cancelable.
        internOnce.setCancelable(P.cancelable);
        if (P.cancelable) {
            internOnce.setCanceledOnTouchOutside(true);
        }
        internOnce.setOnCancelListener(P.onCancelListener);
        // Any dismiss listener is cleared here; only the cancel and key listeners come from the
        // params.
        internOnce.setOnDismissListener(null);
        DialogInterface.OnKeyListener onKeyListener = P.onKeyListener;
        if (onKeyListener != null) {
            internOnce.setOnKeyListener(onKeyListener);
        }

        return internOnce;
    }

    public Context getContext() {
        return alertParams.context;
    }

    public AlertDialogBuilder setNegativeButton(final int textId, final DialogInterface.OnClickListener listener) {
        AlertParams P = this.alertParams;
        // The button text is looked up right away through the themed context, so textId must be a
        // valid string resource or getText throws.
        P.negativeText = P.context.getText(textId);
        P.negativeListener = listener;
        return this;
    }

    public AlertDialogBuilder setPositiveButton(final int textId, final DialogInterface.OnClickListener listener) {
        AlertParams P = this.alertParams;
        P.positiveText = P.context.getText(textId);
        P.positiveListener = listener;
        return this;
    }

    public AlertDialogBuilder setTitle(CharSequence title) {
        AlertParams P = this.alertParams;
        P.title = title;
        return this;
    }

    public AlertDialogBuilder setView(View view) {
        AlertParams P = this.alertParams;
        P.customView = view;
        // Setting a view clears any layout id, so create() uses this view.
        P.customLayoutResId = 0;
        return this;
    }
}
