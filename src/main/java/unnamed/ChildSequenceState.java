/*
 * A SequenceState with kind 0 that copies mergeable from its parent decoder and keeps an
 * Extractor.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ChildSequenceState extends SequenceState
{
	public final Extractor extractor;
	
	public ChildSequenceState(SourceState owner, Extractor extractor, GeneratedMessageLite parser, Base64ProtoDecoder parent)
	{
		super(owner, parser, (byte)0, parent.mergeable);
		this.extractor = extractor;
	}
}
