/*
 * Exposes one shared ResumeMembershipBuilderProvider as a static factory.
 */
package unnamed;

public final class ResumeMembershipModule {
    public static final ResumeMembershipBuilderProvider FACTORY = new ResumeMembershipBuilderProvider();
}
