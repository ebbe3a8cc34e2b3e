/*
 * A queued entry: an optional tick name and action event, plus its saved context.
 */
package unnamed;

import j$.util.Optional;

abstract class PendingLogEntry {
    public PendingLogEntry() {}

    public abstract InteractionEventContext getEvent();
    public abstract Optional getActionInfo();
    public abstract Optional getTickName();
}
