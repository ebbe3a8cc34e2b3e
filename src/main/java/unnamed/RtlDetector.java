/*
 * Judges a range of text, given as start and count, as right-to-left or not.
 */
package unnamed;

public interface RtlDetector {
    boolean isRtlRange(CharSequence charSequence, int start, int count);
}
