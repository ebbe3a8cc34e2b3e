/*
 * Wraps a platform View.AccessibilityDelegate so each accessibility callback forwards to it, and
 * builds an AccessibilityDelegateAdapter around this object. Most methods are thin pass-throughs
 * to d, and a node provider is wrapped in NodeProvider when the delegate has one. Action handling
 * in i adds one source before the delegate and one after it: a list of custom actions stored as a
 * view tag, and clickable spans kept in a tagged SparseArray.
 */
package unnamed;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

public class ave {
    /**
     * Shared plain platform delegate, created once when the class loads.
     */
    public static final View.AccessibilityDelegate c = new View.AccessibilityDelegate();
    public final View.AccessibilityDelegate e;
    /**
     * The platform delegate that every call forwards to. No method checks it for null.
     */
    public final View.AccessibilityDelegate d;

    public ave(View.AccessibilityDelegate accessibilityDelegate) {
        this.d = accessibilityDelegate;
        this.e = new AccessibilityDelegateAdapter(this);
    }

    public boolean g(View view, AccessibilityEvent accessibilityEvent) {
        return this.d.dispatchPopulateAccessibilityEvent(view, accessibilityEvent);
    }

    /**
     * Returns null when the delegate has no provider, and otherwise a new NodeProvider wrapper on
     * each call.
     */
    public NodeProvider a(View view) {
        AccessibilityNodeProvider accessibilityNodeProvider = this.d.getAccessibilityNodeProvider(view);
        if (accessibilityNodeProvider != null) {
            return new NodeProvider(accessibilityNodeProvider);
        }
        return null;
    }

    public void b(View view, AccessibilityEvent accessibilityEvent) {
        this.d.onInitializeAccessibilityEvent(view, accessibilityEvent);
    }

    /**
     * Unwraps the compat node info so the platform delegate fills in the underlying
     * AccessibilityNodeInfo.
     */
    public void c(View view, AccessibilityNodeInfoCompat accessibilityInfoWrapper) {
        this.d.onInitializeAccessibilityNodeInfo(view, accessibilityInfoWrapper.unwrap());
    }

    public void d(View view, AccessibilityEvent accessibilityEvent) {
        this.d.onPopulateAccessibilityEvent(view, accessibilityEvent);
    }

    public boolean h(ViewGroup viewGroup, View view, AccessibilityEvent accessibilityEvent) {
        return this.d.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
    }

    public void e(View view, int i) {
        this.d.sendAccessibilityEvent(view, i);
    }

    public void f(View view, AccessibilityEvent accessibilityEvent) {
        this.d.sendAccessibilityEventUnchecked(view, accessibilityEvent);
    }

    /** Tries the view's registered actions, then the platform delegate, then a tagged clickable span. */
    public boolean i(View view, int i, Bundle bundle) {
        boolean z;
        // A missing tag counts as an empty action list.
        List list = (List) view.getTag(2131429803);
        if (list == null) {
            list = Collections.emptyList();
        }
        int i2 = 0;
        // Only the first entry whose action id equals i is used. Later entries with the same id
        // are never tried.
        while (true) {
            if (i2 >= list.size()) {
                z = false;
                break;
            } else if (((AccessibilityNodeInfo.AccessibilityAction) ((azu) list.get(i2)).o).getId() != i) {
                i2++;
            } else {
                azu action = (azu) list.get(i2);
                // When the matching entry's r is null, the result is false, yet the search still
                // stops at this entry.
                if (action.r != null) {
                    Class cls = action.q;
                    if (cls != null) {
                        try {
                            ViewCommandArgument viewCommandArgument = (ViewCommandArgument) cls.getDeclaredConstructor(null).newInstance(null);
                        } catch (Exception e) {
                            Class cls2 = action.q;
                            Log.e("A11yActionCompat", "Failed to execute command with argument class ViewCommandArgument: ".concat(String.valueOf(cls2 == null ? "null" : cls2.getName())), e);
                        }
                    }
                    // The boolean from onTouch on r decides whether the action counts as handled.
                    z = action.r.onTouch(view);
                } else {
                    z = false;
                }
                break;
            }
        }
        // The platform delegate gets the action only when no registered entry handled it.
        if (!z) {
            z = this.d.performAccessibilityAction(view, i, bundle);
        }
        // The span fallback runs only for this one action id and only with a bundle. A missing
        // span id reads as -1.
        if (!z && i == 2131427383 && bundle != null) {
            int i3 = bundle.getInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", -1);
            SparseArray sparseArray = (SparseArray) view.getTag(2131429804);
            boolean clicked = false;
            if (sparseArray != null) {
                // The span is held weakly. A collected span, a missing array or an unknown id all
                // give false.
                WeakReference weakReference = (WeakReference) sparseArray.get(i3);
                if (weakReference != null) {
                    ClickableSpan clickableSpan = (ClickableSpan) weakReference.get();
                    if (clickableSpan != null) {
                        // The span is clicked only if it still appears among the ClickableSpans of
                        // the view's current accessibility text, so a span left over from older
                        // text is not clicked.
                        CharSequence text = view.createAccessibilityNodeInfo().getText();
                        ClickableSpan[] clickableSpanArr = text instanceof Spanned ? (ClickableSpan[]) ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class) : null;
                        for (int i4 = 0; clickableSpanArr != null && i4 < clickableSpanArr.length; i4++) {
                            if (clickableSpan.equals(clickableSpanArr[i4])) {
                                clickableSpan.onClick(view);
                                clicked = true;
                                break;
                            }
                        }
                    }
                }
            }
            // z was false on this path, so the result is simply whether a span was clicked.
            z = clicked;
        }
        return z;
    }

    public ave() {
        throw null;
    }
}
