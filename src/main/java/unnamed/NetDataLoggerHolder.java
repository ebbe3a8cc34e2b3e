/*
 * Wraps one NetDataEventLogger in a public final field; NetDataLoggerHolderProvider builds it.
 */
package unnamed;

import com.google.android.libraries.youtube.net.logging.NetDataEventLogger;

public final class NetDataLoggerHolder {
    public final NetDataEventLogger logger;

    public NetDataLoggerHolder(NetDataEventLogger loger) {
        this.logger = loger;
    }
}
