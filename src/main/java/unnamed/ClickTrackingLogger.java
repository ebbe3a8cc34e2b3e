package unnamed;

/**
 * The click-tracking logger InitiateInlinePurchaseCommandResolver is built with; no member of it
 * is called in the tree.
 */
public interface ClickTrackingLogger {
}
