package unnamed;

/**
 * Each setting is exposed as its own Observable2.
 */
public interface SettingsStreams {
    Observable2 getSettingsO();

    Observable2 getSettingsQ();

    Observable2 getSettingsT();

    Observable2 getSettingsS();

    Observable2 getSettingsW();

    Observable2 getSettingsD();

    Observable2 getSettingsAc();
}
