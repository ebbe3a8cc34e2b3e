/*
 * Adds an allowed drag to an OffsetPair's leading value, with a lower bound on the result.
 */
package unnamed;

public final class OffsetPairCombiner implements bvlt {
        @Override
        public Object a(Object dragAllowed, Object offsetPair) {
            int maxDragAllowed = (Integer) dragAllowed;
            OffsetPair offset = (OffsetPair) offsetPair;
            int leading = offset.getLeading();
            int trailing = offset.getTrailing();
            int trailingLimit = offset.getTrailing();
            int response = maxDragAllowed + leading;
            // Both sides use getTrailing(), so when the two reads agree this test is response < 0:
            // a drag of -10 with a leading value of 4 returns 0, while 5 and 3 give 8.
            if (response + trailing < trailingLimit) {
                return trailingLimit - trailing;
            }
            return response;
        }
    }
