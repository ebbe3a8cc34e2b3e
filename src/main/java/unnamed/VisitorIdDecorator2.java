/*
 * Before a request, starts a visitor-data fetch for the identity, unless the store already holds
 * visitor data for it or the URI already contains "visitor_id".
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.visitorid.BlockingVisitorIdDecorator;

public final class VisitorIdDecorator2 implements BlockingVisitorIdDecorator {
    private final VisitorDataFetcher visitorDataFetcher;

    public VisitorIdDecorator2(VisitorDataFetcher visitorDataFetcher) {
        this.visitorDataFetcher = visitorDataFetcher;
    }

    @Override
    public final void decorate(String uri, Identity identity) {
        BaseVisitorIdDecorator fetcher = this.visitorDataFetcher;
        if (fetcher.visitorDataStore.getVisitorData(identity) != null) return;
        // The check is a plain substring match anywhere in the URI string, whether in the path or
        // the query.
        if (uri.contains("visitor_id")) return;
        fetcher.fetchVisitorData(identity);
    }
}
