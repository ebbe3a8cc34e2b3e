package unnamed;

public final class Range {
    public long end;

    public long start;

    public Range(FieldLayout layout) {
        start = layout.start;
        end = layout.end;
    }

    public Range() {
        // The no-arg form starts end at Long.MIN_VALUE, and start stays 0.
        end = -9223372036854775808L;
    }
}
