/*
 * Derives two flattened format lists from a SettingsResponseProto and caches each after its first
 * request. Primary formats come from the response items and secondary ones from its commands, each
 * element mapped to a collection and the results concatenated. Equality and hashing compare only
 * these two derived lists, so caches over different protos with equal lists are equal.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import com.google.common.base.Function;

public final class SettingsFormatCache {
    /**
     * volatile so the double-checked locking below publishes a fully built list to other threads.
     */
    private volatile List primaryFormats;
    private volatile List secondaryFormats;
    private volatile boolean initialized;
    public final SettingsResponseProto settings;

    public SettingsFormatCache(SettingsResponseProto settings) {
        this.settings = settings;
    }

    /**
     * Concatenates the collections the flattener returns for each element. Null or empty input
     * returns ImmutableList.of() without allocating.
     */
    private static final List flattenToList(Object[] elements, Function flattener) {
        int length;
        List result = ImmutableList.of();
        if (elements != null && (length = elements.length) > 0) {
            result = new ArrayList();
            for (int i = 0; i < length; i++) {
                // Results keep element order, then each returned collection's own order.
                result.addAll((Collection) flattener.apply(elements[i]));
            }
        }
        return result;
    }

    public final List getPrimaryFormats() {
        // Double-checked: the unlocked read skips the lock once built, and the second read under
        // the lock keeps two threads from both building.
        if (this.primaryFormats == null) {
            synchronized (this) {
                if (this.primaryFormats == null) {
                    ArrayList list = new ArrayList();
                    SettingsResponseProto settings = this.settings;
                    // toArray snapshots the items; an empty list yields ImmutableList.of() from
                    // flattenToList.
                    SettingItemProto[] items = (SettingItemProto[]) settings.items.toArray(new SettingItemProto[0]);
                    this.primaryFormats = flattenToList(items, new ResponseSettingListMapper(list));
                }
            }
        }
        return this.primaryFormats;
    }

    public final List getSecondaryFormats() {
        if (this.secondaryFormats == null) {
            synchronized (this) {
                if (this.secondaryFormats == null) {
                    SettingsResponseProto settings = this.settings;
                    SettingCommandProto[] commands = (SettingCommandProto[]) settings.commands.toArray(new SettingCommandProto[0]);
                    this.secondaryFormats = flattenToList(commands, new ResponseCommandListMapper());
                }
            }
        }
        return this.secondaryFormats;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || !(obj instanceof SettingsFormatCache)) {
            return false;
        }
        SettingsFormatCache settingsFormatCache = (SettingsFormatCache) obj;
        // Sizes are compared first as a cheap filter before element-wise list equality.
        int size = getPrimaryFormats().size();
        int size2 = getSecondaryFormats().size();
        return size == settingsFormatCache.getPrimaryFormats().size() && size2 == settingsFormatCache.getSecondaryFormats().size() && getPrimaryFormats().equals(settingsFormatCache.getPrimaryFormats()) && getSecondaryFormats().equals(settingsFormatCache.getSecondaryFormats());
    }

    @Override
    public final int hashCode() {
        // Example: both lists empty gives (0 + 527) * 31 + 0 = 16337; equal lists always produce
        // equal hashes, matching equals.
        int hashCode = getPrimaryFormats().isEmpty() ? 0 : getPrimaryFormats().hashCode();
        int hashCode2 = getSecondaryFormats().isEmpty() ? 0 : getSecondaryFormats().hashCode();
        return ((hashCode + 527) * 31) + hashCode2;
    }
}
