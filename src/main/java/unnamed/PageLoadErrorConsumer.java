/*
 * Turns each load failure into a RequestErrorWrapper carrying the loader's browse id and page
 * index, then pushes it to the loader's error subject. A negative page index throws instead.
 */
package unnamed;

public final class PageLoadErrorConsumer implements ValueConsumer {
	public final LibraryBrowseLoader page;

	public PageLoadErrorConsumer(LibraryBrowseLoader page) {
		this.page = page;
	}

	@Override
	public final void accept(Object nextError) {
		LibraryBrowseLoader page = this.page;
		Throwable error = (Throwable) nextError;
		String browseId = page.browseId;
		int requestId = page.pageIndex;
		if (requestId < 0) throw new IllegalArgumentException();

		page.errorSubject.b(new RequestErrorWrapper(browseId, error, requestId));
	}
}
