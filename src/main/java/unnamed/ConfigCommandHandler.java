/*
 * Returns the current ConfigSettings from its ConfigSource as a serialized ConfigCommandResult
 * wrapped in a StatusOr.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.youtube.android.libraries.elements.StatusOr;

public final class ConfigCommandHandler extends FunctionBindingBase {
  @Override
  public GeneratedExtension getFunctionBinding() {
    return ConfigCommand.extension;
  }

  private final ConfigSource settingsSource;

  @Override
  public StatusOr execute(byte[] request) {
    ConfigCommandResultBuilder builder = (ConfigCommandResultBuilder) ConfigCommandResult.DEFAULT_INSTANCE.createBuilder();
    ConfigSettings settings = settingsSource.getConfig().settings;
    // A missing settings message is replaced by the default instance, so the result field is
    // always set.
    if (settings == null) {
      settings = ConfigSettings.DEFAULT_INSTANCE;
    }

    // copyOnWrite comes before the direct write to builder.instance; bit 1 marks result as
    // present.
    builder.copyOnWrite();
    ConfigCommandResult instance = (ConfigCommandResult) builder.instance;
    instance.result = settings;
    instance.bitField |= 1;

    return StatusOr.fromValue(((ConfigCommandResult) builder.build()).toByteArray());
  }

  public ConfigCommandHandler(ConfigSource settingsSource) {
    this.settingsSource = settingsSource;
  }
}
