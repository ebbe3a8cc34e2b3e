package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.common.base.Optional;

import com.google.android.libraries.youtube.media.view.FullScreenViewportDimensionsSupplier;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Objects;

/**
 * Reads viewport options from a command's document extension. A null result means the command
 * carries no such data.
 */
public final class ViewportDimensionsExtractor implements ExtensionFieldExtractor {
  private final FullScreenViewportDimensionsSupplier dimensionsSupplier;

  public ViewportDimensionsExtractor(FullScreenViewportDimensionsSupplier dimensionsSupplier) {
    this.dimensionsSupplier = dimensionsSupplier;
  }

  @Override
  public final Optional wrapConfig(ViewportDimensions dimensions) {
    if (dimensions.width < 0 || dimensions.height < 0) {
      return Optional.absent();
    }
    ViewportDimensionsSource dimensionsSource = (ViewportDimensionsSource) dimensionsSupplier.sourceProvider.get();
    return Optional.of(Objects.requireNonNull(dimensionsSource));
  }

  @Override
  public final ViewportDimensions extractConfig(CommandMessage slintCmd) {
    ViewportDimensions dimensions = null;
    if (slintCmd != null) {
      LiteExtension presenceExtension = LiteProtoMessage.checkIsLite(DocumentExtensions.documentExtension);
      if (presenceExtension.containingTypeDefault != slintCmd.getDefaultInstanceForType()) {
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }
      // Testing presence first means a missing extension returns null instead of data read from
      // the default document.
      if (slintCmd.extensions.containsField(presenceExtension.descriptor)) {
        LiteExtension docExtension = LiteProtoMessage.checkIsLite(DocumentExtensions.documentExtension);
        if (docExtension.containingTypeDefault != slintCmd.getDefaultInstanceForType()) {
          throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        ExtensionFieldSet extensions = slintCmd.extensions;
        ExtensionFieldDescriptor descriptor = docExtension.descriptor;
        SortedFieldMap fields = extensions.fields;
        if (!fields.frozen && !fields.prepared) {
          fields.prepare();
        }
        int index = fields.indexOf(descriptor);
        Object value;
        if (index >= 0) {
          value = ((FieldEntry) fields.entries[index]).value;
        } else {
          value = null;
        }
        // A lazy value is parsed. A parse failure falls back to the lazy value's default instance.
        if (value instanceof LazyFieldValue) {
          LazyFieldValue lazy = (LazyFieldValue) value;
          value = lazy;
          try {
            if (false) {
              throw (InvalidProtocolBufferException) null;
            }
            value = lazy.parsedValue;
          } catch (InvalidProtocolBufferException e) {
            byte state = lazy.source.state;
            value = lazy.defaultInstance;
          }
        }
        DocumentData doc = (DocumentData) (value == null ? docExtension.defaultValue : docExtension.fromStoredValue(value));
        ViewportOptions options = doc.viewportOptions;
        // Missing options fall back to DEFAULT, so the bit test never dereferences null.
        if (((options == null ? ViewportOptions.DEFAULT : options).presenceBits & 1) != 0) {
          ViewportOptions currentOptions = doc.viewportOptions;
          dimensions = (currentOptions == null ? ViewportOptions.DEFAULT : currentOptions).dimensions;
          if (dimensions == null) {
            dimensions = ViewportDimensions.DEFAULT;
          }
        }
      }
    }
    return dimensions;
  }

  @Override
  public final ViewportSettings extractSettings(CommandMessage slintCmd) {
    ViewportSettings settings = null;
    if (slintCmd != null) {
      LiteExtension presenceExtension = LiteProtoMessage.checkIsLite(DocumentExtensions.documentExtension);
      if (presenceExtension.containingTypeDefault != slintCmd.getDefaultInstanceForType()) {
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }
      if (slintCmd.extensions.containsField(presenceExtension.descriptor)) {
        LiteExtension docExtension = LiteProtoMessage.checkIsLite(DocumentExtensions.documentExtension);
        if (docExtension.containingTypeDefault != slintCmd.getDefaultInstanceForType()) {
          throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        ExtensionFieldSet extensions = slintCmd.extensions;
        ExtensionFieldDescriptor descriptor = docExtension.descriptor;
        SortedFieldMap fields = extensions.fields;
        if (!fields.frozen && !fields.prepared) {
          fields.prepare();
        }
        int index = fields.indexOf(descriptor);
        Object value;
        if (index >= 0) {
          value = ((FieldEntry) fields.entries[index]).value;
        } else {
          value = null;
        }
        if (value instanceof LazyFieldValue) {
          LazyFieldValue lazy = (LazyFieldValue) value;
          value = lazy;
          try {
            if (false) {
              throw (InvalidProtocolBufferException) null;
            }
            value = lazy.parsedValue;
          } catch (InvalidProtocolBufferException e) {
            byte state = lazy.source.state;
            value = lazy.defaultInstance;
          }
        }
        DocumentData doc = (DocumentData) (value == null ? docExtension.defaultValue : docExtension.fromStoredValue(value));
        ViewportOptions options = doc.viewportOptions;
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
