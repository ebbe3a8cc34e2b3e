/*
 * Immutable key made of a name and five parts. equals checks all six in turn and stops at the
 * first mismatch, while hashCode mixes five of them with powers of 31.
 */
package unnamed;

import androidx.media3.common.util.Util;

public final class ResourceKey {

  /**
   * This field is initialized before the static block below, since static initializers run in
   * textual order.
   */
  public static final ResourceKey defaultKey = (new MediaItemBuilder()).build();
  public final String name;
  public final Region3 kind;
  public final ResourceSource2 source;
  public final FieldLayout range;
  public final ExtrasKey metadata;
  public final SourceEntry options;

  static {
    // Forces Util to be initialized.
    int unused = Util.SDK_INT;
  }

  /**
   * Parameters arrive in a different order from the fields and are stored without checks.
   */
  public ResourceKey(String name, FieldLayout range, SourceEntry options, Region3 kind, ResourceSource2 source, ExtrasKey metadata) {
    this.name = name;
    this.options = options;
    this.kind = kind;
    this.source = source;
    this.range = range;
    this.metadata = metadata;
  }

  @Override
  public final boolean equals(Object other) {
    boolean result;
    decided: {
      boolean matches = true;
      if (this == other) {
        result = true;
      } else {
        result = false;
        // instanceof is false for null, so null compares unequal.
        if (other instanceof ResourceKey) {
          allMatch: {
            ResourceKey that = (ResourceKey)other;
            matches = j$.util.Objects.equals(this.name, that.name);
            result = false;
            // range is compared with its own equals, so it must be non-null; the other parts
            // tolerate null.
            if (matches && this.range.equals(that.range)) {
              matches = j$.util.Objects.equals(this.options, that.options);
              result = false;
              if (matches) {
                matches = j$.util.Objects.equals(this.kind, that.kind);
                result = false;
                if (matches) {
                  matches = j$.util.Objects.equals(this.source, that.source);
                  result = false;
                  if (matches) {
                    matches = j$.util.Objects.equals(this.metadata, that.metadata);
                    result = false;
                    if (matches) {
                      // Only this break leads to result = true.
                      break allMatch;
                    }
                  }
                }

                result = false;
                break decided;
              }
            }

            result = false;
            break decided;
          }
        } else {
          result = false;
          break decided;
        }
      }

      result = true;
    }

    return result;
  }

  @Override
  public final int hashCode() {
    // name, kind, source and range must be non-null; only options may be null, and then it counts
    // as 0.
    int hash = this.name.hashCode() * 31;
    SourceEntry request = this.options;
    int optionsHash;
    if (request != null) {
      optionsHash = request.hashCode();
    } else {
      optionsHash = 0;
    }

    hash = ((hash + optionsHash) * 31 + this.kind.hashCode()) * 31;
    FieldLayout layout = this.range;
    long offsetA = layout.offsetA;
    long offsetB = layout.offsetB;
    // Each offset is folded to an int as its high 32 bits XOR its low 32 bits, and 923521 is 31 to
    // the fourth. For example, if name, options, kind and source each hash to 1 and both offsets
    // are 0, the result is 29582494. metadata never enters the hash.
    return ((hash + ((int)(offsetA ^ offsetA >>> 32) * 31 + (int)(offsetB ^ offsetB >>> 32)) * 923521) * 31 + this.source.hashCode()) * 31;
  }
}
