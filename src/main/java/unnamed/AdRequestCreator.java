package unnamed;

/**
 * Builds slot renderers for an ad request from a video id and a tag holder.
 */
public interface AdRequestCreator {
	SlotRenderers createAdRequest(String videoId, TagHolder holder2);
}
