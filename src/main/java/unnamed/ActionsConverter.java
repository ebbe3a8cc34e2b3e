/*
 * Builds a single display item from a VideoDownloadOptions message in buildFor. It sets logging
 * extras holding the runtime class's simple name, a fixed layout id and build flag, and copies the
 * message's unknown-field bytes into trackingParams. It then appends badge view actions: one from
 * the options' title, and four more from the quality metadata's thumbnail, subtitle, title and
 * footer when that quality option's bit 0x1 is set. A FrameStyle read from the video key's
 * extension set, or null, goes to BaseUserPackageRendererConverter.addColors before the builder is
 * built and returned as a one-element list.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;
import com.google.protobuf.Internal;

/**
 * Turns VideoDownloadOptions into one actions item. Items come only from buildFor.
 */
public final class ActionsConverter implements ListStore {

  @Override
  public final List listAll() {
    throw null;
  }

  @Override
  public final List listFor(Object data) {
    throw null;
  }

  /**
   * The cast makes data a required VideoDownloadOptions, so any other type throws
   * ClassCastException; context is never read.
   */
  @Override
  public final List buildFor(Object data, ValueListMapper context) {
    VideoDownloadOptions videoOptions = (VideoDownloadOptions) data;
    // Fields are set through the ItemModelBuilder cast of this same object, while build() at the
    // end is called on the original ComponentBuilder reference, so both see the same state.
    ComponentBuilder builder = DisplayItem.createDefaultBuilder();

    String simpleName = getClass().getSimpleName();
    // The map has exactly one entry, and getClass() makes its value the runtime class's simple
    // name.
    ImmutableMap loggingParams = ImmutableMap.of("converter_name", simpleName);
    ItemModelBuilder itemBuilder = (ItemModelBuilder) builder;
    itemBuilder.extras = loggingParams;
    itemBuilder.layoutId = 2131624154;

    // OR-ing keeps any bits the default builder already set and adds 0x1000.
    itemBuilder.buildFlags |= 0x1000;

    // For example, 12 unknown-field bytes give a new byte[12] and copyTo fills indexes 0 through
    // 11, so trackingParams holds its own array rather than the ByteString.
    ByteString unknownFields = videoOptions.unknownFields;
    int sizeD = unknownFields.size();
    byte[] trackingData;
    // A zero count reuses the shared Internal.EMPTY_BYTE_ARRAY array. Any other count sizes a fresh array.
    if (sizeD == 0) {
      trackingData = Internal.EMPTY_BYTE_ARRAY;
    } else {
      trackingData = new byte[sizeD];
      unknownFields.copyTo(trackingData, 0, 0, sizeD);
    }
    itemBuilder.trackingParams = trackingData;

    // Set view actions
    TextContent textContent = null;
    // Bit 0x1 gates the title. When the bit is set, a null title_ becomes
    // TextContent.DEFAULT_INSTANCE; when it is clear, the badge is built with null.
    if ((videoOptions.bitField0_ & 0x1) != 0) {
      TextContent textContent2 = videoOptions.title_;
      textContent = textContent2 == null ? TextContent.DEFAULT_INSTANCE : textContent2;
    }
    ViewBinder[] viewBinders2 = new ViewBinder[]{new BadgeViewAction(2131429337, textContent)};
    List<ViewBinder> viewActions = itemBuilder.viewActions;
    // The builder must already hold a viewActions list; otherwise this throws before any badge is
    // added.
    if (viewActions == null) {
      throw new IllegalStateException("Property \"viewActions\" has not been set");
    }
    viewActions.addAll(Arrays.asList(viewBinders2));

    // Add view actions from the quality metadata, if present.
    DownloadQualityOption quality = videoOptions.quality_;
    // Here the null default only serves the bit test; quality_ is read and defaulted again inside
    // the branch.
    if (quality == null) {
      quality = DownloadQualityOption.DEFAULT_INSTANCE;
    }
    if ((quality.bitField0_ & 0x1) != 0) {
      DownloadQualityOption quality2 = videoOptions.quality_;
      if (quality2 == null) {
        quality2 = DownloadQualityOption.DEFAULT_INSTANCE;
      }
      OfflineMetadataProto metadata = quality2.value_;
      if (metadata == null) {
        metadata = OfflineMetadataProto.DEFAULT_INSTANCE;
      }
      TextContent thumbnailText;
      // Each metadata flag bit picks one field: 0x10 thumbnail, 0x4 subtitle, 0x1 title, 0x20
      // footer. For example, flags_ = 0x15 fills thumbnail, subtitle and title, and leaves footer
      // null.
      if ((metadata.flags_ & 0x10) != 0) {
        TextContent tempContent = metadata.thumbnail_;
        thumbnailText = tempContent == null ? TextContent.DEFAULT_INSTANCE : tempContent;
      } else {
        thumbnailText = null;
      }
      TextContent subtitle;
      if ((metadata.flags_ & 0x4) != 0) {
        TextContent tempContent = metadata.subtitle_;
        subtitle = tempContent == null ? TextContent.DEFAULT_INSTANCE : tempContent;
      } else {
        subtitle = null;
      }
      TextContent title;
      if ((metadata.flags_ & 0x1) != 0) {
        TextContent tempContent = metadata.title_;
        title = tempContent == null ? TextContent.DEFAULT_INSTANCE : tempContent;
      } else {
        title = null;
      }
      TextContent footer;
      if ((metadata.flags_ & 0x20) != 0) {
        TextContent tempContent = metadata.footer_;
        footer = tempContent == null ? TextContent.DEFAULT_INSTANCE : tempContent;
      } else {
        footer = null;
      }
      // Construct actions using the extracted fields.
      ViewBinder[] viewBinders3 = new ViewBinder[]{
          new BadgeViewAction(2131429545, thumbnailText),
          new BadgeViewAction(2131429166, subtitle),
          new BadgeViewAction(2131429093, title),
          new BadgeViewAction(2131429020, footer)
      };
      // The list is checked again before the second addAll, so all four badges are appended after
      // the title badge, in that order.
      List<ViewBinder> viewActions2 = itemBuilder.viewActions;
      if (viewActions2 == null) {
        throw new IllegalStateException("Property \"viewActions\" has not been set");
      }
      viewActions2.addAll(Arrays.asList(viewBinders3));
    }

    ExtendableKey videoKey = null;
    // Bit 0x8 gates the video key. When it is clear, videoKey stays null, no extension is read,
    // and addColors receives null.
    if ((videoOptions.bitField0_ & 0x8) != 0) {
      ExtendableKey key = videoOptions.videoKey_;
      if (key == null) {
        key = ExtendableKey.DEFAULT_INSTANCE;
      }
      videoKey = key;
    }

    FrameStyle frameStyle = null;
    if (videoKey != null) {
      // The descriptor's a field is compared by identity with the key's default instance, and any
      // mismatch throws before the extension set is touched.
      ExtensionDescriptor2 extension = GeneratedMessageLite.checkIsLite(FrameStyleExtensions.extension);
      if (extension.a != videoKey.getDefaultInstanceForType()) {
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }

      // A FrameStyle is read only when extensions.m(...) returns true; otherwise frameStyle stays
      // null.
      if (videoKey.extensions.m(extension.d)) {
        ExtensionDescriptor2 extension2 = GeneratedMessageLite.checkIsLite(FrameStyleExtensions.extension);
        if (extension2.a != videoKey.getDefaultInstanceForType()) {
          throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        bdho extDescriptor = extension2.d;
        ExtensionSet extensionSet = videoKey.extensions;
        bdjq fieldSet = extensionSet.b;
        // a() runs before the index lookup only while both c and e are false.
        if (!fieldSet.c && !fieldSet.e) {
          fieldSet.a();
        }
        int index = fieldSet.b(extDescriptor);
        // A negative index from b(...) means no entry, leaving value null.
        Object value = index >= 0 ? ((FieldEntry) fieldSet.a[index]).a : null;
        // Unwrap a lazily parsed value.
        if (value instanceof LazyField) {
          LazyField lazyValue = (LazyField) value;
          try {
            if (false) {
              throw (InvalidProtocolBufferException) null;
            }
            value = lazyValue.d;
          } catch (InvalidProtocolBufferException exception) {
            byte parseFlag = lazyValue.b.b;
            value = lazyValue.a;
          }
        }
        // A null value takes the descriptor's b field; otherwise b(value) is applied. Either
        // result is cast to FrameStyle.
        frameStyle = (FrameStyle) (value == null ? extension2.b : extension2.b(value));
      }
    }

    // Static call; it receives null whenever the video key or its extension is absent.
    BaseUserPackageRendererConverter.addColors(frameStyle, builder);

    // The singleton list cannot be resized by callers.
    return Collections.singletonList(builder.build());
  }
}
