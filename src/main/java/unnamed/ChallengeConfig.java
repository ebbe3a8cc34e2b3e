/*
 * Configuration type with no state; the int constructor ignores its argument.
 */
package unnamed;

public final class ChallengeConfig {
  public ChallengeConfig() {}

  public ChallengeConfig(int i) {}
}
