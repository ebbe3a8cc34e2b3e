/*
 * Runs each rule's collect on its paired card and returns an IterableObservable over the list that
 * every collect call received.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ResultsCallable implements Callable {
    public final int size;
    public final List rules;
    public final List cards;

    public ResultsCallable(int size, List list, List list2) {
        this.size = size;
        this.rules = list;
        this.cards = list2;
    }

    @Override
    public final Object call() {
        int size = this.size;
        ArrayList arrayList = new ArrayList(size);
        RuleResults results = new RuleResults(arrayList);
        // Rule i is paired with card i, so both lists need at least size entries; every call gets
        // the same RuleResults, which wraps the returned list.
        for (int i = 0; i < size; i++) {
            List cards = this.cards;
            ((Rule) this.rules.get(i)).collect(cards.get(i), results);
        }
        IterableObservable resultSource = new IterableObservable(arrayList);
        Scheduler3 hook = ErrorReporter6.l;
        return resultSource;
    }
}
