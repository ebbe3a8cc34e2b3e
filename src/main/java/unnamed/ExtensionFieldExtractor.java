package unnamed;

/**
 * Reads viewport dimensions and settings from a command's document extension.
 */
public interface ExtensionFieldExtractor {
  MaybeValue wrapConfig(ViewportDimensions dimensions);

  ViewportDimensions extractConfig(CommandMessage slintCmd);

  ViewportSettings extractSettings(CommandMessage slintCmd);
}
