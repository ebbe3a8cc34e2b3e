package unnamed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.junit.Test;

/**
 * Images, thumbnail size choice: of the candidates the one nearest the view size (squared distance
 * of width and height) is loaded, the earlier one on a tie; no candidates give null and a negative
 * view size is rejected.
 */
public class ClosestCandidateFinderTest {
    private static ThumbnailEntryMessage entry(int width, int height) {
        ThumbnailEntryMessage entry = (ThumbnailEntryMessage) ThumbnailEntryMessage.DEFAULT_INSTANCE.newBuilderForType().build();
        entry.width = width;
        entry.height = height;
        return entry;
    }

    private static ImageCandidates candidates(ThumbnailEntryMessage... entries) {
        ImageCandidates candidates = (ImageCandidates) ImageCandidates.DEFAULT_INSTANCE.newBuilderForType().build();
        candidates.items = candidates.items.mutableCopyWithCapacity(entries.length);
        for (ThumbnailEntryMessage entry : entries) {
            candidates.items.add(entry);
        }
        return candidates;
    }

    @Test
    public void theNearestSizeWinsAndTheEarlierOneOnATie() {
        ThumbnailEntryMessage small = entry(80, 90);
        ThumbnailEntryMessage large = entry(120, 110);
        ThumbnailEntryMessage near = entry(95, 95);

        assertSame(small, ClosestCandidateFinder.findClosestCandidate(candidates(small, large, entry(300, 300)), 100, 100));
        assertSame(near, ClosestCandidateFinder.findClosestCandidate(candidates(small, large, near), 100, 100));
    }

    @Test
    public void noCandidatesGiveNullAndANegativeSizeIsRejected() {
        assertNull(ClosestCandidateFinder.findClosestCandidate(null, 100, 100));
        assertNull(ClosestCandidateFinder.findClosestCandidate(candidates(), 100, 100));
        try {
            ClosestCandidateFinder.findClosestCandidate(candidates(entry(1, 1)), 100, -1);
            fail("a negative height was accepted");
        } catch (IllegalArgumentException expected) {
        }
    }
}
