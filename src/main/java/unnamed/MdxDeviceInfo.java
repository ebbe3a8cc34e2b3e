/*
 * Holds a device's manufacturer, model name and version as plain values behind the
 * AbstractDeviceInfo accessors. It gives value equality and a hash over those three fields.
 */
package unnamed;

final class MdxDeviceInfo extends AbstractDeviceInfo {
   public final String manufacturer;
   public final String modelName;
   public final String deviceVersion;

   public MdxDeviceInfo(String manufacturer,
       String modelName,
       String deviceVersion) {
      this.manufacturer = manufacturer;
      this.modelName = modelName;
      this.deviceVersion = deviceVersion;
   }

   @Override
   public final String getDeviceVersion() {
      return this.deviceVersion;
   }

   @Override
   public final String getManufacturer() {
      return this.manufacturer;
   }

   @Override
   public final String getModelName() {
      return this.modelName;
   }

   /**
    * Performs no check, though equals still calls it on the other object.
    */
   @Override
   public final void validate() {
   }

   /**
    * Any AbstractDeviceInfo whose three getters return equal strings counts as equal, even if it
    * is another subclass. Two nulls match each other.
    */
   @Override
   public final boolean equals(Object o) {
      boolean result = true;
      if (o != this) {
         if (o instanceof AbstractDeviceInfo) {
            AbstractDeviceInfo that = (AbstractDeviceInfo) o;
            that.validate();
            String manufacturer = this.manufacturer;
            if (manufacturer == null ? that.getManufacturer() == null : manufacturer.equals(that.getManufacturer())) {
               String modelName = this.modelName;
               if (modelName == null ? that.getModelName() == null : modelName.equals(that.getModelName())) {
                  String deviceVersion = this.deviceVersion;
                  if (deviceVersion == null ? that.getDeviceVersion() == null : deviceVersion.equals(that.getDeviceVersion())) {
                     return result;
                  }
               }
            }
         }
         result = false;
      }
      return result;
   }

   @Override
   public final int hashCode() {
      String manufacturer = this.manufacturer;
      int manufacturerHash = manufacturer == null ? 0 : manufacturer.hashCode();
      String modelName = this.modelName;
      int modelNameHash = modelName == null ? 0 : modelName.hashCode();
      String deviceVersion = this.deviceVersion;
      // Each field hash, with null counted as 0, is folded in by XOR and multiplication by
      // 1000003, starting from a fixed constant. Swapping two fields' values therefore usually
      // changes the hash.
      return ((manufacturerHash ^ 0xd4d2d6c0) * 1000003 ^ modelNameHash) * 1000003
          ^ (deviceVersion != null ? deviceVersion.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // The connectionType=2 text is fixed in the string and is not taken from any field.
      return "MdxDeviceInfo{connectionType=2, manufacturer=" + this.manufacturer + ", modelName=" + this.modelName + ", deviceVersion=" + this.deviceVersion + "}";
   }
}
