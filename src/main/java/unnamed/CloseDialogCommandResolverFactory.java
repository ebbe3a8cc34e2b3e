/*
 * Creates a CloseDialogCommandResolver around a PlayerView fetched from its provider on each get()
 * call.
 */
package unnamed;

public final class CloseDialogCommandResolverFactory implements Provider2 {
  private final InjectProvider dialogProvider;

  public CloseDialogCommandResolverFactory(InjectProvider dialogProvider) {
    this.dialogProvider = dialogProvider;
  }

  @Override
  public final Object get() {
    PlayerView dialog = (PlayerView) dialogProvider.get();
    return new CloseDialogCommandResolver(dialog);
  }
}
