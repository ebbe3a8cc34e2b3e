/*
 * Operations a notification registrar offers on top of PromptStorage.
 */
package unnamed;

import com.google.common.base.Optional;

/** Common interface for notification registrars. */
public interface Registrar extends PromptStorage {

  void setPhase(int phase);

  void reset();

  void onTokenRefreshed(String id);

  void cancel();

  Optional registerToken();
}
