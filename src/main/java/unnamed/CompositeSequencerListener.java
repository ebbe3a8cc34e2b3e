/*
 * Fans every SequencerListener callback out to a fixed list of listeners, in the order they were
 * passed to the constructor.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class CompositeSequencerListener implements SequencerListener {
private final List listeners;

public CompositeSequencerListener(final SequencerListener... a) {
// Arrays.asList wraps the varargs array, so the list has a fixed size and no listener can be added
// or removed later.
this.listeners = Arrays.asList(a);
}

@Override
public final void onNextAvailable(final boolean b) {
// A listener that throws stops delivery to the listeners after it.
final Iterator iterator = this.listeners.iterator();
while (iterator.hasNext()) {
((SequencerListener)iterator.next()).onNextAvailable(b);
}
}

@Override
public final void onPreviousAvailable(final boolean b) {
final Iterator iterator = this.listeners.iterator();
while (iterator.hasNext()) {
((SequencerListener)iterator.next()).onPreviousAvailable(b);
}
}

@Override
public final void bind(final SequencerBinder sequencerBinder) {
final Iterator iterator = this.listeners.iterator();
while (iterator.hasNext()) {
((SequencerListener)iterator.next()).bind(sequencerBinder);
}
}
}
