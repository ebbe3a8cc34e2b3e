package unnamed;

/**
 * The flow a logged flow event belongs to (web view, offline transfer, notification registration,
 * drag and drop, ...), UNKNOWN when none is known. The proto numbers of these values appear nowhere
 * in the tree, so this enum has none (no number, nothing of it on the wire); only the constants that
 * the tree names are here. Users that read a number stay out.
 */
public enum FlowType {
    FLOW_TYPE_UNKNOWN,
    FLOW_TYPE_CHIME_REGISTRATION,
    FLOW_TYPE_DRAG_AND_DROP,
    FLOW_TYPE_NOTAIRE,
    FLOW_TYPE_OFFLINE_TRANSFER_SERVICE,
    FLOW_TYPE_OFFLINE_TRANSFER_STATUS_CHANGED,
    FLOW_TYPE_WEB_VIEW
}
