package unnamed;

import java.util.Set;
import com.google.common.collect.ImmutableList;

/**
 * Merges two injected sets into one collection, with the first set's elements before the second's.
 */
public final class SetMergeProvider implements Provider2 {
    private final InjectProvider firstSetProvider;
    private final InjectProvider secondSetProvider;

    public SetMergeProvider(InjectProvider firstSetProvider, InjectProvider secondSetProvider) {
        this.firstSetProvider = firstSetProvider;
        this.secondSetProvider = secondSetProvider;
    }

    @Override
    public final Object get() {
        Set first = ((bugw) firstSetProvider).get();
        Set second = ((bugw) secondSetProvider).get();
        baim builder = new baim(4);
        builder.g(first);
        builder.g(second);
        builder.c = true;
        Object[] elements = builder.a_2;
        int size = builder.b;
        ImmutableList result;
        // An empty merge returns the shared bapi.b instead of a new instance.
        if (size == 0) {
            result = bapi.b;
        } else {
            result = new bapi(elements, size);
        }
        result.getClass();
        return result;
    }
}
