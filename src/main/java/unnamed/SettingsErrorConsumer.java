/*
 * Sends errors to SubtitleController.access$000; the Object overload casts its argument to
 * Throwable first.
 */
package unnamed;

public final class SettingsErrorConsumer implements ErrorAwareConsumer {
    @Override public final void accept(Throwable t) { SubtitleController.access$000(t); }
    @Override public final void accept(Object o) { SubtitleController.access$000((Throwable) o); }
}
