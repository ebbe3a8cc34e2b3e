package unnamed;

/**
 * The recording defaults the activity graph hands the recorder factory (RecordingDefaultsModule.INSTANCE). It carries no state.
 */
public final class RecordingDefaults {
}
