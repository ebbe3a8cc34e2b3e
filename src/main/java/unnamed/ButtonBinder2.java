/*
 * Binds a Command to a view's click handling, choosing between the low and high Commands through
 * ToggleBinder.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class ButtonBinder2 extends ToggleBinder {
  public final ResolvedCache clickHandler;

  @Override
  protected final void applyValue(View view, Object value) {
    Command command = (Command) value;

    // Compared with equals, so any Command equal to Command.defaultInstance removes the click
    // listener instead of dispatching.
    if (command.equals(Command.defaultInstance)) {
      view.setOnClickListener(null);
    }

   else {
      // The listener keeps this binder so that a click reaches clickHandler.
      view.setOnClickListener(new ButtonClickListener3(this, command));
    }
  }

  public ButtonBinder2(int viewTypeId, List metKeys, StyleHolder dataSource, Command lowValue, Command highValue, boolean highWhenInactive, ResolvedCache clickHandler) {
    super(viewTypeId, metKeys, dataSource, lowValue, highValue, highWhenInactive);
    this.clickHandler = clickHandler;
  }
}
