/*
 * Routes errors to SubtitleController.access$100; the Object overload casts its argument to
 * Throwable first.
 */
package unnamed;

public final class CaptionErrorConsumer implements ErrorAwareConsumer {
    @Override public final void accept(Throwable t) { SubtitleController.access$100(t); }
    @Override public final void accept(Object o) { SubtitleController.access$100((Throwable) o); }
}
