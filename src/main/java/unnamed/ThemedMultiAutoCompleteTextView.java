/*
 * A multi-autocomplete text view that applies a themed drop-down background and routes background,
 * compound-drawable, text and key-input handling through helper objects. The constructor first
 * reads the popup-background attribute, then creates the three helpers, passing each the same
 * default style attribute. The overrides forward background, drawable-state, compound-drawable and
 * text-appearance changes to the matching helper. Key listeners other than NumberKeyListener are
 * wrapped in bjj, and non-null input connections are wrapped in bji.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.MultiAutoCompleteTextView;

public final class ThemedMultiAutoCompleteTextView extends MultiAutoCompleteTextView {
    private static final int[] popupAttrs;
    /**
     * These helpers are assigned only after the super constructor returns. The null checks in the
     * overrides cover calls that View's constructor makes before then.
     */
    private final nr backgroundHelper;
    private final pc compoundDrawableHelper;
    private final ob textHelper;

    static {
        // android.R.attr.popupBackground
        popupAttrs = new int[] { 16843126 };
    }

    public ThemedMultiAutoCompleteTextView(
        final Context ctx,
        final AttributeSet set) {
        // The same default style attribute is passed to super, to obtainStyledAttributes and to
        // each helper, so all of them resolve against one theme default.
        super(ctx, set, 2130968685);
        ud.b(this, this.getContext());

        final Context ctx2 = this.getContext();
        final int[] popUpAttrs = popupAttrs;

        final TypedArray attrs = ctx2.obtainStyledAttributes(set, popUpAttrs, 2130968685, 0);
        final ug someHelper = new ug(ctx2, attrs);
        // Index 0 is the single entry of popupAttrs. Without a value, the drop-down background
        // stays as super set it.
        if (someHelper.b.hasValue(0)) {
            final Drawable some = someHelper.b(0);
            this.setDropDownBackgroundDrawable(some);
        }
        final TypedArray someAttrs = someHelper.b;
        // The TypedArray is recycled once it has been read and must not be used afterward.
        someAttrs.recycle();
        this.backgroundHelper = new nr(this);
        this.backgroundHelper.b(set, 2130968685);
        this.compoundDrawableHelper = new pc(this);
        this.compoundDrawableHelper.c(set, 2130968685);
        this.compoundDrawableHelper.a();
        this.textHelper = new ob(this);
        this.textHelper.a(set, 2130968685);
        final KeyListener listener = this.getKeyListener();
        // A NumberKeyListener is left as it is, with no wrapping.
        final boolean isNumberListener = listener instanceof NumberKeyListener;
        if (!isNumberListener) {
            // Focusable, clickable, long-clickable and input type are saved first, because
            // TextView.setKeyListener also resets them. Restoring them afterward keeps the values
            // from XML.
            final boolean bl = super.isFocusable();
            final boolean bl3 = super.isClickable();
            final boolean bl2 = super.isLongClickable();
            final int inputType = super.getInputType();
            final bjg emojiHelper = this.textHelper.a;
            KeyListener keyListener;
            if (listener instanceof bjj) {
                keyListener = listener;
            } else if (listener == null) {
                keyListener = null;
            } else {
                keyListener = new bjj(listener);
            }
            // Nothing is re-applied when the listener is already a bjj or is null, because
            // keyListener is then the same object.
            if (keyListener != listener) {
                super.setKeyListener(keyListener);
                super.setRawInputType(inputType);
                super.setFocusable(bl);
                super.setClickable(bl3);
                super.setLongClickable(bl2);
            }
        }
    }

    protected final void drawableStateChanged() {
        super.drawableStateChanged();
        if (this.backgroundHelper != null) {
            final nr helper = this.backgroundHelper;
            helper.a();
        }
        if (this.compoundDrawableHelper != null) {
            final pc helper = this.compoundDrawableHelper;
            helper.a();
        }
    }

    public final InputConnection onCreateInputConnection(final EditorInfo editorInfo) {
        final InputConnection conn = super.onCreateInputConnection(editorInfo);
        // od.a sees the unwrapped connection. A null connection stays null, and a connection that
        // is already a bji is returned as it is, so it is never wrapped twice.
        od.a(conn, editorInfo, this);
        InputConnection connWrap;
        if (conn == null) {
            connWrap = null;
        } else {
            if (conn instanceof bji) {
                connWrap = conn;
            } else {
                final bjg holder = this.textHelper.a;
                final EditText editText = holder.a;
                connWrap = new bji(editText, conn);
            }
        }

        return connWrap;
    }

    public final void setBackgroundDrawable(final Drawable background) {
        // The null check also skips the helper when View's constructor calls this before
        // backgroundHelper is assigned.
        super.setBackgroundDrawable(background);
        if (this.backgroundHelper != null) {
            final nr helper = this.backgroundHelper;
            helper.a = -1;
            helper.b = null;
            helper.a();
            final nr helper2 = this.backgroundHelper;
            helper2.a();
        }
    }

    public final void setBackgroundResource(final int resource) {
        // super applies the resource first, and then the id is passed on to helper.c.
        super.setBackgroundResource(resource);
        if (this.backgroundHelper != null) {
            final nr helper = this.backgroundHelper;
            helper.c(resource);
        }
    }

    public final void setCompoundDrawables(
        final Drawable left,
        final Drawable top,
        final Drawable right,
        final Drawable bottom) {
        super.setCompoundDrawables(left, top, right, bottom);
        if (this.compoundDrawableHelper != null) {
            final pc helper = this.compoundDrawableHelper;
            helper.a();
        }
    }

    public final void setCompoundDrawablesRelative(
        final Drawable start,
        final Drawable top,
        final Drawable end,
        final Drawable bottom) {
        super.setCompoundDrawablesRelative(start, top, end, bottom);
        if (this.compoundDrawableHelper != null) {
            final pc helper = this.compoundDrawableHelper;
            helper.a();
        }
    }

    public final void setDropDownBackgroundResource(final int resId) {
        // The drawable is resolved through tn.e().c with the view's context instead of passing the
        // id to super.
        final Context ctx = this.getContext();
        final tn instance = tn.e();
        final Drawable obtain = instance.c(ctx, resId);
        this.setDropDownBackgroundDrawable(obtain);
    }

    /**
     * Wraps the listener the same way as the constructor, but without restoring focusable,
     * clickable or input type.
     */
    public final void setKeyListener(final KeyListener listener) {
        KeyListener wr = listener;
        if (!(listener instanceof NumberKeyListener)) {
            final bjg holder = this.textHelper.a;
            if (!(listener instanceof bjj)) {
                if (listener == null) {
                    wr = null;
                } else {
                    wr = new bjj(listener);
                }
            }
        }
        super.setKeyListener(wr);
    }

    /**
     * Only the compound-drawable helper is told about the new text appearance.
     */
    public final void setTextAppearance(final Context context, final int resId) {
        super.setTextAppearance(context, resId);
        if (this.compoundDrawableHelper != null) {
            final pc helper = this.compoundDrawableHelper;
            helper.d(context, resId);
        }
    }
}
