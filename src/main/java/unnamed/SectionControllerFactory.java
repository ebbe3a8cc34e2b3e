/*
 * Creates a section controller from a payload, presenter options and a section mode.
 */
package unnamed;

public interface SectionControllerFactory {
    SectionController create(Object payload, PresenterOptions options, SectionMode mode);
}
