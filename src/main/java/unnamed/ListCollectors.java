package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.stream.Collector;

/**
 * Shared stream collectors: callers pass one of these to collect() and cast the result to the
 * immutable collection it builds.
 */
public final class ListCollectors {
    /** Collects into an ImmutableList. */
    public static final Collector TO_LIST = ImmutableList.toImmutableList();
    /** Collects into an ImmutableList. */
    public static final Collector TO_IMMUTABLE_LIST = ImmutableList.toImmutableList();
    /** Collects into an ImmutableList. */
    public static final Collector READ_ONLY_LIST = ImmutableList.toImmutableList();
    /** Collects into an ImmutableList. */
    public static final Collector TO_SIMPLE_LIST = ImmutableList.toImmutableList();
    /** Collects into an ImmutableSet; duplicates collapse. */
    public static final Collector TO_SET = ImmutableSet.toImmutableSet();

    private ListCollectors() {
    }
}
