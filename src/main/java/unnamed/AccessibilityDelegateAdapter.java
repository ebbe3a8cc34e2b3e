/*
 * Bridges the platform View.AccessibilityDelegate callbacks to the compat delegate held in compat.
 * Each event, action and send request is passed to one of its methods, and any result comes back
 * unchanged. Node-info setup is the exception. Before the compat delegate sees the node, per-view
 * values (screen-reader focusability, heading, pane title, state description) are copied onto it.
 * Afterwards, extra actions kept in a view tag list are appended.
 */
package unnamed;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.Collections;
import java.util.List;

public final class AccessibilityDelegateAdapter extends View.AccessibilityDelegate {
    /**
     * Every callback forwards to this delegate; it is set once in the constructor.
     */
    final ave compat;

    public AccessibilityDelegateAdapter(ave accessibilityDelegateCompat) {
        this.compat = accessibilityDelegateCompat;
    }

    @Override // android.view.View.AccessibilityDelegate
    public final boolean dispatchPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        return this.compat.g(view, accessibilityEvent);
    }

    @Override // android.view.View.AccessibilityDelegate
    public final AccessibilityNodeProvider getAccessibilityNodeProvider(View view) {
        // The compat delegate may return null, and null is then passed on, so the view reports no
        // custom node provider.
        NodeProvider nodeProvider = this.compat.a(view);
        if (nodeProvider != null) {
            return (AccessibilityNodeProvider) nodeProvider.provider;
        }
        return null;
    }

    @Override // android.view.View.AccessibilityDelegate
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        this.compat.b(view, accessibilityEvent);
    }

    @Override // android.view.View.AccessibilityDelegate
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        // z starts true and is cleared unless the reader yields Boolean.TRUE, so a missing (null)
        // value counts as not focusable.
        boolean z = true;
        AccessibilityNodeInfoCompat accessibilityNodeInfoCompat = AccessibilityNodeInfoCompat.wrap(accessibilityNodeInfo);
        Boolean bool = (Boolean) new ScreenReaderFocusableReader(Boolean.class).d(view);
        if (bool == null || !bool.booleanValue()) {
            z = false;
        }
        AccessibilityNodeInfo wrappedInfo = accessibilityNodeInfoCompat.unwrap();
        wrappedInfo.setScreenReaderFocusable(z);
        Boolean bool2 = (Boolean) new BooleanViewTag(Boolean.class).get(view);
        // The heading flag uses the same rule: null counts as false.
        wrappedInfo.setHeading(bool2 != null && bool2.booleanValue());
        wrappedInfo.setPaneTitle((CharSequence) new TextPropertyAdapter(CharSequence.class).get(view));
        accessibilityNodeInfoCompat.setStateDescription((CharSequence) new ViewTextTag(CharSequence.class).get(view));
        // The compat delegate runs after the tag-derived properties are set, so whatever it sets
        // on the node overrides them.
        this.compat.c(view, accessibilityNodeInfoCompat);
        accessibilityNodeInfo.getText();
        // A view with no list under this tag gets an empty list, so the loop below runs zero
        // times.
        List list = (List) view.getTag(2131429803);
        if (list == null) {
            list = Collections.EMPTY_LIST;
        }
        for (int i = 0; i < list.size(); i++) {
            // Each entry's o field is cast to a platform AccessibilityAction and added in list
            // order.
            wrappedInfo.addAction((AccessibilityNodeInfo.AccessibilityAction) ((azu) list.get(i)).o);
        }
    }

    @Override // android.view.View.AccessibilityDelegate
    public final void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        this.compat.d(view, accessibilityEvent);
    }

    @Override // android.view.View.AccessibilityDelegate
    public final boolean onRequestSendAccessibilityEvent(ViewGroup viewGroup, View view, AccessibilityEvent accessibilityEvent) {
        return this.compat.h(viewGroup, view, accessibilityEvent);
    }

    @Override // android.view.View.AccessibilityDelegate
    public final boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        return this.compat.i(view, i, bundle);
    }

    @Override // android.view.View.AccessibilityDelegate
    public final void sendAccessibilityEvent(View view, int i) {
        this.compat.e(view, i);
    }

    @Override // android.view.View.AccessibilityDelegate
    public final void sendAccessibilityEventUnchecked(View view, AccessibilityEvent accessibilityEvent) {
        this.compat.f(view, accessibilityEvent);
    }
}
