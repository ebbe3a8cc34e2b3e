/*
 * Supplies the bytes currently held by the builder's Request instance, reading them again on each
 * get call.
 */
package unnamed;

import java.util.function.Supplier;

public final class RequestBytesSupplier implements Supplier {
	
	public final RequestBuilder builder;

	public RequestBytesSupplier(RequestBuilder builder) {
		this.builder = builder;
	}

	@Override
	public final Object get() {
		return ((Request)builder.instance).bytes;
	}

}
