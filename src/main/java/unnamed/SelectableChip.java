/*
 * Base for chips identified by getKey. Each getRenderer call returns a new ChipBinding that uses
 * this object as both data and key. Equality and hashing depend on the key only, and the mutable
 * selected flag shows up in the text form and in binding.
 */
package unnamed;

import java.util.Locale;

public abstract class SelectableChip implements RenderableKey {
    public boolean selected;

    @Override
    public final KeyedRenderer getRenderer() {
        return new ChipBinding(this, this);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof SelectableChip) && getKey().equals(((SelectableChip) obj).getKey());
    }

    @Override
    public final int hashCode() {
        return getKey().hashCode();
    }

    @Override
    public final String toString() {
        // For example, a subclass named TeamChip with key t1 that is selected prints TeamChip{t1:
        // (Selected)}.
        return String.format(
                Locale.getDefault(),
                "%s{%s: (%s)}",
                getClass().getSimpleName(),
                getKey(),
                selected ? "Selected" : "Deselected"
        );
    }
}
