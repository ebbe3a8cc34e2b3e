/*
 * Joins two provided sets into one ImmutableList, the first set's elements before the second's,
 * each in its own iteration order; elements shared by both sets are kept twice.
 */
package unnamed;

import java.util.Set;
import com.google.common.collect.ImmutableList;

public final class SetMergeProviderCopy implements Provider2 {
    private final InjectProvider firstSetProvider;
    private final InjectProvider secondSetProvider;

    public SetMergeProviderCopy(InjectProvider firstSetProvider, InjectProvider secondSetProvider) {
        this.firstSetProvider = firstSetProvider;
        this.secondSetProvider = secondSetProvider;
    }

    @Override
    public final Object get() {
        Set first = ((bugw) firstSetProvider).get();
        Set second = ((bugw) secondSetProvider).get();
        ImmutableList.Builder builder = ImmutableList.builder();
        // Guava's builder throws NullPointerException if either set or any element in it is null.
        builder.addAll(first);
        builder.addAll(second);
        ImmutableList result = builder.build();
        result.getClass();
        return result;
    }
}
