package unnamed;

import java.nio.charset.StandardCharsets;
import com.google.protobuf.ByteString;

public final class ParserHolder {

	public final EntityParser parser;

	public ParserHolder(OptionalValue holder) {
		// Requires a PresentOptional; any other OptionalValue throws ClassCastException.
		this.parser = (EntityParser) ((PresentOptional) holder).value;
	}

	static {
		EntityIdTypeBuilder builder = new EntityIdTypeBuilder();
		byte[] emptyBytes = ((ByteHolder) ByteString.EMPTY).bytes;
		builder.entityId = emptyBytes.length == 0 ? "" : new String(emptyBytes, StandardCharsets.UTF_8);
		builder.entityType = Integer.MIN_VALUE;
		builder.initBits = (byte) (builder.initBits | 1);
		builder.build();
	}
}
