package unnamed;

/**
 * A settings update handed to SettingsStore.updateData: it maps the stored settings message to the
 * one to store.
 */
public interface SettingsTransform extends Mapper {
}
