package unnamed;

import com.google.common.collect.ImmutableSet;
import j$.util.Optional;
import org.json.JSONObject;

/**
 * Handles the web page messages posted under its supported keys after a click.
 */
public interface PostClickMessageHandler {
    /** The message keys this handler is indexed under. */
    ImmutableSet getSupportedKeys();

    /** An optional result; no caller in the tree reads it (DirectBuyClickHandler returns empty). */
    Optional getFallbackResult();

    /** Handles one message posted under one of the supported keys. */
    void handleEvent(String event, JSONObject payload);
}
