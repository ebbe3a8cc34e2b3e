/*
 * Stamps offline transfer events with an offline mode type looked up in the entity store, when
 * experiment flag 45416680 is true. Every transfer callback (removed, started, progressed,
 * finished, failed) passes the event builder to the same private tagging step, which writes into
 * that builder and returns nothing. The lookup key is derived from the event's sessionId, and the
 * store queries are scoped to the identity current at the time of the call.
 */
package unnamed;

import android.util.Base64;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import j$.net.URLEncoder;

import java.nio.charset.StandardCharsets;

public final class OfflineModeTypeTagger implements OfflineLoggingListener {

    private final IdentityProvider identityProvider;

    private final StoreQueryFactory storeQueryFactory;

    private final FlagValues flagValues;

    public OfflineModeTypeTagger(IdentityProvider identityProvider, StoreQueryFactory storeQueryFactory, FlagValues flagValues) {
        this.identityProvider = identityProvider;
        this.storeQueryFactory = storeQueryFactory;
        this.flagValues = flagValues;
    }

    /**
     * Leaves the event unchanged when there is no config snapshot, or when the flag is missing,
     * not of type 1, or false.
     */
    private final void tagOfflineModeType(OfflineEventBuilder event) {
        FlagReader fv = flagValues;
        if (fv.startOffset + 69 >= 0) {
            boolean earlyState = Flags.state.enabled;
        }
        boolean state = Flags.state.enabled;
        
        boolean isFlagEnabled = false;
        ConfigSource snapshot = fv.snapshot;
        if (snapshot != null) {
            ExperimentSettings settings = snapshot.getConfig();
            // The flag is read from alternateExperimentConfig, falling back to the default config
            // when that is absent.
            ExperimentConfig config = settings.alternateExperimentConfig;
            if (config == null) config = ExperimentConfig.DEFAULT_INSTANCE;
            
            boolean b = false;
            ExperimentFlag flag = (ExperimentFlag) config.flags.get(Long.valueOf(45416680L));
            if (flag == null) flag = null;
            if (flag != null && flag.type == 1) {
                b = ((Boolean)flag.value).booleanValue();
            }
            isFlagEnabled = b;
        }
        
        if (isFlagEnabled) {
            Identity identity = identityProvider.getIdentity();
            String sessionId = ((OfflineEvent) event.instance).sessionId;
            EntityStoreQueries queries = storeQueryFactory.forIdentity(identity);
            int defaultTtl = RequestConstants.DEFAULT_VALUE;
            
            // A null sessionId throws a NullPointerException, as does a null result from encoding
            // it.
            if (sessionId == null) throw new NullPointerException();
            EncodedBytes bytes = EncodedBytes.fromUtf8(sessionId);
            if (bytes == null) throw new NullPointerException();
            
            // The store key is an EntityRecord with type 1, ttl 461 and the session bytes as
            // token. It is serialized, Base64-encoded with flags 10, and then URL-encoded as UTF-8
            // to form the query string.
            ParamsBuilder paramsBuilder = (ParamsBuilder) EntityRecord.DEFAULT_INSTANCE.createBuilder();
            paramsBuilder.copyOnWrite();
            EntityRecord er = (EntityRecord) paramsBuilder.instance;
            er.type = 1;
            er.bitField0 |= 2;
            paramsBuilder.copyOnWrite();
            EntityRecord er2 = (EntityRecord) paramsBuilder.instance;
            er2.bitField0 |= 1;
            er2.ttl = 461L;
            paramsBuilder.copyOnWrite();
            EntityRecord er3 = (EntityRecord) paramsBuilder.instance;
            er3.bitField0 |= 8;
            er3.token = bytes;
            
            EntityRecord record = (EntityRecord) paramsBuilder.build();
            byte[] encoded = record.toByteArray();
            String b64 = Base64.encodeToString(encoded, 10);
            String utf8 = URLEncoder.encode(b64, StandardCharsets.UTF_8);
            
            IdentityScopedStore scopedStore = queries.queryFor(utf8);
            ClassToken token = new ClassToken(OfflineModeResponse.class);
            
            ObservableFromClass observable = new ObservableFromClass(scopedStore, token);
            SchedulerHook scheduler = ErrorReporter6.schedulerHook;
            
            BlockingObserver blockingObserver = new BlockingObserver();
            SubscribeHook observableHook = ErrorReporter6.observableHook;
            // Subscribing feeds the store's results through a filter for OfflineModeResponse into
            // the blocking observer. A NullPointerException passes through and fatal errors are
            // rethrown; any other failure is rethrown as a NullPointerException with the original
            // as its cause.
            try {
                observable.source.subscribe(new ClassFilterObserver(blockingObserver, observable.token));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable t) {
                Exceptions.throwIfFatal(t);
                NullPointerException npe = new NullPointerException("subscribeActual failed");
                npe.initCause(t);
                throw npe;
            }
            
            OfflineModeResponse response = (OfflineModeResponse) blockingObserver.getValue();
            OfflineModeType type;
            // When there is no response, OFFLINE_TYPE_UNKNOWN is recorded. So the field and its
            // bit are set whenever the flag is on and the lookup did not throw.
            if (response == null) {
                type = OfflineModeType.OFFLINE_TYPE_UNKNOWN;
            } else {
                type = response.getOfflineModeType();
            }
            
            event.copyOnWrite();
            OfflineEvent status = (OfflineEvent) event.instance;
            status.offlineModeType = type.number;
            status.bitField0 |= 65536;
        }
    }

    /**
     * Each transfer callback tags the event the same way and adds nothing of its own.
     */
    @Override
    public final void onTransferRemoved(OfflineEventBuilder event) {
        tagOfflineModeType(event);
    }

    @Override
    public final void onTransferStarted(OfflineEventBuilder event) {
        tagOfflineModeType(event);
    }

    @Override
    public final void onTransferProgressed(OfflineEventBuilder event) {
        tagOfflineModeType(event);
    }

    @Override
    public final void onTransferFinished(OfflineEventBuilder event) {
        tagOfflineModeType(event);
    }

    @Override
    public final void onTransferFailed(OfflineEventBuilder event) {
        tagOfflineModeType(event);
    }
}
