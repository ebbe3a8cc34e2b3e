/*
 * Immutable title-and-style pair that ToolbarConfigBuilder.build returns, compared by value
 * against any ToolbarConfig through its getters, with hashCode mixing both fields by the
 * multiplier 1000003.
 */
package unnamed;

public final class AutoToolbarConfig extends ToolbarConfig {
  public final CharSequence title;
  public final ToolbarStyleInfo style;
  public AutoToolbarConfig(
      CharSequence title,
      ToolbarStyleInfo style) {
    this.title = title;
    this.style = style;
  }

  @Override
  public CharSequence getTitle() {
    return title;
  }

  @Override
  public ToolbarStyleInfo getStyle() {
    return style;
  }

  @Override
  public String toString() {
    return "UnpluggedToolbarConfig{"
         + "title=" + title.toString() + ", "
         + "style=" + style.toString() + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ToolbarConfig) {
      final ToolbarConfig that = (ToolbarConfig) o;
      // Both fields are dereferenced without null checks here, in hashCode and in toString, so
      // they must be non-null; the builder enforces that.
      return this.title.equals(that.getTitle())
           && this.style.equals(that.getStyle());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.title.hashCode();
    h$ *= 1000003;
    h$ ^= this.style.hashCode();
    return h$;
  }
}
