/*
 * Forwards a request failure to ConferenceManager.onError with the mode and CommandSet captured
 * when sendRequest built it. A non-Throwable value throws ClassCastException.
 */
package unnamed;

public final class ErrorResponseConsumer implements ValueConsumer {
  public final int mode;
  public final CommandSet options;
  public final ConferenceManager manager;
    public ErrorResponseConsumer(ConferenceManager conferenceManager, int i, CommandSet extensionRegistryHolder) {
      this.manager = conferenceManager;
      this.mode = i;
    this.options = extensionRegistryHolder;
  }

  @Override
  public final void accept(java.lang.Object p) {
    manager.onError((java.lang.Throwable) p, mode, options);
  }
}
