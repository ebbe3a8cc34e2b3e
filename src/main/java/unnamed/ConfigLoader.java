package unnamed;

/**
 * Loads config from the config values it is made over; AvatarConfig's init future holds one.
 */
public class ConfigLoader {
  public final ConfigValues values;

  public ConfigLoader(ConfigValues values) {
    this.values = values;
  }
}
