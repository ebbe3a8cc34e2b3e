/*
 * Adapts a NetRequest to the agcu request base. The constructor picks POST when the request has a
 * body and GET otherwise, and body, content type and headers are read from the wrapped request.
 * Multi-valued request headers are sent as one comma-joined string per name. Successful raw
 * responses and errors that carry a raw response both go through buildResponse, which lowercases
 * header names and groups their values; an error without a raw response becomes a NetResponse that
 * holds only the error.
 */
package unnamed;

import java.util.Arrays;

import com.google.common.collect.ImmutableList;
import com.google.common.base.Joiner;
import com.google.common.base.Strings;

import com.google.common.collect.ImmutableMap;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class DataRequest extends agcu {
	private final NetRequest request;

	public DataRequest(NetRequest request) {
		// The superclass constructor runs before the field is assigned, so the method and URL are
		// taken from the argument rather than from the field.
		super(request.getBody() != null ? agdv.POST : agdv.GET, request.getUrl().toExternalForm(), null);
		this.request = request;
	}

	/**
	 * Converts a raw network response into a NetResponse, with each header stored under a
	 * lowercased name with a list of its values; repeated names share one list, in order.
	 */
	private static NetResponse buildResponse(RawResponse networkResponse) {
		ImmutableMap.Builder mapBuilder = ImmutableMap.builderWithExpectedSize(4);
		Map merged = new LinkedHashMap();
		List headerList = networkResponse.g;
		if (headerList != null) {
			for (agdo header : (List<agdo>) headerList) {
				String name = header.a;
				HeaderKey nameKey = HeaderKey.DEFAULT;
				// A name that fails the baay.a.f check is rejected with IllegalArgumentException,
				// whose message says only ASCII characters are permitted.
				if (!baay.a.f(name)) {
					throw new IllegalArgumentException(Strings.lenientFormat("Only ASCII characters are permitted in header keys: %s", name));
				}
				// Lowercasing with Locale.US keeps the key independent of the device locale, so
				// "Content-Type" and "content-type" map to the same key and their values merge.
				SimpleHeaderKey key = new SimpleHeaderKey(name.toLowerCase(Locale.US));
				Object[] values = {header.b};
				// Header values must not be null
				for (int i = 0; i <= 0; i++) {
					if (values[i] == null) {
						throw new NullPointerException("at index " + i);
					}
				}
				// Example: headers ("Set-Cookie", "a") then ("set-cookie", "b") first store [a],
				// then rebuild the list as [a, b]; the LinkedHashMap keeps names in first-seen
				// order.
				List existing = (List) merged.get(key);
				merged.put(key, existing == null
						? ImmutableList.copyOf(Arrays.copyOf(values, 1))
						: ImmutableList.builder().addAll(existing).add(values[0]).build());
			}
			mapBuilder.putAll(merged);
		}

		NetResponseBuilder responseBuilder = new NetResponseBuilder();
		// The header map must be set before the null check below, which otherwise throws
		// IllegalStateException.
		responseBuilder.headers = new HashMap();
		ImmutableMap headers = mapBuilder.buildOrThrow();

		Map headersMap = responseBuilder.headers;
		if (headersMap == null) {
			throw new IllegalStateException("Property \"headers\" has not been set");
		}
		headersMap.putAll(headers);
		responseBuilder.body = networkResponse.e.e();
		responseBuilder.statusCode = networkResponse.d;
		responseBuilder.hasNetworkResponse = true;
		return responseBuilder.build();
	}

	@Override
	public void deliverResponse(Object response) {
		NetResponse netResponse = (NetResponse) response;
	}

	@Override
	public byte[] getBody() {
		return request.getBody();
	}

	@Override
	public String getBodyContentType() {
		return request.getContentType();
	}

	@Override
	public Map getHeaders() {
		ImmutableMap.Builder mapBuilder = ImmutableMap.builderWithExpectedSize(4);
		for (Map.Entry entry : (Set<Map.Entry>) request.getHeaders().entrySet()) {
			Object key = entry.getKey();
			Iterable iterable = (List) entry.getValue();
			if (iterable != null) {
				// A header whose value list is null is skipped entirely, so it never reaches the
				// map.
				String str = ((HeaderKey) key).name();
				Joiner joiner = Joiner.on(",");
				Iterator it = iterable.iterator();
				StringBuilder sb = new StringBuilder();
				try {
					// Keeps the IOException handler valid for the join call
					if (false) {
						throw (IOException) null;
					}
					// Example: the values ["gzip", "br"] are written as "gzip,br".
					joiner.appendTo((Appendable) sb, it);
					mapBuilder.put(str, sb.toString());
				} catch (IOException e) {
					// Appending to a StringBuilder does not throw IOException, so this branch only
					// satisfies the checked-exception signature of appendTo.
					throw new AssertionError(e);
				}
			}
		}
		// buildOrThrow throws IllegalArgumentException if two entries share a key, such as two
		// HeaderKey entries whose name() is equal.
		ImmutableMap headers = mapBuilder.buildOrThrow();
		return headers;
	}

	@Override
	public Class getResponseClass() {
		return NetResponse.class;
	}

	@Override
	public TrafficException parseNetworkError(TrafficException error) {
		RawResponse networkResponse = error.networkResponse;
		NetworkErrorResponseHolder responseHolder;
		// With no raw response, the result holds an empty header map and the original error, and
		// sets no status code or body.
		if (networkResponse == null) {
			NetResponseBuilder responseBuilder = new NetResponseBuilder();
			responseBuilder.headers = new HashMap();
			responseBuilder.error = error;
			NetResponse response = responseBuilder.build();
			responseHolder = new NetworkErrorResponseHolder(response);
		} else {
			NetResponse response = buildResponse(networkResponse);
			responseHolder = new NetworkErrorResponseHolder(response);
		}
		return responseHolder;
	}

	@Override
	public agel parseNetworkResponse(RawResponse networkResponse) {
		NetResponse response = buildResponse(networkResponse);
		agct result = new agct(response, null, null, false);
		return new agcl(result);
	}
}
