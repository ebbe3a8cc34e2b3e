/*
 * Clickable text span that turns a click into an accessibility action. onClick ignores the View it
 * is given, packs spanId into a Bundle and has the host node perform actionId with that Bundle, so
 * host must be set before any click.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibilityClickableSpan extends ClickableSpan {
    private final int spanId;
    private final int actionId;
    private final AccessibilityNodeInfoCompat host;

    public AccessibilityClickableSpan(int spanId, AccessibilityNodeInfoCompat wrapper, int actionId) {
        this.spanId = spanId;
        this.host = wrapper;
        this.actionId = actionId;
    }

    @Override
    public final void onClick(View view) {
        Bundle arguments = new Bundle();
        arguments.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", spanId);
        int action = actionId;
        host.performAction(action, arguments);
    }
}
