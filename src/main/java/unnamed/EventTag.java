package unnamed;

/**
 * The tag of a report's event parameters ("tag:<number>"). The numbers are the ones
 * ReportRequestHandler maps when it parses the tag (0, 1 and 2), and PcenTag writes the number
 * back out as the tag's value.
 */
public enum EventTag {
    UNKNOWN_EVENT_TAG(0),
    POST_INIT(1),
    PERIODIC(2);

    public final int value;

    EventTag(int i) {
        this.value = i;
    }
}
