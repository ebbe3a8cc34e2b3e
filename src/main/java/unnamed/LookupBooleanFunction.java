/*
 * Reads the Boolean stored under key in a StateRecord's booleanEntries. A missing key gives false,
 * so an absent key and a stored false look the same to callers.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class LookupBooleanFunction implements Function {
    public final String key;

    public LookupBooleanFunction(String str) {
        this.key = str;
    }

    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        Boolean bool = (Boolean) ((StateRecord) obj).booleanEntries.get(this.key);
        return Boolean.valueOf(bool != null ? bool.booleanValue() : false);
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
