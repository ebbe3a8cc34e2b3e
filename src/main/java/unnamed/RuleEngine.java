/*
 * Assigns each item of a list to the first registered rule whose predicate accepts it, with a
 * NoOpRule as the fallback. applyRules maps the input through a RuleMatcher and gathers the
 * matched rules into a list, then calls finish on each item's rule. It then hands the items and
 * their rules to a ResultsCallable and returns what that gathers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class RuleEngine {
    public final Rule defaultRule = new NoOpRule();
    /**
     * Registration order decides which rule wins when several accept an item; CopyOnWriteArrayList
     * allows rules to be added while a match is iterating.
     */
    public final List rules = new CopyOnWriteArrayList();

    public final List applyRules(List list) {
        // A null list throws NullPointerException here, before any rule runs.
        list.getClass();
        IterableObservable source = new IterableObservable(list);
        Scheduler3 hook = ErrorReporter6.l;
        RuleMatcher matcher = new RuleMatcher(this);
        bwaq mapped = new bwaq(source, matcher);
        Scheduler3 hook2 = ErrorReporter6.l;
        bvkq single = new ToListSingle(mapped);
        Scheduler3 hook3 = ErrorReporter6.o;
        bvnr observer = new bvnr();
        bvlt subscribeHook = ErrorReporter6.u;

        // If subscribing fails, a NullPointerException passes through unchanged; any other error
        // goes to throwIfFatal and is then wrapped in a NullPointerException whose cause is the
        // original.
        try {
            single.d(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }

        // Entry i is used as the rule for item i, so both the finish loop and ResultsCallable rely
        // on this list following the input order.
        List matchedRules = (List) observer.b();
        List sources = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            list.get(i);
            ((Rule) matchedRules.get(i)).finish();
        }

        int j = list.size();

        // An empty input adds no source, so the method returns Collections.EMPTY_LIST without
        // creating a ResultsCallable.
        if (j > 0) {
            ResultsCallable callable = new ResultsCallable(j, matchedRules, list);
            DeferObservable callableSource = new DeferObservable(callable);
            Scheduler3 hook4 = ErrorReporter6.l;
            sources.add(callableSource);
        }

        List result;
        if (sources.isEmpty()) {
            result = Collections.EMPTY_LIST;
        } else {
            bvkf merged;
            if (sources.size() == 1) {
                merged = (bvkf) sources.get(0);
            } else {
                int bufferSize = Observable2.BUFFER_SIZE;
                IterableObservable sourceList = new IterableObservable(sources);
                Scheduler3 hook5 = ErrorReporter6.l;
                bvnd.a(bufferSize, "maxConcurrency");
                bvnd.a(bufferSize, "prefetch");
                ConcatMapEagerObservable concatenated = new ConcatMapEagerObservable(sourceList, bufferSize, bufferSize);
                Scheduler3 hook6 = ErrorReporter6.l;
                merged = concatenated;
            }

            bvkq resultSingle = new ToListSingle(merged);
            Scheduler3 hook7 = ErrorReporter6.o;
            bvnr resultObserver = new bvnr();
            bvlt subscribeHook2 = ErrorReporter6.u;

            try {
                resultSingle.d(resultObserver);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
                nullPointerException.initCause(th);
                throw nullPointerException;
            }

            result = (List) resultObserver.b();
        }
        return result;
    }
}
