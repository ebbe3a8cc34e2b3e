package unnamed;

import java.util.Map;

/**
 * Registry of {@link DisplayItem} instances keyed by {@link RenderableKey}s.
 */
public interface ItemRendererRegistry {
    /**
     * Returns the item mapped to key.
     */
    DisplayItem getRenderer(RenderableKey key);

    /**
     * Refreshes the state of the renderer identified by the given {@link RenderableKey}.
     *
     * @param key The key of the renderer to refresh. Must not be null.
     */
    void refresh(RenderableKey key);

    /**
     * ItemRendererMap accepts a null initialMap and requires this call before its other methods.
     */
    void init(RecyclerComponent listener, Map initialMap);
}
