package unnamed;

/**
 * The data an ElementsEventHandler gets in onRender. No caller here uses its members yet.
 */
public class RenderData {
}
