/*
 * Abstract ExploreByTouchHelper bound to its host view at construction, with a public mutable
 * runtime field that stays null until assigned.
 */
package unnamed;

import android.view.View;
import androidx.customview.widget.ExploreByTouchHelper;

public abstract class AccessibilityViewHolder extends ExploreByTouchHelper
{
    public ElementsRuntime runtime;
    
    public AccessibilityViewHolder(final View view) {
        super(view);
    }
    
    public int getIdentifier(final String typeName) {
        throw null;
    }
    
    public boolean isSupportedMode(final int tagID) {
        throw null;
    }
}
