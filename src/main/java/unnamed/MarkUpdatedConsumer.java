/*
 * Ignores whatever result it is given and emits Boolean.TRUE on the stats object's updatedSubject.
 */
package unnamed;

public final class MarkUpdatedConsumer implements ResultConsumer
{
    public final UserProfileStats state;
    
    public MarkUpdatedConsumer(final UserProfileStats state) {
        this.state = state;
    }
    
    @Override
    public final void accept(final Object o) {
        this.state.updatedSubject.b(Boolean.TRUE);
    }
}
