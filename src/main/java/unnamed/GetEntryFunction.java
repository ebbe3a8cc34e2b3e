/*
 * Lookup function for the account store proto. It returns the timestamp stored under key in the
 * entries map, wrapped in an Optional.
 */
package unnamed;

import j$.util.DesugarCollections;
import j$.util.Optional;
import j$.util.function.Function$_CC;

import java.util.function.Function;
import com.google.protobuf.Timestamp;

public final class GetEntryFunction implements Function {
    public final String key;

    public GetEntryFunction(String str) {
        this.key = str;
    }

    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        // The map is read through an unmodifiable view. A missing key gives null from get, which
        // becomes Optional.empty().
        return Optional.ofNullable((Timestamp) DesugarCollections.unmodifiableMap(((AccountStoreProto) obj).entries).get(this.key));
    }

    @Override
    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
