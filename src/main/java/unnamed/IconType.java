package unnamed;

/**
 * The type of an icon a renderer asks for (play, close, cast, speaker, ...). Its numbers appear
 * nowhere in the tree, so it is numbered from 0 in the order below: UNKNOWN first (0, a proto
 * field's default), then the other constants the tree names, listed alphabetically. number is the
 * constant's position; forNumber / fromId map a number back (null for a number with no constant),
 * resolve checks one (0 for none). displayName is the constant's name. kindNumber is the number of
 * the ActionKind of the same name (-1 where ActionKind has none); DEFAULT_INSTANCE is UNKNOWN, the
 * value an absent icon reads as.
 */
public enum IconType {
    UNKNOWN,
    ADD_CIRCLE_OUTLINE,
    ARROW_BACK,
    BUG_REPORT,
    CAST,
    CHECK,
    CHECK_CIRCLE_OUTLINE,
    CHEVRON_RIGHT,
    CLOSE,
    DEVICE,
    EXPAND_LESS,
    EXPAND_MORE,
    GROUP,
    LOCAL_NETWORK_PERMISSION,
    MICROPHONE,
    MORE_VERT,
    MUTE,
    NOTIFICATIONS_ACTIVE,
    NOTIFICATIONS_NONE,
    PAUSE_FILLED,
    PHONE,
    PLAY_ARROW,
    REMOTE,
    REPLAY,
    SCREEN_DEFAULT,
    SCREEN_FULLSCREEN,
    SKIP_BACK_15,
    SKIP_FORWARD_15,
    SKIP_NEXT,
    SKIP_PREVIOUS,
    SPEAKER,
    SPEAKER_GROUP,
    THIS_DEVICE,
    TV,
    WATCH_LATER;

    public static final IconType DEFAULT_INSTANCE = UNKNOWN;

    public final int number;
    public final String displayName;
    public final int kindNumber;

    IconType() {
        this.number = ordinal();
        this.displayName = name();
        int kind;
        try {
            kind = ActionKind.valueOf(name()).number;
        } catch (IllegalArgumentException e) {
            kind = -1;
        }
        this.kindNumber = kind;
    }

    public static IconType forNumber(int number) {
        IconType[] values = values();
        return number >= 0 && number < values.length ? values[number] : null;
    }

    /** Same as forNumber. */
    public static IconType fromId(int number) {
        return forNumber(number);
    }

    /** The number itself when a constant has it, else 0 (UNKNOWN). */
    public static int resolve(int number) {
        return forNumber(number) != null ? number : 0;
    }
}
