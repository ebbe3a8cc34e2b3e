/*
 * A Provider2 that returns a new, empty ResumeMembershipBuilder on each get call.
 */
package unnamed;

public final class ResumeMembershipBuilderProvider implements Provider2 {
    @Override
    public final Object get() {
        return new ResumeMembershipBuilder();
    }
}
