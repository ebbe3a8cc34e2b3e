/*
 * Empty class; SectionListControllerConfig holds a field of this type, which is always null.
 */
package unnamed;

public final class SectionListMutationRegistry {}
