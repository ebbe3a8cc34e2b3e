package unnamed;

/**
 * Element type of the entry set that MappedEntryMapper walks; its users read no members of it.
 */
public interface MappedEntry {
}
