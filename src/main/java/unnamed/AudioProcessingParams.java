/*
 * Pairs a level controller handle with the default empty config message.
 */
package unnamed;

public final class AudioProcessingParams {

    public LevelController handle;

    public final EmptyMessage10 defaultConfig = EmptyMessage10.DEFAULT_INSTANCE;
}
