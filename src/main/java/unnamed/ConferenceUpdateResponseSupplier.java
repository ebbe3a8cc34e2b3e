/*
 * Supplier that returns the response given at construction, the same reference on every get.
 */
package unnamed;

import java.util.function.Supplier;

public final class ConferenceUpdateResponseSupplier implements Supplier {
	public final UpdateConferenceResponse message;

	public ConferenceUpdateResponseSupplier(UpdateConferenceResponse message) {
		this.message = message;
	}

	@Override
	public final Object get() {
		return message;
	}
}
