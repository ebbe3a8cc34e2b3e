/*
 * Adapts a QoeFinalPingContributor to PendingItemsSource; each getItems call collects the
 * contributor's key values again as pairs through QoeLoggerAdapter.toPairs.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.QoeFinalPingContributor;

import java.util.List;

public final class FinalPingContributorItems implements PendingItemsSource {
    public final QoeFinalPingContributor contributor;

    public FinalPingContributorItems(QoeFinalPingContributor contributor) {
        this.contributor = contributor;
    }

    @Override
    public final List getItems() {
        return QoeLoggerAdapter.toPairs(contributor);
    }
}
