/*
 * Callable that fetches one device description. It builds a GET request to the given URL, sets an
 * Origin header, may tag the request from an experiment flag, and runs it through the finder's
 * request handler. The response goes to a DescriptionCallback that carries the same finder, map
 * and URL, and that callback parses and registers the device. call always returns null, so the
 * result arrives only through that callback.
 */
package unnamed;

import j$.util.Optional;

import java.util.AbstractMap;
import java.util.Map;
import java.util.concurrent.Callable;

public final class DeviceDescriptionFetcher implements Callable {
    public final DialDeviceFinder scanner;
    public final Map callbacks;
    public final String url;

    public DeviceDescriptionFetcher(DialDeviceFinder dialDeviceFinder, String str, Map map) {
        this.scanner = dialDeviceFinder;
        this.url = str;
        this.callbacks = map;
    }

    @Override
    public final Object call() {
        RequestBuilder2 requestBuilder = new RequestBuilder2();
        requestBuilder.method = HttpMethod2.GET;
        String str = requestBuilder.url = this.url;
        // A builder without a header list gets a fresh empty one, so the Origin edit below never
        // sees null.
        if (requestBuilder.headers == null) {
            HeaderCollection emptyHeaders = HeaderCollection.EMPTY;
            requestBuilder.headers = new HeaderList();
        }
        DialDeviceFinder finder = this.scanner;
        HeaderList headerList = requestBuilder.headers;
        headerList.removeByName("Origin");
        headerList.entries.add(new AbstractMap.SimpleImmutableEntry("Origin", "package:com.google.android.youtube"));
        ExperimentFlags flags = finder.flags;
        if (flags.count + 14 >= 0) {
            boolean enabled = FeatureFlag.state.enabled;
        }
        boolean enabled = FeatureFlag.state.enabled;
        LoadingConfigSource configSource = flags.configSource;
        // With no config source, the request goes out untagged.
        if (configSource != null) {
            ExperimentConfig config;
            if (configSource.config == null) {
                // No cached config yet: block for the first emitted one, falling back to the default.
                ConfigStream configStream = configSource.configFuture;
                Object defaultConfig = ExperimentConfig.DEFAULT_INSTANCE;
                BlockingObserver observer = new FirstValueObserver();
                configStream.subscribe(observer);
                Object value = observer.awaitValue();
                config = (ExperimentConfig) (value != null ? value : defaultConfig);
            } else {
                config = configSource.config;
            }
            ExperimentFlagSet flagSet = config.flagSet;
            // A config without a flag set is read through the default set instead.
            if (flagSet == null) {
                flagSet = ExperimentFlagSet.DEFAULT;
            }
            flagSet.getClass();
            // Looks up one experiment flag by its numeric id. A missing entry leaves flag null,
            // and the request stays untagged.
            ExperimentFlag flag = (ExperimentFlag) flagSet.flags.get(45627566L);
            if (flag == null) {
                flag = null;
            }
            // Tag the request only when the boolean experiment flag is set.
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                requestBuilder.tag = Optional.of(NetworkRequestType.MDX_DISCOVERY_DIAL_DEVICE_FINDER);
            }
        }
        Map callbacks = this.callbacks;
        // str holds the request URL. It becomes the callback's location, which is used both in
        // error logs and for registration.
        RequestRunner.runWithResource(finder.requestHandler, requestBuilder.build(), new DescriptionCallback(finder, callbacks, str));
        return null;
    }
}
