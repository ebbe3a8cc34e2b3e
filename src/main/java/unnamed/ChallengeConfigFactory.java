/*
 * Provider that returns a new ChallengeConfig, built with 0, on every call.
 */
package unnamed;

public final class ChallengeConfigFactory implements Provider2 {
    @Override
    public final Object get() {
        return new ChallengeConfig(0);
    }
}
