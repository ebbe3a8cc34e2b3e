package unnamed;

import com.google.android.libraries.youtube.innertube.model.ads.AdBreakResponseModel;

/**
 * Tracks ad requests per service and caches the prefetched ad break data they return.
 */
public interface AdPrefetchApi {

  /**
   * Removes a request from the tracker.
   */
  void removeRequest(String serviceId, String requestId);

  /**
   * Marks the given request of the service as in flight.
   */
  void markInFlight(String serviceId, String requestId);

  /**
   * Starts tracking a request for the given service, creating the service entry if needed.
   */
  void addRequest(String serviceId, String requestId);

  /**
   * Adds ad response prefetch data for the given request. Note that if tracking has already
   * been stopped for the given id, or if the id has never been tracked, the prefetch
   * data is ignored.
   */
  void ingestAdBreak(
      String serviceId, String requestId,
      AdBreakResponseModel response);

  /**
   * Stops tracking this service and removes its cached ad playback data.
   */
  void evictService(String serviceId);

  /**
   * Stops tracking the given request of the service.
   */
  void markExpired(String serviceId, String requestId);
}
