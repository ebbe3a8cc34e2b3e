/*
 * Protobuf-lite builder for Summary2, whose message info checks one field through
 * SummaryKindVerifier.INSTANCE.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class SummaryBuilder2 extends Builder implements MessageLiteOrBuilder {
	public SummaryBuilder2() {
		super(Summary2.defaultInstance);
	}
}
