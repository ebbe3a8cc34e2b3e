/*
 * Binding dispatches the stored Command through the CommandDispatcher, wrapped as a one-element
 * list, rather than changing the view. The view argument is not used, so every onBind call sends
 * the command again.
 */
package unnamed;

import android.view.View;

import java.util.Arrays;
import java.util.List;

public final class DispatchBinder extends ViewBinder {
  private final CommandDispatcher dispatcher;

  public DispatchBinder(int layoutId, Command commands, CommandDispatcher dispatcher) {
    super(layoutId, commands, true);
    this.dispatcher = dispatcher;
  }

  @Override
  protected void onBind(View view, Object value) {
    Command command = (Command) value;
    List<Command> commands = Arrays.asList(command);
    dispatcher.dispatchCommands(commands);
  }
}
