package unnamed;

/**
 * A proto enum that a header or codec setting carries (read for the codec reuse mode and the crm parameter, and
 * passed with a parsed media segment). The tree names none of its constants but UNRECOGNIZED, and no number, so
 * only that one is listed.
 */
public enum SegmentInfo {
    UNRECOGNIZED(-1);

    public final int number;

    SegmentInfo(int i) {
        this.number = i;
    }
}
