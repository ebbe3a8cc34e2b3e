/*
 * Callback taking request settings, a response context and an identity, plus a reset hook.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;

public interface ResponseContextHandler {
    void handle(InnerTubeRequestSettings settings, ResponseContext response, Identity identity) throws CloneNotSupportedException;

    void reset();
}
