/*
 * isAllowedHeader rejects Accept-Encoding in any letter case and allows every other header name.
 */
package unnamed;

public final class NoAcceptEncodingHeaders extends HeaderFilter {
	public NoAcceptEncodingHeaders(String userAgent) {
		super(userAgent);
	}

	@Override
	protected final boolean isAllowedHeader(String name) {
		return !"Accept-Encoding".equalsIgnoreCase(name);
	}
}
