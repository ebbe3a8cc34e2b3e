/*
 * Lists, in ascending order, the positions in the first group's format list whose track type
 * equals the filter's type; the first group must exist. Example: types A, B, A filtered by A give
 * [0, 2], and no match gives an empty array.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TrackIndexFinder {
    public static int[] findTrackIndices(crr trackData, TrackFormatGroup trackFilter) {
        FormatSubscription formats = (FormatSubscription) trackData.groups.get(0);
        List<Integer> indices = new ArrayList<>();

        for(int i = 0; i < formats.formats.size(); ++i) {
            if (((FormatEntry) formats.formats.get(i)).trackType == trackFilter.type) {
                indices.add(i);
            }
        }

        int[] array = new int[indices.size()];

        for(int i = 0; i < array.length; ++i) {
            array[i] = indices.get(i);
        }

        return array;
    }
}
