/*
 * ContextWrapper with no base context, created only through its protected constructor.
 */
package unnamed;

import android.content.ContextWrapper;

// Placeholder context
public final class PlaceholderContext extends ContextWrapper {
    protected PlaceholderContext() {
        super(null);
    }
}
