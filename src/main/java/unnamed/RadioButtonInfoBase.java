/*
 * Read-only view of a radio button's six values; RadioButtonInfo implements it and compares other
 * instances through these getters.
 */
package unnamed;

/** State of a metadata radio button. */
public abstract class RadioButtonInfoBase
{
    public abstract Command getCommand();

    public abstract TextContent getPrimaryText();

    public abstract TextContent getToggleText();

    public abstract TextContent getToggleTextDescription();

    public abstract CharSequence getSuccessText();

    public abstract boolean isInitiallySelected();
}
