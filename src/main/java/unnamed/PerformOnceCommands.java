package unnamed;

import com.google.android.libraries.elements.interfaces.PerformOnceCommandController;

/** A holder for the singleton PerformOnceCommandSet. */
public final class PerformOnceCommands {
  /** The controller for handling PerformOnceCommands. */
  public static final PerformOnceCommandController performOnceController = new PerformOnceCommandSet();

}
