package unnamed;

/**
 * Device info: manufacturer, model name and device version, any of which may be null.
 * MdxDeviceInfo is the implementation.
 */
public abstract class AbstractDeviceInfo {

   public abstract String getDeviceVersion();

   public abstract String getManufacturer();

   public abstract String getModelName();

   public abstract void validate();
}
