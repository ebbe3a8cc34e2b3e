package unnamed;

/**
 * An element's accessibility state: whether it is checked and its state description.
 * AccessibilityParameters is the value implementation; builders extend
 * AccessibilityStateBuilderBase.
 */
public abstract class AccessibilityState {
    public AccessibilityState() {
    }

    public abstract boolean isChecked();

    public abstract String getStateDescription();

    public abstract void validate();
}
