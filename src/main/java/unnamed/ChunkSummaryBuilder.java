/*
 * Builder for ChunkSummary messages, seeded with the shared ChunkSummary.DEFAULT_INSTANCE;
 * ChunkSummary's builder case returns one.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ChunkSummaryBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public ChunkSummaryBuilder() {
		super(ChunkSummary.DEFAULT_INSTANCE);
	}
}
