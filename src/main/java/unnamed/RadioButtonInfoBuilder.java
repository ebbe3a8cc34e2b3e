/*
 * Mutable builder whose public fields are assigned directly before build is called.
 */
package unnamed;

/** Builder for {@link RadioButtonInfo}. */
public final class RadioButtonInfoBuilder
        extends SlidingTabInfoBuilderBase
{
    public Command command;
    public boolean initiallySelected;
    public CharSequence successText;
    public TextContent toggleText;
    public TextContent toggleTextDescription;
    public TextContent primaryText;
    /** Set to 1 once {@link #initiallySelected} has been set. */
    public byte setFlags;

    @Override
    public final RadioButtonInfoBase build()
    {
        // Any value other than 1, including 0 when isInitiallySelected was never marked as set,
        // makes build fail; the other fields may stay null.
        if (setFlags != 1)
        {
            throw new IllegalStateException("Missing required properties: isInitiallySelected");
        }
        return new RadioButtonInfo(command, initiallySelected, successText, toggleText,
                                   toggleTextDescription, primaryText);
    }
}
