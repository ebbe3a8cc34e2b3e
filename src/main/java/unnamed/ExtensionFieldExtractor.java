/*
 * Declares how viewport dimensions and settings are read from a command, and how dimensions are
 * wrapped into an optional source.
 */
package unnamed;

import com.google.common.base.Optional;

public interface ExtensionFieldExtractor {
  Optional wrapConfig(ViewportDimensions dimensions);

  ViewportDimensions extractConfig(Command slintCmd);

  ViewportSettings extractSettings(Command slintCmd);
}
