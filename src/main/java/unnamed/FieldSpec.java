/*
 * Describes a named, typed field with key and value converter lists, and checks the name and the
 * first value converter at construction.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

@SuppressWarnings("rawtypes")
public final class FieldSpec {
  public final ImmutableList keyConverter;
  public final String name;
  public final ImmutableList valueConverter;
  public final Class type;

  public FieldSpec(final String name, Class type, ImmutableList keyConverter, ImmutableList valueConverter) {
    // Names must start with "QT_" and consist of word characters only.
    if (name.startsWith("QT_") && name.matches("\\w+")) {
      // A non-empty value list must start with a ConverterElement: a null first element throws
      // NullPointerException and another type throws ClassCastException. For example, "QT_a1" is
      // accepted, while "QT_a-b" or "qt_a" throws IllegalArgumentException.
      ImmutableList elements = valueConverter;
      if (elements.size() > 0) {
        Object element = elements.get(0);
        element.getClass();
        ConverterElement first = (ConverterElement) element;
      }
      this.name = name;
      this.type = type;
      this.keyConverter = keyConverter;
      this.valueConverter = valueConverter;
    } else {
      throw new IllegalArgumentException();
    }
  }
}
