/*
 * Contract for an accessibility renderer: it reports whether it is active, attaches to and
 * detaches from a RuntimeHolder, builds AccessibilityViewHolder instances for one node or a whole
 * NodeTreeImpl, exposes the AccessibilityManager, and is closable.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import com.google.android.libraries.multiplatform.elements.runtime.NodeTreeImpl;

public interface AccessibilityRenderer extends AutoCloseable
{
    boolean isActive();
    
    void attach(final RuntimeHolder p0);
    
    void detach(final RuntimeHolder p0);
    
    AccessibilityViewHolder createViewHolder(final Context p0, final View p1, final ElementsNodeData p2, final ChildKeyIndex p3);
    
    AccessibilityViewHolder createTreeViewHolder(final Context p0, final View p1, final NodeTreeImpl p2);
    
    AccessibilityManager getAccessibilityManager();
}
