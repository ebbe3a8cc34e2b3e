/*
 * Supplies an ad schedule on demand: each get call reads the factory, video id, timeline resources
 * and high-water mark from the stored request and asks the factory for a schedule, passing a null
 * completer.
 */
package unnamed;

import java.util.function.Supplier;

// Builds the ad schedule without a scheduling handle.
public final class AdScheduleSupplier implements Supplier {
  public final AdSchedulingRequest scheduleRequest;

  public AdScheduleSupplier(AdSchedulingRequest request) {
    this.scheduleRequest = request;
  }

  @Override
  public final Object get() {
    AdSchedulingRequest request = scheduleRequest;
    ScheduleFactory factory = request.factory;
    String videoId = request.videoId;
    AdsControlFlowResources resources = request.timeline;
    TimestampHighWaterMark hwm = request.layout;
    return factory.createSchedule(videoId, resources, hwm, null);
  }
}
