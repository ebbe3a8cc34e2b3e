/*
 * Forwards a reply to ConferenceManager.onResponse with the mode and CommandSet captured in
 * sendRequest's single-call branch; a reply for mode 4 triggers teardown.
 */
package unnamed;

public final class ResponseConsumer6 implements ValueConsumer {
  public final int mode;
  public final CommandSet options;
  public final ConferenceManager manager;
    public ResponseConsumer6(ConferenceManager conferenceManager, int i, CommandSet extensionRegistryHolder) {
      this.manager = conferenceManager;
      this.mode = i;
    this.options = extensionRegistryHolder;
  }

  @Override
  public final void accept(java.lang.Object p) {
    manager.onResponse((UpdateConferenceResponse) p, mode, options);
  }
}
