package unnamed;

public final class ResourceRecordExtensions {
 private ResourceRecordExtensions() {}

 /**
  * Adds a singular ServerSettings field to ConfigRecord messages, with
  * ServerSettings.DEFAULT_INSTANCE as its default.
  */
 public static final bdhp resourceRecordExtension =
 bdhr.newSingularGeneratedExtension(ConfigRecord.DEFAULT_INSTANCE, ServerSettings.DEFAULT_INSTANCE, ServerSettings.DEFAULT_INSTANCE, null, 58174010, bdkk.MESSAGE, ServerSettings.class);}
