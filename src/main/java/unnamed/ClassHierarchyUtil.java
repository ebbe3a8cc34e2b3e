package unnamed;

import com.google.common.collect.ImmutableSet;

/** Ranks classes by their position in an ordered set of classes. */
public final class ClassHierarchyUtil {
    private ClassHierarchyUtil() {
    }

    /** The index of cls in the set's iteration order, or -1 when the set does not hold it. */
    public static int rankOf(ImmutableSet ranking, Class cls) {
        return ranking.asList().indexOf(cls);
    }
}
