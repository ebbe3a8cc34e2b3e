package unnamed;

import com.google.android.libraries.multiplatform.elements.FlagServices;

import libcore.io.Memory;

public final class InvalidateOnceTask implements Runnable {
  public final DeferredRenderDrawable drawable;

  public InvalidateOnceTask(DeferredRenderDrawable drawable) {
    this.drawable = drawable;
  }

  @Override
  public final void run() {
    DeferredRenderDrawable rippleDrawable = this.drawable;
    // Renders only if a task is still pending and the drawable is not released. Clearing
    // pendingTask afterwards lets a new task be scheduled. When FlagServices.renderConfig is
    // null, FlagServices.getRenderConfig() supplies the flags.
    if (rippleDrawable.pendingTask != null && !rippleDrawable.released) {
      rippleDrawable.renderer.render(rippleDrawable);
      rippleDrawable.pendingTask = null;
      NestedMessageBuilder flags = FlagServices.renderConfig;
      // Flag byte at offset 87 enables an invalidation after rendering.
      if (Memory.peekByte((flags == null ? FlagServices.getRenderConfig() : flags).address + 87L) != 0) {
        rippleDrawable.invalidateSelf();
      }
    }
  }
}
