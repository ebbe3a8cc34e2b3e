/*
 * Builds the protos that describe an ad slot's playback setup and status. Static helpers turn
 * triggers and slot fields into TriggerProto, PlaybackConfig and AdStatus messages.
 * buildPlaybackConfig supplies the common config fields, and the playback methods add an optional
 * PlaybackRequest on top. The two instance methods read allowPlayback from the server config held
 * by the config source, using defaults when none is available. They then combine a playback
 * config, an ad status and optional extras into one ClickEventDetail.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import j$.util.Optional;

import java.util.List;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.Internal.ProtobufList;

public final class AdProtoBuilder {

	/**
	 * May be null. The response methods then use the default ServerConfig, so allowPlayback is the
	 * proto default false.
	 */
	public final LoadingConfigSource adContext;

	public AdProtoBuilder(LoadingConfigSource configHolder) {
		this.adContext = configHolder;
	}

	/**
	 * Returns the builder unbuilt so that callers such as buildAdInfo can add fields. i must be a
	 * key of Layers.layerTypes: it is boxed to an Integer for the lookup, and a missing key gives
	 * null and a NullPointerException when its number is read. Presence bit 1 marks the layout
	 * type and bit 4 marks the layer type.
	 */
	public static AdStatusBuilder buildAdStatus(LayoutType layoutType, int i) {
		AdStatusBuilder newBuilder = (AdStatusBuilder) AdStatus.DEFAULT_INSTANCE.createBuilder();
		newBuilder.copyOnWrite();
		AdStatus status = (AdStatus) newBuilder.instance;
		status.layoutType_ = layoutType.number;
		status.bitField0_ |= 1;
		ImmutableMap layerTypes = (ImmutableMap) Layers.layerTypes;
		Object found = layerTypes.get(i);
		LayerType layerType = (LayerType) found;
		newBuilder.copyOnWrite();
		AdStatus status1 = (AdStatus) newBuilder.instance;
		status1.layerType_ = layerType.number;
		status1.bitField0_ |= 4;
		return newBuilder;
	}

	/**
	 * The base config comes from buildPlaybackConfig with the slot's type, manager layer, entry
	 * triggers, entry server trigger and physical position; the position is used as the priority.
	 * A PlaybackRequest is added only when includeRequest is true. It is named by the slot id and
	 * carries triggers and allowPlayback. Otherwise the config has no request.
	 */
	public static PlaybackConfig buildPlaybackRequest(AbstractAdSlot adSlot2, boolean allowPlayback, boolean includeRequest) {
		PlaybackConfigBuilder buildPlaybackConfig = buildPlaybackConfig(((SlotLocation) adSlot2.getSlotInfo()).slotType,
				adSlot2.getManagerLayer(), adSlot2.getEntryTriggers(), adSlot2.getEntryServerTrigger(), ((SlotLocation) adSlot2.getSlotInfo()).slotPhysicalPosition);
		if (includeRequest) {
			PlaybackRequestBuilder newBuilder = (PlaybackRequestBuilder) PlaybackRequest.DEFAULT_INSTANCE.createBuilder();
			String slotId = adSlot2.getSlotId();
			newBuilder.copyOnWrite();
			PlaybackRequest request = (PlaybackRequest) newBuilder.instance;
			request.bitField0_ |= 1;
			request.name_ = slotId;
			List entryTriggers = adSlot2.getEntryTriggers();
			// Only the first entry trigger is used. The count is read through ImmutableList, so the list
			// must be a ImmutableList.
			int entryCount = ((ImmutableList) entryTriggers).size();
			// i is not used until the expiration server trigger loop, where it counts up from 0.
			int i = 0;
			if (entryCount > 0) {
				TriggerProto entryTrigger = buildTrigger((AdRenderable) entryTriggers.get(0), (TriggerProtoBuilder) TriggerProto.DEFAULT_INSTANCE.createBuilder());
				newBuilder.copyOnWrite();
				PlaybackRequest entryRequest = (PlaybackRequest) newBuilder.instance;
				entryTrigger.getClass();
				entryRequest.entryTrigger_ = entryTrigger;
				entryRequest.bitField0_ |= 4;
			}
			// A present server trigger replaces the entry trigger set just above, because it is
			// written later to the same field. Its type comes from the version number, and unknown
			// numbers become TRIGGER_TYPE_UNSPECIFIED. It is enabled only when the message is.
			if (adSlot2.getEntryServerTrigger().isPresent()) {
				Object serverTriggerValue = adSlot2.getEntryServerTrigger().get();
				TriggerProtoBuilder triggerBuilder = (TriggerProtoBuilder) TriggerProto.DEFAULT_INSTANCE.createBuilder();
				MainMessage mainMessage = (MainMessage) serverTriggerValue;
				AdTriggerType forNumber = AdTriggerType.forNumber(mainMessage.version);
				AdTriggerType triggerType = forNumber == null ? AdTriggerType.TRIGGER_TYPE_UNSPECIFIED : forNumber;
				triggerBuilder.copyOnWrite();
				TriggerProto trigger = (TriggerProto) triggerBuilder.instance;
				trigger.triggerType_ = triggerType.number;
				trigger.bitField0_ |= 1;
				if (mainMessage.enabled) {
					triggerBuilder.copyOnWrite();
					TriggerProto enabledTrigger = (TriggerProto) triggerBuilder.instance;
					enabledTrigger.bitField0_ |= 4;
					enabledTrigger.enabled_ = true;
				}
				TriggerProto serverTrigger = (TriggerProto) triggerBuilder.build();
				newBuilder.copyOnWrite();
				PlaybackRequest serverRequest = (PlaybackRequest) newBuilder.instance;
				serverTrigger.getClass();
				serverRequest.entryTrigger_ = serverTrigger;
				serverRequest.bitField0_ |= 4;
			}
			// Fulfillment triggers keep their list order. As with the entry triggers, the list
			// must be an ImmutableList for the size cast.
			List fulfillmentTriggers = adSlot2.getFulfillmentTriggers();
			int fulfillmentCount = ((ImmutableList) fulfillmentTriggers).size();
			for (int j = 0; j < fulfillmentCount; j++) {
				TriggerProto trigger = buildTrigger((AdRenderable) fulfillmentTriggers.get(j), (TriggerProtoBuilder) TriggerProto.DEFAULT_INSTANCE.createBuilder());
				newBuilder.copyOnWrite();
				PlaybackRequest fulfillmentRequest = (PlaybackRequest) newBuilder.instance;
				trigger.getClass();
				ProtobufList triggers = fulfillmentRequest.fulfillmentTriggers_;
				// The message's list starts out unmodifiable. The first add swaps in a mutable
				// copy, and later adds reuse it.
				if (!triggers.isModifiable()) {
					fulfillmentRequest.fulfillmentTriggers_ = GeneratedMessageLite.mutableCopy(triggers);
				}
				fulfillmentRequest.fulfillmentTriggers_.add(trigger);
			}
			// Client expiration triggers are appended first and the server ones follow in the same
			// list. With two of each, the client triggers sit at 0 and 1 and the server triggers
			// at 2 and 3.
			List expirationTriggers = adSlot2.getExpirationTriggers();
			int expirationCount = ((ImmutableList) expirationTriggers).size();
			for (int j = 0; j < expirationCount; j++) {
				TriggerProto trigger = buildTrigger((AdRenderable) expirationTriggers.get(j), (TriggerProtoBuilder) TriggerProto.DEFAULT_INSTANCE.createBuilder());
				newBuilder.copyOnWrite();
				PlaybackRequest expirationRequest = (PlaybackRequest) newBuilder.instance;
				trigger.getClass();
				ProtobufList triggers = expirationRequest.expirationTriggers_;
				if (!triggers.isModifiable()) {
					expirationRequest.expirationTriggers_ = GeneratedMessageLite.mutableCopy(triggers);
				}
				expirationRequest.expirationTriggers_.add(trigger);
			}
			// This list is sized through List, so no ImmutableList cast is needed. Each element
			// must be a MainMessage.
			List expirationServerTriggers = adSlot2.getExpirationServerTriggers();
			int size = expirationServerTriggers.size();
			for (; i < size; i++) {
				MainMessage mainMessage2 = (MainMessage) expirationServerTriggers.get(i);
				TriggerProtoBuilder newBuilder4 = (TriggerProtoBuilder) TriggerProto.DEFAULT_INSTANCE.createBuilder();
				AdTriggerType forNumber = AdTriggerType.forNumber(mainMessage2.version);
				if (forNumber == null) {
					forNumber = AdTriggerType.TRIGGER_TYPE_UNSPECIFIED;
				}
				newBuilder4.copyOnWrite();
				TriggerProto trigger = (TriggerProto) newBuilder4.instance;
				trigger.triggerType_ = forNumber.number;
				trigger.bitField0_ |= 1;
				if (mainMessage2.enabled) {
					newBuilder4.copyOnWrite();
					TriggerProto enabledTrigger = (TriggerProto) newBuilder4.instance;
					enabledTrigger.bitField0_ |= 4;
					enabledTrigger.enabled_ = true;
				}
				TriggerProto build = (TriggerProto) newBuilder4.build();
				newBuilder.copyOnWrite();
				PlaybackRequest expirationRequest = (PlaybackRequest) newBuilder.instance;
				build.getClass();
				ProtobufList triggers = expirationRequest.expirationTriggers_;
				if (!triggers.isModifiable()) {
					expirationRequest.expirationTriggers_ = GeneratedMessageLite.mutableCopy(triggers);
				}
				expirationRequest.expirationTriggers_.add(build);
			}
			// allowPlayback is recorded under bit 2 even when it is false. The finished request is
			// attached to the config under bit 8.
			newBuilder.copyOnWrite();
			PlaybackRequest allowRequest = (PlaybackRequest) newBuilder.instance;
			allowRequest.bitField0_ |= 2;
			allowRequest.allowPlayback_ = allowPlayback;
			PlaybackRequest build2 = (PlaybackRequest) newBuilder.build();
			buildPlaybackConfig.copyOnWrite();
			PlaybackConfig config = (PlaybackConfig) buildPlaybackConfig.instance;
			build2.getClass();
			config.playbackRequest_ = build2;
			config.bitField0_ |= 8;
		}
		return (PlaybackConfig) buildPlaybackConfig.build();
	}

	/**
	 * The trigger type comes from the renderable's payload under bit 1, and the enabled flag is
	 * set only for active renderables. A renderable that is Titled or TitledItem also gets details
	 * under details case 4. The key holds the display name (key case 2) or the title (key case 1).
	 * When the renderable is both, the title is written last and wins.
	 */
	public static TriggerProto buildTrigger(AdRenderable adRenderable, TriggerProtoBuilder builder) {
		AdTriggerType payload = adRenderable.getPayload();
		builder.copyOnWrite();
		TriggerProto trigger = (TriggerProto) builder.instance;
		trigger.triggerType_ = payload.number;
		trigger.bitField0_ |= 1;
		if (adRenderable.isActive()) {
			builder.copyOnWrite();
			TriggerProto enabledTrigger = (TriggerProto) builder.instance;
			enabledTrigger.bitField0_ |= 4;
			enabledTrigger.enabled_ = true;
		}
		if ((adRenderable instanceof Titled) || (adRenderable instanceof TitledItem)) {
			TriggerDetailsBuilder newBuilder = (TriggerDetailsBuilder) TriggerDetails.DEFAULT_INSTANCE.createBuilder();
			if (adRenderable instanceof Titled) {
				String displayName = ((Titled) adRenderable).getDisplayName();
				newBuilder.copyOnWrite();
				TriggerDetails details = (TriggerDetails) newBuilder.instance;
				details.keyCase_ = 2;
				details.key_ = displayName;
			}
			if (adRenderable instanceof TitledItem) {
				String title = ((TitledItem) adRenderable).getTitle();
				newBuilder.copyOnWrite();
				TriggerDetails details = (TriggerDetails) newBuilder.instance;
				details.keyCase_ = 1;
				details.key_ = title;
			}
			TriggerDetails build = (TriggerDetails) newBuilder.build();
			builder.copyOnWrite();
			TriggerProto detailedTrigger = (TriggerProto) builder.instance;
			build.getClass();
			detailedTrigger.details_ = build;
			detailedTrigger.detailsCase_ = 4;
		}
		return (TriggerProto) builder.build();
	}

	/**
	 * The ad status always uses layer key 1. The name message is attached under bit 2 only when
	 * includeName is true. str is checked for null only in that case, so a null str is accepted
	 * when includeName is false.
	 */
	public static AdStatus buildAdInfo(String str, LayoutType layoutType, boolean includeName) {
		AdStatusBuilder buildAdStatus = buildAdStatus(layoutType, 1);
		if (includeName) {
			AdNameProtoBuilder newBuilder = (AdNameProtoBuilder) AdNameProto.DEFAULT_INSTANCE.createBuilder();
			newBuilder.copyOnWrite();
			AdNameProto nameProto = (AdNameProto) newBuilder.instance;
			str.getClass();
			nameProto.bitField0_ |= 1;
			nameProto.name_ = str;
			AdNameProto build = (AdNameProto) newBuilder.build();
			buildAdStatus.copyOnWrite();
			AdStatus status = (AdStatus) buildAdStatus.instance;
			build.getClass();
			status.adInfo_ = build;
			status.bitField0_ |= 2;
		}
		return (AdStatus) buildAdStatus.build();
	}

	/**
	 * Works like buildPlaybackRequest but from plain values. The optional request carries only the
	 * name, with allowPlayback set to false and no triggers. str must be non-null when
	 * includeRequest is true.
	 */
	public static PlaybackConfig buildPlaybackState(String str, AdSlotType adSlotType, int i, ImmutableList list, Optional optional, int priority, boolean includeRequest) {
		PlaybackConfigBuilder buildPlaybackConfig = buildPlaybackConfig(adSlotType, i, list, optional, priority);
		if (includeRequest) {
			PlaybackRequestBuilder newBuilder = (PlaybackRequestBuilder) PlaybackRequest.DEFAULT_INSTANCE.createBuilder();
			newBuilder.copyOnWrite();
			PlaybackRequest request = (PlaybackRequest) newBuilder.instance;
			str.getClass();
			request.bitField0_ |= 1;
			request.name_ = str;
			newBuilder.copyOnWrite();
			PlaybackRequest allowRequest = (PlaybackRequest) newBuilder.instance;
			allowRequest.bitField0_ |= 2;
			allowRequest.allowPlayback_ = false;
			PlaybackRequest build = (PlaybackRequest) newBuilder.build();
			buildPlaybackConfig.copyOnWrite();
			PlaybackConfig config = (PlaybackConfig) buildPlaybackConfig.instance;
			build.getClass();
			config.playbackRequest_ = build;
			config.bitField0_ |= 8;
		}
		return (PlaybackConfig) buildPlaybackConfig.build();
	}

	/**
	 * Sets the slot type under bit 1 and the layer type under bit 0x20. The layer type follows the
	 * same Layers.layerTypes lookup rule as buildAdStatus.
	 */
	private static PlaybackConfigBuilder buildPlaybackConfig(AdSlotType adSlotType, int i, ImmutableList list, Optional optional, int priority) {
		PlaybackConfigBuilder newBuilder = (PlaybackConfigBuilder) PlaybackConfig.DEFAULT_INSTANCE.createBuilder();
		newBuilder.copyOnWrite();
		PlaybackConfig config = (PlaybackConfig) newBuilder.instance;
		config.slotType_ = adSlotType.number;
		config.bitField0_ |= 1;
		ImmutableMap layerTypes = (ImmutableMap) Layers.layerTypes;
		Object found = layerTypes.get(i);
		LayerType intToLayerType = (LayerType) found;
		newBuilder.copyOnWrite();
		PlaybackConfig layerConfig = (PlaybackConfig) newBuilder.instance;
		layerConfig.layerType_ = intToLayerType.number;
		layerConfig.bitField0_ |= 0x20;
		// The config's trigger type is taken from the first entry trigger by building a full
		// TriggerProto and reading back its type. Later entries are ignored.
		if (!list.isEmpty()) {
			AdTriggerType forNumber = AdTriggerType.forNumber(buildTrigger((AdRenderable) list.get(0), (TriggerProtoBuilder) TriggerProto.DEFAULT_INSTANCE.createBuilder()).triggerType_);
			AdTriggerType triggerType = forNumber == null ? AdTriggerType.TRIGGER_TYPE_UNSPECIFIED : forNumber;
			newBuilder.copyOnWrite();
			PlaybackConfig triggerConfig = (PlaybackConfig) newBuilder.instance;
			triggerConfig.triggerType_ = triggerType.number;
			triggerConfig.bitField0_ |= 2;
		}
		// A present server trigger overwrites that trigger type. Only its type reaches the config:
		// the enabled flag is built into the temporary TriggerProto and then dropped.
		if (optional.isPresent()) {
			Object serverTriggerValue = optional.get();
			TriggerProtoBuilder newBuilder2 = (TriggerProtoBuilder) TriggerProto.DEFAULT_INSTANCE.createBuilder();
			MainMessage mainMessage = (MainMessage) serverTriggerValue;
			AdTriggerType forNumber2 = AdTriggerType.forNumber(mainMessage.version);
			AdTriggerType serverType = forNumber2 == null ? AdTriggerType.TRIGGER_TYPE_UNSPECIFIED : forNumber2;
			newBuilder2.copyOnWrite();
			TriggerProto trigger = (TriggerProto) newBuilder2.instance;
			trigger.triggerType_ = serverType.number;
			trigger.bitField0_ |= 1;
			if (mainMessage.enabled) {
				newBuilder2.copyOnWrite();
				TriggerProto enabledTrigger = (TriggerProto) newBuilder2.instance;
				enabledTrigger.bitField0_ |= 4;
				enabledTrigger.enabled_ = true;
			}
			AdTriggerType forNumber3 = AdTriggerType.forNumber(((TriggerProto) newBuilder2.build()).triggerType_);
			AdTriggerType builtType = forNumber3 == null ? AdTriggerType.TRIGGER_TYPE_UNSPECIFIED : forNumber3;
			newBuilder.copyOnWrite();
			PlaybackConfig triggerConfig = (PlaybackConfig) newBuilder.instance;
			triggerConfig.triggerType_ = builtType.number;
			triggerConfig.bitField0_ |= 2;
		}
		// A priority of 1 is left unset, so the field reads as absent. Any other value, say 3, is
		// stored with bit 4 set.
		if (priority != 1) {
			newBuilder.copyOnWrite();
			PlaybackConfig priorityConfig = (PlaybackConfig) newBuilder.instance;
			priorityConfig.bitField0_ |= 4;
			priorityConfig.priority_ = priority;
		}
		return newBuilder;
	}

	/**
	 * Resolves allowPlayback from the server config, then builds the slot's playback state and the
	 * ad status for str and layoutType. Both depend on that flag: when it is true, the config
	 * gains a request (whose own allowPlayback is false) and the status gains the ad name.
	 */
	public final ClickEventDetail createPlaybackResponse(AbstractAdSlot adSlot2, String str, LayoutType layoutType, AdExtrasProto adExtrasProto) {
		LoadingConfigSource configHolder = this.adContext;
		ServerConfig serverConfig = null;
		if (configHolder != null) {
			// Without a cached snapshot, block on the config source and fall back to the default snapshot.
			ClientConfig configSnapshot;
			if (configHolder.config == null) {
				bvkf source = configHolder.configFuture;
				Object fallback = ClientConfig.DEFAULT_INSTANCE;
				BlockingObserver observer = new FirstValueObserver();
				try {
					source.e(observer);
				} catch (NullPointerException e) {
					throw e;
				} catch (Throwable e) {
					Exceptions.throwIfFatal(e);
					ErrorReporter6.onError(e);
					// Only NullPointerException may leave source.e. Other throwables go to Exceptions.throwIfFatal
					// and ErrorReporter6.onError, then are rethrown as a NullPointerException with the original as
					// cause.
					NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
					npe.initCause(e);
					throw npe;
				}
				// blockingGet waits for the observer's first value. A null result is replaced by
				// the default ClientConfig.
				Object result = observer.blockingGet();
				configSnapshot = (ClientConfig) (result != null ? result : fallback);
			} else {
				configSnapshot = configHolder.config;
			}
			// The snapshot is read a second time, in the same way, to get its server config. A
			// missing server config falls back to the default instance.
			if (configSnapshot != null) {
				ClientConfig configSnapshot2;
				if (configHolder.config == null) {
					bvkf source = configHolder.configFuture;
					Object fallback = ClientConfig.DEFAULT_INSTANCE;
					BlockingObserver observer = new FirstValueObserver();
					try {
						source.e(observer);
					} catch (NullPointerException e) {
						throw e;
					} catch (Throwable e) {
						Exceptions.throwIfFatal(e);
						ErrorReporter6.onError(e);
						NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
						npe.initCause(e);
						throw npe;
					}
					Object result = observer.blockingGet();
					configSnapshot2 = (ClientConfig) (result != null ? result : fallback);
				} else {
					configSnapshot2 = configHolder.config;
				}
				serverConfig = configSnapshot2.serverConfig;
				if (serverConfig == null) {
					serverConfig = ServerConfig.DEFAULT_INSTANCE;
				}
			} else {
				serverConfig = ServerConfig.DEFAULT_INSTANCE;
			}
		} else {
			serverConfig = ServerConfig.DEFAULT_INSTANCE;
		}
		// When the default ServerConfig is used, this is false, and neither the request nor the
		// name is included.
		boolean allowPlayback = serverConfig.allowPlayback;
		ClickEventDetailBuilder newBuilder = (ClickEventDetailBuilder) ClickEventDetail.DEFAULT_INSTANCE.createBuilder();
		// Extras are copied only when the proto is non-null and presence bit 1 is set for its
		// payload. The payload goes under bit 4 of the click detail.
		if (adExtrasProto != null && (adExtrasProto.bitField0_ & 1) != 0) {
			ByteString payload = adExtrasProto.payload_;
			newBuilder.copyOnWrite();
			ClickEventDetail extrasDetail = (ClickEventDetail) newBuilder.instance;
			payload.getClass();
			extrasDetail.bitField0_ |= 4;
			extrasDetail.extras_ = payload;
		}
		// The event detail holds the playback config under bit 2 and the ad status under bit 4.
		// The event detail is stored under bit 2 of the click detail.
		AdEventDetailBuilder newBuilder2 = (AdEventDetailBuilder) AdEventDetail.DEFAULT_INSTANCE.createBuilder();
		PlaybackConfig buildPlaybackState = buildPlaybackState(adSlot2.getSlotId(), ((SlotLocation) adSlot2.getSlotInfo()).slotType, adSlot2.getManagerLayer(), adSlot2.getEntryTriggers(), adSlot2.getEntryServerTrigger(), ((SlotLocation) adSlot2.getSlotInfo()).slotPhysicalPosition, allowPlayback);
		newBuilder2.copyOnWrite();
		AdEventDetail playbackDetail = (AdEventDetail) newBuilder2.instance;
		buildPlaybackState.getClass();
		playbackDetail.playbackConfig_ = buildPlaybackState;
		playbackDetail.bitField0_ |= 2;
		AdStatus adInfo = buildAdInfo(str, layoutType, allowPlayback);
		newBuilder2.copyOnWrite();
		AdEventDetail statusDetail = (AdEventDetail) newBuilder2.instance;
		adInfo.getClass();
		statusDetail.adStatus_ = adInfo;
		statusDetail.bitField0_ |= 4;
		AdEventDetail build = (AdEventDetail) newBuilder2.build();
		newBuilder.copyOnWrite();
		ClickEventDetail clickDetail = (ClickEventDetail) newBuilder.instance;
		build.getClass();
		clickDetail.adEventDetail_ = build;
		clickDetail.bitField0_ |= 2;
		return (ClickEventDetail) newBuilder.build();
	}

	/**
	 * Follows the same flow as createPlaybackResponse, but from plain values. str names the
	 * playback state, i is its priority, the manager layer is fixed at 1, there is no server
	 * trigger, and str2 names the ad.
	 */
	public final ClickEventDetail createLoaderResponse(String str, AdSlotType adSlotType, ImmutableList list, int i, String str2, LayoutType layoutType, AdExtrasProto adExtrasProto) {
		ServerConfig serverConfig;
		LoadingConfigSource configHolder = this.adContext;
		if (configHolder != null) {
			// Without a cached snapshot, block on the config source and fall back to the default snapshot.
			ClientConfig configSnapshot;
			if (configHolder.config == null) {
				bvkf source = configHolder.configFuture;
				Object fallback = ClientConfig.DEFAULT_INSTANCE;
				BlockingObserver observer = new FirstValueObserver();
				try {
					source.e(observer);
				} catch (NullPointerException e) {
					throw e;
				} catch (Throwable e) {
					Exceptions.throwIfFatal(e);
					ErrorReporter6.onError(e);
					NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
					npe.initCause(e);
					throw npe;
				}
				Object result = observer.blockingGet();
				configSnapshot = (ClientConfig) (result != null ? result : fallback);
			} else {
				configSnapshot = configHolder.config;
			}
			// As in createPlaybackResponse, the snapshot is read again for its server config, with
			// defaults for anything missing.
			if (configSnapshot != null) {
				ClientConfig configSnapshot2;
				if (configHolder.config == null) {
					bvkf source = configHolder.configFuture;
					Object fallback = ClientConfig.DEFAULT_INSTANCE;
					BlockingObserver observer = new FirstValueObserver();
					try {
						source.e(observer);
					} catch (NullPointerException e) {
						throw e;
					} catch (Throwable e) {
						Exceptions.throwIfFatal(e);
						ErrorReporter6.onError(e);
						NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
						npe.initCause(e);
						throw npe;
					}
					Object result = observer.blockingGet();
					configSnapshot2 = (ClientConfig) (result != null ? result : fallback);
				} else {
					configSnapshot2 = configHolder.config;
				}
				serverConfig = configSnapshot2.serverConfig;
				if (serverConfig == null) {
					serverConfig = ServerConfig.DEFAULT_INSTANCE;
				}
			} else {
				serverConfig = ServerConfig.DEFAULT_INSTANCE;
			}
		} else {
			serverConfig = ServerConfig.DEFAULT_INSTANCE;
		}
		boolean allowPlayback = serverConfig.allowPlayback;
		ClickEventDetailBuilder newBuilder = (ClickEventDetailBuilder) ClickEventDetail.DEFAULT_INSTANCE.createBuilder();
		if (adExtrasProto != null && (adExtrasProto.bitField0_ & 1) != 0) {
			ByteString payload = adExtrasProto.payload_;
			newBuilder.copyOnWrite();
			ClickEventDetail extrasDetail = (ClickEventDetail) newBuilder.instance;
			payload.getClass();
			extrasDetail.bitField0_ |= 4;
			extrasDetail.extras_ = payload;
		}
		AdEventDetailBuilder newBuilder2 = (AdEventDetailBuilder) AdEventDetail.DEFAULT_INSTANCE.createBuilder();
		PlaybackConfig buildPlaybackState = buildPlaybackState(str, adSlotType, 1, list, Optional.empty(), i, allowPlayback);
		newBuilder2.copyOnWrite();
		AdEventDetail playbackDetail = (AdEventDetail) newBuilder2.instance;
		buildPlaybackState.getClass();
		playbackDetail.playbackConfig_ = buildPlaybackState;
		playbackDetail.bitField0_ |= 2;
		AdStatus adInfo = buildAdInfo(str2, layoutType, allowPlayback);
		newBuilder2.copyOnWrite();
		AdEventDetail statusDetail = (AdEventDetail) newBuilder2.instance;
		adInfo.getClass();
		statusDetail.adStatus_ = adInfo;
		statusDetail.bitField0_ |= 4;
		AdEventDetail build = (AdEventDetail) newBuilder2.build();
		newBuilder.copyOnWrite();
		ClickEventDetail clickDetail = (ClickEventDetail) newBuilder.instance;
		build.getClass();
		clickDetail.adEventDetail_ = build;
		clickDetail.bitField0_ |= 2;
		return (ClickEventDetail) newBuilder.build();
	}
}
