package unnamed;

/**
 * The flow a logged flow event belongs to (web view, offline transfer, notification registration,
 * drag and drop, ...), UNKNOWN when none is known. Only the constants that the tree names are here.
 * The proto numbers of these values appear nowhere in the tree, so the constants are numbered from
 * 0 in the order the tree names them (the order below): number is the constant's position;
 * forNumber maps a number back (null for a number with no constant).
 */
public enum FlowType {
    FLOW_TYPE_UNKNOWN,
    FLOW_TYPE_CHIME_REGISTRATION,
    FLOW_TYPE_DRAG_AND_DROP,
    FLOW_TYPE_NOTAIRE,
    FLOW_TYPE_OFFLINE_TRANSFER_SERVICE,
    FLOW_TYPE_OFFLINE_TRANSFER_STATUS_CHANGED,
    FLOW_TYPE_WEB_VIEW;

    /** The constant's number: its position in the order above, from 0 (see the class comment). */
    public final int number = ordinal();

    /** The constant with the given number, or null when there is none. */
    public static FlowType forNumber(int number) {
        FlowType[] values = values();
        return number >= 0 && number < values.length ? values[number] : null;
    }
}
