package unnamed;

/**
 * The host a section controller is created for, handed to SectionControllerFactory.create. Its
 * callers use no member of it.
 */
public interface SectionMode {
}
