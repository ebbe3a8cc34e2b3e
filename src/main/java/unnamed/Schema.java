package unnamed;

/**
 * The schema a {@link TableInfo} keeps beside its {@link FieldSpec}. No caller in the tree reads a
 * member of it, so it declares none.
 */
public final class Schema {
}
