/*
 * Empty marker type; FieldSpec requires the first value converter to be one.
 */
package unnamed;

public final class ConverterElement {}
