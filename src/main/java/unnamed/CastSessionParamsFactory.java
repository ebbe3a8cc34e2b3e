/*
 * Turns a SessionRequest into a DefaultCastSessionHandle by copying the base parameter map and
 * adding entries from the request and from flags. Four experiment flags in the gateway's config
 * source decide whether crt carries cl, whether params go under connectParams, whether
 * server-verified deletion is enabled and whether a playback check is required. Service flags are
 * read once in the constructor, while experiment flags are read again on every createSession call.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import javax.inject.Provider;

public final class CastSessionParamsFactory implements SessionHandleFactory
{
    private final Provider baseParamsProvider;
    private final MdxSession clientConfig;
    private final TimeSource clock;
    private final Provider extraParamsProvider;
    private final ServiceFlags sessionFlags;
    private final MdxSession sessionConfig;
    private final Gateway gateway;
    
    public CastSessionParamsFactory(final Provider extraParamsProvider, final MdxSession clientConfig, final MdxSession sessionConfig, final Provider baseParamsProvider, final MdxConfigSource configSource, final TimeSource clock, final Gateway gateway) {
        this.extraParamsProvider = extraParamsProvider;
        this.clientConfig = clientConfig;
        this.sessionConfig = sessionConfig;
        this.baseParamsProvider = baseParamsProvider;
        final ServiceFlags serviceFlags = configSource.getConfig().serviceFlags;
        // When the service flags are null they fall back to ServiceFlags.DEFAULT, so
        // sessionOptionEnabled can be read later without a null check.
        this.sessionFlags = serviceFlags == null ? ServiceFlags.DEFAULT : serviceFlags;
        this.clock = clock;
        this.gateway = gateway;
    }
    
    /**
     * The flag must exist in the config, carry a boolean (valueCase 1) and be true. With no config
     * source the result is false. The gateway must be a FlagGateway, or the cast throws.
     */
    private final boolean isConnectParams(final SessionRequest request) {
        final FlagGateway gateway = (FlagGateway)this.gateway;
        if (gateway.checkBase + 23 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;
        final MdxConfigSource configSource = gateway.configSource;
        boolean result = false;
        if (configSource != null) {
            ExperimentConfig flags = configSource.getConfig().experimentFlags;
            if (flags == null) {
                flags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag value = (ExperimentFlag)flags.flags.get(45368353L);
            if (value == null) {
                value = null;
            }
            // The flag only applies to requests using the CONNECT_PARAMS method
            if (value != null && value.valueCase == 1 && (Boolean)value.value) {
                final RemoteMethod method = request.method;
                if (method != null && method.equals(RemoteMethod.CONNECT_PARAMS)) {
                    result = true;
                }
            }
        }
        return result;
    }
    
    @Override
    public final CastSessionHandle createSession(final SessionRequest request) {
        final HashMap castSessionApiExtraHeaders = new HashMap();
        final Map map = (Map)this.baseParamsProvider.get();
        // Copying the map means the entries added below never change the provider's own map. The
        // provider must return a Map.
        final HashMap castSessionApiParams = new HashMap<Object, Object>(map);
        castSessionApiParams.put("magmaKey", request.magmaKey);
        // Collects the markers that are joined into crt. Only cl can be added, and only when flag
        // 45383016 is a true boolean.
        final HashSet<String> set = new HashSet<String>();
        final FlagGateway gateway = (FlagGateway)this.gateway;
        int checkBase = gateway.checkBase;
        if (checkBase + 40 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        final FlagLoadState state = Flags.state;
        boolean loaded = state.loaded;
        final MdxConfigSource configSource = gateway.configSource;
        ExperimentFlag playbackCheckFlag = null;
        if (configSource != null) {
            ExperimentConfig flags = configSource.getConfig().experimentFlags;
            if (flags == null) {
                flags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag value = (ExperimentFlag)flags.flags.get(45383016L);
            if (value == null) {
                value = null;
            }
            if (value != null && value.valueCase == 1 && (Boolean)value.value) {
                set.add("cl");
            }
        }
        // With the flag on, crt is "cl". With it off the set is empty, and crt is still put, with
        // an empty value.
        final String text = set.isEmpty() ? "" : TextUtils.join((CharSequence)",", (Iterable)set);
        if (text != null) {
            castSessionApiParams.put("crt", text);
        }
        final RemoteMethod method = request.method;
        if (method != null) {
            // When isConnectParams is true, the method name is left out and the serialized params
            // go under connectParams. When it is false, both the method and params keys are sent.
            if (!this.isConnectParams(request)) {
                castSessionApiParams.put("method", method.methodName);
            }
            String key;
            if (true != this.isConnectParams(request)) {
                key = "params";
            }
            else {
                key = "connectParams";
            }
            final RemoteParams params = request.params;
            // Params are sent only together with a method, so a request that has params but no
            // method sends neither.
            if (params != null) {
                castSessionApiParams.put(key, RemoteParamsJson.toJson(params).toString());
            }
        }
        if (request.showUi) {
            castSessionApiParams.put("ui", "");
        }
        // pairingInfo must not be null, or this line throws NullPointerException.
        final PairingInfo pairingInfo = request.pairingInfo;
        final int pairingType = pairingInfo.pairingType;
        String s;
        // Type 4 takes priority over inAppDial, and inAppDial over types 2 and 3; any other type
        // is manual. For example, type 3 with inAppDial true gives in_app_dial.
        if (pairingType == 4) {
            s = "cast";
        }
        else if (pairingInfo.inAppDial) {
            s = "in_app_dial";
        }
        else if (pairingType == 3 || pairingType == 2) {
            s = "dial";
        }
        else {
            s = "manual";
        }
        castSessionApiParams.put("pairing_type", s);
        if (checkBase + 10 >= 0) {
            boolean deletionLoaded = state.loaded;
        }
        boolean deletionLoaded = state.loaded;
        if (configSource != null) {
            ExperimentConfig flags = configSource.getConfig().experimentFlags;
            if (flags == null) {
                flags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag value = (ExperimentFlag)flags.flags.get(45360224L);
            if (value == null) {
                value = null;
            }
            if (value != null && value.valueCase == 1 && (Boolean)value.value) {
                // Added only when flag 45360224 is a true boolean; otherwise the key is left out
                // rather than set to false.
                castSessionApiParams.put("enableServerVerifiedSessionDeletion", "true");
            }
        }
        checkBase += 164;
        if (checkBase >= 0) {
            boolean playbackLoaded = state.loaded;
        }
        boolean playbackLoaded = state.loaded;
        if (configSource != null) {
            ExperimentConfig flags = configSource.getConfig().experimentFlags;
            if (flags == null) {
                flags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            // Unlike the other lookups, this one keeps its result in playbackCheckFlag, which
            // stays null when the flag is absent or there is no config source.
            final ExperimentFlag value = (ExperimentFlag)flags.flags.get(45673420L);
            if (value != null) {
                playbackCheckFlag = value;
            }
            // Only requests without a method ask for the playback check
            if (playbackCheckFlag != null && playbackCheckFlag.valueCase == 1 && (Boolean)playbackCheckFlag.value && method == null) {
                castSessionApiParams.put("requirePlaybackCheck", "true");
            }
        }
        // The handle gets the request id and target, the built params, an empty header map, both
        // session configs, the service option read at construction and the clock.
        return new DefaultCastSessionHandle(request.id, this.extraParamsProvider, request.target, (Map)castSessionApiParams, (Map)castSessionApiExtraHeaders, this.clientConfig, this.sessionConfig, this.sessionFlags.sessionOptionEnabled, this.clock);
    }
}
