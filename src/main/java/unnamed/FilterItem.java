/*
 * Abstract source of a filter chip's data. Subclasses supply the id, type, icon bytes, texts,
 * color, and threshold and value lists paired by index, while identity is fixed here by the id
 * alone.
 */
package unnamed;

import j$.util.Objects;

import com.google.common.collect.ImmutableList;
import com.google.protobuf.ByteString;

public abstract class FilterItem {
    public abstract String getId();
    public abstract ItemType3 getType();
    public abstract ByteString getIconData();
    public abstract CharSequence getTitle();
    public abstract String getDescription();
    public abstract String getColor();
    public abstract ImmutableList getThresholds();
    public abstract ImmutableList getValues();

    @Override
    public final boolean equals(Object obj) {
        // Two items with the same id are equal whatever their titles or types, and hashCode agrees
        // with this.
        return obj instanceof FilterItem && Objects.equals(getId(), ((FilterItem) obj).getId());
    }

    @Override
    public final int hashCode() {
        return getId().hashCode();
    }

    @Override
    public final String toString() {
        // For example, id "a" with title "Goals" prints "a: Goals".
        return getId() + ": " + getTitle().toString();
    }
}
