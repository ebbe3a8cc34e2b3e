/*
 * Pairs a response's item list with its ResponseMetadata, keeping both references exactly as
 * passed in.
 */
package unnamed;

import java.util.List;

public final class ResponseHolder {
    public final List items;
    public final ResponseMetadata responseMetadata;

    public ResponseHolder(List list, ResponseMetadata metadata) {
        this.items = list;
        this.responseMetadata = metadata;
    }
}
