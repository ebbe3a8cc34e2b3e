package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * A label entry of a highlight (the repeated field 18 of SessionConfigMessage): an extendable
 * message that carries its ResourceRef as an extension, which ContentItem reads with hasExtension
 * and getExtension. RendererMessage, the extension's containing type, implements it.
 */
public interface HighlightLabel extends GeneratedMessageLite.ExtendableMessageOrBuilder {
}
