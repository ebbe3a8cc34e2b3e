/*
 * Fixed immutable set of fourteen integer ids, shared as one static constant that is built when
 * the class loads.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
public final class SupportedIds {
    public static final ImmutableSet supportedIds = ImmutableSet.of(2255, 2277, 2278, 2279, 2280, 2281, 2282, 2283, 2284, 2285, 2286, 2288, 2293, 2289);
}
