/*
 * Request settings for ypc/resume_subscription whose body carries only the subscription id.
 */
package unnamed;

import com.google.protobuf.MessageLite;
import com.google.android.libraries.youtube.net.identity.Identity;

import j$.util.Optional;

public final class ResumeSubscriptionRequest extends InnerTubeRequestSettings {
  public String subscriptionId;

  public ResumeSubscriptionRequest(ProtoFetcher fetcher, Identity identity) {
    super("ypc/resume_subscription", fetcher, identity, 1, false, Optional.empty(), null, null, false, 1);
  }

  @Override
  public final MessageLite.Builder getRequestBody() {
    ResumeSubscriptionBuilder resumeSubscriptionBuilder = (ResumeSubscriptionBuilder) ResumeSubscriptionProto.DEFAULT_INSTANCE.newBuilderForType();
    String str = this.subscriptionId;
    // A null id throws NullPointerException; an empty string is still set.
    if (str == null) {
      throw null;
    }
    resumeSubscriptionBuilder.setSubscriptionId(str);
    return resumeSubscriptionBuilder;
  }

  @Override
  public final void validate() {
    // Rejects only a null id, through the NullPointerException from getClass(); an empty id
    // passes.
    this.subscriptionId.getClass();
  }
}
