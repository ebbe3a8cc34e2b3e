/*
 * Pairs a fixed ElementsRuntime with a mutable AccessibilityViewHolder that starts as null, and
 * offers a static lookup of the active AccessibilityRenderer.
 */
package unnamed;

import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.youtube.rendering.elements.rendernext.RenderNextActivityModule$$ExternalSyntheticLambda3;

public final class ViewRendererHolder
{
    public final ElementsRuntime runtime;
    public AccessibilityViewHolder renderer;
    
    public ViewRendererHolder(final ElementsRuntime runtime) {
        this.runtime = runtime;
    }
    
    public static AccessibilityRenderer findActiveRenderer(final ElementsServices myElementsServices) {
        if (myElementsServices != null) {
            // Gets the accessibilityManager supplier from o(), casts it to the imported lambda
            // class and calls get() on its field. Null services, a null renderer or an inactive
            // renderer all yield null.
            final AccessibilityRenderer accessibilityRenderer = (AccessibilityRenderer)((RenderNextActivityModule$$ExternalSyntheticLambda3)myElementsServices.o()).a.get();
            if (accessibilityRenderer != null && accessibilityRenderer.isActive()) {
                return accessibilityRenderer;
            }
        }
        return null;
    }
}
