/*
 * Wraps a FilterItem as a chip entry. The constructor builds a DisplayItem model that carries a
 * ChipViewBinder pointing back at this entry and a copy of the item's icon bytes as tracking
 * params. score, isSelected and isFlagged are mutable state that is set later. Entries sort
 * selected first, then by higher score, then by type and title, and they are equal when their item
 * ids match.
 */
package unnamed;

import j$.util.Objects;

import java.util.Arrays;
import java.util.List;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;

public final class ChipEntry implements Comparable {
    final FilterItem item;
    final DisplayItem model;
    public float score;
    boolean isSelected, isFlagged;

    @SuppressWarnings("unchecked")
    public ChipEntry(FilterItem item) {
        this.item = item;
        var buildr = DisplayItem.createDefaultBuilder();
        ((ItemModelBuilder) buildr).layoutId = 2131624491;
        ((ItemModelBuilder) buildr).buildFlags = ((ItemModelBuilder) buildr).buildFlags | 0x1000;
        ((ItemModelBuilder) buildr).id = item.getId();
        ((ItemModelBuilder) buildr).title = item.getTitle();
        ViewBinder[] viewBinders = {new ChipViewBinder(this)};
        List viewBinderList = Arrays.asList(viewBinders);
        // The builder's viewActions list must already exist; a builder without one fails here with
        // IllegalStateException.
        List sink = ((ItemModelBuilder) buildr).viewActions;
        if (sink == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        sink.addAll(viewBinderList);
        ByteString iconData = item.getIconData();
        byte[] bytesCopy;
        // The icon bytes are copied into a new array; an empty ByteString maps to the shared empty
        // array instead.
        int size = iconData.size();
        if (size == 0) {
            bytesCopy = Internal.EMPTY_BYTE_ARRAY;
        } else {
            byte[] copy = new byte[size];
            iconData.copyTo(copy, 0, 0, size);
            bytesCopy = copy;
        }
        ((ItemModelBuilder) buildr).trackingParams = bytesCopy;
        model = buildr.build();
        score = 0.0F;
        isSelected = false;
        isFlagged = false;
    }

    // Value paired with the last threshold, in order, that value still reaches; 0 if none.
    public final float valueFor(float value) {
        // Thresholds and values are paired by index, and the scan stops at the first threshold
        // that is not reached. Example: thresholds [0.2, 0.5] with values [1, 2] give 1 for 0.3, 2
        // for 0.7 and 0 for 0.1.
        float result = 0.0F;
        int i = 0;
        while (i < item.getThresholds().size()) {
            if (value >= (Float) item.getThresholds().get(i)) {
                result = (Float) item.getValues().get(i);
                i ++;
            } else {
                break;
            }
        }
        return result;
    }

    public final int compareByRank(ChipEntry other) {
        if (isSelected) {
            if (!other.isSelected) {
                return -1;
            }
        } else if (other.isSelected) return 1;
        // The arguments are reversed so that a higher score sorts first: with scores 3 and 1,
        // compare(1, 3) is -1 for the entry scored 3. Ties fall back to the type's enum order,
        // then to the title strings.
        int cmp = Float.compare(other.score, score);
        if (cmp == 0) {
            cmp = item.getType().compareTo(other.item.getType());
            if (cmp == 0) cmp = item.getTitle().toString().compareTo(other.item.getTitle().toString());
        }
        return cmp;
    }

    @Override
    public final int compareTo(Object other) {
        return compareByRank((ChipEntry) other);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and hashCode both use only the item id, the same rule FilterItem applies.
        return obj instanceof ChipEntry && ((ChipEntry) obj).item instanceof FilterItem
                && Objects.equals(item.getId(), ((ChipEntry) obj).item.getId());
    }

    @Override
    public final int hashCode() {
        return item.getId().hashCode();
    }
}
