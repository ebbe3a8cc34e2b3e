/*
 * Ignores the value it receives and passes the result held by its LoadResult to the fragment's
 * handleResult; a source that is not a RequestResponse throws ClassCastException.
 */
package unnamed;

public final class DataConsumer implements ValueConsumer {
    public final UnpluggedRecyclerFragment fragment;
    public final LoadResult source;

    public DataConsumer(UnpluggedRecyclerFragment fragment, LoadResult source) {
        this.fragment = fragment;
        this.source = source;
    }

    @Override
    public final void accept(Object obj) {
        Disposable disposable = (Disposable) obj;
        RequestResponse requestResponse = (RequestResponse) source;
        fragment.handleResult(requestResponse.result);
    }
}
