/*
 * Declares a final subclass of BaseComponent that adds nothing of its own.
 */
package unnamed;

public final class PlainLocationActivity extends BaseComponent {}
