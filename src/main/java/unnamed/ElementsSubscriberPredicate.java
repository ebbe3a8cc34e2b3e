/*
 * Accepts an event only when it is non-null and the subscriber's convertToResult returns a command
 * for it, which matches what collect keeps.
 */
package unnamed;

import com.google.common.base.Predicate;

public final class ElementsSubscriberPredicate implements Predicate {
    public final ElementsSubscriber subscriber;

    public ElementsSubscriberPredicate(ElementsSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public final boolean apply(Object event) {
        ElementsSubscriber elementsSubscriber = this.subscriber;
        return event != null && elementsSubscriber.convertToResult(event) != null;
    }
}
