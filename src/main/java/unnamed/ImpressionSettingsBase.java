package unnamed;

// Base type of the settings an ImpressionComponent hands out.
public abstract class ImpressionSettingsBase {
}
