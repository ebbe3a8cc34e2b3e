/*
 * Pairs the captured video with each error as a two-element array, video first, which
 * PlaybackAddConsumer unpacks.
 */
package unnamed;

public final class EventPairFunction implements Scheduler3 {
	public final SingleVideo video;

	public EventPairFunction(SingleVideo video) {
		this.video = video;
	}

	@Override
	public final Object apply(Object error) {
		return new Object[]{this.video, (PlaybackError)error};
	}
}
