/*
 * Pairs a string resource id with an immutable copy of its format arguments. No arguments give an
 * empty list.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class StringResource {
    public final List formatArgs;
    public final int resId;

    public StringResource(int resId, Object... formatArgs) {
        this.resId = resId;
        ImmutableList immutable;
        if (formatArgs.length == 0) {
            immutable = ImmutableList.of();
        } else {
            Object[] copy = (Object[]) formatArgs.clone();
            int length = copy.length;
            for (int i = 0; i < length; i++) {
                // Null arguments are rejected with a NullPointerException that carries their
                // index; for example, (id, "a", null) fails at index 1.
                if (copy[i] == null) {
                    throw new NullPointerException(StringConcat.concatInt(i, "at index "));
                }
            }
            immutable = length == 0 ? ImmutableList.of() : ImmutableList.copyOf(copy);
        }
        this.formatArgs = immutable;
    }
}
