/*
 * Receiver for MDX session state. RequestHandler3 reads getKey to filter requests and sends every
 * config it produces through onConfig.
 */
package unnamed;

import j$.util.Optional;

public interface StateCallback {
    String getKey();

    void onPending(final MdxScreen device, final MdxPlaybackDescriptor request);

    void onResultWithTrack(final MdxScreen device, final MdxPlaybackDescriptor request, final Optional optional, final MdxSessionSource mdxSessionSource);

    void onConfig(final SessionConfig config, final Optional optional);

    boolean isReady();
}
