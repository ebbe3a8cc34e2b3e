/*
 * Builds the playback descriptor for a player load from the coordinator's current state and then
 * lets a subclass finish it. buildRequest resolves the PlaybackCoordinator through the injected
 * provider. It takes the video id, the cached player response, the player config from the start
 * endpoint's extension, the tracking params and several flag-gated values, and writes them into a
 * PlaybackDescriptorBuilder. Every assignment also ORs its bit into setFields. The result goes
 * through finishRequest; an empty video id or a completed live stream sends
 * PlaybackDescriptor.EMPTY instead. Subclasses supply the start time, the original video id and
 * that final step.
 */
package unnamed;

import com.google.protobuf.ByteString;

import android.text.TextUtils;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Optional;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Provider;
import com.google.protobuf.InvalidProtocolBufferException;

public abstract class PlayerWatchLoadRequest {
    public final PlayerResponseHolder playerResponseHolder = new PlayerResponseHolder(this);
    public final WatchNextResponseHolder watchNextHolder = new WatchNextResponseHolder(this);
    public final SubscriptionGroup pendingCount = new SubscriptionGroup(0);
    /**
     * Starts false. buildRequest reads and clears it in one getAndSet, so of two builds after it
     * becomes true, only one sees true.
     */
    public final AtomicBoolean initialLoad = new AtomicBoolean(false);
    protected final Provider innertubeProvider;
    protected final TimeSource playerServices;
    private final CxClient flagSource;
    private final PlayerStore playerStore;
    public final PlayerEventSource requestContext;
    /**
     * Explicit video id. When it is null, buildRequest uses the video id of the coordinator's
     * start descriptor.
     */
    public String videoId;
    /**
     * Used as the player config when there is no current start descriptor, or when that descriptor
     * has no endpoint.
     */
    public PlayerConfig playerConfig;
    /**
     * Passed to PlaybackStates.create together with the cached response and the video data.
     */
    public TimingSnapshot playerResponse;

    public PlayerWatchLoadRequest(Provider provider, PlayerEventSource eventSource, CxClient flags, PlayerStore store, TimeSource clock) {
        innertubeProvider = provider;
        requestContext = eventSource;
        flagSource = flags;
        playerStore = store;
        playerServices = clock;
    }

    protected Optional getOptionalRequestExtra() {
        return Optional.empty();
    }

    public PlaybackDescriptor buildRequest() {
        // An unset delegate throws IllegalStateException before any request state is read or the
        // initialLoad flag is consumed.
        InjectProvider delegate = ((DelegatingProvider) ((AppComponent) ((ComponentHolder3) ((CoordinatorProvider) innertubeProvider).componentProvider.get()).component).scrollHolder).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        PlaybackCoordinator instance = (PlaybackCoordinator) delegate.get();
        instance.getClass();

        String videoId = this.videoId;
        PlaybackStartDescriptor startDescriptor;
        // Falls back to the start descriptor's video id. If that descriptor is null too, videoId
        // stays null and the EMPTY branch below is taken.
        if (videoId == null) {
            startDescriptor = instance.startState.descriptor;
            videoId = startDescriptor != null ? startDescriptor.videoData.videoId : null;
        }

        PlayerController3 player = instance.playerHolder.player;
        PlaybackContext videoData = null;
        if (player != null) {
            videoData = player.getVideoData();
        }
        PlayerResponseModel cachedResponse = null;
        if (videoData != null) {
            cachedResponse = videoData.getPlayerResponse();
        }

        // A missing liveState is read from LiveStreamState.DEFAULT_INSTANCE. A completed live
        // stream is treated like a missing video id and yields PlaybackDescriptor.EMPTY.
        boolean isLiveCompleted = false;
        if (cachedResponse != null) {
            LiveStreamState liveState = cachedResponse.getResponse().content.liveState;
            isLiveCompleted = (liveState == null ? LiveStreamState.DEFAULT_INSTANCE : liveState).completed;
        }

        // Consumed before branching, so even a request that ends up EMPTY clears the initial-load
        // flag.
        boolean firstOpening = this.initialLoad.getAndSet(false);
        PlaybackDescriptor request;

        if (TextUtils.isEmpty(videoId) || isLiveCompleted) {
            request = finishRequest(PlaybackDescriptor.EMPTY);
        } else {
            PlaybackStartDescriptor currentDesc = instance.currentStart().descriptor;
            PlayerConfig playerConfig;
            ByteString data = null;
            // The tracking params come from the current start descriptor's endpoint, and so does
            // the player config. Without an endpoint, data stays null and no tracking params are
            // set.
            if (currentDesc != null) {
                Command endpoint = currentDesc.endpoint;
                if (endpoint != null) {
                    data = endpoint.trackingParams;
                }
                if (endpoint == null) {
                    playerConfig = this.playerConfig;
                } else {
                    // Reads the PlayerConfigExtension from the endpoint by hand. It first checks
                    // that the extension belongs to this message type, then prepares the sorted
                    // field map if it is neither ready nor sealed, then looks up the extension's
                    // field. A negative index means the extension is absent.
                    ExtensionDescriptor extension = ProtoParser.checkIsLite(PlayerConfigExtension.descriptor);
                    if (extension.containingDefault != endpoint.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                    ExtensionSet extSet = endpoint.extensions;
                    FieldDescriptor desc = extension.fieldDescriptor;
                    SortedFieldMap fieldMap = extSet.fields;
                    if (!fieldMap.ready && !fieldMap.sealed) {
                        fieldMap.prepare();
                    }
                    int idx = fieldMap.indexOf(desc);
                    Object value;
                    if (idx >= 0) {
                        FieldEntry entry = (FieldEntry) fieldMap.entries[idx];
                        value = entry.value;
                    } else {
                        value = null;
                    }

                    // A lazily parsed value falls back to its raw form when it cannot be resolved.
                    if (value instanceof LazyValue) {
                        LazyValue lazy = (LazyValue) value;
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            value = lazy.resolved;
                        } catch (InvalidProtocolBufferException e) {
                            byte marker = lazy.registry.marker;
                            value = lazy.raw;
                        }
                    }

                    // An absent value gives extension.defaultValue, which may itself be null. A
                    // present value goes through convertValue before the cast.
                    playerConfig = (PlayerConfig) (value == null ? extension.defaultValue : extension.convertValue(value));
                }
            } else {
                playerConfig = this.playerConfig;
            }

            // setFields records, one bit per field, which builder values were assigned.
            PlaybackDescriptorBuilder masterAddress = new PlaybackDescriptorBuilder();
            if (videoId == null) {
                throw new NullPointerException("Null videoId");
            }
            masterAddress.videoId = videoId;
            masterAddress.setFields |= 1;
            Integer startTime = getStartTimeMs();
            // A negative start time is stored as null: -1 becomes null, while 0 and larger values
            // are kept. Bit 0x40 is set either way.
            masterAddress.startTimeMs = startTime.intValue() < 0 ? null : startTime;
            masterAddress.setFields |= 0x40;
            masterAddress.playbackState = PlaybackStates.create(cachedResponse, this.playerResponse, videoData, playerServices);
            // Both assignments below start from the same captured value. The second ORs in 0x18,
            // which already contains the 8 bit, so the outcome matches setting 8 and then 0x10.
            int setFields = masterAddress.setFields;
            masterAddress.setFields = setFields | 8;
            masterAddress.playerContext = instance.playerState.context;
            masterAddress.setFields = setFields | 0x18;

            // Copies the tracking params into a fresh byte array. A zero-size ByteString becomes
            // the shared ProtoInternal.EMPTY_BYTES instead of a new array.
            byte[] bytes = null;
            if (data != null) {
                int size = data.size();
                if (size == 0) {
                    bytes = ProtoInternal.EMPTY_BYTES;
                } else {
                    bytes = new byte[size];
                    data.copyTo(bytes, 0, 0, size);
                }
            }
            ByteString string = null;
            // Wraps a second private copy of the bytes; a zero-length array maps to
            // ByteString.EMPTY.
            if (bytes != null) {
                int length = bytes.length;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    if (length == 0) {
                        string = ByteString.EMPTY;
                    } else {
                        string = ByteString.copyFrom(bytes, 0, length);
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
                }
                string.getClass();
            }

            masterAddress.trackingParams = string;
            int configFields = masterAddress.setFields;
            masterAddress.primaryParams = playerConfig == null ? null : playerConfig.primaryParams;
            masterAddress.secondaryParams = playerConfig == null ? null : playerConfig.secondaryParams;
            // Marks three bits at once. They count as set even when playerConfig is null and both
            // params are therefore null.
            masterAddress.setFields = configFields | 0x1300;

            // With no cached response, the remote params are the empty string. A response whose
            // remoteParams is null throws NullPointerException instead of leaving the field unset.
            String remoteParams = cachedResponse == null ? "" : cachedResponse.getPlayability().remoteParams;
            if (remoteParams == null) {
                throw new NullPointerException("Null remotePlayabilityStatusParams");
            }
            masterAddress.remotePlayabilityStatusParams = remoteParams;
            masterAddress.setFields |= 0x10000;
            String originalVideoId = getOriginalVideoId();
            // A null original video id leaves the field and its 0x20 bit unset.
            if (originalVideoId != null) {
                masterAddress.originalVideoId = originalVideoId;
                masterAddress.setFields |= 0x20;
            }

            // When boolean flag 45460566 is true, allowReuse is written and marked with 0x800. An
            // active player always gives false. Otherwise the value is false only on a first
            // opening while flag 45673420 is true. Example: no player, firstOpening true and
            // 45673420 true gives false; the same with firstOpening false gives true.
            FlagValues flags = flagSource;
            int index = flags.startOffset;
            if (index + 96 >= 0) {
                boolean flag = ExperimentFlags.DEFAULT.loaded;
            }
            boolean _flag = ExperimentFlags.DEFAULT.loaded;
            ExperimentSnapshot values = flags.snapshot;
            if (values != null) {
                ExperimentConfig config = values.config().flags;
                if (config == null) {
                    config = ExperimentConfig.DEFAULT_INSTANCE;
                }
                config.getClass();
                Map container = config.flags;
                long id = 45460566L;
                ExperimentFlag value = (ExperimentFlag) container.get(id);
                value = value == null ? null : value;
                int val = value != null && value.valueCase == 1 && (Boolean) value.value ? 1 : 0;
                if (val != 0) {
                    boolean result = false;
                    PlayerController3 controllerProxy = instance.playerHolder.player;
                    if (controllerProxy == null || !controllerProxy.isActive()) {
                        if (index + 164 >= 0) {
                            boolean boolFlag = ExperimentFlags.DEFAULT.loaded;
                        }
                        boolean flag3 = ExperimentFlags.DEFAULT.loaded;
                        ExperimentConfig config2 = values.config().flags;
                        if (config2 == null) {
                            config2 = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        config2.getClass();
                        Map container1 = config2.flags;
                        long id1 = 45673420L;
                        ExperimentFlag switchValue = (ExperimentFlag) container1.get(id1);
                        switchValue = switchValue == null ? null : switchValue;
                        if (switchValue == null || switchValue.valueCase != 1 || !(Boolean) switchValue.value || !firstOpening) {
                            result = true;
                        }
                    }
                    masterAddress.allowReuse = result;
                    masterAddress.setFields |= 0x800;
                }
            }

            // Always recorded, whether it is true or false, so the descriptor tells a first load
            // apart from a later one.
            masterAddress.initialLoad = firstOpening;
            masterAddress.setFields |= 0x40000;
            index += 126;
            if (index >= 0) {
                boolean nothing = ExperimentFlags.DEFAULT.loaded;
            }
            boolean bool = ExperimentFlags.DEFAULT.loaded;
            // Requires both boolean flag 45630215 and ResponseChecks.isSupported on the cached
            // response. The store's latest value is then copied into storeValue and marked 0x80.
            if (values != null) {
                ExperimentConfig config = values.config().flags;
                if (config == null) {
                    config = ExperimentConfig.DEFAULT_INSTANCE;
                }
                config.getClass();
                Map container = config.flags;
                long id = 45630215L;
                ExperimentFlag value = (ExperimentFlag) container.get(id);
                value = value == null ? null : value;
                int val = value != null && value.valueCase == 1 && (Boolean) value.value ? 1 : 0;
                if (val != 0 && ResponseChecks.isSupported(cachedResponse)) {
                    Object state = playerStore.subject.latestValue.get();
                    // A completion marker or an error state counts as no value. A null value is
                    // written as the empty string, and any value that is not a String fails the
                    // cast.
                    if (state == StreamNotification.COMPLETE || state instanceof ErrorState) {
                        state = null;
                    }

                    Object guard = (String) state;
                    masterAddress.storeValue = guard == null ? "" : (String) guard;
                    masterAddress.setFields |= 0x80;
                }
            }

            Optional optionalPlaybackStartDescriptor = getOptionalRequestExtra();
            optionalPlaybackStartDescriptor.isPresent();
            // finishRequest receives the built descriptor. Its result, not the builder's output,
            // is what callers get.
            request = finishRequest(masterAddress.build());
        }
        return request;
    }

    /**
     * A negative result means no start time; buildRequest stores it as null.
     */
    protected abstract int getStartTimeMs();

    /**
     * Called once per buildRequest, with either PlaybackDescriptor.EMPTY or the built descriptor.
     * buildRequest returns its result.
     */
    protected abstract PlaybackDescriptor finishRequest(PlaybackDescriptor descriptor);

    /**
     * May return null, in which case originalVideoId is left unset.
     */
    protected abstract String getOriginalVideoId();
}
