/*
 * Each get call yields a new NoAcceptEncodingHeaders filter, built from the string the injected
 * provider returns at that moment.
 */
package unnamed;

public final class HeaderFilterProvider implements Provider2 {
	public final InjectProvider stringSupplier;
	
	public HeaderFilterProvider(InjectProvider stringSupplier) {
		this.stringSupplier = stringSupplier;
	}
	
	@Override
	public final Object get() {
		String userAgent = (String) stringSupplier.get();
		return new NoAcceptEncodingHeaders(userAgent);
	}
}
