package unnamed;


/**
 * The time-based ad schedule message that TimeBasedScheduleInfoModel wraps. Its field numbers appear
 * nowhere in the tree, so its message info lists no fields: nothing is read from or written to the
 * wire, and callers get the class, its default instance, builder and parser.
 */
public final class TimeBasedScheduleInfo extends FieldlessMessage {
    public static final TimeBasedScheduleInfo DEFAULT_INSTANCE;

    static {
        final TimeBasedScheduleInfo defaultInstance = new TimeBasedScheduleInfo();
        registerDefaultInstance(TimeBasedScheduleInfo.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private TimeBasedScheduleInfo() {
    }

    public static TimeBasedScheduleInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected TimeBasedScheduleInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected TimeBasedScheduleInfo newInstance() {
        return new TimeBasedScheduleInfo();
    }
}
