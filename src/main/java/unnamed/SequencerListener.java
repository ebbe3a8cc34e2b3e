/*
 * Receives availability changes for next and previous steps, and the binder that reports them.
 */
package unnamed;

public interface SequencerListener {
void onNextAvailable(final boolean available);

void onPreviousAvailable(final boolean available);

void bind(final SequencerBinder binder);
}
