package unnamed;

/**
 * Each setting is exposed as its own bvjw.
 */
public interface SettingsStreams {
    bvjw getSettingsO();

    bvjw getSettingsQ();

    bvjw getSettingsT();

    bvjw getSettingsS();

    bvjw getSettingsW();

    bvjw getSettingsD();

    bvjw getSettingsAc();
}
