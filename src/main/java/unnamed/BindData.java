package unnamed;

/**
 * The data an ElementsEventHandler gets in onBind. No caller here uses its members yet.
 */
public class BindData {
}
