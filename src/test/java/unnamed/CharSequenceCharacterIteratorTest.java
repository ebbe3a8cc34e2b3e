/*
 * The iterator is built with its no-argument constructor and its text and end fields assigned
 * directly, then walked only through the java.text.CharacterIterator calls. Each test pins where
 * the index rests and what comes back at and past the ends of the range.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.text.CharacterIterator;
import org.junit.Test;

/**
 * The character iterator the word-boundary finder walks: it sees only [0, end) of its text, next
 * and previous stop at the ends with DONE, and setIndex accepts end itself but nothing beyond.
 */
public class CharSequenceCharacterIteratorTest {
    /**
     * No constructor check runs on this range, and the tests expect the walk to begin at index 0.
     */
    private static CharSequenceCharacterIterator over(String text, int end) {
        CharSequenceCharacterIterator it = new CharSequenceCharacterIterator();
        it.text = text;
        it.end = end;
        return it;
    }

    @Test
    public void walksOnlyTheFirstEndCharacters() {
        CharSequenceCharacterIterator it = over("abcdef", 3);
        StringBuilder seen = new StringBuilder();
        for (char c = it.first(); c != CharacterIterator.DONE; c = it.next()) {
            seen.append(c);
        }
        assertEquals("abc", seen.toString());
        // After the loop the index rests at end, 3 for "abc" out of "abcdef", and a further next
        // keeps it there instead of moving past the range.
        assertEquals(3, it.getIndex());
        assertEquals(CharacterIterator.DONE, it.next());
        assertEquals(3, it.getIndex());
        // last returns the character at end - 1, here index 2.
        assertEquals('c', it.last());
        assertEquals(3, it.getEndIndex());
    }

    @Test
    public void previousStopsAtTheStart() {
        CharSequenceCharacterIterator it = over("abc", 3);
        it.setIndex(1);
        assertEquals('a', it.previous());
        // A previous at index 0 returns DONE and leaves the index at 0, so current still yields
        // the first character.
        assertEquals(CharacterIterator.DONE, it.previous());
        assertEquals(0, it.getIndex());
        assertEquals('a', it.current());
    }

    @Test
    public void setIndexAcceptsEndButNotBeyond() {
        CharSequenceCharacterIterator it = over("abcdef", 3);
        // Setting the index to end is allowed and returns DONE, and previous from there steps back
        // to end - 1.
        assertEquals(CharacterIterator.DONE, it.setIndex(3));
        assertEquals(CharacterIterator.DONE, it.current());
        assertEquals('c', it.previous());
        // An index past end and a negative one must both throw IllegalArgumentException; fail
        // marks the case where no exception came.
        try {
            it.setIndex(4);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        try {
            it.setIndex(-1);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void anEmptyRangeGivesDoneEverywhere() {
        // With end 0 the range is empty although the text has three characters, so first and last
        // both give DONE and the index stays 0.
        CharSequenceCharacterIterator it = over("abc", 0);
        assertEquals(CharacterIterator.DONE, it.first());
        assertEquals(CharacterIterator.DONE, it.last());
        assertEquals(0, it.getIndex());
        assertEquals(CharacterIterator.DONE, it.next());
    }
}
