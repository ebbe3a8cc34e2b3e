package unnamed;

/**
 * Checked state a check box writes to its view model's store (CheckChangeListener).
 */
public enum CheckState {
    CHECKED,
    UNCHECKED
}
