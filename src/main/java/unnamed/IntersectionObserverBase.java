/*
 * Base for intersection observers: it keeps the command context passed in and an atomic view
 * reference that starts null, which IntersectionObserverImpl reads when criteria match.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.IntersectionObserver;

import java.util.concurrent.atomic.AtomicReference;

public abstract class IntersectionObserverBase extends IntersectionObserver {
    final CommandContext2 commandContext;
    public final AtomicReference viewRef = new AtomicReference(null);

    public IntersectionObserverBase(CommandContext2 context) {
        this.commandContext = context;
    }
}
