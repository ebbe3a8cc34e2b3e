/*
 * Read-only view of per-event logging options: explicit time, identity, visitor information and a
 * validation hook.
 */
package unnamed;

import j$.util.Optional;

public abstract class ClientEventOptions
{
    public abstract long timestampMillis();
    
    public abstract Optional identity();
    
    public abstract Optional visitorInfo();
    
    public abstract void validate();
}
