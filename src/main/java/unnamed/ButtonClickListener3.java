/*
 * On click, puts a weak reference to the clicked view in the handler's cache, dispatches the
 * stored command, then replaces that reference with an empty one.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ButtonClickListener3 implements View.OnClickListener {
  public final ButtonBinder2 binder;
  public final Command command;

  public ButtonClickListener3(ButtonBinder2 binder, Command command) {
    this.binder = binder;
    this.command = command;
  }

  @Override
  public final void onClick(View view) {
    WeakReference viewReference = new WeakReference<>(view);
    ResolvedCache clickHandler = binder.clickHandler;
    WeakHolder holder = clickHandler.cache;
    holder.ref = viewReference;
    clickHandler.resolver.dispatch(command);
    // Reset after dispatch so the cache does not keep pointing at this view between clicks.
    holder.ref = new WeakReference<>(null);
  }
}
