/*
 * Creates WatchNextRequest objects with identity, priority, ad-group permission, caching flag and
 * an optional video id, then runs each one through every registered RequestDecorator. The
 * constructor captures the request key, the signed-in state, the flag sources and a memoized
 * supplier. createRequest reads hot-config flag overrides from PlaybackFlagValues to build an
 * optional FlagOverrideMessage with an expiry time, and reads RequestFlagValues to decide ad-group
 * permission.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.innertube.services.watchnext.WatchNextServiceRequestFactory$$ExternalSyntheticLambda3;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import j$.time.Instant;
import j$.util.Optional;

import java.util.Objects;
import java.util.Set;

public final class WatchNextRequestFactory {
    private final ProtoFetcher requestContext;
    private final PlaybackFlagValues configSource;
    private final RequestFlagValues settings;
    private final Supplier testSupplier;
    private final Set listeners;
    private final boolean playbackFlag;
    private final String key;
    private final boolean signedIn;
    private final IdentityProvider identityProvider;

    public WatchNextRequestFactory(com.google.common.base.Optional channelHolder, ApiaryProtoRequestFactory protoRequestFactory, ProtoFetcher requestContext, IdentityProvider identityProvider, HotConfig state, ExperimentConfig experimentConfig, Set listeners, PlaybackFlagValues configSource, RequestFlagValues settings, FlagBuffer flags) {
        super();
        // channelHolder must be present; an absent one fails here with IllegalStateException.
        this.key = (String) channelHolder.get();
        // These getClass calls only check for null; a null argument throws NullPointerException
        // during construction.
        protoRequestFactory.getClass();
        requestContext.getClass();
        this.requestContext = requestContext;
        this.identityProvider = identityProvider;
        // Evaluated once here, so every request from this factory gets the signed-in value from
        // construction time.
        this.signedIn = HotConfigs.isSignedIn(state);
        experimentConfig.getClass();
        listeners.getClass();
        this.listeners = listeners;
        this.configSource = configSource;
        this.settings = settings;
        // Memoized, so the value read on the first createRequest holds for the factory's lifetime.
        this.testSupplier = Suppliers.memoize(new WatchNextServiceRequestFactory$$ExternalSyntheticLambda3(flags));
        int startupState = StartupConstants.VALUE;
        // Read once here; it becomes the cacheEnabled value of each request.
        this.playbackFlag = flags.has(1073831334);
    }

    public final WatchNextRequest createRequest(String videoId) {
        Supplier supplier = this.testSupplier;
        Identity identity = this.identityProvider.getIdentity();
        // When the memoized supplier returns true, no override is built and the request gets an
        // empty Optional.
        boolean overridesDisabled = (Boolean) supplier.get();
        boolean adGroupAllowed = false;
        Optional override;
        if (!overridesDisabled) {
            FlagValues flagValues = this.configSource;
            int offset = flagValues.startOffset;
            if (offset + 2 >= 0) {
                boolean loaded = Flags.state.loaded;
            }
            FlagLoadState status = Flags.state;
            boolean loaded = status.loaded;
            HotConfig snapshot = flagValues.snapshot;
            // Without a loaded snapshot, no override is built.
            if (snapshot != null) {
                // An unset flagOverrides falls back to the default ExperimentConfig, so the lookup
                // always has a config to read.
                ExperimentConfig contents = snapshot.getConfig().flagOverrides;
                if (contents == null) {
                    contents = ExperimentConfig.DEFAULT_INSTANCE;
                }
                contents.getClass();
                ExperimentFlag overrideFlag = (ExperimentFlag) contents.flags.get(45353255L);
                // The override is built only when flag 45353255 holds a boolean (valueCase 1) that
                // is true.
                if (overrideFlag != null && overrideFlag.valueCase == 1 && (Boolean) overrideFlag.value) {
                    FlagOverrideMessageBuilder overrideBuilder = (FlagOverrideMessageBuilder) FlagOverrideMessage.DEFAULT_INSTANCE.createBuilder();
                    offset += 7;
                    if (offset >= 0) {
                        boolean loadedAgain = status.loaded;
                    }
                    boolean loadedAgain = status.loaded;
                    ExperimentConfig contents2 = snapshot.getConfig().flagOverrides;
                    if (contents2 == null) {
                        contents2 = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    contents2.getClass();
                    ExperimentFlag enabledFlag = (ExperimentFlag) contents2.flags.get(45363740L);
                    // Defaults to false when flag 45363740 is missing or not boolean.
                    boolean enabled = enabledFlag != null && enabledFlag.valueCase == 1 ? ((Boolean) enabledFlag.value).booleanValue() : false;
                    overrideBuilder.copyOnWrite();
                    FlagOverrideMessage overrideMessage = (FlagOverrideMessage) overrideBuilder.instance;
                    overrideMessage.bitField0 |= 1;
                    overrideMessage.enabled = enabled;
                    int readIndex = flagValues.startOffset + 1;
                    Instant now = Instant.now();
                    if (readIndex >= 0) {
                        boolean loadedForDuration = status.loaded;
                    }
                    boolean loadedForDuration = status.loaded;
                    ExperimentConfig contents3 = snapshot.getConfig().flagOverrides;
                    if (contents3 == null) {
                        contents3 = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    contents3.getClass();
                    ExperimentFlag durationFlag = (ExperimentFlag) contents3.flags.get(45363743L);
                    // The expiry is now plus the long in flag 45363743, in milliseconds, or now
                    // itself when that flag is missing or not a long. For example, a value of
                    // 60000 gives an expiry one minute after creation.
                    Instant plusMillis = now.plusMillis(durationFlag != null && durationFlag.valueCase == 2 ? ((Long) durationFlag.value).longValue()
                            : 0L);
                    // Split into epoch seconds and nanoseconds to build the protobuf timestamp.
                    TimestampMessage timestamp = TimestampFactory.create(plusMillis.getEpochSecond(), plusMillis.getNano());
                    overrideBuilder.copyOnWrite();
                    FlagOverrideMessage overrideMessage1 = (FlagOverrideMessage) overrideBuilder.instance;
                    timestamp.getClass();
                    overrideMessage1.expiresAt = timestamp;
                    overrideMessage1.bitField0 |= 2;
                    override = Optional.of((FlagOverrideMessage) overrideBuilder.build());
                } else {
                    override = Optional.empty();
                }
            } else {
                override = Optional.empty();
            }
        } else {
            override = Optional.empty();
        }
        boolean signedIn = this.signedIn;
        ProtoFetcher requestContext = this.requestContext;
        String key = this.key;
        // A null identity from the provider throws NullPointerException here, before any request
        // exists.
        WatchNextRequest request = new WatchNextRequest(key, requestContext, Objects.requireNonNull(identity), signedIn, override);
        // adGroupAllowed is still false at this point, so refreshPriority leaves priority at 3.
        request.priority = 3;
        request.basePriority = 3;
        request.refreshPriority();
        FlagValues settings = this.settings;
        if (settings.startOffset + 337 >= 0) {
            boolean settingsLoaded = Flags.state.loaded;
        }
        boolean settingsLoaded = Flags.state.loaded;
        HotConfig settingsSnapshot = settings.snapshot;
        if (settingsSnapshot != null) {
            ExperimentConfig contents4 = settingsSnapshot.getConfig().flagOverrides;
            if (contents4 == null) {
                contents4 = ExperimentConfig.DEFAULT_INSTANCE;
            }
            contents4.getClass();
            ExperimentFlag adGroupFlag = (ExperimentFlag) contents4.flags.get(45802906L);
            // The flag's boolean is used only when it is present and boolean; otherwise
            // adGroupAllowed stays false.
            if (adGroupFlag != null && adGroupFlag.valueCase == 1) {
                adGroupAllowed = (Boolean) adGroupFlag.value;
            }
        }
        request.adGroupAllowed = adGroupAllowed;
        // Refreshed because adGroupAllowed changed. isAdPlayback is still false, so priority stays
        // 3 until a caller sets isAdPlayback and refreshes.
        request.refreshPriority();
        request.cacheEnabled = this.playbackFlag;
        // A null or empty videoId leaves the field unset; newRequest passes null.
        if (!TextUtils.isEmpty(videoId)) {
            videoId.getClass();
            request.videoId = videoId;
            request.cachedKey = null;
        }
        // Decorators run last, so each one receives the request with every default above already
        // applied; null entries are skipped.
        for (RequestDecorator decorator : (Set<RequestDecorator>) this.listeners) {
            if (decorator != null) {
                decorator.decorate(request);
            }
        }
        return request;
    }
}
