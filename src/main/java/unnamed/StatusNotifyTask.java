package unnamed;

/** Passes the owner's template URI and main-thread flag to its status listener. */
public final class StatusNotifyTask implements Runnable {
  public final FlowEventLogger owner;

  public StatusNotifyTask(FlowEventLogger owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    FlowEventLogger owner = this.owner;
    Boolean mainThreadBool = (Boolean) owner.mainThread.get();
    String templateUri = (String) owner.templateUri.get();
    // A null main-thread value counts as false; the template URI is passed on even when null.
    boolean isMainThread = mainThreadBool == null ? false : mainThreadBool.booleanValue();
    owner.statusListener.onStatus(templateUri, isMainThread);
  }
}
