/*
 * Holds the command handler that CallBlockMethodCommandHandler creates for a blocks Container.
 */
package unnamed;

import com.google.android.libraries.blocks.Container;
import com.google.android.libraries.elements.interfaces.CallBlockMethodCommandHandler;
import com.google.android.libraries.elements.interfaces.CommandHandler;

public final class BlockCommandHandlerHolder {
  /**
   * Stays null when create returns null for the container, so readers must check it before use.
   */
  public CommandHandler handler = null;

  public BlockCommandHandlerHolder(Container container) {
    CallBlockMethodCommandHandler blockHandler = CallBlockMethodCommandHandler.create(container);
    if (blockHandler != null) {
      handler = blockHandler.handler();
    }
  }
}
