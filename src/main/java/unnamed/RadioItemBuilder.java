/*
 * Mutable builder for RadioItem. Only primaryText is required: getTextSpec throws
 * IllegalStateException when it is null, and the other three fields may stay null.
 */
package unnamed;

import android.text.Spanned;

public final class RadioItemBuilder extends TextSpecProvider {
    public Spanned primaryText;
    public Spanned secondaryText;
    public Command command;
    public ConverterArgs selectionChecker;

    @Override
    public final TextSpec getTextSpec() {
        if (this.primaryText != null) {
            return new RadioItem(this.primaryText, this.secondaryText, this.command, this.selectionChecker);
        }
        throw new IllegalStateException("Missing required properties: primaryText");
    }
}
