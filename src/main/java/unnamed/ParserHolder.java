/*
 * Holds the EntityParser taken from an Optional; the static block builds one EntityIdType, with
 * its id from ByteString.EMPTY and type Integer.MIN_VALUE, when the class initializes.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import com.google.protobuf.ByteString;
import com.google.common.base.Optional;

public final class ParserHolder {

	public final EntityParser parser;

	public ParserHolder(Optional holder) {
		// Requires a present Optional; an absent one throws IllegalStateException.
		this.parser = (EntityParser) holder.get();
	}

	static {
		EntityIdTypeBuilder builder = new EntityIdTypeBuilder();
		byte[] emptyBytes = ByteString.EMPTY.toByteArray();
		builder.entityId = emptyBytes.length == 0 ? "" : new String(emptyBytes, StandardCharsets.UTF_8);
		builder.entityType = Integer.MIN_VALUE;
		// Bit 1 together with the non-null id satisfies build(), so class initialization does not
		// throw here.
		builder.initBits = (byte) (builder.initBits | 1);
		builder.build();
	}
}
