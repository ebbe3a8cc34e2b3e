/*
 * Feature keys whose ordinals pick the executor in ConcurrencyArbiterImpl's switch statements.
 */
package unnamed;

public enum ArbiterFeature {
  LOGGING, LOGGING_SERIAL, PREFETCH_BG, PREFETCH_SERVICES, NETWORK;
}
