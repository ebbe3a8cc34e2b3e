/*
 * Searches renderer wrappers in list order and returns the first match, or null for an empty list
 * or when nothing matches.
 */
package unnamed;

import java.util.List;

public final class AdRenderingFinder {
    // Returns the renderer of the first wrapper holding case 49483894, or null.
    @SuppressWarnings("unchecked")
    public static AdRenderer findRenderer(final List list) {
        // The unchecked cast is not checked per element, so an element that is not a
        // RendererWrapper throws ClassCastException when the loop reaches it. Null elements are
        // skipped.
        for (final RendererWrapper wrapper : (List<RendererWrapper>) list) {
            if (wrapper == null) {
                continue;
            }
            final int rendererCase = wrapper.rendererCase;
            if (rendererCase != 49483894) {
                continue;
            }
            if (rendererCase == 49483894) {
                // The held renderer is cast to AdRenderer, so any wrapper with this case must hold
                // one.
                return (AdRenderer) wrapper.renderer;
            }
            break;
        }
        return null;
    }
}
