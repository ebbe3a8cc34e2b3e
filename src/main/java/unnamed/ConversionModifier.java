package unnamed;

/**
 * Adjusts the builder of a command's conversion context before it is built (adds entries, sender
 * state or view geometry) and returns the builder to go on with.
 */
public interface ConversionModifier {
    ConversionBuilder process(ConversionBuilder builder);
}
