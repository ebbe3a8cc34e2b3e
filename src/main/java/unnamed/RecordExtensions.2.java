package unnamed;

public final class RecordExtensions  {

  public static final bdhp recordExtension;
static {
// Singular Record3 extension of ProtoMessage; number 196264004 must stay stable for encoded data.
recordExtension =
bdhr.newSingularGeneratedExtension(
        ProtoMessage.DEFAULT_INSTANCE,
        Record3.defaultInstance,
      
        Record3.defaultInstance,
        null,
        196264004,
        bdkk.MESSAGE,
        Record3.class);
  }

  private RecordExtensions() {}
}
