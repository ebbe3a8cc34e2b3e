package unnamed;

/**
 * Type of {@link CarSectionModel#action}. No code reads or sets that field, so no member is known.
 */
public final class SectionAction {
}
