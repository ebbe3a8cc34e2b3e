/*
 * Immutable value pairing a Resources with a Theme. Two instances are equal when they have the
 * same class, equal resources and Objects.equals themes, which allows a null theme, and hashCode
 * hashes the same two fields so it stays consistent with equals.
 */
package unnamed;

import android.content.res.Resources;

import j$.util.Objects;

public final class ThemedResources {
  final Resources resources;
  final Resources.Theme theme;

  public ThemedResources(Resources resources, Resources.Theme theme) {
    this.resources = resources;
    this.theme = theme;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ThemedResources other = (ThemedResources) o;
    // resources must be non-null here, because its equals is called directly.
    return resources.equals(other.resources) && Objects.equals(theme, other.theme);
  }

  @Override
  public final int hashCode() {
    return Objects.hash(resources, theme);
  }
}
