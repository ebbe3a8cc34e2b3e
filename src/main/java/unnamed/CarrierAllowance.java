/*
 * Decides whether the device's SIM carrier appears on an allow list taken from config.
 * isCarrierAllowed reads the SIM carrier id from TelephonyManager and gets the ClientConfig from
 * the LoadingConfigSource, waiting for its first emitted value when none is cached. It then checks
 * the id against the carrier config's allowedCarrierIds.
 */
package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

public final class CarrierAllowance {
    private final Context context;
    private final LoadingConfigSource config;

    public CarrierAllowance(Context context, LoadingConfigSource config) {
        this.context = context;
        this.config = config;
    }

    /**
     * True only when the SIM carrier id is in the allowed list from config; a missing carrier
     * config uses CarrierConfig.DEFAULT_INSTANCE.
     */
    public final boolean isCarrierAllowed() {
        TelephonyManager telephonyManager;
        int carrierId;
        telephonyManager = (TelephonyManager) context.getSystemService("phone");
        // Without a telephony service the id is -1, the same value the platform reports for an
        // unknown carrier. The check then passes only if -1 is itself listed.
        carrierId = telephonyManager != null ? telephonyManager.getSimCarrierId() : -1;
        LoadingConfigSource source = config;
        ClientConfig clientConfig;
        // When no config is loaded, blocks for the first emitted value; a null value falls back to
        // ClientConfig.DEFAULT_INSTANCE.
        if (source.config == null) {
            bvkf configStream = source.configFuture;
            Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
            BlockingObserver observer = new FirstValueObserver();
            try {
                SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                // A NullPointerException from subscribing passes through unchanged. Any other
                // failure goes through Exceptions.throwIfFatal and ErrorReporter6.onError, then
                // leaves as a NullPointerException whose cause is the original error.
                configStream.e(observer);
            } catch (NullPointerException error) {
                throw error;
            } catch (Throwable error) {
                Exceptions.throwIfFatal(error);
                ErrorReporter6.onError(error);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(error);
                throw npe;
            }
            Object value = observer.awaitValue();
            clientConfig = (ClientConfig) (value != null ? value : defaultConfig);
        } else {
            clientConfig = source.config;
        }
        CarrierConfig carrierConfig = clientConfig.carrierConfig;
        return (carrierConfig == null ? CarrierConfig.DEFAULT_INSTANCE : carrierConfig).allowedCarrierIds.contains(carrierId);
    }
}
