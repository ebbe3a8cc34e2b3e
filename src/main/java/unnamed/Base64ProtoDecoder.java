/*
 * Turns one config response into a parsed protobuf value and publishes it, using a change token so
 * that repeated responses are skipped. decodeResponse pulls a token, raw bytes and a fallback
 * encoded string from the response through three Extractor functions. It parses the bytes with
 * defaultValue's parser, optionally merges the result with the previous CacheConfig, then pushes
 * the scope payload of the resulting ClientConfig into each child state. The timestamps, lastToken
 * and subject it updates are inherited from SequenceState.
 */
package unnamed;

import android.util.Base64;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.protobuf.ExtensionRegistryLite;

import j$.net.URLDecoder;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

public final class Base64ProtoDecoder extends SequenceState
{
	/**
	 * Same SourceState that is passed to the superclass, read here for its option bits.
	 */
	final SourceState owner3;
	final Extractor bytesExtractor;
	final Extractor stateExtractor;
	final Extractor tokenExtractor;
	/**
	 * Child states fed from the decoded value; each entry must be a ChildSequenceState, since the
	 * loop in decodeResponse casts to it.
	 */
	final List children;
	/**
	 * parsedChanged and lastParsed are reset at the start of every decodeResponse call and set
	 * only when a new message was parsed.
	 */
	public boolean parsedChanged;
	public GeneratedMessageLite lastParsed;
	
	public Base64ProtoDecoder(SourceState owner, Extractor bytesExtractor, Extractor stateExtractor, Extractor tokenExtractor, GeneratedMessageLite parser, byte kind, boolean mergeable)
	{
		super(owner, parser, kind, mergeable);
		owner3 = owner;
		this.bytesExtractor = bytesExtractor;
		this.stateExtractor = stateExtractor;
		this.tokenExtractor = tokenExtractor;
		children = new ArrayList<ChildSequenceState>();
	}
	
	/**
	 * Returns true when a message was parsed or the response carried a non-empty token; in every
	 * other case, including a token equal to lastToken, it returns false.
	 */
	final boolean decodeResponse(ConfigInfo response, long now)
	{
		boolean dataChanged = false;
		parsedChanged = false;
		Object parsed = null;
		lastParsed = null;
		String[] tokenText = { (String)tokenExtractor.apply(response) };
		if (tokenText[0] == null)
			tokenText[0] = "";
		// An empty token also matches the initial empty lastToken, so responses without a token
		// are ignored until some token has been stored. Example: with lastToken "a" and no token,
		// "" differs from "a", so decoding proceeds but lastToken keeps "a".
		if (lastToken.equals(tokenText[0]))
			return false;
		String tokenString = tokenText[0];
		if (tokenString.length() > 0)
			lastToken = tokenString;
		ByteString byteString = (ByteString)stateExtractor.apply(response);
		if (byteString.size() == 0)
		{
			// Fall back to the URL-encoded, web-safe Base64 form
			tokenString = URLDecoder.decode((String)bytesExtractor.apply(response), StandardCharsets.UTF_8);
			try
			{
				// A malformed string makes Base64.decode throw IllegalArgumentException, which is
				// logged below and leaves the bytes empty so nothing is parsed.
				byte[] bytes = Base64.decode(tokenString, 8);
				int length = bytes.length;
				try
				{
					if (false) {
						throw (InvalidProtocolBufferException) null;
					}
					if (length == 0) {
						byteString = ByteString.EMPTY;
					} else {
						if (length < 0) throw new IndexOutOfBoundsException("Beginning index larger than ending index: 0, " + length);
						byte[] copy = new byte[length];
						System.arraycopy(bytes, 0, copy, 0, length);
						byteString = ByteString.copyFrom(copy);
					}
				}
				catch (InvalidProtocolBufferException e)
				{
					throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.".toString(), e);
				}
			}
			catch (IllegalArgumentException e)
			{
				ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.innertube, StringConcat.concat((byte) 46, tokenString, "Unable to decode "), e);
				byteString = ByteString.EMPTY;
			}
		}
		if (byteString.size() != 0)
		{
			SourceState owner = owner3;
			boolean flagEnabled = GlobalFlags.current.enabled;
			ExtensionRegistryLite registry;
			// Option bit 32 selects ExtensionRegistryLite.getEmptyRegistry(). Otherwise the generated registry is
			// used.
			if ((owner.options & 32) != 0) {
				registry = ExtensionRegistryLite.getEmptyRegistry();
			} else {
				registry = ExtensionRegistryLite.getGeneratedRegistry();
			}
			try
			{
				// A parse failure is logged and leaves parsed null, so currentValue and the
				// children keep their old values.
				parsed = defaultValue.getParserForType().e(byteString, registry);
			}
			catch (InvalidProtocolBufferException e2)
			{
				ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.initialization, "Failed parse BytesSerialized", e2);
			}
		}
		if (parsed != null)
		{
			parsedChanged = true;
			lastParsed = (GeneratedMessageLite)parsed;
			Object merged;
			// Merging happens only for mergeable states where both the new and the current values
			// are CacheConfig; any other case replaces currentValue outright.
			if ((mergeable) && ((parsed instanceof CacheConfig)) && ((currentValue instanceof CacheConfig))) {
				merged = CacheConfigStripper.copyCacheConfig((CacheConfig)parsed, (CacheConfig)currentValue);
			} else {
				merged = parsed;
			}
			currentValue = (GeneratedMessageLite)merged;
			lastUpdated = now;
			if (mergeable)
			{
				lastChanged = now;
				subject.setValue(currentValue);
			}
			Iterator localIterator = children.iterator();
			while (localIterator.hasNext())
			{
				ChildSequenceState childState = (ChildSequenceState)localIterator.next();
				Extractor childExtractor = childState.extractor;
				// currentValue must be a ClientConfig whenever children exist, otherwise this
				// cast throws. Each child receives its scope payload.
				ClientConfigRecord record = ((ClientConfig) currentValue).record;
				if (record == null)
					record = ClientConfigRecord.defaultInstance;
				Payload payload = record.scope;
				if (payload == null) {
					payload = Payload.DEFAULT_INSTANCE;
				}
				childState.currentValue = payload;
				childState.lastUpdated = lastUpdated;
				if (childState.mergeable)
				{
					childState.lastChanged = lastUpdated;
					childState.subject.setValue(childState.currentValue);
				}
			}
		}
		if ((parsed != null) || (tokenText[0].length() > 0)) {
			dataChanged = true;
		}
		return dataChanged;
	}
}
