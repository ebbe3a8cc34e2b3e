/*
 * Hands errors to SubtitleController.access$200; the Object overload casts its argument to
 * Throwable first.
 */
package unnamed;

public final class TrackErrorConsumer implements ErrorAwareConsumer {
    @Override public final void accept(Throwable t) { SubtitleController.access$200(t); }
    @Override public final void accept(Object o) { SubtitleController.access$200((Throwable) o); }
}
