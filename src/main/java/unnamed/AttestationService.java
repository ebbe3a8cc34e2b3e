/*
 * Marks the attestation service as a source of engagement clients.
 */
package unnamed;

public interface AttestationService extends EngagementClientSource {}
