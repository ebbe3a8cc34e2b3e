package unnamed;

/**
 * A flow step's renderer message: CommandSession2 extracts it from each renderer extension
 * (ExtensionConstants.extension) and indexes it by key, and WatchStateConsumer hands the one for
 * the current step to a RequestController2. Only the type is written here; its fields stay with
 * the callers that read them.
 */
public final class SegmentMessage {
}
