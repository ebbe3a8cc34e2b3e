/*
 * An empty abstract base over Android's ClickableSpan; subclasses still supply onClick.
 */
package unnamed;

import android.text.style.ClickableSpan;

public abstract class ClickableSpanBase extends ClickableSpan {
}
