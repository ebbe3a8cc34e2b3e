/*
 * Classifies a span of text, given by start and count, into an int state code.
 */
package unnamed;

interface RangeMatcher {
    int match(CharSequence charSequence, int i, int i2);
}
