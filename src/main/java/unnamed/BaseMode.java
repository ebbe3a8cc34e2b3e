/*
 * Decides whether a span of text reads right to left. The RangeMatcher, when one is given, answers
 * first. The subclass's fallback answers when there is no matcher or the matcher's result is
 * undecided.
 */
package unnamed;

abstract class BaseMode implements RtlDetector {
    private final RangeMatcher matcher;

    public BaseMode(RangeMatcher rangeMatcher) {
        this.matcher = rangeMatcher;
    }

    @Override
    public final boolean isRtlRange(CharSequence charSequence, int i, int i2) {
        // The second argument is a count, so the span must end within the text. With length 5,
        // start 3 and count 2 pass, while start 4 and count 2 throw.
        if (charSequence == null || i < 0 || i2 < 0 || charSequence.length() - i2 < i) {
            throw new IllegalArgumentException();
        }
        RangeMatcher rangeMatcher = this.matcher;
        if (rangeMatcher != null) {
            // 0 means right-to-left, 1 means left-to-right, anything else is undecided.
            int state = rangeMatcher.match(charSequence, i, i2);
            if (state == 0) {
                return true;
            }
            return state == 1 ? false : fallback();
        }
        return fallback();
    }

    /**
     * Gives the answer used when no matcher is present or the matcher returns neither 0 nor 1.
     */
    protected abstract boolean fallback();
}
