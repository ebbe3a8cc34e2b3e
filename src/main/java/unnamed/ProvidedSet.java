package unnamed;

import java.util.Set;

/**
 * Built by ContextSetProvider around the set its set source gives on each get(); CompositeProvider
 * hands it on as the observer callback. No file in the tree reads anything back from it, so the
 * set is not kept.
 */
public final class ProvidedSet {
    public ProvidedSet(Set set) {
    }
}
