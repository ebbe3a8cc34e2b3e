/*
 * Turns an ExtensionMessage7 input into a PageHandler presenter, but only when the context's
 * binder is a PlaybackSession5; for any other binder createPresenter returns null. The handler
 * gets the session's logger, the message's ad state or AdStateProto.defaultInstance when that is
 * null, the context, and the two collaborators fixed at construction.
 */
package unnamed;

public final class FvlBindingFactory {
  private final TimeSource serviceSource;
  private final ErrorLogger7 viewSource;

  public FvlBindingFactory(ErrorLogger7 viewSource, TimeSource serviceSource) {
    this.viewSource = viewSource;
    // Rejects a null serviceSource with NullPointerException; viewSource is stored unchecked.
    serviceSource.getClass();
    this.serviceSource = serviceSource;
  }

  public final IntersectionObserverBase createPresenter(Object input, CommandContext2 context) {
    ElementBinder binder = ((ConversionSource) context).binder;
    IntersectionObserverBase result = null;
    ExtensionMessage7 message = (ExtensionMessage7) input;

    if (binder instanceof PlaybackSession5) {
      PlaybackSession5 session = (PlaybackSession5) binder;
      result = new PageHandler(
          session.logger,
          message.adState != null ? message.adState : AdStateProto.defaultInstance,
          context,
          viewSource,
          serviceSource);
    }

    return result;
  }
}
