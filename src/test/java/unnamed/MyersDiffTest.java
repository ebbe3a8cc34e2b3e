package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/**
 * The list differ's matching (read from the old-list flags of its result, moves off): the items it
 * keeps are pairs of the very same instance, in the same order in both lists, and as many as a
 * longest common subsequence has, whatever the lengths of the two lists and however the middle
 * search meets; items it does not keep are left unmatched.
 */
public class MyersDiffTest {
    /** One interned one-letter String per character, so equal letters are the same instance. */
    private static List<String> items(String letters) {
        List<String> list = new ArrayList<>();
        for (char c : letters.toCharArray()) {
            list.add(String.valueOf(c).intern());
        }
        return list;
    }

    private static int lcs(List<String> a, List<String> b) {
        int[][] t = new int[a.size() + 1][b.size() + 1];
        for (int i = a.size() - 1; i >= 0; i--) {
            for (int j = b.size() - 1; j >= 0; j--) {
                t[i][j] = a.get(i) == b.get(j) ? t[i + 1][j + 1] + 1 : Math.max(t[i + 1][j], t[i][j + 1]);
            }
        }
        return t[0][0];
    }

    private static void assertLongestMatching(String oldLetters, String newLetters) {
        List<String> oldList = items(oldLetters);
        List<String> newList = items(newLetters);
        DiffResult2 result = MyersDiff.computeDiff(new DiffCallback(oldList, newList), false);
        int matched = 0;
        int lastNew = -1;
        for (int i = 0; i < oldList.size(); i++) {
            int flag = result.oldFlags[i];
            if (flag == 0) {
                continue;
            }
            String where = oldLetters + " -> " + newLetters + " at old " + i;
            assertEquals(where, 1, flag & 0xf);
            int newPos = flag >> 4;
            assertTrue(where, newPos > lastNew);
            assertSame(where, oldList.get(i), newList.get(newPos));
            lastNew = newPos;
            matched++;
        }
        assertEquals(oldLetters + " -> " + newLetters, lcs(oldList, newList), matched);
    }

    @Test(timeout = 10000)
    public void theKeptItemsAreALongestCommonSubsequenceOfTheTwoLists() {
        String[][] cases = {
            {"abcabba", "cbabac"}, {"cbabac", "abcabba"}, {"abcd", "dcba"}, {"ab", "ba"},
            {"aaaa", "aa"}, {"aa", "aaaa"}, {"xaxbxc", "abc"}, {"abc", "xaxbxc"},
            {"kitten", "sitting"}, {"sitting", "kitten"}, {"aabbcc", "abcabc"}, {"abcdefgh", "hgfedcba"},
            {"abcbdab", "bdcaba"}, {"bdcaba", "abcbdab"}, {"abc", "abc"}, {"abc", ""}, {"", "abc"},
            {"abxcdyef", "axbcydfe"}, {"ababab", "bababa"}, {"abcde", "eabcd"}, {"eabcd", "abcde"},
            // Regions where a step must come down from the diagonal above, forward or backward.
            {"ab", "bcc"}, {"abb", "ca"}, {"ab", "ccca"}, {"aba", "ccaac"},
        };
        for (String[] pair : cases) {
            assertLongestMatching(pair[0], pair[1]);
        }
    }
}
