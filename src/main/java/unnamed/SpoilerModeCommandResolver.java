/*
 * Handles commands that carry the spoiler settings extension by sending a request through the
 * transport and reacting to the reply. handleWith builds a request proto that holds the setting's
 * name as its client token, wraps it in a request builder with fixed policy values, and executes
 * it. The returned observable is subscribed with two consumers: a response consumer that applies
 * the returned sections, and an error consumer that logs and shows a message. Both consumers read
 * the mapper, toaster and updater provider fields from this resolver.
 */
package unnamed;


import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;

import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;

public final class SpoilerModeCommandResolver
    implements CommandHandler {
  public static final LogManager LOGGER = LogManager.forClass();
  private final RequestTransport preferenceStore;
  public final SpoilerModeHandler mapper;
  public final CommandSettings toaster;
  public final Provider updaterProvider;

  public SpoilerModeCommandResolver(
      RequestTransport preferenceStore, 
      SpoilerModeHandler mapper, 
      CommandSettings toaster, Provider updaterProvider) 
  {
    this.preferenceStore = preferenceStore;
    // Null check on the mapper: getClass throws NullPointerException when it is null, so a missing
    // mapper fails at construction.
    mapper.getClass();
    this.mapper = mapper;
    this.toaster = toaster;
    this.updaterProvider = updaterProvider;
  }

  /**
   * The single-argument form does nothing; only handleWith acts on commands.
   */
  @Override
  public final void handle(Command command) {}

  @Override
  public final void handleWith(Command command, Map map) {
       // Commands without the spoiler settings extension are ignored, and no request is sent.
       if (command.hasExtension(SpoilerSettingsProto.SETTINGS_EXTENSION)) {
          RequestTransport transport = this.preferenceStore;
          RequestBuilder7 builder = new RequestBuilder7();
          byte[] trackingBytes = Internal.EMPTY_BYTE_ARRAY;
          ByteString emptyBytes = ByteString.EMPTY;
          ByteString clickTrackingParams;
          try {
            // Never taken; lets the parse exception be caught here.
            if (false) {
              throw (InvalidProtocolBufferException) null;
            }
            // Click tracking is always the empty ByteString here, so the null check below does not
            // fire on this path.
            clickTrackingParams = ByteString.EMPTY;
          } catch (InvalidProtocolBufferException e) {
            throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
                e);
          }
          if (clickTrackingParams == null) {
            throw new NullPointerException("Null clickTrackingParams");
          }
          builder.clickTrackingParams = clickTrackingParams;
          // Starting policy values; handlerType and signingType are set again once the proto is
          // attached.
          builder.streamErrorPolicy = 1;
          builder.handlerType = 0;
          builder.signingType = 1;
          SpoilerRequestBuilder requestBuilder =
                  (SpoilerRequestBuilder) SpoilerRequestProto.DEFAULT_INSTANCE.newBuilderForType();
            // The setting's name becomes the request's client token, and name.getClass rejects a
            // null name before the instance is changed.
            String name = ((SpoilerSettingsProto) command.getExtension(SpoilerSettingsProto.SETTINGS_EXTENSION)).name;
            // copyOnWrite gives the builder its own instance, so setting fields on it leaves the
            // shared default instance unchanged.
            requestBuilder.copyOnWrite();
            SpoilerRequestProto instance = (SpoilerRequestProto)requestBuilder.instance;
            name.getClass();
            // Marks the client token as present in the message's bit field before the value is
            // stored.
            instance.bitField |= 2;
            instance.clientToken = name;
            GeneratedMessageLite requestProto = requestBuilder.build();
            if (requestProto == null) {
              throw new NullPointerException("Null proto");
            }
            builder.proto = requestProto;
            // Handler type changes from 0 to 3 once the proto is set; signing type stays 1.
            builder.handlerType = 3;
            builder.signingType = 1;
            // The response's result field is the observable that the reply comes through.
            bvkf observable = ((RequestResponse) transport.execute(builder.build())).result;
            SpoilerModeResponseConsumer consumer1 = 
                      new SpoilerModeResponseConsumer(this, command);
            SpoilerModeErrorConsumer consumer2 = new SpoilerModeErrorConsumer(this);
            Action5 action = bvnb.c;
            // The observer sends values to the response consumer and errors to the error consumer.
            CallbackObserver subscriber = 
                new CallbackObserver(consumer1, consumer2, action);
            
      // A NullPointerException from subscribing passes through unchanged. Any other throwable goes
      // to throwIfFatal and onError, then becomes the cause of a new NullPointerException, so
      // callers only ever see that type.
      try {
          Scheduler3 hook = ErrorReporter6.SUBSCRIBE_HOOK;
          observable.i(subscriber);
        }
        catch (NullPointerException npe) {
          throw npe;
        } catch (Throwable t) {
          Exceptions.throwIfFatal(t);
          ErrorReporter6.onError(t);
          NullPointerException npe = new NullPointerException(
              "Actually not, but can't throw other exceptions due to RS");
          npe.initCause(t);
          throw npe;
        }
      }
  }
}
