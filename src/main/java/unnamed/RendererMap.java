package unnamed;

/**
 * Object that tracks a mapping of {@link DisplayItem} instances to {@link RenderableKey} instances.
 */
public interface RendererMap extends ItemRendererRegistry {

    /**
     * Replaces the provided {@link DisplayItem} with one that uses the renderer of the given key.
     *
     * @param current The {@link DisplayItem} to replace.
     * @param replacement The {@link RenderableKey} whose renderer is used instead.
     */
    void replaceRenderer(DisplayItem current, RenderableKey replacement);
}
