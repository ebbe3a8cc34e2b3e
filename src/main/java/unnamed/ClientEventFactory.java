/*
 * Turns a SourceKey builder plus ClientEventOptions into an InteractionEventContext. buildEvent
 * fills in the event time, the time since the timing tracker's start, the identity id and the
 * visitor data. It takes each from the options when given and otherwise from the clock, the
 * identity provider or the visitor data store. finishEvent always stamps the current clock time
 * and an automated-source value. The timing provider and visitor data store are resolved on every
 * call, so their current state is read per event.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.identity.VisitorDataStore;

import j$.util.Optional;

import javax.inject.Provider;

public final class ClientEventFactory
{
    /**
     * Options with timestamp -1 and nothing else set; buildEvent reads the negative time as "use
     * the clock now".
     */
    public static final ClientEventOptions DEFAULT_OPTIONS;
    private final Clock3 clock;
    private final IdentityProvider identityProvider;
    public final Provider timingProvider;
    private final Provider visitorDataStore;
    
    static {
        final ClientEventOptionsBuilderImpl clientEventOptionsBuilderImpl = new ClientEventOptionsBuilderImpl();
        clientEventOptionsBuilderImpl.timestamp = -1L;
        clientEventOptionsBuilderImpl.initBits = 3;
        DEFAULT_OPTIONS = clientEventOptionsBuilderImpl.build();
    }
    
    public ClientEventFactory(final Clock3 clock, final IdentityProvider identityProvider, final Provider visitorDataStore, final Provider timingProvider) {
        this.clock = clock;
        this.identityProvider = identityProvider;
        this.visitorDataStore = visitorDataStore;
        this.timingProvider = timingProvider;
    }
    
    public final InteractionEventContext buildEvent(final SourceKey sourceKey, final ClientEventOptions clientEventOptions) {
        final ClientEventContextValue clientEventContextValue = (ClientEventContextValue)clientEventOptions;
        long millis;
        // Any negative time, including the -1 default, falls back to the clock; zero is kept as an
        // explicit time.
        if (clientEventContextValue.timestamp < 0L) {
            millis = this.clock.instant().toEpochMilli();
        }
        else {
            millis = clientEventContextValue.timestamp;
        }
        // sourceKey must be an EventContextBuilder, whose fields are written directly before
        // build().
        final EventContextBuilder eventContextBuilder = (EventContextBuilder)sourceKey;
        eventContextBuilder.timestamp = millis;
        eventContextBuilder.initializedFlags |= 1;
        final StateTracker stateTracker = (StateTracker)this.timingProvider.get();
        final long elapsed = stateTracker.clock.elapsedMillis();
        // Example: elapsedMillis 5000 with a start of 3000 gives lastActivityMs 2000.
        final long startMillis = stateTracker.timestamp;
        // -1 marks an unknown start time.
        eventContextBuilder.lastActivityMs = startMillis != -1L ? elapsed - startMillis : -1L;
        eventContextBuilder.initializedFlags |= 6;
        final Optional identity = clientEventContextValue.identity;
        final IdentitySupplier identitySupplier = new IdentitySupplier(this.identityProvider);
        Object o;
        // An identity in the options wins; otherwise the provider's current identity supplies both
        // the id and the visitor lookup.
        if (identity.isPresent()) {
            o = identity.get();
        }
        else {
            o = identitySupplier.identityProvider.getIdentity();
        }
        final IdentityKey identityKey = (IdentityKey)clientEventContextValue.visitorContext.orElse(null);
        String key;
        // A visitor key in the options supplies both the key and the incognito flag. Without one,
        // the store is asked for the identity's visitor data and incognito comes from the
        // identity.
        if (identityKey != null) {
            eventContextBuilder.isIncognito = identityKey.isIncognito;
            eventContextBuilder.initializedFlags |= 8;
            key = identityKey.key;
        }
        else {
            key = ((VisitorDataStore)this.visitorDataStore.get()).getVisitorData((Identity)o);
            eventContextBuilder.isIncognito = ((Identity)o).isIncognito();
            eventContextBuilder.initializedFlags |= 8;
        }
        // A null or empty key leaves visitorId unset rather than storing an empty string.
        if (!TextUtils.isEmpty((CharSequence)key)) {
            eventContextBuilder.visitorId = Optional.of(key);
        }
        final String id = ((Identity)o).getId();
        // Building fails on an identity with no id.
        if (id == null) {
            throw new NullPointerException("Null identityId");
        }
        eventContextBuilder.identityId = id;
        return sourceKey.build();
    }
    
    public final InteractionEventContext finishEvent(final SourceKey sourceKey, final AutomatedLogEventSource automatedLogEventSource) {
        // Unlike buildEvent, no options are consulted here: the time is always the clock's current
        // instant.
        sourceKey.setTimestamp(this.clock.instant().toEpochMilli());
        sourceKey.setAutomatedLogEventSource(automatedLogEventSource);
        final StateTracker stateTracker = (StateTracker)this.timingProvider.get();
        final long elapsed = stateTracker.clock.elapsedMillis();
        final long startMillis = stateTracker.timestamp;
        sourceKey.setLastActivityMs(startMillis != -1L ? elapsed - startMillis : -1L);
        return sourceKey.build();
    }
}
