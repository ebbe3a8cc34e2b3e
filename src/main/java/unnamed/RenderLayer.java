package unnamed;

/**
 * The layer an ElementsEventHandler gets in onRender. No caller here uses its members yet.
 */
public class RenderLayer {
}
