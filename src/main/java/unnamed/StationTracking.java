package unnamed;

/**
 * The response of the update_station_visibility request (UpdateStationVisibilityRequest): its
 * response context, which StationVisibilityContextExtractor hands on.
 * Not on the wire: its field numbers appear nowhere in the tree, so its message info lists no
 * fields; trackingParams is a plain Java field, not in the message info.
 */
public final class StationTracking extends FieldlessMessage {
  public static final StationTracking defaultInstance;

  /** The response context of the reply (null when unset). Not on the wire: number unknown. */
  public ResponseContext trackingParams;

  static {
    final StationTracking instance = new StationTracking();
    registerDefaultInstance(StationTracking.class, defaultInstance = instance);
  }

  private StationTracking() {
  }

  @Override
  protected StationTracking defaultInstance() {
    return defaultInstance;
  }

  @Override
  protected StationTracking newInstance() {
    return new StationTracking();
  }
}
