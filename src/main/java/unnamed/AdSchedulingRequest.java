package unnamed;

/**
 * What the ad schedule suppliers (AdScheduleSupplier and the two preroll suppliers) build a
 * schedule from: the factory and the three arguments they pass to its createSchedule. Written as
 * the fields those suppliers read; where it is filled in appears nowhere in the tree.
 */
public class AdSchedulingRequest {
  public ScheduleFactory factory;
  public String videoId;
  public AdsControlFlowResources timeline;
  public TimestampHighWaterMark layout;
}
