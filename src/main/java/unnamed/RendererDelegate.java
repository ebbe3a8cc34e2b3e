/*
 * Holds another RendererMap in a public field. Each of the four overridden methods is final and
 * executes throw null, which raises NullPointerException, so subclasses cannot change this
 * behaviour.
 */
package unnamed;

import java.util.Map;

/**
 * Holds another {@link RendererMap}; its own operations are not supported.
 */
public class RendererDelegate implements RendererMap {
    public final RendererMap delegate;

    public RendererDelegate(final RendererMap delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void init(final RecyclerComponent baseItemAdapter, final Map map) {
        throw null;
    }

    @Override
    public final DisplayItem getRenderer(RenderableKey renderer) {
        throw null;
    }

    @Override
    public final void replaceRenderer(DisplayItem oldRenderer, RenderableKey newRenderer) {
        throw null;
    }

    @Override
    public final void refresh(final RenderableKey renderer) {
        throw null;
    }
}
