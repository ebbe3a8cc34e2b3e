/*
 * HashMap-backed span store that keeps an integer count per key and reports every write through a
 * subject. A missing key counts as 0, totalCount sums every stored value, and there are no
 * footers. asObservable combines the entries present when it is called with the subject that
 * receives later writes.
 */
package unnamed;

import android.util.Pair;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class SpanStoreImpl implements SpanStore {
    private static final FooterItem[] EMPTY_FOOTERS = new FooterItem[0];
    private final Map counts = new HashMap();
    private final bwkf subject = new bwjx();

    @Override
    public final int countOf(int key) {
        // A key never added reads as 0 rather than failing.
        if (counts.containsKey(key)) {
            return ((Integer) counts.get(key)).intValue();
        }
        return 0;
    }

    @Override
    public final int totalCount() {
        // Sums every stored count; an empty store gives 0.
        Iterator it = counts.values().iterator();
        int i = 0;
        while (it.hasNext()) {
            i += ((Integer) it.next()).intValue();
        }
        return i;
    }

    @Override
    public final bvkf asObservable() {
        Set entrySet = counts.entrySet();
        if (entrySet == null) {
            throw new NullPointerException();
        }
        // The current entries are wrapped as a source and mapped to Pairs by EntryToPairFunction.
        IterableObservable entrySetObservable = new IterableObservable(entrySet);
        Scheduler3 scheduler3 = ErrorReporter6.errorMapper;
        EntryToPairFunction entryToPairFunction = new EntryToPairFunction();
        bwaq observableSource = new bwaq(entrySetObservable, entryToPairFunction);
        Scheduler3 scheduler32 = ErrorReporter6.errorMapper;
        // The snapshot source and the write subject are joined here, so the result covers both
        // existing and future entries.
        bvkj[] subscriber2Arr = {observableSource, this.subject};
        bwaa zipSource = new bwaa(subscriber2Arr);
        Scheduler3 scheduler33 = ErrorReporter6.errorMapper;
        Scheduler3 scheduler34 = bvnb.a;
        int i = Observable2.BUFFER_SIZE;
        ConcatMapObservable flatMapSource = new ConcatMapObservable(zipSource, scheduler34, i, 2);
        Scheduler3 scheduler35 = ErrorReporter6.errorMapper;
        return flatMapSource;
    }

    @Override
    public final void addKey(int key) {
        // Adding a key resets any existing count to 0 and emits the pair (key, 0).
        counts.put(key, 0);
        subject.b(Pair.create(key, 0));
    }

    @Override
    public final void setValue(int key, int value) {
        // Every write is emitted, even when the value is unchanged.
        counts.put(key, value);
        subject.b(Pair.create(key, value));
    }

    @Override
    public final FooterItem[] getFooters() {
        // One shared empty array is returned on every call, so this store never supplies footers.
        return EMPTY_FOOTERS;
    }
}
