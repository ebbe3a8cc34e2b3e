package unnamed;

/**
 * Wraps the application so it can be passed to the bueo component holder.
 */
public final class ApplicationHolder {
  public final UnpluggedInjectedApplication application;

  public ApplicationHolder(UnpluggedInjectedApplication application) {
    super();
    this.application = application;
  }
}
