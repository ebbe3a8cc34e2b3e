/*
 * Base for builders whose build yields an AccessibilityState; both constructors are empty.
 */
package unnamed;

public abstract class AccessibilityStateBuilderBase {
    public AccessibilityStateBuilderBase() {
    }

    public abstract AccessibilityState build();

    public AccessibilityStateBuilderBase(int i) {
    }
}
