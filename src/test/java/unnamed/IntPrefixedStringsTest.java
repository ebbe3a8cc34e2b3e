/*
 * Runs every key in KEYS through parseLeadingInt and getSuffix, plus two formatWithColon calls. It
 * does this first with TraceFlagsHolder.flags null, then with a proxy FlagBuffer that answers true
 * only for flag 1073830487, and it requires the same results both times. The @After hook resets
 * flags to null, so a proxy set in one test cannot leak into the next.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Test;

/**
 * J18/J46, the "itag:xtags" format keys of playback and the offline cache (CacheWriter, StreamFormatKey) and
 * their itag read back by KeyedSetMatcher: with the startup flag on, the hand-written parser must give what
 * the split-based one gives, -1 for anything that is not a whole int before the first colon.
 */
public class IntPrefixedStringsTest {
    /**
     * The cases cover sign prefixes, both int limits and one past each, empty and colon-first
     * keys, a non-digit inside the number, and several colons, where only the first colon splits.
     */
    private static final List<String> KEYS = Arrays.asList("140", "140:drc", "-5:x", "+7", "2147483647:a",
            "-2147483648", "2147483648", "-2147483649:z", ":x", "", "-", "+:1", "1a:2", "abc", "12:34:56");

    private static List<Object> readAll() {
        List<Object> out = new ArrayList<>();
        for (String key : KEYS) {
            out.add(IntPrefixedStrings.parseLeadingInt(key) + "|" + IntPrefixedStrings.getSuffix(key));
        }
        // An empty suffix formats as the bare number, so the joined string reads 251 and then
        // 251:drc.
        out.add(IntPrefixedStrings.formatWithColon(251, "") + IntPrefixedStrings.formatWithColon(251, "drc"));
        return out;
    }

    @After
    public void clearFlags() {
        TraceFlagsHolder.flags = null;
    }

    @Test
    public void bothParsersReadTheSameItagAndTags() {
        List<Object> split = readAll();
        // "+7" reads as 7 and "2147483648" overflows to -1. The suffix survives a failed number,
        // as "-1|z" shows. Only the first colon splits, so "12:34:56" keeps "34:56" as its suffix.
        assertEquals(Arrays.asList("140|", "140|drc", "-5|x", "7|", "2147483647|a", "-2147483648|", "-1|", "-1|z",
                "-1|x", "-1|", "-1|", "-1|1", "-1|2", "-1|", "12|34:56", "251251:drc"), split);

        // The proxy returns true for any call whose first argument is the int 1073830487 and false
        // otherwise, so every FlagBuffer method it serves must take an int first and return a
        // boolean.
        TraceFlagsHolder.flags = (FlagBuffer) Proxy.newProxyInstance(FlagBuffer.class.getClassLoader(),
                new Class<?>[] {FlagBuffer.class}, (proxy, method, args) -> (int) args[0] == 1073830487);
        assertEquals(split, readAll());
    }

    @Test
    public void aMissingKeyOrOneStartingWithAnOddCharacterReadsAsNoItagInBothParsers() {
        for (boolean handWritten : new boolean[] {false, true}) {
            if (handWritten) {
                TraceFlagsHolder.flags = (FlagBuffer) Proxy.newProxyInstance(FlagBuffer.class.getClassLoader(),
                        new Class<?>[] {FlagBuffer.class}, (proxy, method, args) -> (int) args[0] == 1073830487);
            }
            // A null key, a leading symbol and a leading space all read as -1; a trailing colon
            // leaves an empty suffix, and a null suffix formats as the number alone.
            assertEquals(-1, IntPrefixedStrings.parseLeadingInt(null));
            assertEquals(-1, IntPrefixedStrings.parseLeadingInt("*5:x"));
            assertEquals(-1, IntPrefixedStrings.parseLeadingInt(" 5"));
            assertEquals("", IntPrefixedStrings.getSuffix(null));
            assertEquals("", IntPrefixedStrings.getSuffix("5:"));
            assertEquals("3", IntPrefixedStrings.formatWithColon(3, null));
        }
    }
}
