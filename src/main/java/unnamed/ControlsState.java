/*
 * Immutable pair of a VideoState and a buffering flag, with value equality and a readable string
 * form.
 */
package unnamed;

import j$.util.Objects;

public final class ControlsState {
	public final VideoState videoState;
	public final boolean isBuffering;

	public ControlsState(VideoState videoState, boolean isBuffering) {
		// Buffering is allowed only with PLAYING or PAUSED: (PAUSED, true) is accepted, (ENDED,
		// true) throws, and any state with false passes.
		if (videoState != VideoState.PLAYING && videoState != VideoState.PAUSED
				&& isBuffering) {
			throw new IllegalArgumentException("controls can be in the buffering state only if in PLAYING or PAUSED video state");
		} else {
			this.videoState = videoState;
			this.isBuffering = isBuffering;
		}
	}

	@Override
	public final boolean equals(Object obj) {
		return this == obj || (obj instanceof ControlsState && this.videoState == ((ControlsState) obj).videoState
				&& this.isBuffering == ((ControlsState) obj).isBuffering);
	}

	@Override
	public final int hashCode() {
		return Objects.hash(videoState, isBuffering);
	}

	@Override
	public final String toString() {
		// Builds a chain root → videoState → isBuffering and hands the root to the formatter; the
		// root only supplies the first next link.
		ToStringNode root = new ToStringNode(0);
		ToStringNode node = new ToStringNode(0);

		root.next = node;
		node.value = videoState;
		node.name = "videoState";

		String buffering = String.valueOf(isBuffering);
		ToStringNode bufferState = new ToStringNode(0);

		node.next = bufferState;
		bufferState.value = buffering;
		bufferState.name = "isBuffering";

		return ToStringFormatter.format("arra", root, false);
	}
}
