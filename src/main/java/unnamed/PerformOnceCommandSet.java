package unnamed;

import com.google.android.libraries.elements.interfaces.PerformOnceCommandController;

import java.util.HashSet;
import java.util.Set;

/** Handles PerformOnceCommands. */
public final class PerformOnceCommandSet extends PerformOnceCommandController {

  /**
   * Static, so every instance shares one set and clear() affects them all. Any direct use of this
   * public field must lock on the set, as these methods do.
   */
  public static final Set<String> seenCommands = new HashSet<>();

  /** Checks if a PerformOnceCommand is already processed. */
  @Override
  public final boolean contains(String commandId) {
    synchronized (seenCommands) {
      return seenCommands.contains(commandId);
    }
  }

  /** Marks a PerformOnceCommand as processed. */
  @Override
  public final void insert(String commandId) {
    synchronized (seenCommands) {
      // Adding an id that is already present changes nothing.
      seenCommands.add(commandId);
    }
  }

  /**
   * Removes all commands in seenCommands. This allows the commands to be processed
   * again.
   */
  @Override
  public final void clear() {
    synchronized (seenCommands) {
      seenCommands.clear();
    }
  }

  public PerformOnceCommandSet() {
    super(0);
  }
}
