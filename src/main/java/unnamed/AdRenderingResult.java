package unnamed;

import j$.util.Optional;

/**
 * The intro, video-end and overlay parts are Optional, so each may be absent.
 */
public abstract class AdRenderingResult {
    public abstract AdStateFactory getStateFactory();

    public abstract Optional getIntroOptional();

    public abstract Optional getVideoEndOptional();

    public abstract Optional getOverlayOptional();
}
