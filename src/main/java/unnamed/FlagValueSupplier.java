package unnamed;

/** Supplies the current value for a {@link PhenotypeFlag}. */
interface FlagValueSupplier {
    /**
     * PhenotypeFlag.resolve treats an IllegalStateException or SecurityException thrown here as no
     * value.
     */
    Object getValue();
}
