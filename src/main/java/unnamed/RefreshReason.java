package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Why a notification registration is refreshed. The constants are matched by name (the name is
 * stored in a job's extras and looked up again), and no numbers appear in the tree, so they are
 * listed in the order the tree names them. VALUES is the enum's entry list, as Kotlin builds it.
 */
public enum RefreshReason {
    FORCE_REFRESH,
    EXPIRED,
    CHANNEL_SETTINGS_CHANGED,
    OS_SETTINGS_CHANGED,
    APP_SETTINGS_CHANGED,
    UNKNOWN,
    USER_CHANGED,
    LOCALE_CHANGED,
    FCM_TOKEN_CHANGED;

    public static final EnumEntries VALUES = EnumEntriesKt.enumEntries(values());
}
