package unnamed;

import java.util.Map;

/**
 * Told of the response headers when a data source opens its connection. DEFAULT ignores them.
 */
public interface LoadListener {
    LoadListener DEFAULT = (responseCode, headers) -> {
    };

    void onResponseHeaders(int responseCode, Map headers);
}
