/*
 * Converts VideoDownloadOptions into one display item in listFor, using inherited helpers from
 * BaseUserPackageRendererConverter. Bit 0x400 of bitField0_ drives the main choices: it picks the
 * resource id and the enabled flag. It also selects between a channel-key path, which builds a
 * status icon and click info from the PageExtension's ImpressionLog, and a toggle path, which runs
 * addToggles, addTitle and click info with id 0. Title and subtitle become Spanned text,
 * unknown-field bytes become trackingParams, and a FrameStyle from the video key feeds addColors.
 * The quality option always feeds addDescriptions, and the item returns in a mutable ArrayList.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import android.text.Spanned;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal;

public final class PageHeaderConverter extends BaseUserPackageRendererConverter {
  public PageHeaderConverter(ComponentHolder3 componentHolder) {
    super(componentHolder);
  }

  /**
   * Items come from listFor here. A non-VideoDownloadOptions argument fails the cast.
   */
  @Override
  public final List listFor(Object data) {
    VideoDownloadOptions videoOptions = (VideoDownloadOptions) data;
    ComponentBuilder builder = DisplayItem.createDefaultBuilder();
    TextContent title = null;
    // The Spanned built from this title is used both as the item title and, on the toggle path, by
    // addTitle.
    if ((videoOptions.bitField0_ & 0x1) != 0) {
      TextContent textContent = videoOptions.title_;
      title = textContent == null ? TextContent.DEFAULT_INSTANCE : textContent;
    }
    Spanned header = FormattedStringUtils.buildSpanned(title, null, null, null);
    String simpleName = getClass().getSimpleName();
    ImmutableMap loggingParams = ImmutableMap.of("converter_name", simpleName);

    ItemModelBuilder itemBuilder = (ItemModelBuilder) builder;
    itemBuilder.loggingParams = loggingParams;

    // Determine resource id based on view type and content.
    int resourceId;
    // Bit 0x400 wins first; otherwise metadata flag 0x1 decides. For example, bitField0_ = 0 and
    // flags_ = 0x1 give 2131624766, while flags_ = 0 gives 2131624019.
    if ((videoOptions.bitField0_ & 0x400) != 0) {
      resourceId = 2131624767;
    } else {
      DownloadQualityOption quality = videoOptions.quality_;
      if (quality == null) {
        quality = DownloadQualityOption.DEFAULT_INSTANCE;
      }
      OfflineMetadataProto qualityMetadata = quality.value_;
      if (qualityMetadata == null) {
        qualityMetadata = OfflineMetadataProto.DEFAULT_INSTANCE;
      }
      if ((qualityMetadata.flags_ & 0x1) != 0) {
        resourceId = 2131624766;
      } else {
        resourceId = 2131624019;
      }
    }
    itemBuilder.resourceId = resourceId;
    itemBuilder.buildFlags |= 0x1000;

    ByteString unknownFields = videoOptions.unknownFields;
    int sizeD = unknownFields.size();
    byte[] trackingData;
    // A zero count reuses the shared Internal.EMPTY_BYTE_ARRAY array instead of allocating a new empty one. Any other
    // count sizes a fresh array that l(...) fills.
    if (sizeD == 0) {
      trackingData = Internal.EMPTY_BYTE_ARRAY;
    } else {
      trackingData = new byte[sizeD];
      unknownFields.copyTo(trackingData, 0, 0, sizeD);
    }
    itemBuilder.trackingParams = trackingData;

    itemBuilder.title = header;

    // Header subtitle
    TextContent subtitleContent = null;
    // Bit 0x10 gates the subtitle; when it is clear, buildSpanned receives null content.
    if ((videoOptions.bitField0_ & 0x10) != 0) {
      TextContent textContent = videoOptions.subtitle_;
      subtitleContent = textContent == null ? TextContent.DEFAULT_INSTANCE : textContent;
    }
    itemBuilder.subtitle = FormattedStringUtils.buildSpanned(subtitleContent, null, null, null);

    // Enabled flag.
    itemBuilder.enabled = (videoOptions.bitField0_ & 0x400) != 0;
    // Bit 0x100 is OR-ed in after enabled has been assigned from bit 0x400.
    itemBuilder.buildFlags |= 0x100;

    // Frame style extension from video key.
    FrameStyle frameStyle = null;
    ExtendableKey videoKey = null;
    // Bit 0x8 gates the video key; when it is clear, frameStyle stays null for addColors.
    if ((videoOptions.bitField0_ & 0x8) != 0) {
      ExtendableKey textContent = videoOptions.videoKey_;
      if (textContent == null) {
        textContent = ExtendableKey.DEFAULT_INSTANCE;
      }
      videoKey = textContent;
    }
    if (videoKey != null) {
      ExtensionDescriptor2 extensionDescriptor = GeneratedMessageLite.checkIsLite(FrameStyleExtensions.extension);
      // A matching descriptor proceeds and a mismatch throws in the else branch below, the same
      // outcome as the up-front check in ActionsConverter.
      if (extensionDescriptor.a == videoKey.getDefaultInstanceForType()) {
        bdho descriptor = extensionDescriptor.d;
        if (videoKey.extensions.m(descriptor)) {
          ExtensionDescriptor2 extensionDescriptor2 = GeneratedMessageLite.checkIsLite(FrameStyleExtensions.extension);
          if (extensionDescriptor2.a != videoKey.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
          }
          bdho descriptor2 = extensionDescriptor2.d;
          ExtensionSet extensions = videoKey.extensions;
          bdjq fieldSet = extensions.b;
          if (!fieldSet.c && !fieldSet.e) {
            fieldSet.a();
          }
          int index = fieldSet.b(descriptor2);
          // A negative index from b(...) leaves the value null.
          Object fieldValue = index >= 0 ? ((FieldEntry) fieldSet.a[index]).a : null;
          // Unwrap a lazily parsed value.
          if (fieldValue instanceof bdih) {
            bdih lazyValue = (bdih) fieldValue;
            try {
              if (false) {
                throw (InvalidProtocolBufferException) null;
              }
              fieldValue = lazyValue.d;
            } catch (InvalidProtocolBufferException exception) {
              byte parseFlag = lazyValue.b.b;
              fieldValue = lazyValue.a;
            }
          }
          // A null field value takes the descriptor's b field; otherwise b(value) is applied and
          // the result is cast to FrameStyle.
          frameStyle = (FrameStyle) (fieldValue == null ? extensionDescriptor2.b : extensionDescriptor2.b(fieldValue));
        }
      } else {
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }
    }
    addColors(frameStyle, builder);

    // Add descriptions based on quality.
    DownloadQualityOption quality = videoOptions.quality_;
    // The quality option is not gated by a bit, and a null is replaced by the default, so
    // addDescriptions never receives null here.
    if (quality == null) {
      quality = DownloadQualityOption.DEFAULT_INSTANCE;
    }
    addDescriptions(quality, builder);

    // With a channel key, add a status icon and click info from its extension.
    if ((videoOptions.bitField0_ & 0x400) != 0) {
      // The status icon is added before the ImpressionLog is read from the same channel key.
      ExtendableKey channelKey = videoOptions.channelKey_;
      if (channelKey == null) {
        channelKey = ExtendableKey.DEFAULT_INSTANCE;
      }
      addStatusIcon(builder, channelKey);

      ExtendableKey mediaKey = videoOptions.channelKey_;
      if (mediaKey == null) {
        mediaKey = ExtendableKey.DEFAULT_INSTANCE;
      }
      ExtensionDescriptor2 extension = GeneratedMessageLite.checkIsLite(PageExtension.extension);
      if (extension.a != mediaKey.getDefaultInstanceForType()) {
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }
      bdho extDescriptor = extension.d;
      ExtensionSet extensionSet = mediaKey.extensions;
      bdjq fieldSet = extensionSet.b;
      if (!fieldSet.c && !fieldSet.e) {
        fieldSet.a();
      }
      int idx = fieldSet.b(extDescriptor);
      Object extValue = idx >= 0 ? ((FieldEntry) fieldSet.a[idx]).a : null;
      // Unwrap a lazily parsed value.
      if (extValue instanceof bdih) {
        bdih lazyValue = (bdih) extValue;
        try {
          if (false) {
            throw (InvalidProtocolBufferException) null;
          }
          extValue = lazyValue.d;
        } catch (InvalidProtocolBufferException exception) {
          byte parseFlag = lazyValue.b.b;
          extValue = lazyValue.a;
        }
      }
      ImpressionLog impressionLog = (ImpressionLog) (extValue == null ? extension.b : extension.b(extValue));
      Command impressionCommand = null;
      // Bit 0x2000 of the log gates the command; when the bit is clear, addClickInfo gets null.
      if ((impressionLog.bitField0_ & 0x2000) != 0) {
        Command cmd = impressionLog.command_;
        impressionCommand = cmd != null ? cmd : Command.defaultInstance;
      }
      DownloadStorage downloadStorage = null;
      // Storage bits here are 0x4000 and 0x8000, not the 0x80 and 0x100 used for audio.
      if ((videoOptions.bitField0_ & 0x4000) != 0) {
        downloadStorage = videoOptions.storage_;
        if (downloadStorage == null) downloadStorage = DownloadStorage.DEFAULT_INSTANCE;
      }
      DownloadStorage backupDownloadStorage = null;
      if ((videoOptions.bitField0_ & 0x8000) != 0) {
        backupDownloadStorage = videoOptions.backupStorage_;
        if (backupDownloadStorage == null) backupDownloadStorage = DownloadStorage.DEFAULT_INSTANCE;
      }
      // A fixed id is passed regardless of any order value.
      addClickInfo(impressionCommand, 2131429329, downloadStorage, backupDownloadStorage, videoOptions.tags_, builder);
    } else {
      boolean isOffline = videoOptions.isOffline_;
      boolean isLive = videoOptions.isLive_;
      // thumbnail_ goes to addToggles with no bit check, defaulting only when null. The click
      // command below uses the same field but is gated by bit 0x1000, so it can be null.
      Command toggleCommand = videoOptions.thumbnail_;
      if (toggleCommand == null) {
        toggleCommand = Command.defaultInstance;
      }
      addToggles(isOffline, isLive, toggleCommand, videoOptions.tags_, builder);
      // Here addTitle runs before addClickInfo.
      addTitle(builder, header);

      Command clickCommand = null;
      if ((videoOptions.bitField0_ & 0x1000) != 0) {
        clickCommand = videoOptions.thumbnail_;
        if (clickCommand == null) clickCommand = Command.defaultInstance;
      }
      DownloadStorage store = null;
      if ((videoOptions.bitField0_ & 0x4000) != 0) {
        store = videoOptions.storage_;
        if (store == null) store = DownloadStorage.DEFAULT_INSTANCE;
      }
      DownloadStorage backupStore = null;
      if ((videoOptions.bitField0_ & 0x8000) != 0) {
        backupStore = videoOptions.backupStorage_;
        if (backupStore == null) backupStore = DownloadStorage.DEFAULT_INSTANCE;
      }
      addClickInfo(clickCommand, 0, store, backupStore, videoOptions.tags_, builder);
    }

    DisplayItem[] items = {builder.build()};
    // Capacity 6 only presizes the list; it holds the single built item.
    ArrayList list = new ArrayList<>(6);
    Collections.addAll(list, items);
    return list;
  }

}
