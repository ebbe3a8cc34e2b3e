/*
 * Forwards a command to an ActionHandler2 together with a ConversionBuilder assembled from the
 * optional initialData map, then subscribes a ResultObserver to the stream the resolver returns.
 * handleWith starts from the builder of a CommandContext2 found in the map, or from a default
 * builder when there is none. It copies the sender view, a section-list controller and one more
 * keyed value from the map into that builder. It attaches a payload carrying the interaction
 * logger and the command, builds the properties and resolves the command's elements extension.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import android.view.View;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protos.youtube.elements.CommandOuterClass$Command;

import j$.util.Optional;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class CommandHandlerImpl implements CommandHandler {
  /**
   * Receives the extracted elements command and the built conversion, and returns the stream that
   * handleWith subscribes to.
   */
  private final ActionHandler2 commandResolver;
  /**
   * Fallback source of the interaction logger when initialData has none; when this is also null,
   * the payload carries a null logger.
   */
  private final EventLogger2 interactionLoggerProvider;

  public CommandHandlerImpl(
      ActionHandler2 commandResolver,
      EventLogger2 interactionLoggerProvider) {
    this.commandResolver = commandResolver;
    this.interactionLoggerProvider = interactionLoggerProvider;
  }

  @Override
  public final void handle(Command command) {}

  @Override
  public final void handleWith(Command command, Map initialData) {
    String key = "com.google.android.libraries.elements.interfaces.command_event_data";
    Object obj;
    if (initialData == null) {
      obj = null;
    } else {
      obj = initialData.get(key);
    }
    Object obj3;
    // A value of any other type under the event-data key is treated the same as a missing key, so
    // the default builder is used.
    CommandContext2 commandContext = (CommandContext2) (CommandContext2.class.isInstance(obj)
        ? CommandContext2.class.cast(obj)
        : null);
    Optional optional = Optional.ofNullable(commandContext);
    // The event data are merged into the context's builder properties; if getConversionBuilder
    // returns null, the optional becomes empty and the default branch below runs instead.
    if (true == optional.isPresent()) {
      commandContext = (CommandContext2) optional.get();
      ConversionBuilder conversionBuilder = commandContext.getConversionBuilder();
      ImmutableMap.Builder properties = conversionBuilder.properties;
      ImmutableMap eventData = commandContext.getEventData();
      ImmutableMap regularMap = (ImmutableMap) eventData;
      properties.putAll(eventData);
      optional = Optional.ofNullable(conversionBuilder);
    }
    if (true != optional.isPresent()) {
      // Fallback builder used when the map, its context or the context's builder is absent; it is
      // read as a ConversionBuilder from here on.
      ImageRequestBuilder builder = new ImageRequestBuilder();
      obj3 = builder;
      ConversionContext defaultContext = ConversionContext.DEFAULT;
      if (defaultContext == null) {
        throw new NullPointerException("Null conversionContext");
      }
      builder.context = defaultContext;
      // Row and column are both set to -1 here rather than to any real position.
      builder.rowIndex = -1;
      builder.columnIndex = -1;
      builder.kind = 3;
    } else {
      obj3 = optional.get();
    }
    ConversionBuilder conversionBuilder = (ConversionBuilder) obj3;
    String viewKey = "com.google.android.libraries.youtube.rendering.elements.sender_view";
    // Only a key that is present changes the sender view: a value that is not a View clears it and
    // then sets it to null, and a View is held through a WeakReference so the builder does not
    // hold it strongly.
    if (initialData != null && initialData.containsKey(viewKey)) {
      Class<View> clazz = View.class;
      Object obj2 = initialData.get(viewKey);
      View view = (View) (clazz.isInstance(obj2) ? View.class.cast(obj2) : null);
      conversionBuilder.clearSenderView();
      conversionBuilder.setSenderView(view == null ? null : new WeakReference<>(view));
    }
    Optional optional2 = Optional.ofNullable(
        initialData == null ? null : initialData.get("sectionListController"));
    // The controller is stored through the consumer's builder field, which is the same builder
    // handleWith fills, so the effect is that of consumer.accept.
    SectionListConsumer consumer = new SectionListConsumer(conversionBuilder);
    if (true == optional2.isPresent()) {
      Object controller = optional2.get();
      consumer.conversionBuilder.properties.put("sectionListController", controller);
    }
    // Copied only when non-null, so a null value under this key leaves the properties unchanged.
    Object viewerUtils = initialData == null ? null : initialData.get("221293762");
    if (viewerUtils != null) {
      conversionBuilder.properties.put("221293762", viewerUtils);
    }
    InteractionLogger interactionLogger;
    if (initialData != null) {
      // A non-null value of another type under this key throws ClassCastException; a null or
      // missing value falls back to interactionLoggerProvider.
      interactionLogger = (InteractionLogger) initialData.get("com.google.android.libraries.youtube.logging.interaction_logger");
    } else {
      interactionLogger = null;
    }
    if (interactionLogger == null) {
      EventLogger2 provider = interactionLoggerProvider;
      if (provider != null) {
        interactionLogger = provider.getInteractionLogger();
      } else {
        interactionLogger = null;
      }
    }
    InteractionLogger payloadLogger = interactionLogger == null ? null : interactionLogger;
    conversionBuilder.setCommandPayload(new ElementsCommandPayload(null, payloadLogger, command));
    ActionHandler2 resolver = commandResolver;
    // The extension must be declared on Command, the type whose extension set is read here.
    Object navigationEndpoint = command.getExtension(ElementsCommandExtension.elementsCommand);
    ImmutableMap.Builder properties = conversionBuilder.properties;
    CommandOuterClass$Command elementsCommand = (CommandOuterClass$Command) navigationEndpoint;
    // buildKeepingLast keeps the last value for a duplicated key, so a "sectionListController"
    // entry put above wins over one merged in from the event data.
    conversionBuilder.setProperties(properties.buildKeepingLast());
    bvjr requestFlowable = resolver.resolveCommand(elementsCommand, conversionBuilder.build());
    ResultObserver subscriber = new ResultObserver();

    // A NullPointerException from subscribing is rethrown unchanged; anything else is checked by
    // throwIfFatal, reported to ErrorReporter6 and rethrown as the cause of a new
    // NullPointerException, so an unchecked exception reaches the caller.
    try {
      bvlt subscribeHook = ErrorReporter6.v;
      requestFlowable.b(subscriber);
    } catch (NullPointerException through) {
      throw through;
    } catch (Throwable throwable) {
      Exceptions.throwIfFatal(throwable);
      ErrorReporter6.onError(throwable);
      NullPointerException e3 = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
      e3.initCause(throwable);
      throw e3;
    }
  }
}
