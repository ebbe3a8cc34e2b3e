package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Type of a notification thread, stored in the threads table as its number (value). The tree names
 * none of the constants nor their numbers, so none are listed; ENTRIES is the enum's entry list, as
 * Kotlin builds it, and the table reader looks a stored number up in it.
 */
public enum ThreadType {
    ;

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public final int value;

    ThreadType(int value) {
        this.value = value;
    }
}
