/*
 * Value object for one radio option: a primary text that must not be null, plus an optional
 * secondary text, command and selection checker. These are exposed through the TextSpec accessors
 * getTitle, getSubtitle, getIcon and getAction. equals and hashCode allow null in the three
 * optional fields but expect the primary text to be present, which RadioItemBuilder checks before
 * it constructs an item.
 */
package unnamed;

import android.text.Spanned;

final class RadioItem extends TextSpec {
    private final Spanned primaryText;
    private final Spanned secondaryText;
    private final Command command;
    private final ConverterArgs selectionChecker;

    public RadioItem(Spanned primaryText, Spanned secondaryText, Command command, ConverterArgs selectionChecker) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.command = command;
        this.selectionChecker = selectionChecker;
    }

    @Override
    public final Spanned getTitle() {
        return this.primaryText;
    }

    @Override
    public final Spanned getSubtitle() {
        return this.secondaryText;
    }

    @Override
    public final Command getIcon() {
        return this.command;
    }

    @Override
    public final ConverterArgs getAction() {
        return this.selectionChecker;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof TextSpec) {
            TextSpec textSpec = (TextSpec) obj;
            // Each optional field matches when both sides are null or equals holds; primaryText
            // uses equals directly.
            if (this.primaryText.equals(textSpec.getTitle()) && ((this.secondaryText == null ? textSpec.getSubtitle() == null : this.secondaryText.equals(textSpec.getSubtitle())) && ((this.command == null ? textSpec.getIcon() == null : this.command.equals(textSpec.getIcon())) && (this.selectionChecker == null ? textSpec.getAction() == null : this.selectionChecker.equals(textSpec.getAction()))))) {
                return true;
            }
        }
        z = false;
        return z;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.primaryText.hashCode();
        // A null optional field adds 0. For example, a null subtitle leaves this step at
        // (primaryHash ^ 1000003) * 1000003.
        int hashCode2 = ((hashCode ^ 1000003) * 1000003) ^ (this.secondaryText == null ? 0 : this.secondaryText.hashCode());
        return (((((hashCode2 * 1000003) ^ (this.command == null ? 0 : this.command.hashCode())) * 1000003) ^ (this.selectionChecker == null ? 0 : this.selectionChecker.hashCode())));
    }

    @Override
    public final String toString() {
        ConverterArgs converterArgs = this.selectionChecker;
        Command command = this.command;
        Spanned spanned = this.secondaryText;
        String valueOf = String.valueOf(this.primaryText.toString());
        // String.valueOf prints a null optional as the text "null" rather than throwing.
        String valueOf2 = String.valueOf(spanned);
        String valueOf3 = String.valueOf(command);
        String valueOf4 = String.valueOf(converterArgs);
        // The capacity is the four string lengths plus 86 for the fixed text.
        return new StringBuilder(valueOf.length() + 86 + valueOf2.length() + valueOf3.length() + valueOf4.length()).append("RadioItem{primaryText=").append(valueOf).append(", secondaryText=").append(valueOf2).append(", command=").append(valueOf3).append(", selectionChecker=").append(valueOf4).append("}").toString();
    }
}
