/*
 * Contract for loading a challenge for an engagement type, with request headers and a long timeout
 * in seconds, returned as a future.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Map;

public interface ChallengeLoader {
  ListenableFuture loadChallenge(
      EngagementType engagementType, Map requestHeaders, int longRequestTimeoutSeconds);
}
