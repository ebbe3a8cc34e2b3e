package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The options of one delayed-event schedule (proto message): whether it is enabled, its tier and its
 * limit, as DelayedEventSchedules builds them for each tier and BackoffState holds them. Its field
 * numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire.
 */
public final class ScheduleOptions extends FieldlessMessage {
  public static final ScheduleOptions defaultInstance;

  /** Not on the wire: presence bits; 1 limit, 2 enabled, 8 tier. */
  public int presentFields;
  /** Not on the wire: number unknown. */
  public boolean enabled;
  /** Not on the wire: number unknown. The DelayedEventTier number. */
  public int tier;
  /** Not on the wire: number unknown. -1 for the tier schedules. */
  public int limit;

  static {
    final ScheduleOptions instance = new ScheduleOptions();
    registerDefaultInstance(ScheduleOptions.class, defaultInstance = instance);
  }

  private ScheduleOptions() {
  }

  @Override
  protected ScheduleOptions defaultInstance() {
    return defaultInstance;
  }

  @Override
  protected ScheduleOptions newInstance() {
    return new ScheduleOptions();
  }

  @Override
  protected GeneratedMessageLite.Builder newBuilder() {
    return new ScheduleOptionsBuilder();
  }
}
