package unnamed;

public class MessageFragment extends BaseFragment {

  public Command command;

  /**
   * Stores the given reference as is; null is accepted and replaces any earlier command.
   */
  public void setMessage(Command command) {
    this.command = command;
  }
}
