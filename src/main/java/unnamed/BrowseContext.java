package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The player request that PlaybackRequestFactory.createRequestInternal builds and hands to each
 * PlaybackListener3.onPlayerCreated once its fields are set. Only the members the listeners written
 * so far set are here.
 */
public class BrowseContext {
  /** Set by AdParamsListener when the request is built from an ad's params. */
  public boolean enabled;
  /** Set to 3 by AdParamsListener. */
  public int adId;
  /** The ad system code of the ad. */
  public int adType;
  /** The ad's click URL. */
  public String isAdRequest;
  /** 1 non-skippable, 2 skippable. */
  public int skippableStatus;
  /** The video the request is for. */
  public String videoId;
  /** Extra contributors to the request's query parameters and cache key. */
  public final List<CacheKeyContributor> optionalQueryParameters = new ArrayList<>();
}
