package unnamed;

/**
 * A fragment of the home container that can be asked to take input focus (called when the player
 * mode changes).
 */
public interface FocusableFragment {

  void requestFocus();
}
