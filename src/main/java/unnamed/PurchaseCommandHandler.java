/*
 * Reads the Metric5 extension from a command and acts on its type number. Types 2 and 4 publish a
 * PlaybackInfo to the component registry and differ only in the final muted flag. Type 3 shows a
 * navigation error or dismisses the navigator. Type 6 sends a click request whose response and
 * errors are dropped. The extension is first checked against the command's message type. Its
 * stored value is then looked up, parsed if it is lazy, and converted.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Handles {@link Metric5} commands by publishing {@link PlaybackInfo}, navigating, or sending a
 * click request.
 */
public final class PurchaseCommandHandler implements CommandHandler {
  /**
   * Receives the PlaybackInfo built for types 2 and 4.
   */
  private final ComponentRegistry sessionClient;
  /**
   * Shows an error or dismisses for type 3.
   */
  private final SettingsNavigator navigator;
  /**
   * Sends the type 6 click request.
   */
  private final RequestTransport clickTracker;

  public PurchaseCommandHandler(
      ComponentRegistry sessionClient, SettingsNavigator navigator, RequestTransport clickTracker) {
    this.sessionClient = sessionClient;
    this.navigator = navigator;
    this.clickTracker = clickTracker;
  }

  /**
   * The single-argument entry does nothing; only the variant with arguments acts.
   */
  @Override
  public final void execute(Command command) {}

  @Override
  public final void handle(Command command, Map args) {
    LiteExtension metricCheck = LiteMessage.checkIsLite(Metric5.extension);
    // checkIsLite yields the extension's metadata. If its containing type differs from the
    // command's type, the extension belongs to another message and IllegalArgumentException is
    // thrown.
    if (metricCheck.containingDefault != command.getDefaultInstanceForType()) {
      throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }
    // Commands without the extension fall through without any action.
    if (command.extensions.contains(metricCheck.descriptor)) {
      LiteExtension metricExtension = LiteMessage.checkIsLite(Metric5.extension);
      if (metricExtension.containingDefault != command.getDefaultInstanceForType()) {
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }
      ExtensionFields commandExtensions = command.extensions;
      ExtensionDescriptor descriptor = metricExtension.descriptor;
      SortedEntryMap fields = commandExtensions.fields;
      // Entries are sorted before the lookup unless the map is immutable or already sorted. A
      // negative index means the extension is absent and leaves value null.
      if (!fields.immutable && !fields.entriesSorted) {
        fields.sortEntries();
      }
      int index = fields.indexOf(descriptor);
      Object value;
      if (index >= 0) {
        value = ((SortedEntry) fields.entries[index]).value;
      } else {
        value = null;
      }
      // A LazyValue is replaced by its parsed field. The catch path takes its fallback field
      // instead.
      if (value instanceof LazyValue) {
        LazyValue lazyValue = (LazyValue) value;
        value = lazyValue;
        try {
          if (false) {
            throw (InvalidProtocolBufferException) null;
          }
          value = lazyValue.parsed;
        } catch (InvalidProtocolBufferException e) {
          byte firstByte = lazyValue.buffer.firstByte;
          value = lazyValue.fallback;
        }
      }
      // A null value gives the extension's default Metric5. Otherwise fromStoredValue converts the
      // stored form.
      Metric5 metric =
          (Metric5)
              (value == null ? metricExtension.defaultValue : metricExtension.fromStoredValue(value));
      int type = MetricTypes.typeOf(metric.type);
      // A typeOf result of 0 is treated as 1. After the decrement it becomes 0, matches no case
      // and falls to default.
      if (type == 0) {
        type = 1;
      }
      // Cases are the type number minus one.
      switch (--type) {
        // Type 2 publishes a muted, auto-playing PlaybackInfo that starts at 0 ms and carries the
        // metric's url and notice. The default notice is used when the notice is null.
        case 1: {
          ComponentRegistry registry = this.sessionClient;
          PlaybackInfoBuilder builder = new PlaybackInfoBuilder();
          builder.muted = true;
          builder.autoPlay = true;
          builder.startPositionMs = 0L;
          builder.setFields = 7;
          builder.url = metric.url;
          Notice notice = metric.notice;
          builder.notice = notice == null ? Notice.DEFAULT_INSTANCE : notice;
          builder.muted = true;
          builder.setFields |= 4;
          PlaybackInfo playbackInfo = builder.build();
          registry.getComponent(PlaybackInfo.class).b(playbackInfo);
          break;
        }

        case 2:
          // Type 3: when bit 2 of metric.bits is set, the route is shown as a navigation error,
          // using the default route when it is null. Otherwise the navigator is dismissed.
          if ((metric.bits & 2) != 0) {
            navigator.showNavigationError(
                metric.route == null ? Route.DEFAULT_INSTANCE : metric.route);
          } else {
            navigator.dismiss();
          }

          break;

        // Type 4 builds the same PlaybackInfo as type 2, except that muted ends false.
        case 3: {
          ComponentRegistry registry = this.sessionClient;
          PlaybackInfoBuilder builder = new PlaybackInfoBuilder();
          builder.muted = true;
          builder.autoPlay = true;
          builder.startPositionMs = 0L;
          builder.setFields = 7;
          builder.url = metric.url;
          Notice notice = metric.notice;
          builder.notice = notice == null ? Notice.DEFAULT_INSTANCE : notice;
          builder.muted = false;
          builder.setFields |= 4;
          PlaybackInfo playbackInfo = builder.build();
          registry.getComponent(PlaybackInfo.class).b(playbackInfo);
          break;
        }

        // Type 6 wraps the notice in an ActionMessage, embeds that in a ClickMessage together with
        // the metric's label and url, and sends it as a request.
        case 5: {
          ActionMessageBuilder actionBuilder =
              (ActionMessageBuilder) ActionMessage.DEFAULT_INSTANCE.createBuilder();
          Notice notice = metric.notice;
          if (notice == null) {
            notice = Notice.DEFAULT_INSTANCE;
          }
          actionBuilder.copyOnWrite();
          ActionMessage actionInstance = (ActionMessage) actionBuilder.instance;
          // This getClass call, and the later ones on label, actionMessage and url, act as null
          // checks and throw NullPointerException for a null value.
          notice.getClass();
          actionInstance.notice = notice;
          actionInstance.kind = 131771505;
          ActionMessage actionMessage = (ActionMessage) actionBuilder.build();

          ClickMessageBuilder clickBuilder =
              (ClickMessageBuilder) ClickMessage.DEFAULT_INSTANCE.createBuilder();
          String label = metric.label;
          clickBuilder.copyOnWrite();
          ClickMessage labelInstance = (ClickMessage) clickBuilder.instance;
          label.getClass();
          // Each field that is set also sets its presence bit in bits: 2 for label, 0x10000 for
          // action, and 4 for url.
          labelInstance.bits |= 2;
          labelInstance.label = label;
          clickBuilder.copyOnWrite();
          ClickMessage actionHolder = (ClickMessage) clickBuilder.instance;
          actionMessage.getClass();
          actionHolder.action = actionMessage;
          actionHolder.bits |= 0x10000;
          String url = metric.url;
          clickBuilder.copyOnWrite();
          ClickMessage urlInstance = (ClickMessage) clickBuilder.instance;
          url.getClass();
          urlInstance.bits |= 4;
          urlInstance.url = url;
          ClickMessage clickMessage = (ClickMessage) clickBuilder.build();

          RequestTransport transport = this.clickTracker;
          // The request carries empty tracking params, priority 1, mode 0, retries 1 and the click
          // message as its proto.
          RequestBuilder7 requestBuilder = new RequestBuilder7();
          byte[] emptyBytes = EmptyByteArrays.EMPTY;
          ByteString emptyParams = ByteString.EMPTY;
          ByteString trackingParams;
          try {
            if (false) {
              throw (InvalidProtocolBufferException) null;
            }
            trackingParams = ByteString.EMPTY;
          } catch (InvalidProtocolBufferException ex) {
            throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
                ex);
          }
          if (trackingParams == null) {
            throw new NullPointerException("Null clickTrackingParams");
          }
          requestBuilder.clickTrackingParams = trackingParams;
          requestBuilder.priority = 1;
          requestBuilder.mode = 0;
          requestBuilder.retries = 1;
          ByteString resetParams;
          try {
            if (false) {
              throw (InvalidProtocolBufferException) null;
            }
            resetParams = ByteString.EMPTY;
          } catch (InvalidProtocolBufferException ex) {
            throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
                ex);
          }
          if (resetParams == null) {
            throw new NullPointerException("Null clickTrackingParams");
          }
          requestBuilder.clickTrackingParams = resetParams;
          if (clickMessage == null) {
            throw new NullPointerException("Null proto");
          }
          requestBuilder.proto = clickMessage;

          EventStream loader =
              ((RequestResponse) transport.makeRequest(requestBuilder.build())).loader;
          DiscardingConsumer discard = new DiscardingConsumer();
          IgnoringErrorConsumer2 ignoreErrors = new IgnoringErrorConsumer2();
          Action5 emptyAction = bvnb.c;
          CallbackObserver subscriber =
              new CallbackObserver(discard, ignoreErrors, emptyAction);

          try {
            SubscribeHook hook = ErrorReporter6.onSubscribeHook;
            loader.subscribe(subscriber);
          } catch (NullPointerException ex) {
            throw ex;
          } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            ErrorReporter6.onError(ex);

            NullPointerException nullPointerException =
                new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(ex);
            throw nullPointerException;
          }
          break;
        }

        default:
          break;
      }
    }
  }
}
