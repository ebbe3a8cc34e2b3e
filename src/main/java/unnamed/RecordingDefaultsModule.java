package unnamed;

/**
 * The module that holds the recording defaults the activity graph hands the recorder factory (a RecordingDefaults), one shared INSTANCE.
 */
public final class RecordingDefaultsModule {
  public static final RecordingDefaults INSTANCE = new RecordingDefaults();

  private RecordingDefaultsModule() {
  }
}
