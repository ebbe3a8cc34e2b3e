/*
 * Handles a failed share entitlement request by showing a long toast with the resolver's context
 * and logging the error message as a warning. The argument is cast to Throwable, so any other type
 * throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

public final class ShareEntitlementErrorConsumer implements ValueConsumer {
  public final ShareEntitlementEndpointCommandResolver resolver;

  public ShareEntitlementErrorConsumer(ShareEntitlementEndpointCommandResolver resolver) {
    this.resolver = resolver;
  }

  @Override
  public final void accept(Object arg) {
    Context context = this.resolver.context;
    Throwable error = (Throwable) arg;
    Toast.makeText(context, 2132018411, 1).show();
    ShareEntitlementEndpointCommandResolver.logger
        .atWarning()
        .withLocation(
            "com/google/android/apps/youtube/unplugged/innertube/command/ShareEntitlementEndpointCommandResolver",
            "onError",
            99,
            "ShareEntitlementEndpointCommandResolver.java")
        .logWithArg("Share entitlement failed with error: %s", error.getMessage());
  }
}
