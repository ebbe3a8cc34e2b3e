package unnamed;

import com.google.android.libraries.elements.interfaces.Component;
import com.google.android.libraries.elements.interfaces.DebuggerInfoWrapper;

import java.util.ArrayList;

/**
 * Holds debugger info related to a specific component, including the Elements model
 * and much of the state surrounding the component.
 */
public final class ComponentDebuggerInfo extends DebuggerInfoWrapper {
  /**
   * May be null. DebuggerInfoConsumer folds all null IDs into one key.
   */
  public final String debuggerId;
  public ModelSnapshot debuggerInfo;
  public Component component;
  public final bwjx attributes = new bwjx();
  public final ArrayList children= new ArrayList();
  public final Object lock = new Object();

  public ComponentDebuggerInfo(String debuggerId, Component component) {
    this.debuggerId = debuggerId;
    this.component = component;
  }


  /** Returns information on what this debugger info represents as a String. */
  @Override
  public final String toString() {
    // Shows only the ID and whether a snapshot is set, for example "DebuggerInfo(abc, true)".
    return "DebuggerInfo(" + debuggerId + ", " + (debuggerInfo != null) + ')';
  }

  @Override
  public final String getDebuggerId() {
    return debuggerId;
  }
}
