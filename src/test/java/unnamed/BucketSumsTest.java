package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.common.collect.ImmutableSet;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/**
 * Grouping a number series by bucket ends: summing mode adds each bucket up to and including its
 * end index and drops what follows the last end; keep-only mode keeps the values at the end indices
 * as they are; null data gives null.
 */
public class BucketSumsTest {
    private static final List<Integer> DATA = Arrays.asList(1, 2, 3, 4, 5);

    @Test
    public void sumsEachBucketUpToItsEndAndDropsTheTail() {
        assertEquals(Arrays.asList(3L, 7L),
                BucketSums.sumBuckets(DATA, ImmutableSet.of(1, 3), false));
        assertEquals(Arrays.asList(1L, 14L),
                BucketSums.sumBuckets(DATA, ImmutableSet.of(0, 4), false));
    }

    @Test
    public void keepOnlyModeKeepsTheValuesAtTheEnds() {
        assertEquals(Arrays.asList(2, 4), BucketSums.sumBuckets(DATA, ImmutableSet.of(1, 3), true));
    }

    @Test
    public void nullDataGivesNull() {
        assertNull(BucketSums.sumBuckets(null, ImmutableSet.of(1), false));
    }
}
