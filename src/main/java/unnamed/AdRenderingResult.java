package unnamed;

import j$.util.Optional;

/**
 * The reel page identifier, content CPN and opportunity type are Optional, so each may be absent.
 */
public abstract class AdRenderingResult {
    public abstract AdStateFactory getExternalContext();

    public abstract Optional getReelPageIdentifier();

    public abstract Optional getContentCpn();

    public abstract Optional getOpportunityType();
}
