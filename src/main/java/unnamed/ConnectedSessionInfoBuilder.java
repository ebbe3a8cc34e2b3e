/*
 * Mutable holder for the four ConnectedSessionInfo values plus a stateFlags byte; it declares no
 * methods.
 */
package unnamed;

import j$.time.Instant;

public final class ConnectedSessionInfoBuilder extends ConnectedSessionInfoBuilderBase {
    public Instant lastConnectedTime;
    public Instant firstConnectedTime;
    public Instant recoveryExpirationTime;
    public boolean shouldSkipRecoveryExpiration;
    public byte stateFlags;
}
