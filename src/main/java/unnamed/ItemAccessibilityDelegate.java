/*
 * Routes accessibility calls for RecyclerView item views: each call looks up a per-view delegate
 * in delegates and forwards to it, otherwise to the platform delegate held by the base class.
 * Node-info setup and actions also consult the RecyclerView's layout manager through host, but
 * only when one is set and no adapter updates are pending.
 */
package unnamed;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Accessibility delegate for the items of a {@link RecyclerView}; forwards to a delegate stored
 * per view, or to the default handling when there is none.
 */
public class ItemAccessibilityDelegate extends AccessibilityDelegateBase {
    final RecyclerAccessibilityDelegate host;
    /**
     * Weak keys let entries for discarded views drop out without explicit removal; views with no
     * entry get default handling.
     */
    public final Map delegates;

    public ItemAccessibilityDelegate(RecyclerAccessibilityDelegate host) {
        super(AccessibilityDelegateBase.DEFAULT_DELEGATE);
        this.delegates = new WeakHashMap<>();
        this.host = host;
    }

    @Override
    public final NodeProvider getNodeProvider(View view) {
        AccessibilityDelegateBase delegate = (AccessibilityDelegateBase)this.delegates.get(view);
        NodeProvider provider;
        if (delegate == null) {
            AccessibilityNodeProvider nodeProvider = this.delegate.getAccessibilityNodeProvider(view);
            // The platform provider is wrapped in NodeProvider, and null stays null when the view
            // has none.
            provider = nodeProvider != null ? new NodeProvider(nodeProvider) : null;
        } else {
            provider = delegate.getNodeProvider(view);
        }

        return provider;
    }

    @Override
    public final void initializeEvent(View view, AccessibilityEvent event) {
        AccessibilityDelegateBase delegate = (AccessibilityDelegateBase)this.delegates.get(view);
        if (delegate != null) {
            delegate.initializeEvent(view, event);
        } else {
            this.delegate.onInitializeAccessibilityEvent(view, event);
        }

    }

    @Override
    public void initializeNodeInfo(View view, AccessibilityNodeInfoCompat info) {
        RecyclerView recyclerView = this.host.recyclerView;
        // While adapter updates are pending or no layout manager is set, only the default node
        // info is filled in.
        if (recyclerView.hasPendingAdapterUpdates() || recyclerView.getLayoutManager() == null) {
            this.delegate.onInitializeAccessibilityNodeInfo(view, info.unwrap());
        } else {
            // The layout manager fills item-specific info first, then the per-view or default
            // delegate adds to the same info object.
            recyclerView.getLayoutManager().onInitializeAccessibilityNodeInfoForItem(view, info);
            AccessibilityDelegateBase delegate = (AccessibilityDelegateBase)this.delegates.get(view);
            if (delegate != null) {
                delegate.initializeNodeInfo(view, info);
            } else {
                this.delegate.onInitializeAccessibilityNodeInfo(view, info.unwrap());
            }
        }

    }

    @Override
    public final void populateEvent(View view, AccessibilityEvent event) {
        AccessibilityDelegateBase delegate = (AccessibilityDelegateBase)this.delegates.get(view);
        if (delegate != null) {
            delegate.populateEvent(view, event);
        } else {
            this.delegate.onPopulateAccessibilityEvent(view, event);
        }

    }

    /**
     * Like the other event methods, this only does the lookup and fallback, with no layout manager
     * involvement.
     */
    @Override
    public final void sendEvent(View view, int eventType) {
        AccessibilityDelegateBase delegate = (AccessibilityDelegateBase)this.delegates.get(view);
        if (delegate != null) {
            delegate.sendEvent(view, eventType);
        } else {
            this.delegate.sendAccessibilityEvent(view, eventType);
        }
    }

    @Override
    public final void sendEventUnchecked(View view, AccessibilityEvent event) {
        AccessibilityDelegateBase delegate = (AccessibilityDelegateBase)this.delegates.get(view);
        if (delegate != null) {
            delegate.sendEventUnchecked(view, event);
        } else {
            this.delegate.sendAccessibilityEventUnchecked(view, event);
        }
    }

    @Override
    public final boolean dispatchPopulateEvent(View view, AccessibilityEvent event) {
        AccessibilityDelegateBase delegate = (AccessibilityDelegateBase)this.delegates.get(view);
        return delegate != null ? delegate.dispatchPopulateEvent(view, event) : this.delegate.dispatchPopulateAccessibilityEvent(view, event);
    }

    @Override
    public final boolean requestSendEvent(ViewGroup group, View child, AccessibilityEvent event) {
        // Here the lookup key is the parent group, not the child that sent the event.
        AccessibilityDelegateBase delegate = (AccessibilityDelegateBase)this.delegates.get(group);
        return delegate != null ? delegate.requestSendEvent(group, child, event) : this.delegate.onRequestSendAccessibilityEvent(group, child, event);
    }

    @Override
    public final boolean performAction(View view, int action, Bundle arguments) {
        RecyclerView recyclerView = this.host.recyclerView;
        // Same guard as initializeNodeInfo: with pending updates or no layout manager, only the
        // base class handles the action.
        if (recyclerView.hasPendingAdapterUpdates() || recyclerView.getLayoutManager() == null) {
            return super.performAction(view, action, arguments);
        }

        AccessibilityDelegateBase delegate = (AccessibilityDelegateBase)this.delegates.get(view);
        boolean handled;
        if (delegate != null) {
            handled = delegate.performAction(view, action, arguments);
        } else {
            handled = super.performAction(view, action, arguments);
        }
        // The layout manager is asked only when neither the per-view delegate nor the base class
        // handled the action, because the or short-circuits.
        return handled || recyclerView.getLayoutManager().performAccessibilityActionForItem(view, action, arguments);
    }
}
