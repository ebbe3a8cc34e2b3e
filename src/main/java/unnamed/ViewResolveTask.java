/*
 * Resolves the view when the deferred command runs and dispatches the command to the handler.
 * callback must be a ConversionSource.
 */
package unnamed;

import android.view.View;

import com.google.common.base.Supplier;

import java.lang.ref.WeakReference;

public final class ViewResolveTask implements Runnable {
  public final CommandContext2 callback;
  public final CollectionCommand command;
  public final CollectionCommandHandler handler;

  public ViewResolveTask(CollectionCommandHandler handler, CollectionCommand command, CommandContext2 callback) {
    this.handler = handler;
    this.command = command;
    this.callback = callback;
  }

  @Override
  public final void run() {
    ConversionSource source = (ConversionSource) this.callback;
    Supplier viewSupplier = source.viewSupplier;
    View view;
    // A view supplier takes priority; otherwise a weak reference is used, which gives null if the
    // view has been collected.
    if (viewSupplier != null) {
      view = (View) viewSupplier.get();
    } else {
      WeakReference viewRef = source.viewReference;
      view = viewRef != null ? (View) viewRef.get() : null;
    }
    CollectionCommand collectionCommand = this.command;
    // The resolved view is used as the start of the ancestor walk, and the container view is
    // checked as a ComponentHost.
    this.handler.dispatchCommand(collectionCommand, view, source.containerView);
  }
}
