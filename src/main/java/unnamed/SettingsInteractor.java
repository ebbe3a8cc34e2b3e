package unnamed;

/**
 * The settings interactor a SettingsItemFinder keeps. Written as the type alone: its users so far
 * only name it.
 */
public interface SettingsInteractor {
}
