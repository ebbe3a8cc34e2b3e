/*
 * Resolves a command carrying the badge extension into a zip-code availability lookup. The
 * serialized result goes into the data store under a key taken from the extension, and the
 * extension's target command is routed after it. A valid zip code is served from the in-memory
 * elementsByZipCode map when present. Otherwise an elements request goes through the transport,
 * and the success or error callback writes the store. Those callbacks use this object's public
 * settings, data store, cache and dispatchCommand.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;

public final class UnpluggedCheckZipCodeElementsCommandResolver implements CommandHandler {
  public static final batd logger;
  public final DataStore dataStore;
  private final RequestTransport elementsClient;
  public final StringResolver settings;
  private final Provider commandRouterProvider;
  /**
   * Maps a zip code to its last result with entries. Only the success callback fills it, and
   * nothing in these classes removes entries.
   */
  public final Map elementsByZipCode;

  public UnpluggedCheckZipCodeElementsCommandResolver(
      DataStore dataStore,
      RequestTransport elementsClient,
      StringResolver settings,
      Provider commandRouterProvider) {
    this.elementsByZipCode = new HashMap();
    this.dataStore = dataStore;
    this.elementsClient = elementsClient;
    this.settings = settings;
    this.commandRouterProvider = commandRouterProvider;
  }

  /**
   * Routes a command through the dispatcher that the router provider yields at call time. The
   * default command is skipped, so an unset target never reaches the router. The provider must be
   * a DelegatingProvider with its delegate set, or this throws ClassCastException or
   * IllegalStateException.
   */
  public final void dispatchCommand(Command command) {
    if (Command.defaultInstance.equals(command)) {
      return;
    }
    InjectProvider delegate = ((DelegatingProvider) commandRouterProvider).delegate;
    if (delegate == null) {
      throw new IllegalStateException();
    }
    ((CommandHandlerDispatcher) delegate.get()).route(command);
  }

  @Override
  public final void handle(Command command) {
  }

  @Override
  public final void handleWith(Command command, Map map) {
    // Both checkIsLite checks confirm that the badge extension belongs to Command's type. Between
    // them, the field must be present, so a command without it fails with IllegalArgumentException
    // before any lookup.
    ProtoExtension badgeExtension = BadgeLabel.badgeExtension;
    ProtoExtension extensionInfo = GeneratedMessageLite.checkIsLite(badgeExtension);
    if (extensionInfo.containingDefault != command.getDefaultInstanceForType()) {
      throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }
    if (!command.extensions.hasField(extensionInfo.descriptor)) {
      throw new IllegalArgumentException();
    }
    ProtoExtension checkedExtension = GeneratedMessageLite.checkIsLite(badgeExtension);
    if (checkedExtension.containingDefault != command.getDefaultInstanceForType()) {
      throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }
    // Reads the stored extension value, unwrapping it if it is still held lazily.
    ExtensionSet extensions = command.extensions;
    ExtensionKey descriptor = checkedExtension.descriptor;
    SortedEntryMap fields = extensions.fields;
    // The field entries are sorted before the index search unless they are already sorted or
    // frozen.
    if (!fields.sorted && !fields.frozen) {
      fields.sort();
    }
    int index = fields.indexOf(descriptor);
    Object value;
    if (index >= 0) {
      value = ((SortedEntry) fields.entries[index]).value;
    } else {
      value = null;
    }
    if (value instanceof LazyValue) {
      LazyValue lazyValue = (LazyValue) value;
      value = lazyValue;
      try {
        if (false) {
          throw (InvalidProtocolBufferException) null;
        }
        value = lazyValue.parsedValue;
      } catch (InvalidProtocolBufferException e) {
        byte flag = lazyValue.encoded.flag;
        value = lazyValue.rawValue;
      }
    }
    // A null value gives the extension's default. Any other stored value is converted through
    // fromStoredValue.
    BadgeLabel extension =
        (BadgeLabel) (value == null ? checkedExtension.defaultValue : checkedExtension.fromStoredValue(value));
    String zipCode = extension.subtitle;
    // Only the length is checked. A 4- or 6-character subtitle is logged and dropped without
    // touching the store or dispatching, while any 5 characters pass.
    if (zipCode.length() != 5) {
      ((basz) ((basz) logger.atWarning()).withSource(
          "com/google/android/apps/youtube/unplugged/innertube/command/UnpluggedCheckZipCodeElementsCommandResolver",
          "resolve",
          77,
          "UnpluggedCheckZipCodeElementsCommandResolver.java")).logf(
          "Skipping availability check for invalid zip code: %s", extension.subtitle);
      return;
    }
    // Bit 1 of code must be set before title is used as the data store key. Otherwise the check is
    // logged and skipped.
    if ((extension.code & 1) == 0) {
      ((basz) ((basz) logger.atWarning()).withSource(
          "com/google/android/apps/youtube/unplugged/innertube/command/UnpluggedCheckZipCodeElementsCommandResolver",
          "resolve",
          83,
          "UnpluggedCheckZipCodeElementsCommandResolver.java")).log(
          "Skipping availability check because no Elements DataStore key was provided.");
      return;
    }
    String elementsKey = extension.title;
    Command target = extension.target;
    if (target == null) {
      target = Command.defaultInstance;
    }
    // A cached result is serialized again under this call's key, and the target is dispatched at
    // once with no network call. Only results with entries are ever cached, so error and not-ready
    // outcomes are always requested again.
    if (elementsByZipCode.containsKey(zipCode)) {
      dataStore.put(elementsKey, ((AvailabilityResult) elementsByZipCode.get(zipCode)).toByteArray());
      dispatchCommand(target);
      return;
    }
    // The request sets only its elementsKey_ field, and that field gets the zip code, not the data
    // store key.
    ElementsRequestBuilder requestBuilder = (ElementsRequestBuilder) ElementsRequest.DEFAULT_INSTANCE.createBuilder();
    requestBuilder.copyOnWrite();
    ElementsRequest elementsRequest = (ElementsRequest) requestBuilder.instance;
    zipCode.getClass();
    elementsRequest.bitField0_ |= 2;
    elementsRequest.elementsKey_ = zipCode;
    ElementsRequest request = (ElementsRequest) requestBuilder.build();
    RequestTransport client = elementsClient;
    // The request wrapper gets empty tracking parameters, kind 1, flags 0, mode 1 and the elements
    // request as its command. Each null check throws NullPointerException naming the missing
    // piece.
    RequestBuilder7 replayBuilder = new RequestBuilder7();
    byte[] emptyBytes = ByteConstants.EMPTY;
    ByteString emptyString = ByteString.EMPTY;
    ByteString emptyTrackingParams;
    try {
      if (false) {
        throw (InvalidProtocolBufferException) null;
      }
      emptyTrackingParams = ByteString.EMPTY;
    } catch (InvalidProtocolBufferException e) {
      throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
    }
    if (emptyTrackingParams == null) {
      throw new NullPointerException("Null clickTrackingParams");
    }
    replayBuilder.trackingParams = emptyTrackingParams;
    replayBuilder.kind = 1;
    replayBuilder.flags = 0;
    replayBuilder.mode = 1;
    ByteString emptyClickTracking;
    try {
      if (false) {
        throw (InvalidProtocolBufferException) null;
      }
      emptyClickTracking = ByteString.EMPTY;
    } catch (InvalidProtocolBufferException e) {
      throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
    }
    if (emptyClickTracking == null) {
      throw new NullPointerException("Null clickTrackingParams");
    }
    replayBuilder.trackingParams = emptyClickTracking;
    if (request == null) {
      throw new NullPointerException("Null proto");
    }
    replayBuilder.command = request;
    bvkf requestObservable = ((RequestResponse) client.makeRequest(replayBuilder.build())).responses;
    // The callbacks capture zipCode, elementsKey and target now, so they use this call's values
    // whenever the response arrives.
    CheckZipCodeSuccessCallback successCallback = new CheckZipCodeSuccessCallback(this, zipCode, elementsKey, target);
    CheckZipCodeErrorCallback errorCallback = new CheckZipCodeErrorCallback(this, zipCode, elementsKey);
    Action5 emptyAction = bvnb.c;
    CallbackObserver observer = new CallbackObserver(successCallback, errorCallback, emptyAction);
    // A subscription failure other than NullPointerException is checked for fatal errors and
    // reported. It is then rethrown wrapped in a NullPointerException with the original as cause,
    // so callers only ever see that type.
    try {
      SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
      requestObservable.e(observer);
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable thrown) {
      Exceptions.throwIfFatal(thrown);
      ErrorReporter6.onError(thrown);
      NullPointerException mixin = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      mixin.initCause(thrown);
      throw mixin;
    }
  }

  static {
    logger = batd.forClass();
  }
}
