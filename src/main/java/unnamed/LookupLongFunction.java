/*
 * Returns the Long stored under key in a StateRecord's longEntries, or null when the key is
 * absent, unlike the boolean lookups, which fall back to false. The lookup goes through a
 * read-only view of the map, so it cannot change the record.
 */
package unnamed;

import j$.util.DesugarCollections;
import j$.util.function.Function$_CC;

import java.util.Map;
import java.util.function.Function;

public final class LookupLongFunction implements Function {
    public final String key;

    public LookupLongFunction(String str) {
        this.key = str;
    }

    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        Map<String, Long> map = DesugarCollections.unmodifiableMap(((StateRecord) obj).longEntries);
        boolean containsKey = map.containsKey(this.key);
        Long value = null;
        if (containsKey) {
            value = map.get(this.key);
        }
        return value;
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
