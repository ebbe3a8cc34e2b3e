/*
 * Four constants: consent and legitimate interest, each with a flexible variant.
 */
package unnamed;

public enum ConsentType2 {
  CONSENT,

  LEGITIMATE_INTEREST,

  FLEXIBLE_CONSENT,

  FLEXIBLE_LEGITIMATE_INTEREST
}
