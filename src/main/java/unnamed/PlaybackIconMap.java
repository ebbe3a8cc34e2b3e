/*
 * Builds fixed lookup tables that map playback action kinds, unplugged icon types and front-end
 * name strings to drawable resource ids, then answers icon lookups from them. The constructor
 * fills every table with the same write routine: a lock check, a slot search, lazy allocation of
 * the value array, and a write at the found or decoded slot. It then locks the table and stores
 * it, wrapped in an EnumMap for enum keys or as-is for string keys. All fields are final and set
 * only in the constructor, and the lookup methods only read them. Each lookup turns a number into
 * an enum constant, substitutes UNKNOWN when none matches, and returns 0 when the map holds no
 * entry.
 */
package unnamed;

import j$.util.Map$_EL;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public final class PlaybackIconMap {
    /**
     * Taken from the source instead of built here, so its contents alone decide what both
     * control-icon lookups return. The constructor never adds entries to it.
     */
    private final EnumMap controlIcons;
    /**
     * Sixteen unplugged types are written into this map. Some of them share a drawable with
     * another type. It is read by both unplugged lookups.
     */
    private final EnumMap unpluggedIcons;
    /**
     * Four types are written here, and each of them is also written to unpluggedIcons with a
     * different drawable. Only getUnpluggedIconWithExtras reads this map, and only when its flag
     * is set.
     */
    private final EnumMap unpluggedFallbackIcons;
    /**
     * Five action kinds are written: skip forward, pause, play, replay and skip back. Each uses
     * the outlined or plain drawable set.
     */
    public final EnumMap controlIconsSecondary;
    /**
     * The same five kinds as the secondary map, but SKIP_BACK_15 is given the replay drawable
     * rather than one of its own.
     */
    public final EnumMap controlIconsPrimary;
    /**
     * Only pause, play and replay are written here. A skip kind looked up in this map finds no
     * entry.
     */
    public final EnumMap controlIconsTertiary;
    /**
     * Keyed by literal strings rather than enum constants. It therefore keeps the built table
     * itself instead of an EnumMap copy, because EnumMap only accepts enum keys.
     */
    public final Map frontEndIconNames;
    /**
     * Only the two skip kinds are written here. Each gets a chapter-style drawable in place of the
     * skip drawables used elsewhere.
     */
    public final EnumMap controlIconsLive;

    /**
     * Construction runs in a fixed order: controlIcons first, then unplugged, fallback, secondary,
     * primary, tertiary, front-end and live. Each table is a fresh local with its own arrays.
     * Tables share only the enum constants and some Integer values declared in earlier blocks, so
     * a later block depends on locals set by an earlier one.
     */
    public PlaybackIconMap(EnumMapSource source) {
        // Only this reference is kept. None of the tables built below reads from it or writes to
        // it.
        this.controlIcons = source.getEnumMap();

        // Unplugged icons map
        EnumHashTable unpluggedTable = new EnumHashTable(new Object[8], new int[8], new int[16]);
        // This type and its drawable are held in locals because NBA_LP_BEHIND_PAYWALL reuses
        // paywallIcon further down.
        UnpluggedIconType paywallType = UnpluggedIconType.UNPLUGGED_ICON_TYPE_BEHIND_PAYWALL;
        Integer paywallIcon = R.drawable.re_paid_badge;
        // Every write begins with this guard. A locked table throws UnsupportedOperationException
        // before any array is touched, so a failed write leaves the table unchanged.
        if (unpluggedTable.locked) {
            throw new UnsupportedOperationException();
        }
        // A non-negative result is the slot already holding this key. A negative result encodes a
        // free slot as -(slot)-1.
        int idx = unpluggedTable.findIndex(paywallType);
        Object[] values = unpluggedTable.values;
        // The value array is allocated on first use with one entry per key slot. This keeps any
        // slot index that findIndex returns within range for the write below.
        if (values == null) {
            values = new Object[unpluggedTable.keys.length];
            unpluggedTable.values = values;
        }
        // Both branches store the same value. Only the negative branch first has to decode the
        // slot.
        if (idx < 0) {
            // Decoding reverses the -(slot)-1 encoding. For example, idx -1 gives slot 0 and idx
            // -6 gives slot 5.
            int insertionPoint = -idx - 1;
            Object previous = values[insertionPoint];
            values[insertionPoint] = paywallIcon;
        } else {
            // A key that is already present has its value replaced, so the last write for a key
            // wins.
            values[idx] = paywallIcon;
        }

        // downloadsType is reused at the fallback table with a different drawable, so this local
        // must stay in scope until then.
        UnpluggedIconType downloadsType = UnpluggedIconType.UNPLUGGED_ICON_TYPE_DOWNLOADS;
        Integer downloadsIcon = R.drawable.downloads;
        if (unpluggedTable.locked) { throw new UnsupportedOperationException(); }
        idx = unpluggedTable.findIndex(downloadsType);
        values = unpluggedTable.values;
        if (values == null) {
            values = new Object[unpluggedTable.keys.length];
            unpluggedTable.values = values;
        }
        if (idx < 0) {
            int insertionPoint = -idx - 1;
            Object previous = values[insertionPoint];
            values[insertionPoint] = downloadsIcon;
        } else {
            values[idx] = downloadsIcon;
        }

        // Written like the types before it. This is the only unplugged type whose drawable is a
        // failure icon.
        UnpluggedIconType entityPlayableType = UnpluggedIconType.UNPLUGGED_ICON_TYPE_ENTITY_PLAYABLE;
        Integer playableIcon = R.drawable.circular_grey_failure_icon_48;
        if (unpluggedTable.locked) { throw new UnsupportedOperationException(); }
        idx = unpluggedTable.findIndex(entityPlayableType);
        values = unpluggedTable.values;
        if (values == null) {
            values = new Object[unpluggedTable.keys.length];
            unpluggedTable.values = values;
        }
        if (idx < 0) {
            int insertionPoint = -idx - 1;
            Object previous = values[insertionPoint];
            values[insertionPoint] = playableIcon;
        } else {
            values[idx] = playableIcon;
        }

        // filteredIcon is later reused for UNAVAILABLE, giving the two types the same resource id.
        UnpluggedIconType filteredType = UnpluggedIconType.UNPLUGGED_ICON_TYPE_FILTERED;
        Integer filteredIcon = R.drawable.re_offline;
        if (unpluggedTable.locked) { throw new UnsupportedOperationException(); }
        idx = unpluggedTable.findIndex(filteredType);
        values = unpluggedTable.values;
        if (values == null) {
            values = new Object[unpluggedTable.keys.length];
            unpluggedTable.values = values;
        }
        if (idx < 0) {
            int insertionPoint = -idx - 1;
            Object previous = values[insertionPoint];
            values[insertionPoint] = filteredIcon;
        } else {
            values[idx] = filteredIcon;
        }

        UnpluggedIconType fullyBlackedOutType = UnpluggedIconType.UNPLUGGED_ICON_TYPE_FULLY_BLACKEDOUT;
        Integer fullyBlackedOutIcon = R.drawable.streaming_offline_s_24_whitefill;
        if (unpluggedTable.locked) { throw new UnsupportedOperationException(); }
        idx = unpluggedTable.findIndex(fullyBlackedOutType);
        values = unpluggedTable.values;
        if (values == null) {
            values = new Object[unpluggedTable.keys.length];
            unpluggedTable.values = values;
        }
        if (idx < 0) {
            int insertionPoint = -idx - 1;
            Object previous = values[insertionPoint];
            values[insertionPoint] = fullyBlackedOutIcon;
        } else {
            values[idx] = fullyBlackedOutIcon;
        }

        // Both locals are reused later. iceCreamIcon is also written for NO_CONNECTION, and
        // iceCreamType becomes a key in the fallback table.
        UnpluggedIconType iceCreamType = UnpluggedIconType.UNPLUGGED_ICON_TYPE_ICE_CREAM;
        Integer iceCreamIcon = R.drawable.re_ice_cream;
        if (unpluggedTable.locked) { throw new UnsupportedOperationException(); }
        idx = unpluggedTable.findIndex(iceCreamType);
        values = unpluggedTable.values;
        if (values == null) {
            values = new Object[unpluggedTable.keys.length];
            unpluggedTable.values = values;
        }
        if (idx < 0) {
            int insertionPoint = -idx - 1;
            Object previous = values[insertionPoint];
            values[insertionPoint] = iceCreamIcon;
        } else {
            values[idx] = iceCreamIcon;
        }

        // Location and travel blackouts each get their own drawable here, separate from the fully
        // blacked-out one above.
        UnpluggedIconType locationBlackedOutType = UnpluggedIconType.UNPLUGGED_ICON_TYPE_LOCATION_BLACKEDOUT;
        Integer locationBlackedOutIcon = R.drawable.streaming_blackedout_l_24_whitefill;
        if (unpluggedTable.locked) { throw new UnsupportedOperationException(); }
        idx = unpluggedTable.findIndex(locationBlackedOutType);
        values = unpluggedTable.values;
        if (values == null) {
            values = new Object[unpluggedTable.keys.length];
            unpluggedTable.values = values;
        }
        if (idx < 0) {
            int insertionPoint = -idx - 1;
            Object previous = values[insertionPoint];
            values[insertionPoint] = locationBlackedOutIcon;
        } else {
            values[idx] = locationBlackedOutIcon;
        }

        // Location-branded and downloads map to different download drawables, so a caller telling
        // them apart by id still can.
        UnpluggedIconType locationBrandedType = UnpluggedIconType.UNPLUGGED_ICON_TYPE_LOCATION_BRANDED;
        Integer locationBrandedIcon = R.drawable.downloads_l_24;
        if (unpluggedTable.locked) { throw new UnsupportedOperationException(); }
        idx = unpluggedTable.findIndex(locationBrandedType);
        values = unpluggedTable.values;
        if (values == null) {
            values = new Object[unpluggedTable.keys.length];
            unpluggedTable.values = values;
        }
        if (idx < 0) {
            int insertionPoint = -idx - 1;
            Object previous = values[insertionPoint];
            values[insertionPoint] = locationBrandedIcon;
        } else {
            values[idx] = locationBrandedIcon;
        }

        // Written with the shared write routine. Its drawable is not reused by any other type.
        UnpluggedIconType lockedByLocationType = UnpluggedIconType.UNPLUGGED_ICON_TYPE_LOCKED_BY_LOCATION;
        Integer lockedByLocationIcon = R.drawable.offline_devices;
        if (unpluggedTable.locked) { throw new UnsupportedOperationException(); }
        idx = unpluggedTable.findIndex(lockedByLocationType);
        values = unpluggedTable.values;
        if (values == null) {
            values = new Object[unpluggedTable.keys.length];
            unpluggedTable.values = values;
        }
        if (idx < 0) {
            int insertionPoint = -idx - 1;
            Object previous = values[insertionPoint];
            values[insertionPoint] = lockedByLocationIcon;
        } else {
            values[idx] = lockedByLocationIcon;
        }

        // Written with the shared write routine. Its drawable is not reused by any other type.
        UnpluggedIconType mobileBlackedOutType = UnpluggedIconType.UNPLUGGED_ICON_TYPE_MOBILE_BLACKEDOUT;
        Integer mobileBlackedOutIcon = R.drawable.laptop_cellular_v1;
        if (unpluggedTable.locked) { throw new UnsupportedOperationException(); }
        idx = unpluggedTable.findIndex(mobileBlackedOutType);
        values = unpluggedTable.values;
        if (values == null) {
            values = new Object[unpluggedTable.keys.length];
            unpluggedTable.values = values;
        }
        if (idx < 0) {
            int insertionPoint = -idx - 1;
            Object previous = values[insertionPoint];
            values[insertionPoint] = mobileBlackedOutIcon;
        } else {
            values[idx] = mobileBlackedOutIcon;
        }

        // No drawable of its own is declared. paywallIcon is reused, so this type and
        // BEHIND_PAYWALL resolve to the same id.
        UnpluggedIconType nbaLpBehindPaywallType = UnpluggedIconType.UNPLUGGED_ICON_TYPE_NBA_LP_BEHIND_PAYWALL;
        if (unpluggedTable.locked) { throw new UnsupportedOperationException(); }
        idx = unpluggedTable.findIndex(nbaLpBehindPaywallType);
        values = unpluggedTable.values;
        if (values == null) {
            values = new Object[unpluggedTable.keys.length];
            unpluggedTable.values = values;
        }
        if (idx < 0) {
            int insertionPoint = -idx - 1;
            Object previous = values[insertionPoint];
            values[insertionPoint] = paywallIcon;
        } else {
            values[idx] = paywallIcon;
        }

        // Reuses iceCreamIcon. In the plain lookup, NO_CONNECTION and ICE_CREAM therefore return
        // the same id.
        UnpluggedIconType noConnectionType = UnpluggedIconType.UNPLUGGED_ICON_TYPE_NO_CONNECTION;
        if (unpluggedTable.locked) { throw new UnsupportedOperationException(); }
        idx = unpluggedTable.findIndex(noConnectionType);
        values = unpluggedTable.values;
        if (values == null) {
            values = new Object[unpluggedTable.keys.length];
            unpluggedTable.values = values;
        }
        if (idx < 0) {
            int insertionPoint = -idx - 1;
            Object previous = values[insertionPoint];
            values[insertionPoint] = iceCreamIcon;
        } else {
            values[idx] = iceCreamIcon;
        }

        // Written with the shared write routine. Its drawable is not reused by any other type.
        UnpluggedIconType notificationsEmptyType = UnpluggedIconType.UNPLUGGED_ICON_TYPE_NOTIFICATIONS_EMPTY;
        Integer notificationsEmptyIcon = R.drawable.notification_empty;
        if (unpluggedTable.locked) { throw new UnsupportedOperationException(); }
        idx = unpluggedTable.findIndex(notificationsEmptyType);
        values = unpluggedTable.values;
        if (values == null) {
            values = new Object[unpluggedTable.keys.length];
            unpluggedTable.values = values;
        }
        if (idx < 0) {
            int insertionPoint = -idx - 1;
            Object previous = values[insertionPoint];
            values[insertionPoint] = notificationsEmptyIcon;
        } else {
            values[idx] = notificationsEmptyIcon;
        }

        // This type is also written into the fallback table, with a different drawable.
        UnpluggedIconType slowConnectionType = UnpluggedIconType.UNPLUGGED_ICON_TYPE_SLOW_CONNECTION;
        Integer slowConnectionIcon = R.drawable.re_cellular;
        if (unpluggedTable.locked) { throw new UnsupportedOperationException(); }
        idx = unpluggedTable.findIndex(slowConnectionType);
        values = unpluggedTable.values;
        if (values == null) {
            values = new Object[unpluggedTable.keys.length];
            unpluggedTable.values = values;
        }
        if (idx < 0) {
            int insertionPoint = -idx - 1;
            Object previous = values[insertionPoint];
            values[insertionPoint] = slowConnectionIcon;
        } else {
            values[idx] = slowConnectionIcon;
        }

        // Written with the shared write routine. Its drawable is not reused by any other type.
        UnpluggedIconType travelBlackedOutType = UnpluggedIconType.UNPLUGGED_ICON_TYPE_TRAVEL_BLACKEDOUT;
        Integer travelBlackedOutIcon = R.drawable.re_location_unavailable_travel;
        if (unpluggedTable.locked) { throw new UnsupportedOperationException(); }
        idx = unpluggedTable.findIndex(travelBlackedOutType);
        values = unpluggedTable.values;
        if (values == null) {
            values = new Object[unpluggedTable.keys.length];
            unpluggedTable.values = values;
        }
        if (idx < 0) {
            int insertionPoint = -idx - 1;
            Object previous = values[insertionPoint];
            values[insertionPoint] = travelBlackedOutIcon;
        } else {
            values[idx] = travelBlackedOutIcon;
        }

        // Reuses filteredIcon from the FILTERED entry instead of declaring its own drawable.
        UnpluggedIconType unavailableType = UnpluggedIconType.UNPLUGGED_ICON_TYPE_UNAVAILABLE;
        if (unpluggedTable.locked) { throw new UnsupportedOperationException(); }
        idx = unpluggedTable.findIndex(unavailableType);
        values = unpluggedTable.values;
        if (values == null) {
            values = new Object[unpluggedTable.keys.length];
            unpluggedTable.values = values;
        }
        if (idx < 0) {
            int insertionPoint = -idx - 1;
            Object previous = values[insertionPoint];
            values[insertionPoint] = filteredIcon;
        } else {
            values[idx] = filteredIcon;
        }

        // A final guard runs, then the table is locked, so any further write through the routine
        // above would throw. The same close-out follows every table in this constructor.
        if (unpluggedTable.locked) { throw new UnsupportedOperationException(); }
        unpluggedTable.locked = true;
        // A size of zero or less swaps in the shared EMPTY instance instead of the local table.
        // The getClass call on the next line has no effect except throwing NullPointerException if
        // EMPTY were null.
        if (unpluggedTable.size <= 0) {
            unpluggedTable = EnumHashTable.EMPTY;
            ((EnumHashTable)unpluggedTable).getClass();
        }
        // The EnumMap copy constructor copies the table's mappings. Lookups afterwards read this
        // EnumMap, not the table.
        this.unpluggedIcons = new EnumMap<>(unpluggedTable);

        // Unplugged fallback icons
        EnumHashTable fallbackTable = new EnumHashTable(new Object[8], new int[8], new int[16]);
        // The fallback drawable for DOWNLOADS differs from the one written at the unplugged table.
        Integer downloadsFallbackIcon = R.drawable.downloading_s_24_whitefill;
        if (fallbackTable.locked) { throw new UnsupportedOperationException(); }
        idx = fallbackTable.findIndex(downloadsType);
        values = fallbackTable.values;
        if (values == null) {
            values = new Object[fallbackTable.keys.length];
            fallbackTable.values = values;
        }
        if (idx < 0) {
            int insertionPoint = -idx - 1;
            Object previous = values[insertionPoint];
            values[insertionPoint] = downloadsFallbackIcon;
        } else {
            values[idx] = downloadsFallbackIcon;
        }

        // One drawable serves two fallback keys: it is written for ICE_CREAM here and for
        // NO_CONNECTION next.
        Integer iceCreamFallbackIcon = R.drawable.offline_devices_empty;
        if (fallbackTable.locked) { throw new UnsupportedOperationException(); }
        idx = fallbackTable.findIndex(iceCreamType);
        values = fallbackTable.values;
        if (values == null) {
            values = new Object[fallbackTable.keys.length];
            fallbackTable.values = values;
        }
        if (idx < 0) {
            int insertionPoint = -idx - 1;
            Object previous = values[insertionPoint];
            values[insertionPoint] = iceCreamFallbackIcon;
        } else {
            values[idx] = iceCreamFallbackIcon;
        }

        // Reuses iceCreamFallbackIcon, mirroring the unplugged table, where the two types also
        // share a value.
        if (fallbackTable.locked) { throw new UnsupportedOperationException(); }
        idx = fallbackTable.findIndex(noConnectionType);
        values = fallbackTable.values;
        if (values == null) {
            values = new Object[fallbackTable.keys.length];
            fallbackTable.values = values;
        }
        if (idx < 0) {
            int insertionPoint = -idx - 1;
            Object previous = values[insertionPoint];
            values[insertionPoint] = iceCreamFallbackIcon;
        } else {
            values[idx] = iceCreamFallbackIcon;
        }

        // The SLOW_CONNECTION fallback is the fourth and last fallback entry.
        Integer slowConnectionFallbackIcon = R.drawable.old_gamepad;
        if (fallbackTable.locked) { throw new UnsupportedOperationException(); }
        idx = fallbackTable.findIndex(slowConnectionType);
        values = fallbackTable.values;
        if (values == null) {
            values = new Object[fallbackTable.keys.length];
            fallbackTable.values = values;
        }
        if (idx < 0) {
            int insertionPoint = -idx - 1;
            Object previous = values[insertionPoint];
            values[insertionPoint] = slowConnectionFallbackIcon;
        } else {
            values[idx] = slowConnectionFallbackIcon;
        }

        if (fallbackTable.locked) { throw new UnsupportedOperationException(); }
        // Locked with the same close-out as the unplugged table.
        fallbackTable.locked = true;
        if (fallbackTable.size <= 0) {
            fallbackTable = EnumHashTable.EMPTY;
            ((EnumHashTable)fallbackTable).getClass();
        }
        // Wrapped like unpluggedIcons. This map is only read when getUnpluggedIconWithExtras is
        // asked to include fallbacks.
        this.unpluggedFallbackIcons = new EnumMap<>(fallbackTable);

        // Control icons secondary
        EnumHashTable secondaryTable = new EnumHashTable(new Object[8], new int[8], new int[16]);
        ActionKind skipForward15 = ActionKind.SKIP_FORWARD_15;
        Integer skipForward15Icon = R.drawable.skip_forward;
        if (secondaryTable.locked) { throw new UnsupportedOperationException(); }
        idx = secondaryTable.findIndex(skipForward15);
        values = secondaryTable.values;
        if (values == null) {
            values = new Object[secondaryTable.keys.length];
            secondaryTable.values = values;
        }
        if (idx < 0) {
            int insertionPoint = -idx - 1;
            Object previous = values[insertionPoint];
            values[insertionPoint] = skipForward15Icon;
        } else {
            values[idx] = skipForward15Icon;
        }

        // PAUSE_FILLED maps to an outlined pause drawable here. The primary and tertiary tables
        // give it different drawables.
        ActionKind pauseFilled = ActionKind.PAUSE_FILLED;
        Integer pauseFilledIcon = R.drawable.pause_outlined;
        if (secondaryTable.locked) { throw new UnsupportedOperationException(); }
        idx = secondaryTable.findIndex(pauseFilled);
        values = secondaryTable.values;
        if (values == null) {
            values = new Object[secondaryTable.keys.length];
            secondaryTable.values = values;
        }
        if (idx < 0) {
            int insertionPoint = -idx - 1;
            Object previous = values[insertionPoint];
            values[insertionPoint] = pauseFilledIcon;
        } else {
            values[idx] = pauseFilledIcon;
        }

        ActionKind playArrow = ActionKind.PLAY_ARROW;
        Integer playArrowIcon = R.drawable.play_arrow_outlined;
        if (secondaryTable.locked) { throw new UnsupportedOperationException(); }
        idx = secondaryTable.findIndex(playArrow);
        values = secondaryTable.values;
        if (values == null) {
            values = new Object[secondaryTable.keys.length];
            secondaryTable.values = values;
        }
        if (idx < 0) {
            int insertionPoint = -idx - 1;
            Object previous = values[insertionPoint];
            values[insertionPoint] = playArrowIcon;
        } else {
            values[idx] = playArrowIcon;
        }

        ActionKind replay = ActionKind.REPLAY;
        Integer replayIcon = R.drawable.replay;
        if (secondaryTable.locked) { throw new UnsupportedOperationException(); }
        idx = secondaryTable.findIndex(replay);
        values = secondaryTable.values;
        if (values == null) {
            values = new Object[secondaryTable.keys.length];
            secondaryTable.values = values;
        }
        if (idx < 0) {
            int insertionPoint = -idx - 1;
            Object previous = values[insertionPoint];
            values[insertionPoint] = replayIcon;
        } else {
            values[idx] = replayIcon;
        }

        ActionKind skipBack15 = ActionKind.SKIP_BACK_15;
        Integer skipBack15Icon = R.drawable.skip_back;
        if (secondaryTable.locked) { throw new UnsupportedOperationException(); }
        idx = secondaryTable.findIndex(skipBack15);
        values = secondaryTable.values;
        if (values == null) {
            values = new Object[secondaryTable.keys.length];
            secondaryTable.values = values;
        }
        if (idx < 0) {
            int insertionPoint = -idx - 1;
            Object previous = values[insertionPoint];
            values[insertionPoint] = skipBack15Icon;
        } else {
            values[idx] = skipBack15Icon;
        }

        // Locked and, if empty, replaced with EMPTY before wrapping.
        if (secondaryTable.locked) { throw new UnsupportedOperationException(); }
        secondaryTable.locked = true;
        if (secondaryTable.size <= 0) {
            secondaryTable = EnumHashTable.EMPTY;
            ((EnumHashTable)secondaryTable).getClass();
        }
        // controlIconsSecondary is public and final, so callers read this EnumMap directly rather
        // than through a lookup method.
        this.controlIconsSecondary = new EnumMap<>(secondaryTable);

        // Control icons primary
        EnumHashTable primaryTable = new EnumHashTable(new Object[8], new int[8], new int[16]);
        Integer skipForward15PrimaryIcon = R.drawable.ic_skip_forward;
        if (primaryTable.locked) { throw new UnsupportedOperationException(); }
        idx = primaryTable.findIndex(skipForward15);
        values = primaryTable.values;
        if (values == null) {
            values = new Object[primaryTable.keys.length];
            primaryTable.values = values;
        }
        if (idx < 0) {
            int insertionPoint = -idx - 1;
            Object previous = values[insertionPoint];
            values[insertionPoint] = skipForward15PrimaryIcon;
        } else {
            values[idx] = skipForward15PrimaryIcon;
        }

        Integer pauseFilledPrimaryIcon = R.drawable.re_pause_patches;
        if (primaryTable.locked) { throw new UnsupportedOperationException(); }
        idx = primaryTable.findIndex(pauseFilled);
        values = primaryTable.values;
        if (values == null) {
            values = new Object[primaryTable.keys.length];
            primaryTable.values = values;
        }
        if (idx < 0) {
            int insertionPoint = -idx - 1;
            Object previous = values[insertionPoint];
            values[insertionPoint] = pauseFilledPrimaryIcon;
        } else {
            values[idx] = pauseFilledPrimaryIcon;
        }

        // play arrow gets the primary play-button drawable, one of the three play drawables across
        // the tables.
        Integer playArrowPrimaryIcon = R.drawable.re_play_button;
        if (primaryTable.locked) { throw new UnsupportedOperationException(); }
        idx = primaryTable.findIndex(playArrow);
        values = primaryTable.values;
        if (values == null) {
            values = new Object[primaryTable.keys.length];
            primaryTable.values = values;
        }
        if (idx < 0) {
            int insertionPoint = -idx - 1;
            Object previous = values[insertionPoint];
            values[insertionPoint] = playArrowPrimaryIcon;
        } else {
            values[idx] = playArrowPrimaryIcon;
        }

        Integer replayPrimaryIcon = R.drawable.ic_replay;
        if (primaryTable.locked) { throw new UnsupportedOperationException(); }
        idx = primaryTable.findIndex(replay);
        values = primaryTable.values;
        if (values == null) {
            values = new Object[primaryTable.keys.length];
            primaryTable.values = values;
        }
        if (idx < 0) {
            int insertionPoint = -idx - 1;
            Object previous = values[insertionPoint];
            values[insertionPoint] = replayPrimaryIcon;
        } else {
            values[idx] = replayPrimaryIcon;
        }

        // SKIP_BACK_15 receives replayPrimaryIcon. In this map it therefore returns the same id as
        // REPLAY.
        if (primaryTable.locked) { throw new UnsupportedOperationException(); }
        idx = primaryTable.findIndex(skipBack15);
        values = primaryTable.values;
        if (values == null) {
            values = new Object[primaryTable.keys.length];
            primaryTable.values = values;
        }
        if (idx < 0) {
            int insertionPoint = -idx - 1;
            Object previous = values[insertionPoint];
            values[insertionPoint] = replayPrimaryIcon;
        } else {
            values[idx] = replayPrimaryIcon;
        }

        // Locked with the same close-out as the earlier tables.
        if (primaryTable.locked) { throw new UnsupportedOperationException(); }
        primaryTable.locked = true;
        if (primaryTable.size <= 0) {
            primaryTable = EnumHashTable.EMPTY;
            ((EnumHashTable)primaryTable).getClass();
        }
        // Exposed publicly like the secondary map. It is never read by this class's own methods.
        this.controlIconsPrimary = new EnumMap<>(primaryTable);

        // Control icons tertiary
        EnumHashTable tertiaryTable = new EnumHashTable(new Object[8], new int[8], new int[16]);
        Integer pauseFilledTertiaryIcon = R.drawable.re_pause_bars;
        if (tertiaryTable.locked) { throw new UnsupportedOperationException(); }
        idx = tertiaryTable.findIndex(pauseFilled);
        values = tertiaryTable.values;
        if (values == null) {
            values = new Object[tertiaryTable.keys.length];
            tertiaryTable.values = values;
        }
        if (idx < 0) {
            int insertionPoint = -idx - 1;
            Object previous = values[insertionPoint];
            values[insertionPoint] = pauseFilledTertiaryIcon;
        } else {
            values[idx] = pauseFilledTertiaryIcon;
        }

        Integer playArrowTertiaryIcon = R.drawable.re_play_arrow;
        if (tertiaryTable.locked) { throw new UnsupportedOperationException(); }
        idx = tertiaryTable.findIndex(playArrow);
        values = tertiaryTable.values;
        if (values == null) {
            values = new Object[tertiaryTable.keys.length];
            tertiaryTable.values = values;
        }
        if (idx < 0) {
            int insertionPoint = -idx - 1;
            Object previous = values[insertionPoint];
            values[insertionPoint] = playArrowTertiaryIcon;
        } else {
            values[idx] = playArrowTertiaryIcon;
        }

        Integer replayTertiaryIcon = R.drawable.re_ic_player_replay;
        if (tertiaryTable.locked) { throw new UnsupportedOperationException(); }
        idx = tertiaryTable.findIndex(replay);
        values = tertiaryTable.values;
        if (values == null) {
            values = new Object[tertiaryTable.keys.length];
            tertiaryTable.values = values;
        }
        if (idx < 0) {
            int insertionPoint = -idx - 1;
            Object previous = values[insertionPoint];
            values[insertionPoint] = replayTertiaryIcon;
        } else {
            values[idx] = replayTertiaryIcon;
        }

        // Locked with the same close-out as the earlier tables.
        if (tertiaryTable.locked) { throw new UnsupportedOperationException(); }
        tertiaryTable.locked = true;
        if (tertiaryTable.size <= 0) {
            tertiaryTable = EnumHashTable.EMPTY;
            ((EnumHashTable)tertiaryTable).getClass();
        }
        // Exposed publicly, with pause, play and replay as its only entries.
        this.controlIconsTertiary = new EnumMap<>(tertiaryTable);

        // Front end icon names
        EnumHashTable frontEndTable = new EnumHashTable(new Object[8], new int[8], new int[16]);
        // Keys are exact literal strings, so a lookup must match them character for character to
        // find an entry.
        String libraryKey = "FEunplugged_library";
        Integer libraryIcon = R.drawable.library_outlined;
        if (frontEndTable.locked) { throw new UnsupportedOperationException(); }
        idx = frontEndTable.findIndex(libraryKey);
        values = frontEndTable.values;
        if (values == null) {
            values = new Object[frontEndTable.keys.length];
            frontEndTable.values = values;
        }
        if (idx < 0) {
            int insertionPoint = -idx - 1;
            Object previous = values[insertionPoint];
            values[insertionPoint] = libraryIcon;
        } else {
            values[idx] = libraryIcon;
        }

        // Written with the shared write routine, keyed by the home string.
        String homeKey = "FEunplugged_home";
        Integer homeIcon = R.drawable.home_baseline;
        if (frontEndTable.locked) { throw new UnsupportedOperationException(); }
        idx = frontEndTable.findIndex(homeKey);
        values = frontEndTable.values;
        if (values == null) {
            values = new Object[frontEndTable.keys.length];
            frontEndTable.values = values;
        }
        if (idx < 0) {
            int insertionPoint = -idx - 1;
            Object previous = values[insertionPoint];
            values[insertionPoint] = homeIcon;
        } else {
            values[idx] = homeIcon;
        }

        // Written with the shared write routine, keyed by the epg string.
        String epgKey = "FEunplugged_epg";
        Integer epgIcon = R.drawable.re_live_tv;
        if (frontEndTable.locked) { throw new UnsupportedOperationException(); }
        idx = frontEndTable.findIndex(epgKey);
        values = frontEndTable.values;
        if (values == null) {
            values = new Object[frontEndTable.keys.length];
            frontEndTable.values = values;
        }
        if (idx < 0) {
            int insertionPoint = -idx - 1;
            Object previous = values[insertionPoint];
            values[insertionPoint] = epgIcon;
        } else {
            values[idx] = epgIcon;
        }

        // Locked with the same close-out as the other tables.
        if (frontEndTable.locked) { throw new UnsupportedOperationException(); }
        frontEndTable.locked = true;
        if (frontEndTable.size <= 0) {
            frontEndTable = EnumHashTable.EMPTY;
            ((EnumHashTable)frontEndTable).getClass();
        }
        // Stored without an EnumMap copy, because the keys are strings. The field refers to the
        // locked table itself, or to EMPTY when nothing was stored.
        this.frontEndIconNames = frontEndTable;

        // Control icons live EnumMap
        EnumHashTable liveTable = new EnumHashTable(new Object[8], new int[8], new int[16]);
        Integer skipBack15LiveIcon = R.drawable.ic_last_chapter;
        if (liveTable.locked) { throw new UnsupportedOperationException(); }
        idx = liveTable.findIndex(skipBack15);
        values = liveTable.values;
        if (values == null) {
            values = new Object[liveTable.keys.length];
            liveTable.values = values;
        }
        if (idx < 0) {
            int insertionPoint = -idx - 1;
            Object previous = values[insertionPoint];
            values[insertionPoint] = skipBack15LiveIcon;
        } else {
            values[idx] = skipBack15LiveIcon;
        }

        Integer skipForward15LiveIcon = R.drawable.ic_next_chapter;
        if (liveTable.locked) { throw new UnsupportedOperationException(); }
        idx = liveTable.findIndex(skipForward15);
        values = liveTable.values;
        if (values == null) {
            values = new Object[liveTable.keys.length];
            liveTable.values = values;
        }
        if (idx < 0) {
            int insertionPoint = -idx - 1;
            Object previous = values[insertionPoint];
            values[insertionPoint] = skipForward15LiveIcon;
        } else {
            values[idx] = skipForward15LiveIcon;
        }

        // Locked with the same close-out as the other tables.
        if (liveTable.locked) { throw new UnsupportedOperationException(); }
        liveTable.locked = true;
        if (liveTable.size <= 0) {
            liveTable = EnumHashTable.EMPTY;
            ((EnumHashTable)liveTable).getClass();
        }
        // This is the last field set, so every field is assigned once the constructor returns.
        this.controlIconsLive = new EnumMap<>(liveTable);
    }

    /**
     * Resolves the kind number carried by the message and looks it up in controlIcons from the
     * source, not in the tables built above.
     */
    public final int getControlIconForMessage(ActionProto actionProto) {
        ActionKind actionKind = ActionKind.fromNumber(actionProto.kind);
        // fromNumber yields null for a number with no matching constant. UNKNOWN is substituted so
        // the lookup always receives a constant.
        ActionKind kind = actionKind == null ? ActionKind.UNKNOWN : actionKind;
        // 0 is returned when the map has no entry for the kind. The Integer is unboxed to the int
        // result.
        return (Integer)Map$_EL.getOrDefault(this.controlIcons, kind, 0);
    }

    /**
     * Maps the type number read from the hint to a drawable through unpluggedIcons only, without
     * consulting fallbacks.
     */
    public final int getUnpluggedIcon(PrefetchHint prefetchHint) {
        UnpluggedIconType unpluggedType = UnpluggedIconType.fromNumber(prefetchHint.c);
        // A number with no matching constant becomes UNPLUGGED_ICON_TYPE_UNKNOWN.
        UnpluggedIconType unpluggedTypeOrUnknown = unpluggedType == null ? UnpluggedIconType.UNPLUGGED_ICON_TYPE_UNKNOWN : unpluggedType;
        // The constructor writes no UNKNOWN entry. An unrecognised number therefore falls through
        // to the default of 0.
        return (Integer)Map$_EL.getOrDefault(this.unpluggedIcons, unpluggedTypeOrUnknown, 0);
    }

    /**
     * Builds a message holding the kind's number, reads the kind back from the built message, and
     * resolves it the same way getControlIconForMessage does.
     */
    public final int getControlIcon(ActionKind actionKind) {
        ActionProtoBuilder builder = (ActionProtoBuilder)ActionProto.DEFAULT_INSTANCE.newBuilderForType();
        // copyOnWrite is called before the builder's instance is touched, so the field writes go
        // to the builder's own message rather than to DEFAULT_INSTANCE.
        builder.copyOnWrite();
        ActionProto instance = (ActionProto)builder.instance;
        instance.kind = actionKind.number;
        // Bit 0 of bitField0 is set alongside kind, following protobuf-lite's use of bitField0
        // bits as presence flags for set fields.
        instance.bitField0 |= 1;
        // If the kind's number maps back to a constant, resolved equals that constant. Otherwise
        // it is null and becomes UNKNOWN on the next line.
        ActionKind resolved = ActionKind.fromNumber(((ActionProto)builder.build()).kind);
        ActionKind resolvedOrUnknown = resolved == null ? ActionKind.UNKNOWN : resolved;
        // Same lookup and 0 default as getControlIconForMessage, against the same controlIcons
        // map.
        return (Integer)Map$_EL.getOrDefault(this.controlIcons, resolvedOrUnknown, 0);
    }

    /**
     * Resolves a hint's type like getUnpluggedIcon. When includeFallback is true, it first offers
     * the fallback entries on top of the unplugged ones.
     */
    public final int getUnpluggedIconWithExtras(PrefetchHint prefetchHint, boolean includeFallback) {
        // The HashMap copy constructor builds a new map on every call. Whatever the consumer
        // writes lands in this copy, and the unpluggedIcons field keeps its entries.
        HashMap combined = new HashMap(this.unpluggedIcons);
        // With the flag false, the result is the same as getUnpluggedIcon for the same hint.
        if (includeFallback) {
            // Each fallback entry is passed to a consumer built around the copy. All four fallback
            // keys also exist in the copy, so with the flag set their results depend on that
            // consumer's write.
            Map$_EL.forEach(this.unpluggedFallbackIcons, new MapPutConsumer(combined));
        }
        // An unmatched number becomes UNPLUGGED_ICON_TYPE_UNKNOWN on the next line.
        UnpluggedIconType unpluggedType = UnpluggedIconType.fromNumber(prefetchHint.c);
        // Neither source map has an UNKNOWN entry, so an unmatched number returns 0 whether or not
        // fallbacks were included.
        return (Integer)Map$_EL.getOrDefault(combined, unpluggedType == null ? UnpluggedIconType.UNPLUGGED_ICON_TYPE_UNKNOWN : unpluggedType, 0);
    }
}
