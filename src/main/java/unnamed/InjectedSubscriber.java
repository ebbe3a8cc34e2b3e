/*
 * Handler shared by every subscription that AnnotatedSubscriberFinder creates for one types
 * provider. It holds the provider only weakly, so registration alone does not keep it alive. Its
 * identity is the provider instance plus its array of types.
 */
package unnamed;

import j$.util.Objects;

import java.lang.ref.WeakReference;
import java.util.Arrays;

final class InjectedSubscriber implements unnamed.EventHandler{
    public InjectedSubscriber(SubscriberTypesProvider owner, Class[] types) {
        this.owner = new WeakReference(owner);
        this.types = types;
        // The hash is fixed at construction from the provider object and the array's content hash,
        // and does not change after the provider is collected.
        this.hash = Objects.hash(owner, Arrays.hashCode(types));
    }

    public final void handle(Object baseEvent) {
        // A collected provider makes handle return without doing any work.
        SubscriberTypesProvider owner = (SubscriberTypesProvider)this.owner.get();
        if (owner != null) {
            Class baseEventType = baseEvent.getClass();
            Class[] types = this.types;
            // Scans for the event's type; the index found is not used.
            for (int index = 0; index < types.length && types[index] != baseEventType; ++index) {
            }

            owner.getSubscribedTypes();
        }

    }

    public final boolean isEager() {
        return false;
    }

    public final boolean equals(Object obj) {
        boolean result = true;
        if (this != obj) {
            if (obj instanceof InjectedSubscriber) {
                InjectedSubscriber subscriber = (InjectedSubscriber)obj;
                // Providers are compared by reference and type arrays element by element, so two
                // handlers whose providers were both collected compare equal when their arrays
                // match.
                if (subscriber.owner.get() == this.owner.get() && Arrays.equals(this.types, subscriber.types)) {
                    return result;
                }
            }

            result = false;
        }

        return result;
    }

    public final int hashCode() {
        return this.hash;
    }

    private final WeakReference owner;
    private final int hash;
    private final Class[] types;
}
