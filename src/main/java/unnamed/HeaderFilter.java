package unnamed;

import java.util.Map;
import java.util.Collection;
import org.chromium.net.UrlRequest;

/**
 * Copies request headers onto a Cronet request builder, passing only the headers a subclass allows,
 * and sets the user agent it was built with.
 */
public abstract class HeaderFilter {
	private final String userAgent;

	protected HeaderFilter(String userAgent) {
		this.userAgent = userAgent;
	}

	/** Whether the header with this name is copied onto the request. */
	protected abstract boolean isAllowedHeader(String name);

	public final void applyTo(UrlRequest.Builder builder, Collection<Map.Entry<String, String>> headers) {
		for (Map.Entry<String, String> header : headers) {
			String name = header.getKey();
			if (isAllowedHeader(name) && !"User-Agent".equalsIgnoreCase(name)) {
				builder.addHeader(name, header.getValue());
			}
		}
		if (userAgent != null) {
			builder.addHeader("User-Agent", userAgent);
		}
	}
}
