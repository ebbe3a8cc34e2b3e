/*
 * Receives the result of one device-description request. A successful response is parsed into a
 * DialScreen together with the passed map, and a parsed device is registered under the request
 * location. A failure is only logged with that location, so nothing is registered for it.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import java.io.IOException;
import java.util.Map;

final class DescriptionCallback implements NetworkResponseListener {
    final Map headers;
    final String location;
    final DialDeviceFinder scanner;

    public DescriptionCallback(DialDeviceFinder dialDeviceFinder, Map map, String str) {
        this.headers = map;
        this.location = str;
        this.scanner = dialDeviceFinder;
    }

    @Override
    public final void onError(IOException iOException) {
        int i = StartupConstants.VALUE;
        ((basz) ((basz) ((basz) PrimesLoggerHolder.singletonLogger.d().h(LogTags.DIAL_TAG, "MDX.DialDeviceFinder")).i(iOException)).j("com/google/android/libraries/youtube/mdx/discovery/DialDeviceFinder$1", "handleException", 747, "DialDeviceFinder.java")).t("Error reading device description from %s", this.location);
    }

    @Override
    public final void onResponse(Response response) {
        DialDeviceFinder finder = this.scanner;
        Map map = this.headers;
        DialScreen parseDevice = finder.parseDevice(response, map);
        // A null parse result is dropped without registering anything.
        if (parseDevice != null) {
            finder.registerDevice(this.location, parseDevice, map);
        }
    }
}
