package unnamed;

/**
 * The data an ElementsEventHandler gets in onUnbind. No caller here uses its members yet.
 */
public class UnbindData {
}
