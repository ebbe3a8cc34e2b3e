/*
 * Controller contract: session access, state restore from a Bundle, mode setting and URI loading.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public interface PlayerController4 {
  ClientStateHolder getSession();

  void restoreState(Bundle state);

  void setMode(int mode);

  void loadUri(Uri video);
}
