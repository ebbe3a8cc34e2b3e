/*
 * Key object for one interest row. Its identity is the string key, and it carries mutable selected
 * and changed flags that the view binder reads.
 */
package unnamed;

import com.google.common.base.MoreObjects;

public final class CheckInterestItem implements RenderableKey {
    private final String key;
    /**
     * Set when the selection flips and cleared by CheckInterestViewBinder after a bind.
     */
    public boolean changed;
    public boolean selected;

    public CheckInterestItem(String key) {
        this.key = key;
    }

    @Override
    public final String getKey() {
        return key;
    }

    @Override
    public final KeyedRenderer getRenderer() {
        // Each call builds a new binder that uses this object both as its item and as its key.
        return new CheckInterestViewBinder(this, this);
    }

    /**
     * Equality and hashing use only the key, so two objects with the same key are interchangeable
     * in maps whatever their flags are.
     */
    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof CheckInterestItem) && key.equals(((CheckInterestItem) obj).key);
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }

    @Override
    public final String toString() {
        // Produces output such as CheckInterestItem@1a2b{isSelected=Selected}, with the identity
        // hash in hex.
        String format = String.format("%s@%s", getClass().getSimpleName(), Integer.toHexString(System.identityHashCode(this)));
        MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(format);
        String state = true != selected ? "Deselected" : "Selected";
        toStringHelper.add("isSelected", state);
        return toStringHelper.toString();
    }
}
