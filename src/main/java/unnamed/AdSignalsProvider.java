/*
 * Supplies ad-signal inputs: plain getters for AdSignalsProducer's synchronous path, futures for
 * its async path, and helpers deriving the ad id and tracking flag from an Optional.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Optional;

public interface AdSignalsProvider {
    ListenableFuture fetchTokenFuture(String requestSource);

    String getAdId();

    ListenableFuture getAdIdFuture();

    String getSessionId();

    ListenableFuture getSessionTokenFuture();

    String getSignalSource();

    Optional getSignalIdentity();

    boolean isLimitAdTracking();

    String resolveAdId(Optional adId);

    String transformKey(String requestSource);

    boolean isAdTrackingLimited(Optional optional);
}
