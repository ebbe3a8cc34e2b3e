/*
 * Checks the mapping from integer player states to printable names and to category numbers. States
 * 0 and 2 through 11 have fixed names, and any other value prints as UNKNOWN with its number. Only
 * states 2 through 10 get a category of their own.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Player state names and categories: each known state has its name and unknown ones print their
 * number; both seeking states share one category and unknown states fall to category 1.
 */
public class PlaybackStateNamesTest {

  @Test
  public void knownStatesAreNamedAndOthersShowTheirNumber() {
    assertEquals("NONE", PlaybackStateNames.getStateName(0));
    assertEquals("PLAYING", PlaybackStateNames.getStateName(2));
    assertEquals("PAUSED_BUFFERING", PlaybackStateNames.getStateName(6));
    assertEquals("ERROR", PlaybackStateNames.getStateName(8));
    assertEquals("RENDERED_FRAME", PlaybackStateNames.getStateName(11));
    // State 1 has no name, so it takes the UNKNOWN(n) form; as -4 shows, a negative value keeps
    // its sign in the text.
    assertEquals("UNKNOWN(1)", PlaybackStateNames.getStateName(1));
    assertEquals("UNKNOWN(-4)", PlaybackStateNames.getStateName(-4));
  }

  @Test
  public void statesMapToTheirCategories() {
    assertEquals(2, PlaybackStateNames.toStateCategory(2));
    assertEquals(3, PlaybackStateNames.toStateCategory(3));
    // Category numbers are not the state numbers: buffering 5 goes to 4 and paused buffering 6
    // goes to 5, while 2, 3, 7 and 8 map to themselves.
    assertEquals(4, PlaybackStateNames.toStateCategory(5));
    assertEquals(5, PlaybackStateNames.toStateCategory(6));
    assertEquals(7, PlaybackStateNames.toStateCategory(7));
    assertEquals(8, PlaybackStateNames.toStateCategory(8));
    // Seeking 9 and paused seeking 10 both land in category 6.
    assertEquals(6, PlaybackStateNames.toStateCategory(9));
    assertEquals(6, PlaybackStateNames.toStateCategory(10));
  }

  @Test
  public void unlistedStatesFallToTheFirstCategory() {
    // States 0 and 11 have names but no category of their own, so they fall to 1 together with the
    // out-of-range -1.
    assertEquals(1, PlaybackStateNames.toStateCategory(0));
    assertEquals(1, PlaybackStateNames.toStateCategory(11));
    assertEquals(1, PlaybackStateNames.toStateCategory(-1));
  }

  @Test
  public void theRemainingStatesHaveTheirOwnNames() {
    assertEquals("PAUSED", PlaybackStateNames.getStateName(3));
    assertEquals("STOPPED", PlaybackStateNames.getStateName(4));
    assertEquals("BUFFERING", PlaybackStateNames.getStateName(5));
    assertEquals("ENDED", PlaybackStateNames.getStateName(7));
    assertEquals("SEEKING", PlaybackStateNames.getStateName(9));
    assertEquals("PAUSED_SEEKING", PlaybackStateNames.getStateName(10));
  }

  @Test
  public void theStoppedStateMapsToCategoryTen() {
    // Stopped, state 4, maps to 10, a number unrelated to its state value.
    assertEquals(10, PlaybackStateNames.toStateCategory(4));
  }
}
