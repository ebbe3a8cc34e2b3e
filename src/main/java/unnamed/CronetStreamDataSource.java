/*
 * A CronetDataSourceBase that adds no behavior of its own: it hands the engine, executor, connect
 * and read timeouts, redirect and cookie flags, options and clock settings to the base
 * constructor.
 */
package unnamed;

import java.util.concurrent.Executor;

import org.chromium.net.CronetEngine;
import com.google.common.base.Predicate;

public final class CronetStreamDataSource extends CronetDataSourceBase {
    public CronetStreamDataSource(CronetEngine cronetEngine, Executor executor, Predicate predicate, int connectTimeoutMs,
            int readTimeoutMs, boolean resetTimeoutOnRedirects, boolean handleCookies, DataSourceOptions options,
            ClockSettings clockSettings) {
        super(cronetEngine, executor, connectTimeoutMs, readTimeoutMs, resetTimeoutOnRedirects, handleCookies, options,
                clockSettings);
    }
}
