/*
 * A mutable holder for a command, operation data and an optional selection, which starts empty.
 */
package unnamed;

import j$.util.Optional;

public final class ResumeMembershipBuilder {
    public Command command;
    public MembershipOperationData data;
    public Optional optionalSelection = Optional.empty();
}
