/*
 * Builds a map from ActionKind keys to fixed int values each time getEnumMap is called. The method
 * fills a fresh EnumHashTable one key at a time. It reads one experiment flag from the FlagValues
 * snapshot to decide how ACCOUNT_LINKED and ACCOUNT_UNLINKED are filled. Then it locks the table
 * and wraps it in an EnumMap. The FlagValues reference is the only state kept between calls, and
 * the table is rebuilt on every call.
 */
package unnamed;

import java.util.EnumMap;

public final class IconMapProvider implements EnumMapSource {
    /**
     * Read on every getEnumMap call, so the flag is checked at call time rather than at
     * construction.
     */
    private final FlagValues source;

    /**
     * The source is stored as given; a null here only fails later, when getEnumMap dereferences
     * it.
     */
    public IconMapProvider(FlagValues source) {
        this.source = source;
    }

    @Override
    public final EnumMap getEnumMap() {
        // The table starts with new backing arrays of 8, 8 and 16 slots and is held only in locals
        // until it is passed to EnumMap.
        EnumHashTable table = new EnumHashTable(new Object[8], new int[8], new int[16]);
        // These two keys are put before the flag check, and their values do not depend on it.
        table.put(ActionKind.ACCOUNT_BOX, 2131233105);
        table.put(ActionKind.ACCOUNT_CIRCLE, 2131232900);
        // Starts false, so a missing snapshot, config or flag all lead to the else branch.
        boolean flagEnabled = false;
        ConfigSource store = this.source.snapshot;
        // A null snapshot skips the lookup entirely and flagEnabled stays false.
        if (store != null) {
            ExperimentConfig flags = store.getConfig().experimentConfig;
            // A config without experiment settings is read through
            // ExperimentConfig.DEFAULT_INSTANCE instead of being dereferenced as null.
            if (flags == null) {
                flags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            // The flag is looked up by its numeric key, and a null result counts as disabled.
            ExperimentFlag flag = flags.flags.get(45663619L);
            // The short-circuit order matters: the Boolean cast only runs when valueCase is 1. A
            // flag holding another kind of value therefore reads as false instead of failing the
            // cast. For example, a flag with valueCase 2 gives false, and the else branch runs.
            flagEnabled = flag != null && flag.valueCase == 1 && (Boolean) flag.value;
        }
        // Both branches currently use the same drawables.
        if (flagEnabled) {
            table.put(ActionKind.ACCOUNT_LINKED, 2131232881);
            table.put(ActionKind.ACCOUNT_UNLINKED, 2131233034);
        } else {
            table.put(ActionKind.ACCOUNT_LINKED, 2131232881);
            table.put(ActionKind.ACCOUNT_UNLINKED, 2131233034);
        }
        // The remaining entries do not depend on the flag. Several keys share a value, so the map
        // cannot be inverted to a unique key. For example, ADD_CIRCLE_OUTLINE, ADD_TO_LIBRARY and
        // START_DVR all map to 2131233036.
        table.put(ActionKind.ADD_CIRCLE_OUTLINE, 2131233036);
        table.put(ActionKind.ADD_TO_LIBRARY, 2131233036);
        table.put(ActionKind.ALERT_WARN_RED, 2131232703);
        table.put(ActionKind.ALL_INCLUSIVE, 2131233086);
        table.put(ActionKind.ARROW_BACK, 2131233045);
        table.put(ActionKind.ARROW_DROP_DOWN, 2131232407);
        table.put(ActionKind.ARROW_DROP_UP, 2131232409);
        table.put(ActionKind.ARROW_FORWARD, 2131233046);
        table.put(ActionKind.CANCEL, 2131233136);
        table.put(ActionKind.CAST_ICON, 2131231573);
        table.put(ActionKind.CAST_OUTLINE, 2131233063);
        table.put(ActionKind.CELEBRATION, 2131233053);
        table.put(ActionKind.CHECK, 2131233056);
        table.put(ActionKind.CHECK_CIRCLE, 2131231563);
        table.put(ActionKind.CHECK_CIRCLE_OUTLINE, 2131233055);
        table.put(ActionKind.CHEVRON_RIGHT, 2131233060);
        table.put(ActionKind.CLOCK_FILLED, 2131232889);
        table.put(ActionKind.CLOSE, 2131233138);
        table.put(ActionKind.CLOSED_CAPTION, 2131233069);
        table.put(ActionKind.COLLECTION, 2131233124);
        table.put(ActionKind.CREATOR_METADATA_MONETIZATION, 2131233124);
        table.put(ActionKind.CREDIT_CARD, 2131233070);
        table.put(ActionKind.CREST, 2131231564);
        table.put(ActionKind.DELETE, 2131233128);
        table.put(ActionKind.DO_NOT_DISTURB, 2131233065);
        table.put(ActionKind.DOWN_ARROW, 2131233044);
        table.put(ActionKind.DRAG_HANDLE, 2131233073);
        table.put(ActionKind.EQUALIZER, 2131233054);
        table.put(ActionKind.EXPAND, 2131231565);
        table.put(ActionKind.EXPAND_LESS, 2131233061);
        table.put(ActionKind.EXPAND_MORE, 2131233058);
        table.put(ActionKind.EXTERNAL_LINK, 2131233050);
        table.put(ActionKind.FEATURED_SEASONAL_AND_GIFTS, 2131233078);
        table.put(ActionKind.FEEDBACK, 2131233038);
        table.put(ActionKind.FLAG, 2131233076);
        table.put(ActionKind.FOOTBALL_FILLED, 2131232890);
        table.put(ActionKind.SKIP_FORWARD_15, 2131233123);
        table.put(ActionKind.GIFT, 2131232418);
        table.put(ActionKind.GO_TO_PAGE, 2131233046);
        table.put(ActionKind.GROUP, 2131233103);
        table.put(ActionKind.HELP, 2131233079);
        table.put(ActionKind.HELP_OUTLINE, 2131233079);
        table.put(ActionKind.HOME, 2131233083);
        table.put(ActionKind.INFO_OUTLINE, 2131233087);
        table.put(ActionKind.LICENSE, 2131233093);
        table.put(ActionKind.LIVE, 2131233088);
        table.put(ActionKind.LOCATION_ON, 2131233090);
        table.put(ActionKind.LOCATION_PIN, 2131233090);
        table.put(ActionKind.LOCK, 2131233091);
        table.put(ActionKind.MEDAL, 2131233092);
        table.put(ActionKind.MORE_VERT, 2131233099);
        table.put(ActionKind.MOVIES, 2131233098);
        table.put(ActionKind.MULTIVIEW, 2131231574);
        table.put(ActionKind.MY_LOCATION, 2131233090);
        table.put(ActionKind.NO_CONNECTION, 2131231701);
        table.put(ActionKind.NOTIFICATIONS, 2131232882);
        table.put(ActionKind.NOTIFICATIONS_ACTIVE, 2131232883);
        table.put(ActionKind.NOTIFICATIONS_DONE_CHECKMARK, 2131233056);
        table.put(ActionKind.NOTIFICATIONS_NONE, 2131233052);
        table.put(ActionKind.NOTIFICATIONS_OFF, 2131233051);
        table.put(ActionKind.NOTIFICATIONS_OFF_OUTLINE, 2131233051);
        table.put(ActionKind.OFFLINE_DOWNLOAD, 2131233072);
        table.put(ActionKind.OPEN_IN_NEW, 2131233050);
        table.put(ActionKind.PAYMENT, 2131233070);
        table.put(ActionKind.PEOPLE, 2131233103);
        table.put(ActionKind.PICTURE_IN_PICTURE, 2131233106);
        table.put(ActionKind.PLAY_ARROW, 2131232905);
        table.put(ActionKind.PLAY_CIRCLE, 2131232902);
        table.put(ActionKind.PLAY_PAUSE, 2131231730);
        table.put(ActionKind.PLAYING, 2131233088);
        table.put(ActionKind.PRIVACY_INFO, 2131233117);
        table.put(ActionKind.RADIO_BUTTON_CHECKED, 2131232888);
        table.put(ActionKind.RADIO_BUTTON_UNCHECKED, 2131233066);
        table.put(ActionKind.RED_CARD, 2131231967);
        table.put(ActionKind.REDEEM, 2131232609);
        table.put(ActionKind.REDO, 2131233039);
        table.put(ActionKind.REMOVE_FROM_LIBRARY, 2131231969);
        table.put(ActionKind.REPLAY, 2131233042);
        table.put(ActionKind.SKIP_BACK_15, 2131233121);
        table.put(ActionKind.ROTATE_LEFT, 2131233041);
        table.put(ActionKind.SCHEDULE, 2131233068);
        table.put(ActionKind.SCREEN_DEFAULT, 2131233110);
        table.put(ActionKind.SCREEN_FULLSCREEN, 2131233109);
        table.put(ActionKind.SEARCH, 2131233115);
        table.put(ActionKind.SETTINGS_MATERIAL, 2131233077);
        table.put(ActionKind.SKIP_NEXT, 2131232910);
        table.put(ActionKind.SKIP_PREVIOUS, 2131232911);
        table.put(ActionKind.SOCCER, 2131232660);
        table.put(ActionKind.START_DVR, 2131233036);
        table.put(ActionKind.STOP_DVR, 2131231969);
        table.put(ActionKind.SUBSCRIPTIONS, 2131233126);
        table.put(ActionKind.SYSTEM_UPDATE, 2131233096);
        table.put(ActionKind.TRAVEL, 2131232685);
        table.put(ActionKind.TRENDING_DOWN, 2131233048);
        table.put(ActionKind.TRENDING_UP, 2131233049);
        table.put(ActionKind.TROPHY, 2131233131);
        table.put(ActionKind.UNPLUGGED_BELL_FOLLOW_ENABLED, 2131232883);
        table.put(ActionKind.UNPLUGGED_BELL_FOLLOW_DISABLED, 2131233052);
        table.put(ActionKind.UNPLUGGED_DARK_THEME, 2131233127);
        table.put(ActionKind.UNPLUGGED_LIVE_GUIDE, 2131233088);
        table.put(ActionKind.UNPLUGGED_SPORTS, 2131233131);
        table.put(ActionKind.VIDEO_QUALITY_4K, 2131233097);
        table.put(ActionKind.VIDEO_SETTINGS, 2131232691);
        table.put(ActionKind.VIDEOS, 2131233108);
        table.put(ActionKind.VISIBILITY, 2131233075);
        table.put(ActionKind.VISIBILITY_OFF, 2131233074);
        table.put(ActionKind.VOICE_SEARCH, 2131233095);
        table.put(ActionKind.WATCH_LATER, 2131233067);
        table.put(ActionKind.WHATS_HOT, 2131231578);
        table.put(ActionKind.YELLOW_CARD, 2131232037);
        table.put(ActionKind.YOUTUBE, 2131233139);
        table.put(ActionKind.YOUTUBE_LINKED_TV, 2131233132);
        table.put(ActionKind.OUTLINE_YOUTUBE_LINKED_TV, 2131233132);
        EnumHashTable table2 = table;
        // The table is locked once. A table already marked locked is rejected with
        // UnsupportedOperationException instead of being locked again.
        if (table2.locked) {
            throw new UnsupportedOperationException();
        }
        // The table is marked locked before it is handed to EnumMap.
        table2.locked = true;
        // An empty table is replaced by the shared EnumHashTable.EMPTY instance, so empty results
        // all wrap one object.
        if (table2.size <= 0) {
            table2 = EnumHashTable.EMPTY;
        }
        // The returned EnumMap wraps either this call's table or the shared empty one.
        return new EnumMap(table2);
    }
}
