/*
 * Serves ad break request slots that carry a player response, video id and playback context. It
 * starts fulfillment by handing an AdBreakFulfillmentFunction to the adapter context together with
 * the io and main executors. The function calls back into this class for the ad break service, the
 * layout factory, the deadline inputs, failure reporting and filterAdBreak. filterAdBreak resolves
 * the server config, hands the unfiltered response to the renderer, and returns a copy without the
 * items that SlotTypePredicate matches. reportFailure chooses between the cue point logger and the
 * error reporter based on the player config.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.ads.AdBreakResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Collection$_EL;

import java.util.concurrent.Executor;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal.ProtobufList;

/** Fulfills ad break request slots by fetching and filtering ad break responses. */
@SlotRegistration(
  requiredData = {
    PlayerResponseValue.class,
    VideoIdValue.class,
    PlaybackContextValue.class
  },
  slotType = AdSlotType.SLOT_TYPE_AD_BREAK_REQUEST
)
public final class AdBreakFulfillmentSlot extends BaseAdSlot {

  public final AdLayoutFactory layoutFactory;
  private final Executor ioExecutor;
  private final Executor mainExecutor;
  public final AdBreakService breakService;
  private final ErrorReporter errorReporter;
  public final AdCueTimer clock;
  // Read once from the OffsetSource at construction and combined with the clock into each
  // RequestDeadline.
  public final long startOffsetMs;
  public final AdBreakRenderer prefetchHandler;
  private final AdLogger errorLogger;
  public final AdConfigHolder experimentConfig;

  public AdBreakFulfillmentSlot(
      AdapterContext adapterContext,
      Executor ioExecutor,
      Executor mainExecutor,
      AdBreakService breakService,
      AdLayoutFactory layoutFactory,
      OffsetSource startOffsetSupplier,
      ErrorReporter errorReporter,
      AdCueTimer clock,
      AdBreakRenderer prefetchHandler,
      AdConfigHolder experimentConfig,
      AdLogger errorLogger) {
    super(adapterContext);
    this.ioExecutor = ioExecutor;
    this.mainExecutor = mainExecutor;
    this.breakService = breakService;
    this.layoutFactory = layoutFactory;
    this.errorReporter = errorReporter;
    this.clock = clock;
    this.startOffsetMs = startOffsetSupplier.getOffsetMs();
    this.prefetchHandler = prefetchHandler;
    this.experimentConfig = experimentConfig;
    this.errorLogger = errorLogger;
  }

  @Override
  public void fulfill() {
    AdapterContext context = this.context;
    // The playback position is captured here, before asynchronous fulfillment starts, and goes
    // into the function as its request time.
    long requestTime =
        ((PlaybackContext) context.slot.getData().get(PlaybackContextValue.class))
            .getPositionMillis();

    context.fulfillAsync(
        new AdBreakFulfillmentFunction(this, requestTime), ioExecutor, mainExecutor, null);
  }

  public void reportFailure(
      PlayerResponseModel playerResponse, AbstractAdSlot adSlot, CuePoint cuePoint, int code) {
    // The coded report goes to errorLogger only when the player config exists, bit 0x20000 of its
    // presenceBits is set, and the ads playback config (or its default when null) has
    // logByCuePoint; otherwise errorReporter gets the playback context and cue point id, and the
    // code is dropped.
    if (playerResponse != null && playerResponse.getPlayerConfig() != null) {
      PlayerConfigProto playerConfig = playerResponse.getPlayerConfig().config;
      if ((playerConfig.presenceBits & 0x20000) != 0) {
        AdsPlaybackConfig adsConfig = playerConfig.adsPlaybackConfig;
        if ((adsConfig == null ? AdsPlaybackConfig.DEFAULT_INSTANCE : adsConfig).logByCuePoint) {
          errorLogger.reportFailure(
              (String) adSlot.getClientMetadata().getValueFor(VideoIdValue.class), cuePoint.id, code);
          return;
        }
      }
    }
    errorReporter.reportCuePointFailure(
        (PlaybackContext) adSlot.getClientMetadata().getValueFor(PlaybackContextValue.class), cuePoint.id);
  }

  public AdBreakResponseModel filterAdBreak(
      AdBreakResponseModel adBreakResponse,
      String adsVideoId,
      PlaybackContext playbackContext) {
    AdConfigHolder adConfigHolder = experimentConfig;
    ServerConfig config;

    // No holder, a null experiment config or a null serverConfig each fall back to
    // ServerConfig.DEFAULT_INSTANCE; an unloaded config is read through configFuture, once for the
    // null check and again for serverConfig.
    if (adConfigHolder != null) {
      ExperimentConfig experimentConfig;

      if (adConfigHolder.config == null) {
        bvkf loader = adConfigHolder.configFuture;
        ExperimentConfig dflt = ExperimentConfig.DEFAULT_INSTANCE;
        BlockingObserver holder = new FirstValueObserver();
        try {
          SubscribeHook hook = ErrorReporter6.onSubscribeHook;
          // A NullPointerException is rethrown as is; other non-fatal failures are passed to
          // ErrorReporter6.onError and rethrown wrapped in a NullPointerException.
          loader.e(holder);
        } catch (NullPointerException e) {
          throw e;
        } catch (Throwable t) {
          Exceptions.throwIfFatal(t);
          ErrorReporter6.onError(t);
          NullPointerException expected =
              new NullPointerException("Actually not, but can't throw other exceptions due to RS");
          expected.initCause(t);
          throw expected;
        }
        Object result = holder.blockingGet();
        if (result == null) {
          result = dflt;
        }

        experimentConfig = (ExperimentConfig) result;
      } else {
        experimentConfig = adConfigHolder.config;
      }

      if (experimentConfig != null) {
        ExperimentConfig experimentConfig1;
        if (adConfigHolder.config == null) {
          bvkf loader = adConfigHolder.configFuture;
          ExperimentConfig dflt = ExperimentConfig.DEFAULT_INSTANCE;
          BlockingObserver holder = new FirstValueObserver();
          try {
            SubscribeHook hook = ErrorReporter6.onSubscribeHook;
            loader.e(holder);
          } catch (NullPointerException e) {
            throw e;
          } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            ErrorReporter6.onError(t);
            NullPointerException expected =
                new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            expected.initCause(t);
            throw expected;
          }
          Object result = holder.blockingGet();
          if (result == null) {
            result = dflt;
          }

          experimentConfig1 = (ExperimentConfig) result;
        } else {
          experimentConfig1 = adConfigHolder.config;
        }
        config = experimentConfig1.serverConfig;
        if (config == null) {
          config = ServerConfig.DEFAULT_INSTANCE;
        }
      } else {
        config = ServerConfig.DEFAULT_INSTANCE;
      }
    } else {
      config = ServerConfig.DEFAULT_INSTANCE;
    }

    // Rendering sees the response before filtering. With fulfillOnMainThread, it is posted to
    // mainExecutor as an AdBreakRenderTask wrapped by AdSlotRunnables.wrap and may run after this
    // method returns; otherwise prefetchHandler renders it synchronously on the calling thread.
    if (config.fulfillOnMainThread) {
      mainExecutor.execute(
          AdSlotRunnables.wrap(
              new AdBreakRenderTask(this, adBreakResponse, adsVideoId, playbackContext)));
    } else {
      prefetchHandler.renderAdBreak(adBreakResponse, adsVideoId, playbackContext);
    }

    // Rebuilds the response without the items whose slot extension matches SlotTypePredicate.
    if (!Collection$_EL.stream(adBreakResponse.getAdItems()).noneMatch(new SlotTypePredicate())) {
      // Starts from a builder of the original proto with its items cleared, then adds back each
      // item that survives the filter, in the original order.
      AdBreakResponseProto responseProto = adBreakResponse.responseProto;
      AdBreakResponseBuilder protoResponseBuilder =
          (AdBreakResponseBuilder) responseProto.toBuilder();
      protoResponseBuilder.copyOnWrite();
      ((AdBreakResponseProto) protoResponseBuilder.instance).items =
          AdBreakResponseProto.emptyProtobufList();

      for (ExtendableItem extensibleItem : (Iterable<ExtendableItem>) responseProto.items) {
        ExtensionDescriptor2 descriptor = GeneratedMessageLite.checkIsLite(AdSlotExtension.extension);
        if (descriptor.containingDefaultInstance != extensibleItem.getDefaultInstanceForType()) {
          throw new IllegalArgumentException(
              "This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        // Items without the ad slot extension are always kept; only items that carry it are
        // tested.
        if (extensibleItem.extensions.has(descriptor.fieldInfo)) {
          ExtensionDescriptor2 descriptor2 = GeneratedMessageLite.checkIsLite(AdSlotExtension.extension);
          if (descriptor2.containingDefaultInstance != extensibleItem.getDefaultInstanceForType()) {
            throw new IllegalArgumentException(
                "This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
          }
          ExtensionSet extensionSet = extensibleItem.extensions;
          ExtensionFieldInfo fieldDescriptor = descriptor2.fieldInfo;
          SortedFieldMap fields = extensionSet.fields;
          if (!fields.frozen && !fields.ready) {
            fields.prepare();
          }
          int index = fields.indexOf(fieldDescriptor);
          Object field;
          if (index >= 0) {
            field = ((FieldEntry) fields.entries[index]).value;
          } else {
            field = null;
          }
          // A lazily stored extension is read through its parsed value, and a parse failure falls
          // back to its fallback value.
          if (field instanceof LazyValue) {
            LazyValue lazyValue = (LazyValue) field;
            field = lazyValue;
            try {
              if (false) {
                throw (InvalidProtocolBufferException) null;
              }
              field = lazyValue.parsedValue;
            } catch (InvalidProtocolBufferException parseException) {
              byte marker = lazyValue.data.marker;
              field = lazyValue.fallbackValue;
            }
          }
          // With no stored value, the extension's default value is used, so the item is tested
          // against a default AdItemProto.
          AdItemProto adItemProto =
              (AdItemProto)
                  (field == null ? descriptor2.defaultValue : descriptor2.convertValue(field));

          SlotTypeSet slotTypes = SlotTypes.slotTypes;
          SlotTypeDescriptor adSlotDescriptor = adItemProto.slotDescriptor;

          if (adSlotDescriptor == null) {
            adSlotDescriptor = SlotTypeDescriptor.DEFAULT_INSTANCE;
          }
          // An unknown slot type number, like a missing descriptor, counts as
          // SLOT_TYPE_UNSPECIFIED.
          AdSlotType slotType =
              AdSlotType.forNumber(adSlotDescriptor.slotType);
          if (slotType == null) {
            slotType = AdSlotType.SLOT_TYPE_UNSPECIFIED;
          }

          // Same rule as SlotTypePredicate: the item is dropped when its slot type is in
          // SlotTypes.slotTypes or filterOut is set.
          if (slotTypes.contains(slotType) ? true : adItemProto.filterOut) {
            continue;
          }
        }
        protoResponseBuilder.copyOnWrite();
        AdBreakResponseProto adBreakResponseProto =
            (AdBreakResponseProto) protoResponseBuilder.instance;
        // getClass() throws NullPointerException for a null item before it can be added.
        extensibleItem.getClass();
        ProtobufList list = adBreakResponseProto.items;
        // The list is copied into a mutable one when it is not modifiable, so the add below can
        // succeed.
        if (!list.isModifiable()) {
          adBreakResponseProto.items = GeneratedMessageLite.mutableCopy(list);
        }
        adBreakResponseProto.items.add(extensibleItem);
      }

      // The rebuilt response keeps the original requestContext; when no item matched, the original
      // model is returned unchanged.
      adBreakResponse =
          new AdBreakResponseModel(
              (AdBreakResponseProto) protoResponseBuilder.build(),
              adBreakResponse.requestContext);
    }

    return adBreakResponse;
  }

}
