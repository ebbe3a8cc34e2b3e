/*
 * Store of integer counts by integer key that can be observed, plus the footers it supplies;
 * FooterAdapter takes footer heights from countOf.
 */
package unnamed;

public interface SpanStore {
    int countOf(int i);

    int totalCount();

    bvkf asObservable();

    void addKey(int i);

    void setValue(int i, int i2);

    FooterItem[] getFooters();
}
