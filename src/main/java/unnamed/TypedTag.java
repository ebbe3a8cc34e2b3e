package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;

/**
 * A view property that the framework keeps from a given SDK level on. Below that level the value
 * is kept as a view tag under tagKey, and a change is reported to accessibility with
 * contentChangeType.
 */
public abstract class TypedTag {
    private final int tagKey;
    private final Class type;
    private final int contentChangeType;
    private final int frameworkMinimumSdk;

    protected TypedTag(int tagKey, Class type, int contentChangeType, int frameworkMinimumSdk) {
        this.tagKey = tagKey;
        this.type = type;
        this.contentChangeType = contentChangeType;
        this.frameworkMinimumSdk = frameworkMinimumSdk;
    }

    /** Reads the value through the framework. */
    public abstract Object getValue(View view);

    /** Writes the value through the framework. */
    public abstract void setValue(View view, Object value);

    /** Whether going from oldValue to value is a change worth storing. */
    public boolean shouldUpdate(Object oldValue, Object value) {
        return !value.equals(oldValue);
    }

    /** Compares two Booleans, a null counting as false. */
    protected final boolean valuesEqual(Boolean first, Boolean second) {
        boolean a = first != null && first.booleanValue();
        boolean b = second != null && second.booleanValue();
        return a == b;
    }

    public final Object get(View view) {
        if (Build.VERSION.SDK_INT >= this.frameworkMinimumSdk) {
            return getValue(view);
        }
        Object value = view.getTag(this.tagKey);
        if (this.type.isInstance(value)) {
            return value;
        }
        return null;
    }

    public final void set(View view, Object value) {
        if (Build.VERSION.SDK_INT >= this.frameworkMinimumSdk) {
            setValue(view, value);
            return;
        }
        if (shouldUpdate(get(view), value)) {
            view.setTag(this.tagKey, value);
            notifyChanged(view);
        }
    }

    private void notifyChanged(View view) {
        AccessibilityManager manager =
                (AccessibilityManager) view.getContext().getSystemService("accessibility");
        if (manager == null || !manager.isEnabled()) {
            return;
        }
        ViewParent parent = view.getParent();
        if (parent != null) {
            parent.notifySubtreeAccessibilityStateChanged(view, view, this.contentChangeType);
        }
    }
}
