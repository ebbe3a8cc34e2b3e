/*
 * Called with the Disposable of a page request. When the request response is not marked cached, it
 * emits the stored request id on the loader's response subject. Cached responses emit nothing.
 */
package unnamed;

public final class PageLoadSuccessConsumer implements ValueConsumer {
	public final LibraryBrowseLoader page;
	public final RequestResult statusSource;
	public final int requestId;

	public PageLoadSuccessConsumer(LibraryBrowseLoader page, RequestResult statusSource, int requestId) {
		this.page = page;
		this.statusSource = statusSource;
		this.requestId = requestId;
	}

	@Override
	public final void accept(Object value) {
		Disposable disposable = (Disposable) value;
		boolean complete = ((RequestResponse) this.statusSource).cached;
		if (!complete) {
			int responseId = this.requestId;
			this.page.responseSubject.b(responseId);
		}
	}
}
