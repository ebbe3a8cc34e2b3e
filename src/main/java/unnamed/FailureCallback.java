/*
 * Failure callback tied to one owner and request; both accept overloads pass the throwable and the
 * stored request to the owner's recordFailure.
 */
package unnamed;

public final class FailureCallback implements ErrorAwareConsumer {

	public final PoTokenProviderImpl owner;

	public final PoTokenConfig request;

	public FailureCallback(final PoTokenProviderImpl self, final PoTokenConfig req) {
		this.owner = self;
		this.request = req;
	}

	@Override
	public final void accept(Object obj) {
		PoTokenConfig request = this.request;
		// The cast is unchecked, so a non-Throwable argument throws ClassCastException.
		Throwable t = (Throwable) obj;
		owner.recordFailure(request, t);
	}

	@Override
	public final void accept(Throwable t) {
		owner.recordFailure(request, t);
	}
}
