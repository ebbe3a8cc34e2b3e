package unnamed;

/**
 * Base of the handler module factories (bell follow, DVR recording, watched state, spoiler mode, download): each makes one
 * entry wrapping a handler per call. The subclasses return their StyleHolder entry types.
 */
abstract class HandlerEntryFactory {

    public abstract Object createEntry();
}
