/*
 * Fragment that keeps the last Command passed to setMessage in a public field.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public class MessageFragment extends Fragment {

  public Command command;

  public void setMessage(Command command) {
    this.command = command;
  }
}
