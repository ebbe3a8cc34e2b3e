package unnamed;

import kotlin.text.Charsets;

/**
 * Parses numeric values of keyed lines, such as those in {@code /proc/self/status} and
 * {@code /proc/meminfo}.
 *
 * <p>Example:
 *
 * <pre>{@code
 * Long rssKb = MemInfoParser.findValueAfterKey(buf, len, MemInfoParser.RSS_ANON_KEY);
 * }</pre>
 */
public final class MemInfoParser {
    /** Key of the {@code RssAnon} line. */
    public static final byte[] RSS_ANON_KEY = "RssAnon:".getBytes(Charsets.UTF_8);

    /** Key of the {@code VmSwap} line. */
    public static final byte[] VM_SWAP_KEY = "VmSwap:".getBytes(Charsets.UTF_8);

    /** Key of the {@code MemAvailable} line. */
    public static final byte[] MEM_AVAILABLE_KEY = "MemAvailable:".getBytes(Charsets.UTF_8);

    /**
     * Parses a sequence of decimal digits into a number.
     *
     * <p>Reads consecutive ASCII digits starting at {@code startPos} up to but not including
     * {@code endExclIndex}. Stops at the first non-digit character.
     *
     * @param arr The byte array to read from.
     * @param startPos The index of the first digit.
     * @param endExclIndex The exclusive end index (bytes at or after this index are ignored).
     * @return The parsed value, or {@code null} if no valid digits were found.
     */
    public static Long parseLong(byte[] arr, int startPos, int endExclIndex) {
        int idx = startPos;
        long partialSum = 0;
        boolean hasValidDigits = false;
        // Leading whitespace is not skipped, so a non-digit at startPos gives null. For example,
        // "1234 kB" read from index 0 gives 1234, stopping at the space.
        while (idx < endExclIndex) {
            // A '-' or a byte at or above 0x80 gives a value outside 0..9, so signs and non-ASCII
            // bytes end the number.
            int digit = arr[idx] - '0';
            if (digit < 0 || digit >= 10) {
                break;
            }
            hasValidDigits = true;
            idx++;
            // The digit count is not limited, so values past Long.MAX_VALUE wrap around.
            partialSum = partialSum * 10 + digit;
        }
        return hasValidDigits ? partialSum : null;
    }

    /**
     * Searches for a key at the start of any line and returns the associated value, with the
     * search bounded by {@code [0, endExclIndex)}.
     *
     * <p>The key must appear at the beginning of a line, optionally preceded by whitespace.
     *
     * @param arr The byte array to search.
     * @param endExclIndex The exclusive end index for the search space.
     * @param keyArr The key to search for (e.g., {@link #RSS_ANON_KEY}).
     * @return The parsed value, or {@code null} if the key was not found.
     */
    public static Long findValueAfterKey(byte[] arr, int endExclIndex, byte[] keyArr) {
        int keyLength = keyArr.length;
        // The whole key must fit before endExclIndex. For example, endExclIndex 10 and an 8-byte
        // key leave start positions 0..2.
        int lastPossibleLineStartIdx = endExclIndex - keyLength;
        if (lastPossibleLineStartIdx < 0) {
            // Impossible to find the value in this text.
            return null;
        }

        // for each possible start of a line:
        for (int lineStartIdx = 0; lineStartIdx <= lastPossibleLineStartIdx; ++lineStartIdx) {
            boolean isStartOfFile = (lineStartIdx == 0);
            // Only index 0 or the byte right after a '\n' can begin a line, so a key in the middle
            // of a line never matches.
            if (!isStartOfFile && arr[lineStartIdx - 1] != '\n') {
                // keep going until we find a line start
                continue;
            }
            // check if the line starts with the key
            keySearch:
            for (int startKeyIdx = lineStartIdx;
                    startKeyIdx <= lastPossibleLineStartIdx;
                    ++startKeyIdx) {
                // Leading spaces and tabs are skipped. The loop bound keeps the whole key inside
                // the search range.
                byte b = arr[startKeyIdx];
                if (b == ' ' || b == '\t') {
                    continue;
                }
                for (int keyIdx = 0; keyIdx < keyLength; ++keyIdx) {
                    // The first mismatched byte gives up on this line, and the outer loop moves on
                    // to the next line start.
                    if (arr[startKeyIdx + keyIdx] != keyArr[keyIdx]) {
                        // not the key; move on to the next line
                        break keySearch;
                    }
                }
                // if we found a line with the key, try to read out the integer in the line.
                int cursor = startKeyIdx + keyLength;
                // Spaces and tabs between the key and the number are skipped. For example,
                // "VmSwap:     512 kB" gives 512, and the unit is ignored.
                while (cursor < endExclIndex) {
                    byte b1 = arr[cursor];
                    if (b1 == ' ' || b1 == '\t') {
                        cursor++;
                    } else {
                        break;
                    }
                }
                // Returns at the first line whose key matches, even if no digits follow (then
                // null). Later lines with the same key are never read.
                return parseLong(arr, cursor, endExclIndex);
            }
        }
        return null;
    }
}
