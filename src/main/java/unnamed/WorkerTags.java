/*
 * Holds tag patterns and pulls worker names from a tag set. It keeps only the tags that carry the
 * worker prefix and strips that prefix from each.
 */
package unnamed;

import androidx.collection.ArraySet;
import com.google.common.collect.ImmutableSet;
import java.util.Set;
import java.util.regex.Pattern;

public final class WorkerTags {
  public static final int defaultFlags = 0;
  static final Pattern accountTagPattern = Pattern.compile("^(tiktok_account_work$|unique_|account_id_).*");
  static final Pattern workerTagPattern = Pattern.compile("^(TikTokWorker#|tiktok_).*");

  public static ImmutableSet extractWorkerTags(Set tags) {
    ArraySet workerTags = new ArraySet(tags.size());
    for (String tag : (Set<String>) tags) {
      if (tag.startsWith("TikTokWorker#")) {
        // 13 is the length of the "TikTokWorker#" prefix
        workerTags.add(tag.substring(13));
      }
    }
    // Duplicates left after stripping collapse to one entry, and an empty input gives an empty
    // set.
    return ImmutableSet.copyOf(workerTags);
  }
}
