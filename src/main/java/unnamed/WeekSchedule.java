package unnamed;

/**
 * A message field of ServiceConfig (its field v). Its field numbers appear nowhere in the tree, so
 * its message info lists no fields.
 */
public final class WeekSchedule extends FieldlessMessage {
    public static final WeekSchedule defaultInstance;

    static {
        final WeekSchedule instance = new WeekSchedule();
        registerDefaultInstance(WeekSchedule.class, defaultInstance = instance);
    }

    private WeekSchedule() {
    }

    @Override
    protected WeekSchedule defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected WeekSchedule newInstance() {
        return new WeekSchedule();
    }
}
