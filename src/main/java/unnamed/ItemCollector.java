/*
 * A Rule whose predicate accepts every item. Each collected item has its message unwrapped from
 * the ListItemWrapper and added to the results, skipping null messages; finish does nothing.
 */
package unnamed;

import com.google.common.base.Predicate;

import com.google.protobuf.MessageLite;

public final class ItemCollector implements Rule {

    private static final Predicate PREDICATE = new MatchAllPredicate();

    @Override
    public final Predicate predicate() {
        return PREDICATE;
    }

    @Override
    public final void collect(Object obj, RuleResults collected) {
        MessageLite message = MessageUnwrapper.unwrap((ListItemWrapper) obj);
        if (message != null) {
            collected.results.add(message);
        }
    }

    @Override
    public final void finish() {
    }
}
