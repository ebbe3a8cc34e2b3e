/*
 * Accessibility delegate for the hint text. For TextView hosts it replaces the node's text and
 * content description with the view's current text, placed into a format string resolved through
 * the owning holder's context.
 */
package unnamed;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

final class HintAccessibilityDelegate extends AccessibilityDelegateCompat {
    final HintTextViewHolder owner;

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {

        AccessibilityNodeInfo nodeInfo = info.unwrap();
        // Super fills the node first, so the two setters below overwrite its defaults;
        // non-TextView hosts keep those defaults.
        super.onInitializeAccessibilityNodeInfo(view, info);

        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            HintTextViewHolder holder = owner;

            Object[] fmt = { textView.getText() };
            String text = holder.context.getString(R.string.full_screen_hint_text_content_description_format, fmt);

            nodeInfo.setText(text);
            nodeInfo.setContentDescription(text);
        }
    }

    public HintAccessibilityDelegate(HintTextViewHolder owner) {
        super();
        this.owner = owner;
    }
}
