package unnamed;

import android.content.Intent;

/**
 * Gets the results of the activities a flow starts.
 */
public interface FlowComponent {
  void onActivityResult(int requestCode, int resultCode, Intent data);
}
