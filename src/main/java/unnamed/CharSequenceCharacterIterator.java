/*
 * Adapts a CharSequence to CharacterIterator over indices 0 to end, and returns DONE outside that
 * range. Callers set text, end and position directly through the public fields before iterating,
 * and the begin index is always 0.
 */
package unnamed;

import java.text.CharacterIterator;

final class CharSequenceCharacterIterator implements CharacterIterator {
    public CharSequence text;
    public int end;
    public int position;

    public CharSequenceCharacterIterator() {}

    public char current() {
        if (position >= 0 && position < end) {
            return text.charAt(position);
        }
        return DONE;
    }

    public char first() {
        position = 0;
        return end > 0 ? text.charAt(0) : DONE;
    }

    public char last() {
        if (end == 0) {
            position = 0;
            return DONE;
        }
        position = end - 1;
        return position >= 0 && position < end ? text.charAt(position) : DONE;
    }

    /**
     * Accepts end itself and returns DONE there, but throws for any index below 0 or past end.
     */
    public char setIndex(int pos) {
        if (pos < 0 || pos > end) {
            throw new IllegalArgumentException("Invalid position: " + pos);
        }
        position = pos;
        return position < end ? text.charAt(position) : DONE;
    }

    /**
     * Stops advancing at end, so repeated calls keep returning DONE.
     */
    public char next() {
        if (position < end) {
            position += 1;
        }
        return position >= 0 && position < end ? text.charAt(position) : DONE;
    }

    public char previous() {
        if (position > 0) {
            position -= 1;
            return text.charAt(position);
        }
        return DONE;
    }

    public int getBeginIndex() {
        return 0;
    }

    public int getEndIndex() {
        return end;
    }

    public int getIndex() {
        return position;
    }

    /**
     * Object.clone copies fields shallowly, so the clone shares the same text.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException impossible) {
            throw new AssertionError(impossible);
        }
    }
}
