package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Direction of the first and last strong characters for the bidi formatter: -1 left-to-right, 1
 * right-to-left, 0 none. Covers whitespace and weak characters being skipped, embeddings deciding
 * for the characters they enclose (including the walk back after a closed level), and surrogate
 * pairs read as one code point.
 */
public class BidiScannerTest {
    private static final String RLE = "\u202B";
    private static final String LRE = "\u202A";
    private static final String PDF = "\u202C";
    private static final String ALEF = "\u05D0";
    /** U+10800, a right-to-left letter outside the BMP. */
    private static final String SUPPLEMENTARY_RTL = "\uD802\uDC00";

    private static int first(String s) {
        return new BidiScanner(s).firstStrongDirection();
    }

    private static int last(String s) {
        return new BidiScanner(s).lastStrongDirection();
    }

    @Test
    public void plainTextTakesTheDirectionOfItsOuterStrongCharacters() {
        assertEquals(-1, first("  abc " + ALEF));
        assertEquals(1, last("  abc " + ALEF + " "));
        assertEquals(1, first(" " + ALEF + " abc"));
        assertEquals(-1, last(ALEF + " abc."));
    }

    @Test
    public void textWithoutStrongCharactersIsUndetermined() {
        assertEquals(0, first(""));
        assertEquals(0, last(""));
        assertEquals(0, first("123 ?!"));
        assertEquals(0, last("123 ?!"));
    }

    @Test
    public void anEmbeddingDecidesForTheCharactersItEncloses() {
        assertEquals(1, first(RLE + "abc" + PDF));
        assertEquals(1, last(RLE + "abc" + PDF));
        assertEquals(-1, first(LRE + ALEF + PDF));
        assertEquals(-1, last(LRE + ALEF + PDF));
    }

    @Test
    public void afterAClosedInnerLevelTheOpenerAtTheCharactersDepthDecides() {
        assertEquals(1, first(RLE + LRE + PDF + "a"));
        assertEquals(-1, first(LRE + RLE + PDF + ALEF));
        assertEquals(-1, first(RLE + PDF + "a"));
    }

    @Test
    public void boundaryNeutralsInsideAnEmbeddingAreSkipped() {
        // U+00AD (soft hyphen) is boundary neutral: it must not stop the scan at its own depth.
        assertEquals(-1, first(RLE + "\u00AD" + LRE + "a" + PDF + PDF));
        assertEquals(-1, last(RLE + LRE + "a" + PDF + "\u00AD" + PDF));
    }

    @Test
    public void surrogatePairsAreReadAsOneCodePoint() {
        assertEquals(1, first(SUPPLEMENTARY_RTL + "a"));
        assertEquals(1, last("a" + SUPPLEMENTARY_RTL));
        assertEquals(-1, last("a\uD83D\uDE00"));
    }

    @Test
    public void lastStrongDirectionTakesTheOpenerAtTheDepthOfTheRightmostCharacter() {
        // Empty inner levels left of the character are passed over.
        assertEquals(1, last(RLE + LRE + PDF + "a" + PDF));
        assertEquals(-1, last(LRE + RLE + PDF + ALEF + PDF));
        // Characters further left at a deeper level do not change the depth to match.
        assertEquals(1, last(RLE + LRE + ALEF + PDF + "b" + PDF));
        assertEquals(-1, last(LRE + RLE + "1" + PDF + ALEF + PDF));
    }
}
