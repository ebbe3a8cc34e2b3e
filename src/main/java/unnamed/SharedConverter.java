package unnamed;

/**
 * The converter ConverterHolder5 creates once and shares.
 */
public final class SharedConverter {
}
