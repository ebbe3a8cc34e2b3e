/*
 * Decides whether a saved ("sticky") video quality should apply to a playback, and supplies that
 * quality. The static block builds the entity-store key once. loadStickySettings resolves the
 * store and reads the entity for that key under the current identity. getStickyQualityOverride
 * turns the loaded entity into a QualityOption that holds either a fixed resolution or a quality
 * setting. shouldUseStickyQuality checks two experiment flags, per-playback exclusions and the
 * display mode. It finally calls loadStickySettings again, so a true result needs a stored entity.
 */
package unnamed;

import android.util.Base64;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

import j$.net.URLEncoder;
import j$.util.Optional;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.inject.Provider;
import com.google.protobuf.ByteString;

public final class StickyQualitySource implements StickyQualityPolicy {
    /**
     * URL-encoded Base64 form of a serialized EntityRecord, used as the entity lookup key in
     * loadStickySettings.
     */
    public static final String encodedStickyKey;
    private final Provider configProvider;
    private final Provider identityProviderSource;
    private final Provider playbackStateProvider;
    private final Provider streamStateProvider;

    static {
        // The record carries the entity type id, keyFormat 1 and the fixed UTF-8 key name. Bits 2,
        // 1 and 8 of bitField0 mark keyFormat, entityType and entityKey as set, in that order.
        int entityType = StickyQualityEntityType.descriptor.typeInfo.id;
        int defaultValue = EntityStoreConstants.DEFAULT_VALUE;
        ByteString entityKey = ByteString.copyFromUtf8("sticky_video_quality_key");
        ParamsBuilder paramsBuilder = (ParamsBuilder) EntityRecord.defaultInstance.newBuilderForType();
        // copyOnWrite precedes every write so the builder mutates its own record instead of the
        // shared default instance.
        paramsBuilder.copyOnWrite();
        EntityRecord entityRecord = (EntityRecord) paramsBuilder.instance;
        entityRecord.keyFormat = 1;
        entityRecord.bitField0 |= 2;
        paramsBuilder.copyOnWrite();
        EntityRecord entityRecord2 = (EntityRecord) paramsBuilder.instance;
        entityRecord2.bitField0 |= 1;
        entityRecord2.entityType = entityType;
        paramsBuilder.copyOnWrite();
        EntityRecord entityRecord3 = (EntityRecord) paramsBuilder.instance;
        entityRecord3.bitField0 |= 8;
        entityRecord3.entityKey = entityKey;
        // URL-safe, no-wrap Base64 of the serialized entity key
        encodedStickyKey = URLEncoder.encode(Base64.encodeToString(((EntityRecord) paramsBuilder.build()).toByteArray(), 10),
                StandardCharsets.UTF_8);
    }

    /**
     * The four providers are cast to concrete provider types where they are used, so other
     * implementations fail with ClassCastException at call time.
     */
    public StickyQualitySource(Provider configProvider, Provider identityProviderSource, Provider playbackStateProvider,
            Provider streamStateProvider) {
        this.configProvider = configProvider;
        this.identityProviderSource = identityProviderSource;
        this.playbackStateProvider = playbackStateProvider;
        this.streamStateProvider = streamStateProvider;
    }

    /**
     * Returns the stored entity for the current identity; callers treat null as no saved setting.
     * Throws IllegalStateException when the identity provider wrapper has no delegate.
     */
    private final StickyVideoQualityEntity loadStickySettings() {
        EntityStoreSource cfg = (EntityStoreSource) this.configProvider;
        OptionalHolder2 source = (OptionalHolder2) cfg.optionalSource;
        EntityStoreOptions txt = (EntityStoreOptions) source.value;
        EntityStore store = EntityStores.resolveStore(cfg.provider, txt);

        IdentityProviderSupplier idp = (IdentityProviderSupplier) this.identityProviderSource;
        InjectProvider identityProviderDelegate = ((DelegatingProvider) idp.wrapperProvider).delegate;
        if (identityProviderDelegate != null) {
            Object get = identityProviderDelegate.get();
            IdentityProvider provider = (IdentityProvider) get;
            bvjz filtered = store.getForIdentity(provider.getIdentity()).getEntity(StickyQualitySource.encodedStickyKey);
            bvnr obs = new bvnr();
            bvlt registry = ErrorReporter6.s;
            try {
                // NullPointerExceptions pass through and throwIfFatal rethrows fatal errors.
                // Anything else becomes the cause of a new NullPointerException, and unlike the
                // other subscribe sites it is not reported to ErrorReporter6.
                filtered.f(obs);
            } catch (NullPointerException ex) {
                throw ex;
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                NullPointerException npe = new NullPointerException("subscribeActual failed");
                npe.initCause(ex);
                throw npe;
            }
            Object blinderResult = obs.b();
            return (StickyVideoQualityEntity) blinderResult;
        }
        throw new IllegalStateException();
    }

    @Override
    public final Optional getStickyQualityOverride() {
        StickyVideoQualityEntity entity = this.loadStickySettings();
        Optional optional;
        if (entity != null) {
            QualityOptionBuilder builder = (QualityOptionBuilder) QualityOption.defaultInstance.newBuilderForType();
            // valueCase selects the set member. Case 2 copies the fixed resolution and sets bit 1.
            // Case 3 copies the quality enum's number and sets bit 2. Any other case yields empty.
            // Example: case 3 with number 5 gives qualitySetting 5 and bitField0 2.
            int caseOf = entity.settings.valueCase;
            if (caseOf == 2) {
                int res = entity.getStickyVideoQualityFixedResolution();
                builder.copyOnWrite();
                QualityOption builderQx = (QualityOption) builder.instance;
                builderQx.bitField0 = 1 | builderQx.bitField0;
                builderQx.fixedResolution = res;
            } else if (caseOf == 3) {
                PlaybackVideoQuality quality = entity.getStickyVideoQualitySetting();
                int number = quality.number;
                builder.copyOnWrite();
                QualityOption builderQx = (QualityOption) builder.instance;
                builderQx.qualitySetting = number;
                builderQx.bitField0 |= 2;
            } else {
                return Optional.empty();
            }
            QualityOption built = (QualityOption) builder.build();
            optional = Optional.of(built);
        } else {
            // A missing entity and an unsupported value case both give empty, so callers cannot
            // tell them apart.
            optional = Optional.empty();
        }
        return optional;
    }

    @Override
    public final boolean shouldUseStickyQuality(PlaybackStartDescriptor descriptor, PlaybackDisplayState descriptor2) {
        FlagValues playbackFlags = ((FlagValuesProvider) this.playbackStateProvider).get();
        if (playbackFlags.startOffset >= 0) {
            boolean snapshot = FlagState.state.loaded;
        }
        FlagLoadState snapshot = Flags.state;
        boolean loaded = snapshot.loaded;
        FlagValues flagValues = playbackFlags;
        ConfigSource replayedSnapshot = flagValues.snapshot;
        // Without a config snapshot the method returns false. A missing experimentConfig falls
        // back to the default instance, whose flags map is then searched.
        if (replayedSnapshot != null) {
            ExperimentConfig exp = replayedSnapshot.getConfig().experimentConfig;
            ExperimentConfig experimentConfig = exp == null ? ExperimentConfig.DEFAULT_INSTANCE : exp;
            Map target = experimentConfig.flags;
            Long key = 45362264L;
            ExperimentFlag flag = (ExperimentFlag) target.get(key);
            ExperimentFlag activeFlag;
            if (flag != null) {
                activeFlag = flag;
            } else {
                activeFlag = null;
            }
            // A flag counts as on only when its value case is 1 and that value, cast to boolean,
            // is true; an absent flag means off.
            if (activeFlag != null && activeFlag.valueCase == 1 && (boolean) activeFlag.value) {
                // A null descriptor skips both exclusion checks and the exemption check below, so
                // only FULLSCREEN can then qualify.
                if (descriptor != null) {
                    PlaybackStartDescriptor vdsr = descriptor;
                    PlaybackStartSettingsProto virj = vdsr.videoData;
                    // An explicit exclusion on the video data ends the check before any stream
                    // config is read.
                    if (virj.excludesStickyQuality) {
                        return false;
                    }
                    FlagValues driver = ((ConfigFlagValuesProvider) this.streamStateProvider).get();
                    FlagValues browserLike = driver;
                    long tissue = driver.startOffset + 31;
                    if (tissue >= 0) {
                        boolean cs = FlagState.state.loaded;
                    }
                    boolean ket = FlagState.state.loaded;
                    FlagValues carlsbad = browserLike;
                    ConfigStreamSource configSource = carlsbad.configSource;
                    // The endpoint exclusion is applied only when the stream state has a config
                    // source and flag 45430357 is on.
                    if (configSource != null) {
                        ClientConfig clientConfig;
                        // A cached config is used directly. Otherwise the config future is
                        // subscribed and read through blockingGet, and a null result falls back to
                        // ClientConfig.DEFAULT_INSTANCE.
                        if (configSource.config != null) {
                            clientConfig = configSource.config;
                        } else {
                            bvkf loadError = configSource.configFuture;
                            BlockingObserver holderRepeat = new FirstValueObserver();
                            try {
                                bvlt t = ErrorReporter6.t;
                                loadError.e(holderRepeat);
                            } catch (NullPointerException ex) {
                                throw ex;
                            } catch (Throwable ex) {
                                Exceptions.throwIfFatal(ex);
                                ErrorReporter6.onError(ex);
                                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                npe.initCause(ex);
                                throw npe;
                            }
                            Object stickyResult = holderRepeat.blockingGet();
                            ClientConfig instance = ClientConfig.DEFAULT_INSTANCE;
                            clientConfig = (ClientConfig) ((stickyResult != null) ? stickyResult : instance);
                        }
                        ExperimentConfig exp2 = clientConfig.experimentConfig;
                        ExperimentConfig experimentConfig2 = (exp2 == null) ? ExperimentConfig.DEFAULT_INSTANCE : exp2;
                        Map target2 = experimentConfig2.flags;
                        Long key2 = 45430357L;
                        ExperimentFlag nuke = (ExperimentFlag) target2.get(key2);
                        if (nuke != null) {
                            activeFlag = nuke;
                        } else {
                            activeFlag = null;
                        }
                        if (activeFlag != null && activeFlag.valueCase == 1 && (boolean) activeFlag.value) {
                            Command con = vdsr.endpoint;
                            // A start endpoint carrying ExcludedCommandExtension disables sticky
                            // quality for this playback.
                            if (con != null) {
                                Command ehl = con;
                                if (ehl.hasExtension(ExcludedCommandExtension.extension)) {
                                    return false;
                                }
                            }
                        }
                    }
                }
                // Inline-in-feed and remote displays skip this block and reach the final return
                // false.
                if (descriptor2.getDisplayMode() != PlayerDisplayMode.INLINE_IN_FEED && !descriptor2.remote) {
                    boolean darth = false;
                    if (descriptor != null) {
                        PlaybackStartDescriptor poop = descriptor;
                        PlaybackStartSettingsProto nead = poop.videoData;
                        // Either exemption flag lets any local, non-inline display mode qualify;
                        // without one, only FULLSCREEN does.
                        if (nead.fullscreenExempt || nead.secondaryFullscreenExempt) {
                            darth = true;
                        }
                    }
                    if (!darth && !PlayerDisplayMode.FULLSCREEN.equals(descriptor2.getDisplayMode())) {
                        return false;
                    }
                    // Re-reads the store, so this line can also throw IllegalStateException when
                    // no identity provider delegate is bound.
                    return this.loadStickySettings() != null;
                }
            }
        }
        return false;
    }
}
