/*
 * Answers a serialized SetupCommand with a serialized SetupResult that says whether its
 * CommandRegistry took the setup params. The params are either queued as a deferred event or
 * passed straight to the registry, and the boolean outcome is wrapped in a StatusOr. Malformed
 * bytes become an INVALID_ARGUMENT status.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.ExtensionRegistryLite;
import com.youtube.android.libraries.elements.StatusOr;

import io.grpc.Status;

import j$.util.Objects;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class AvailabilityCommandHandler extends FunctionBindingBase {
  @Override
  public GeneratedExtension getFunctionBinding() {
    return SetupCommand.extension;
  }

  private final CommandRegistry availabilityChecker;
  @Override
  public StatusOr execute(byte[] request) {
    StatusOr result;
    try {
      ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
      // A missing params field is replaced by the default instance below, so the registry never
      // receives null params.
      SetupParams params = ((SetupCommand) SetupCommand.DEFAULT_INSTANCE.getParserForType().parseFrom(request, registry)).params;
      if (params == null) {
        params = SetupParams.DEFAULT_INSTANCE;
      }

      CommandRegistry checker = this.availabilityChecker;
      boolean handled;
      // In delayed mode the request is queued with the event manager's timeout as its timestamp
      // and counts as handled at once, without waiting for the registry's answer.
      if (checker.delayed) {
        BaseRequest3 pending = checker.createRequest(params, TagUtils.fromTag(params.tag));
        EventSink2 eventManager = pending.request.eventManager;
        pending.timestamp = eventManager.getTimeoutMs();
        eventManager.addEvent(pending);
        handled = true;
      }
      else {
        handled = checker.handle(params);
      }

      SetupResultBuilder builder = (SetupResultBuilder) SetupResult.DEFAULT_INSTANCE.createBuilder();
      // copyOnWrite gives the builder its own instance before a field is written directly; bit 1
      // marks result as present.
      builder.copyOnWrite();
      SetupResult info = (SetupResult) builder.instance;
      info.bitField |= 1;
      info.result = handled;
      result = StatusOr.fromValue(((SetupResult) builder.build()).toByteArray());
    }
    catch (InvalidProtocolBufferException e) {
      Status status = Status.INVALID_ARGUMENT;
      // INVALID_ARGUMENT carries no cause of its own, so the parse exception gets attached here.
      if (!Objects.equals(status.getCause(), e)) {
        status = status.withCause(e);
      }

      result = StatusOr.fromStatus(status);
    }
    return result;
  }

  public AvailabilityCommandHandler(CommandRegistry availabilityChecker) {
    this.availabilityChecker = availabilityChecker;
  }
}
