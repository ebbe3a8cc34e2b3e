/*
 * Both scans share one cursor field: each resets position, steps one code point at a time (a
 * surrogate pair is one step) and tracks an embedding level that opening marks move one way and
 * PDF the other. firstStrongDirection scans forward and, when its answer lies in an enclosing
 * embedding, walks back with previousDirectionality from where the forward pass stopped;
 * lastStrongDirection scans backward only.
 */
package unnamed;

/**
 * Finds the direction of the first and last strong characters of a character sequence, taking
 * embedding and override marks into account. Results are -1 for left-to-right, 1 for
 * right-to-left and 0 when undetermined. Directionality of characters below U+0700 is cached.
 */
final class BidiScanner {
    /**
     * Indexed by char value; lookups check the value against 1792 first, so higher chars and
     * supplementary code points go to Character.getDirectionality.
     */
    private static final byte[] DIRECTIONALITY_TABLE;

    static {
        DIRECTIONALITY_TABLE = new byte[1792];
        for (int i = 0; i < 1792; i++) {
            DIRECTIONALITY_TABLE[i] = Character.getDirectionality(i);
        }
    }

    /**
     * Forward, the index of the next char to read; backward, one past it. The backward pass in
     * firstStrongDirection relies on it still holding where the forward pass stopped.
     */
    private int position;
    
    private char currentChar;
    private final CharSequence text;
    private final int length;

    public BidiScanner(CharSequence tex) {
        this.text = tex;
        this.length = tex.length();
    }

    /**
     * Needs position > 0. A low surrogate is read with codePointBefore, so position drops by 2
     * when a high surrogate precedes it and by 1 for a lone low surrogate.
     */
    final byte previousDirectionality() {
        this.currentChar = this.text.charAt(this.position - 1);
        if (Character.isLowSurrogate(this.currentChar)) {
            int cp = Character.codePointBefore(this.text, this.position);
            this.position -= Character.charCount(cp);
            return Character.getDirectionality(cp);
        }
        this.position--;
        if (this.currentChar < 1792) {
            return DIRECTIONALITY_TABLE[this.currentChar];
        }
        return Character.getDirectionality(this.currentChar);
    }

    /**
     * A strong char at level 0 decides at once; boundary neutrals are skipped; any other char met
     * while the level is above 0 ends the forward pass with its level recorded in
     * strengthOfLastBracket. Text with nothing but neutrals, digits and similar at level 0, or
     * empty text, gives 0.
     */
    final int firstStrongDirection() {
        byte b;
        this.position = 0;
        int openBrackets = 0;
        int strengthOfLastBracket = 0;
        int directionOfLastBracket = 0;
        while (this.position < this.length && strengthOfLastBracket == 0) {
            this.currentChar = this.text.charAt(this.position);
            if (Character.isHighSurrogate(this.currentChar)) {
                int cp = Character.codePointAt(this.text, this.position);
                this.position = Character.charCount(cp) + this.position;
                b = Character.getDirectionality(cp);
            } else {
                this.position++;
                b = this.currentChar < 1792 ? DIRECTIONALITY_TABLE[this.currentChar] : Character.getDirectionality(this.currentChar);
            }
            switch (b) {
                // Boundary neutral: ignored without touching the level or the record.
                case 9:
                    break;
                case 0:
                    if (openBrackets == 0) {
                        return -1;
                    }
                    strengthOfLastBracket = openBrackets;
                    break;
                case 1:
                case 2:
                    if (openBrackets == 0) {
                        return 1;
                    }
                    strengthOfLastBracket = openBrackets;
                    break;
                case 14:
                case 15:
                    openBrackets++;
                    directionOfLastBracket = -1;
                    break;
                case 16:
                case 17:
                    openBrackets++;
                    directionOfLastBracket = 1;
                    break;
                case 18:
                    openBrackets--;
                    directionOfLastBracket = 0;
                    break;
                // At level 0 this records 0, so the scan goes on; inside an embedding it stops the
                // loop.
                default:
                    strengthOfLastBracket = openBrackets;
                    break;
            }
        }
        if (strengthOfLastBracket == 0) {
            return 0;
        }
        // If the last mark before stopping was an opener, the stopping char sits directly inside
        // it, so its direction is the answer.
        if (directionOfLastBracket != 0) {
            return directionOfLastBracket;
        }
        // Last mark was a PDF: walk back to the opener of the recorded level. Trace LRE, RLE, PDF,
        // x: forward ends at level 1 with direction 0; backward, PDF raises to 2, RLE (2≠1) lowers
        // to 1, LRE matches 1 and gives -1.
        while (this.position > 0) {
            switch (previousDirectionality()) {
                case 14:
                case 15:
                    if (strengthOfLastBracket == openBrackets) {
                        return -1;
                    }
                    openBrackets--;
                    break;
                case 16:
                case 17:
                    if (strengthOfLastBracket == openBrackets) {
                        return 1;
                    }
                    openBrackets--;
                    break;
                case 18:
                    openBrackets++;
                    break;
            }
        }
        return 0;
    }

    /**
     * PDFs raise the level and openers lower it. A strong char at level 0 decides at once;
     * otherwise the first non-neutral char inside an embedding records its level, and the opener
     * met at that level gives the answer. Trace a, RLE, b, PDF: PDF raises to 1, b records 1, RLE
     * matches and gives 1. A trailing LRE at level 0 with nothing recorded gives -1.
     */
    final int lastStrongDirection() {
        this.position = this.length;
        int openBrackets = 0;
        int strengthOfLastBracket = 0;
        while (this.position > 0) {
            switch (previousDirectionality()) {
                case 0:
                    if (openBrackets == 0) {
                        return -1;
                    }
                    if (strengthOfLastBracket != 0) {
                        break;
                    }
                    strengthOfLastBracket = openBrackets;
                    break;
                case 1:
                case 2:
                    if (openBrackets == 0) {
                        return 1;
                    }
                    if (strengthOfLastBracket != 0) {
                        break;
                    }
                    strengthOfLastBracket = openBrackets;
                    break;
                case 9:
                    break;
                case 14:
                case 15:
                    if (strengthOfLastBracket != openBrackets) {
                        openBrackets--;
                        break;
                    } else {
                        return -1;
                    }
                case 16:
                case 17:
                    if (strengthOfLastBracket == openBrackets) {
                        return 1;
                    }
                    openBrackets--;
                    break;
                case 18:
                    openBrackets++;
                    break;
                default:
                    if (strengthOfLastBracket != 0) {
                        break;
                    }
                    strengthOfLastBracket = openBrackets;
                    break;
            }
        }
        return 0;
    }
}
