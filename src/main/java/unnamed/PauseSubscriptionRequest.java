/*
 * Request settings for ypc/pause_subscription whose body carries the subscription id and resume
 * time; validate requires a non-null id and a positive resume time.
 */
package unnamed;

import com.google.protobuf.MessageLite;
import com.google.android.libraries.youtube.net.identity.Identity;

import j$.util.Optional;

public final class PauseSubscriptionRequest extends InnerTubeRequestSettings {
  public long resumeTime;
  public String subscriptionId;

  public PauseSubscriptionRequest(ProtoFetcher fetcher, Identity identity) {
    super("ypc/pause_subscription", fetcher, identity, 1, false, Optional.empty(), null, null, false, 1);
  }

  @Override
  public final MessageLite.Builder getRequestBody() {
    PauseSubscriptionBuilder pauseSubscriptionBuilder = (PauseSubscriptionBuilder) PauseSubscriptionProto.DEFAULT_INSTANCE.newBuilderForType();
    String str = this.subscriptionId;
    // copyOnWrite gives the builder its own message before the id is written straight into it, so
    // the shared default instance stays untouched. Setting presence bit 2 marks the id as set.
    pauseSubscriptionBuilder.copyOnWrite();
    PauseSubscriptionProto pauseSubscription = (PauseSubscriptionProto) pauseSubscriptionBuilder.instance;
    if (str == null) {
      throw null;
    } 
    pauseSubscription.bitField |= 2;
    pauseSubscription.subscriptionId = str;
    long time = this.resumeTime;
    pauseSubscriptionBuilder.setResumeTime(time);
    return pauseSubscriptionBuilder;
  }

  @Override
  public final void validate() {
    this.subscriptionId.getClass();
    // A resume time of 0 or below, including the unset default, throws IllegalStateException.
    if (this.resumeTime > 0) return;
    throw new IllegalStateException("resume time must be specified");
  }
}
