package unnamed;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * Item source for retrieving a list of Pair<String, String>, with each value formatted.
 *
 * <p>Null pairs and pairs with null values are skipped.
 */
public final class PairItemsSource implements PendingItemsSource {
  
  public final PendingItemsSource source;

  public PairItemsSource(PendingItemsSource source) {
    this.source = source;
  }

  @Override
  public List getItems() {
    List formattedList = new ArrayList();
    // Read once, so every pair in one call is sanitized with the same setting.
    boolean adjustedPlaybackExitReason2 = AbstractExperimentFlags.sharedOverrides.enabled;
    // The source must be a ContributorWrapper, or this cast throws ClassCastException.
    ContributorWrapper current = (ContributorWrapper) source;
    List<Pair> list = (List<Pair>) QoeReporter.toPairs(current.contributor);
    for (Pair pair2 : list) {
      // Only null pairs and null values are skipped; a pair with a null key is kept.
      if (pair2 != null && pair2.second != null) {
        // Only the value goes through sanitizeKey; the key is copied as it is.
        formattedList.add(Pair.create((String) pair2.first, FormatUtil.sanitizeKey((String) pair2.second, adjustedPlaybackExitReason2)));
      }
    }
    return formattedList;
  }
}
