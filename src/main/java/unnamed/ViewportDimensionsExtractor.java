/*
 * Reads viewport options from a command's document extension and turns valid dimensions into an
 * optional dimensions source. extractConfig and extractSettings follow one path: a null command or
 * a missing extension gives null, a presence bit in the options decides whether the nested message
 * counts as set, and a set but null nested field falls back to its DEFAULT instance. wrapConfig
 * rejects dimensions with a negative side and otherwise returns the supplier's current source.
 */
package unnamed;

import com.google.common.base.Optional;

import com.google.android.libraries.youtube.media.view.FullScreenViewportDimensionsSupplier;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Objects;

public final class ViewportDimensionsExtractor implements ExtensionFieldExtractor {
  private final FullScreenViewportDimensionsSupplier dimensionsSupplier;

  public ViewportDimensionsExtractor(FullScreenViewportDimensionsSupplier dimensionsSupplier) {
    this.dimensionsSupplier = dimensionsSupplier;
  }

  @Override
  public final Optional wrapConfig(ViewportDimensions dimensions) {
    // Zero sides pass and only negative ones fail; for example, width 0 with height -1 gives
    // absent.
    if (dimensions.width < 0 || dimensions.height < 0) {
      return Optional.absent();
    }
    // The dimensions only gate the result, and the source comes from the supplier's provider; a
    // null source throws NullPointerException instead of becoming absent.
    ViewportDimensionsSource dimensionsSource = (ViewportDimensionsSource) dimensionsSupplier.sourceProvider.get();
    return Optional.of(Objects.requireNonNull(dimensionsSource));
  }

  @Override
  public final ViewportDimensions extractConfig(Command slintCmd) {
    ViewportDimensions dimensions = null;
    if (slintCmd != null) {
      // Checking hasExtension first makes a command without the document extension return null
      // instead of the extension's default.
      if (slintCmd.hasExtension(DocumentExtensions.documentExtension)) {
        DocumentData doc = (DocumentData) slintCmd.getExtension(DocumentExtensions.documentExtension);
        ViewportOptions options = doc.viewportOptions;
        // The 1 mask bit marks dimensions as present; options missing from the document read as
        // ViewportOptions.DEFAULT, whose bits then decide.
        if (((options == null ? ViewportOptions.DEFAULT : options).presenceBits & 1) != 0) {
          ViewportOptions currentOptions = doc.viewportOptions;
          dimensions = (currentOptions == null ? ViewportOptions.DEFAULT : currentOptions).dimensions;
          // Dimensions flagged present but null read as ViewportDimensions.DEFAULT, so a non-null
          // result means the bit was set.
          if (dimensions == null) {
            dimensions = ViewportDimensions.DEFAULT;
          }
        }
      }
    }
    return dimensions;
  }

  @Override
  public final ViewportSettings extractSettings(Command slintCmd) {
    ViewportSettings settings = null;
    if (slintCmd != null) {
      if (slintCmd.hasExtension(DocumentExtensions.documentExtension)) {
        DocumentData doc = (DocumentData) slintCmd.getExtension(DocumentExtensions.documentExtension);
        ViewportOptions options = doc.viewportOptions;
        // Same path as extractConfig, except that the 8 mask bit marks settings as present.
        if (((options == null ? ViewportOptions.DEFAULT : options).presenceBits & 8) != 0) {
          ViewportOptions currentOptions = doc.viewportOptions;
          settings = (currentOptions == null ? ViewportOptions.DEFAULT : currentOptions).settings;
          if (settings == null) {
            settings = ViewportSettings.DEFAULT;
          }
        }
      }
    }
    return settings;
  }
}
