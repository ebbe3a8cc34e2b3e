package unnamed;

import java.util.function.Supplier;

/**
 * Hands out the response given to the constructor on every get() call.
 */
public final class ResponseSupplier implements Supplier {
	public final UpdateConferenceResponse message;

	public ResponseSupplier(UpdateConferenceResponse message) {
		this.message = message;
	}

	@Override
	public final Object get() {
		return message;
	}
}
