/*
 * Value object holding a radio button's command, texts and initial selection, built through
 * RadioButtonInfoBuilder and read through the getters declared in RadioButtonInfoBase. Every field
 * except initiallySelected may be null, and equals, hashCode and toString handle null fields
 * explicitly. Two instances with the same six values therefore behave the same as map keys.
 */
package unnamed;

/** Immutable state of a metadata radio button. */
public final class RadioButtonInfo
        extends RadioButtonInfoBase
{
    public final Command command;
    /**
     * The only value the builder requires; the other five may be left null.
     */
    public final boolean initiallySelected;
    public final CharSequence successText;
    public final TextContent toggleText;
    public final TextContent toggleTextDescription;
    public final TextContent primaryText;

    public RadioButtonInfo(Command command, boolean initiallySelected,
                           CharSequence successText, TextContent toggleText,
                           TextContent toggleTextDescription, TextContent primaryText)
    {
        this.command = command;
        this.initiallySelected = initiallySelected;
        this.successText = successText;
        this.toggleText = toggleText;
        this.toggleTextDescription = toggleTextDescription;
        this.primaryText = primaryText;
    }

    @Override
    public final Command getCommand()
    {
        return command;
    }

    @Override
    public final TextContent getPrimaryText()
    {
        return primaryText;
    }

    @Override
    public final TextContent getToggleText()
    {
        return toggleText;
    }

    @Override
    public final TextContent getToggleTextDescription()
    {
        return toggleTextDescription;
    }

    @Override
    public final CharSequence getSuccessText()
    {
        return successText;
    }

    @Override
    public final boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }
        // Matches any RadioButtonInfoBase, not just this class, by comparing through the getters,
        // so on this side the result depends only on the six values.
        if (o instanceof RadioButtonInfoBase)
        {
            RadioButtonInfoBase other = (RadioButtonInfoBase) o;
            // Each nullable field counts as equal when both are null or when this field's equals
            // accepts the other's value. A CharSequence field holding a String only equals another
            // String, so a styled copy of the same text does not match.
            return (command == null ? other.getCommand() == null : command.equals(other.getCommand()))
                   && initiallySelected == other.isInitiallySelected()
                   && (successText == null ? other.getSuccessText() == null
                                           : successText.equals(other.getSuccessText()))
                   && (toggleText == null ? other.getToggleText() == null
                                          : toggleText.equals(other.getToggleText()))
                   && (toggleTextDescription == null ? other.getToggleTextDescription() == null
                                                     : toggleTextDescription.equals(other.getToggleTextDescription()))
                   && (primaryText == null ? other.getPrimaryText() == null
                                           : primaryText.equals(other.getPrimaryText()));
        }
        return false;
    }

    @Override
    public final boolean isInitiallySelected()
    {
        return initiallySelected;
    }

    @Override
    public final int hashCode()
    {
        // Combines the same six fields that equals compares, so equal objects hash alike. A null
        // field contributes 0, and the boolean contributes 1231 or 1237, the values
        // Boolean.hashCode uses.
        int hash = (command == null ? 0 : command.hashCode()) ^ 1000003;
        hash = hash * 1000003 ^ (initiallySelected ? 1231 : 1237);
        hash = hash * 1000003 ^ (successText == null ? 0 : successText.hashCode());
        hash = hash * 1000003 ^ (toggleText == null ? 0 : toggleText.hashCode());
        hash = hash * 1000003 ^ (toggleTextDescription == null ? 0 : toggleTextDescription.hashCode());
        hash = hash * 1000003 ^ (primaryText == null ? 0 : primaryText.hashCode());
        return hash;
    }

    @Override
    public final String toString()
    {
        // String.valueOf prints null fields as the text null instead of throwing.
        return "RadioButtonInfo{command=" + String.valueOf(command) + ", isInitiallySelected="
               + initiallySelected + ", successText=" + String.valueOf(successText)
               + ", toggleText=" + String.valueOf(toggleText) + ", toggleTextDescription="
               + String.valueOf(toggleTextDescription) + ", primaryText="
               + String.valueOf(primaryText) + "}";
    }
}
