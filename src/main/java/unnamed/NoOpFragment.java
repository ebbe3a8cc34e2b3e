/*
 * Adds nothing to CarSectionModel, so it behaves exactly like its superclass.
 */
package unnamed;

public final class NoOpFragment extends CarSectionModel {
}
