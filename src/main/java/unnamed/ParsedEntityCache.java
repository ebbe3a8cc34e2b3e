/*
 * Caches parsed EntityRecords in an LruCache keyed by encoded id string. parse calls get, which on
 * a miss runs create to URL-decode the key, URL-safe Base64-decode it and parse the bytes. Bad
 * input yields null, which LruCache does not store, so the same string is decoded again next time.
 */
package unnamed;

import android.util.Base64;
import android.util.LruCache;

import j$.net.URLDecoder;

import java.nio.charset.StandardCharsets;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ParsedEntityCache extends LruCache implements EntityParser {

	@Override
	public final EntityRecord parse(String s) {
		return (EntityRecord) get(s);
	}

	@Override
	protected final Object create(Object key) {
		String s = (String) key;
		try {
			int defaultValue = StartupConstants.VALUE;
			byte[] bArray = Base64.decode(URLDecoder.decode(s, StandardCharsets.UTF_8), 8);
			return (EntityRecord) EntityRecord.DEFAULT_INSTANCE.getParserForType().parseFrom(bArray);
		} catch (InvalidProtocolBufferException | IllegalArgumentException unused) {
			return null;
		}
	}

	/**
	 * sizeOf is not overridden, so maxSize counts entries.
	 */
	public ParsedEntityCache(int maxSize) {
		super(maxSize);
	}
}
