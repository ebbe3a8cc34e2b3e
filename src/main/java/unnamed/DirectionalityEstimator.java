/*
 * Shared stateless matcher that classifies a character range using Java's
 * Character.getDirectionality.
 */
package unnamed;

final class DirectionalityEstimator implements RangeMatcher {
    static final DirectionalityEstimator INSTANCE = new DirectionalityEstimator();

    public DirectionalityEstimator() {
    }

    // 0 if any right-to-left character occurs, else 1 if a left-to-right one occurs, else 2.
    @Override // unnamed.RangeMatcher
    public final int match(CharSequence cs, int start, int count) {
        boolean sawLeftToRight = false;
        for (int i = start; i < start + count; i++) {
            // Case 0 is left-to-right, and 1 and 2 are the two right-to-left classes; for example
            // a1 gives 1, 12 gives 2, and a zero count also gives 2.
            switch (Character.getDirectionality(cs.charAt(i))) {
                case 0:
                    sawLeftToRight = true;
                    break;
                case 1:
                case 2:
                    return 0;
            }
        }
        return sawLeftToRight ? 1 : 2;
    }
}
