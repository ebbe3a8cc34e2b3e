/*
 * Accessibility delegate that, after the default node setup, puts a fixed text given at
 * construction on the node.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class ContentDescriptionDelegate
  extends View.AccessibilityDelegate
{
  /**
   * Set once in the constructor and passed to setText as is on every node initialization.
   */
  final CharSequence description;
  
  public ContentDescriptionDelegate(CharSequence paramCharSequence)
  {
    this.description = paramCharSequence;
  }
  
  // Exposes the given text to accessibility services.
  @Override
  public final void onInitializeAccessibilityNodeInfo(View paramView, AccessibilityNodeInfo paramAccessibilityNodeInfo)
  {
    // The superclass fills the standard node fields first, so the text set next replaces any text
    // it put there.
    super.onInitializeAccessibilityNodeInfo(paramView, paramAccessibilityNodeInfo);
    paramAccessibilityNodeInfo.setText(this.description);
  }
}
