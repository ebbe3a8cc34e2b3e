/*
 * Copies a push action's service endpoint and logging directive into an Intent as serialized
 * protobuf byte arrays.
 */
package unnamed;

import android.content.Intent;
import com.google.protobuf.AbstractMessageLite;

public final class NotificationExtrasApplier implements PairListener {
  @Override
  public final void accept(Object arg1, Object arg2) {
    PushAction data = (PushAction) arg1;
    Intent intent = (Intent) arg2;
    AbstractMessageLite command = data.serviceEndpoint;
    // A missing endpoint falls back to the default Command, so the service_endpoint extra is
    // always written, as an empty array in that case.
    if (command == null) {
      command = Command.defaultInstance;
    }
    if (command != null) {
      byte[] commandBytes = command.toByteArray();
      intent.putExtra("service_endpoint", commandBytes);
    }
    AbstractMessageLite adStateProto = data.loggingDirective;
    if (adStateProto == null) {
      // The same fallback applies here; an empty logging_directive array is what
      // NotificationCanceller.logInteraction treats as no directive.
      adStateProto = AdStateProto.defaultInstance;
    }
    if (adStateProto != null) {
      byte[] adStateBytes = adStateProto.toByteArray();
      intent.putExtra("logging_directive", adStateBytes);
    }
  }
}
