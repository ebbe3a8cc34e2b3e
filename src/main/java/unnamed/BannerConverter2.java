/*
 * Converts an AudioDownloadOptions message into one display item, using helpers inherited from
 * BaseUserPackageRendererConverter. The layout id depends on whether the audio key passes the
 * PageExtension test and on the quality metadata's order_ value. The enabled flag is that same
 * test, gated by bitField0_ bit 0x4. When the gated test passes, an ImpressionLog read from the
 * extension supplies the click command and an order-based id for addClickInfo. Otherwise
 * addToggles, addClickInfo with id 0 and addTitle run. Descriptions from the quality option are
 * added last, and the item is returned in a resizable ArrayList.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import android.text.Spanned;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;

// Adapts an AudioDownload data object into a banner display item.
public final class BannerConverter2 extends BaseUserPackageRendererConverter {

  /**
   * The holder goes straight to the superclass; this class keeps no fields of its own.
   */
  public BannerConverter2(ComponentHolder3 componentHolder) {
    super(componentHolder);
  }

  @Override
  public final List convert(Object data) {
    // Any type other than AudioDownloadOptions fails this cast with ClassCastException.
    AudioDownloadOptions audioOptions = (AudioDownloadOptions) data;
    ComponentBuilder componentBuilder = DisplayItem.createDefaultBuilder();

    // Extract title content.
    TextContent titleContent = null;
    // Bit 0x20 gates text_; when the bit is clear, buildSpanned receives null for the content and
    // for all three other arguments.
    if ((audioOptions.bitField0_ & 0x20) != 0) {
      TextContent textContent = audioOptions.text_;
      titleContent = textContent == null ? TextContent.DEFAULT_INSTANCE : textContent;
    }
    Spanned titleSpanned = FormattedStringUtils.buildSpanned(titleContent, null, null, null);

    String simpleName = getClass().getSimpleName();
    ImmutableMap loggingParams = ImmutableMap.of("converter_name", simpleName);
    ItemModelBuilder builder = (ItemModelBuilder) componentBuilder;
    builder.extras = loggingParams;

    // Determine resource id based on audio key extension and quality information.
    ExtendableKey audioKey = audioOptions.audioKey_;
    // Unlike the checks below, this one is not gated by bit 0x4, so an absent key is still tested
    // in its DEFAULT_INSTANCE form.
    if (audioKey == null) {
      audioKey = ExtendableKey.DEFAULT_INSTANCE;
    }
    ExtensionDescriptor2 extension = GeneratedMessageLite.checkIsLite(PageExtension.extension);
    if (extension.a != audioKey.getDefaultInstanceForType()) {
      throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }

    int resourceId;
    // Inside this branch, order_ maps 0→1, 1→2, 2→3 and anything else→0, and only flagValue 3
    // picks the second constant. For example, order_ = 2 gives 2131623998, while order_ = 5 gives
    // 2131623997. Without the extension, the third constant is used.
    if (audioKey.extensions.m(extension.d)) {
      DownloadQualityOption quality = audioOptions.quality_;
      if (quality == null) {
        quality = DownloadQualityOption.DEFAULT_INSTANCE;
      }
      OfflineMetadataProto metadata = quality.value_;
      if (metadata == null) {
        metadata = OfflineMetadataProto.DEFAULT_INSTANCE;
      }
      // Map the order value to a flag type.
      int order = metadata.order_;
      int flagValue;
      switch (order) {
        case 0:
          flagValue = 1;
          break;
        case 1:
          flagValue = 2;
          break;
        case 2:
          flagValue = 3;
          break;
        default:
          flagValue = 0;
          break;
      }
      if (flagValue == 0) {
        resourceId = 2131623997;
      } else if (flagValue == 3) {
        resourceId = 2131623998;
      } else {
        resourceId = 2131623997;
      }
    } else {
      resourceId = 2131623996;
    }
    builder.layoutId = resourceId;

    // Set specific flag.
    builder.buildFlags |= 0x1000;

    builder.title = titleSpanned;

    // Set the enabled flag based on the presence of the audioKey extension.
    boolean enabled;
    // Only when bit 0x4 is set is the key tested; otherwise enabled is false without reading
    // audioKey_.
    if ((audioOptions.bitField0_ & 0x4) != 0) {
      ExtendableKey key2 = audioOptions.audioKey_;
      if (key2 == null) {
        key2 = ExtendableKey.DEFAULT_INSTANCE;
      }
      ExtensionDescriptor2 extension2 = GeneratedMessageLite.checkIsLite(PageExtension.extension);
      if (extension2.a != key2.getDefaultInstanceForType()) {
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }
      enabled = key2.extensions.m(extension2.d);
    } else {
      enabled = false;
    }
    builder.enabled = enabled;
    // Bit 0x100 is OR-ed in after enabled has been assigned.
    builder.buildFlags |= 0x100;

    // Add a status icon for the audio content.
    ExtendableKey statusKey = audioOptions.audioKey_;
    if (statusKey == null) {
      statusKey = ExtendableKey.DEFAULT_INSTANCE;
    }
    // This runs on every call, on the key or its default instance, before the branch below.
    addStatusIcon(componentBuilder, statusKey);

    // Depending on the presence of the page extension, add click info from it or fall back to toggles.
    boolean useImpressionEvent = false;
    // This repeats the bit-0x4-gated extension test that produced enabled, and its result picks
    // the click path.
    if ((audioOptions.bitField0_ & 0x4) != 0) {
      ExtendableKey extensionHolder = audioOptions.audioKey_;
      if (extensionHolder == null) {
        extensionHolder = ExtendableKey.DEFAULT_INSTANCE;
      }
      ExtensionDescriptor2 extDescriptor = GeneratedMessageLite.checkIsLite(PageExtension.extension);
      if (extDescriptor.a != extensionHolder.getDefaultInstanceForType()) {
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }
      useImpressionEvent = extensionHolder.extensions.m(extDescriptor.d);
    }

    if (useImpressionEvent) {
      // The extension exists: add a status icon and click info from it.
      ExtendableKey audioKey2 = audioOptions.audioKey_;
      if (audioKey2 == null) {
        audioKey2 = ExtendableKey.DEFAULT_INSTANCE;
      }
      // In this branch addStatusIcon is called a second time with the same key source.
      addStatusIcon(componentBuilder, audioKey2);
      ExtendableKey audioKey3 = audioOptions.audioKey_;
      if (audioKey3 == null) {
        audioKey3 = ExtendableKey.DEFAULT_INSTANCE;
      }
      ExtensionDescriptor2 extension3 = GeneratedMessageLite.checkIsLite(PageExtension.extension);
      if (extension3.a != audioKey3.getDefaultInstanceForType()) {
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }
      bdho extDescriptor3 = extension3.d;
      ExtensionSet extensionSet = audioKey3.extensions;
      bdjq fieldSet = extensionSet.b;
      // The field set is prepared the same way as in the FrameStyle read of the other converters
      // before b(...) is called.
      if (!fieldSet.c && !fieldSet.e) {
        fieldSet.a();
      }
      int idx = fieldSet.b(extDescriptor3);
      Object extValue = idx >= 0 ? ((FieldEntry) fieldSet.a[idx]).a : null;
      // Unwrap a lazily parsed value.
      if (extValue instanceof LazyField) {
        LazyField field = (LazyField) extValue;
        try {
          if (false) {
            throw (InvalidProtocolBufferException) null;
          }
          extValue = field.d;
        } catch (InvalidProtocolBufferException exception) {
          byte parseFlag = field.b.b;
          extValue = field.a;
        }
      }
      // A null extension value takes the descriptor's b field; otherwise b(value) is applied, and
      // the result is used as an ImpressionLog.
      ImpressionLog impressionLog = (ImpressionLog) (extValue == null ? extension3.b : extension3.b(extValue));
      Command impressionCommand = null;
      // Bit 0x2000 of the log gates its command; when the bit is clear, addClickInfo receives
      // null.
      if ((impressionLog.bitField0_ & 0x2000) != 0) {
        Command command = impressionLog.command_;
        impressionCommand = command == null ? Command.defaultInstance : command;
      }
      DownloadQualityOption quality2 = audioOptions.quality_;
      if (quality2 == null) {
        quality2 = DownloadQualityOption.DEFAULT_INSTANCE;
      }
      OfflineMetadataProto metadata2 = quality2.value_;
      if (metadata2 == null) {
        metadata2 = OfflineMetadataProto.DEFAULT_INSTANCE;
      }
      // Same order mapping as above, but into a second pair of ids. For example, order_ = 2 gives
      // 2131429330, and every other order gives 2131429329. Reusing resourceId does not change the
      // layoutId already stored.
      int order2 = metadata2.order_;
      int orderFlag = 0;
      if (order2 != 0) {
        if (order2 == 1) {
          orderFlag = 2;
        } else if (order2 == 2) {
          orderFlag = 3;
        }
      } else {
        orderFlag = 1;
      }
      if (orderFlag == 0) {
        resourceId = 2131429329;
      } else if (orderFlag == 3) {
        resourceId = 2131429330;
      } else {
        resourceId = 2131429329;
      }
      DownloadStorage storage = null;
      // Bits 0x80 and 0x100 gate the primary and backup storage; each is null when its bit is
      // clear.
      if ((audioOptions.bitField0_ & 0x80) != 0) {
        storage = audioOptions.storage_;
        if (storage == null) storage = DownloadStorage.DEFAULT_INSTANCE;
      }
      DownloadStorage backupStorage = null;
      if ((audioOptions.bitField0_ & 0x100) != 0) {
        backupStorage = audioOptions.backupStorage_;
        if (backupStorage == null) backupStorage = DownloadStorage.DEFAULT_INSTANCE;
      }
      addClickInfo(impressionCommand, resourceId, storage, backupStorage, audioOptions.tags_, componentBuilder);
    } else {
      // Toggle branch: add toggles then register click info.
      boolean toggle1 = audioOptions.isAudioOnly_;
      Command artworkCommand = null;
      if ((audioOptions.bitField0_ & 0x10) != 0) {
        artworkCommand = audioOptions.artwork_;
        if (artworkCommand == null) artworkCommand = Command.defaultInstance;
      }
      addToggles(true, toggle1, artworkCommand, audioOptions.tags_, componentBuilder);
      Command clickCommand = null;
      if ((audioOptions.bitField0_ & 0x10) != 0) {
        clickCommand = audioOptions.artwork_;
        if (clickCommand == null) clickCommand = Command.defaultInstance;
      }
      DownloadStorage storage = null;
      if ((audioOptions.bitField0_ & 0x80) != 0) {
        storage = audioOptions.storage_;
        if (storage == null) storage = DownloadStorage.DEFAULT_INSTANCE;
      }
      DownloadStorage backupStorage = null;
      if ((audioOptions.bitField0_ & 0x100) != 0) {
        backupStorage = audioOptions.backupStorage_;
        if (backupStorage == null) backupStorage = DownloadStorage.DEFAULT_INSTANCE;
      }
      addClickInfo(clickCommand, 0, storage, backupStorage, audioOptions.tags_, componentBuilder);
      addTitle(componentBuilder, titleSpanned);
    }

    // Add description details from quality information if present.
    DownloadQualityOption downloadQuality = null;
    // Bit 0x40 gates the quality option here, so addDescriptions can receive null.
    if ((audioOptions.bitField0_ & 0x40) != 0) {
      DownloadQualityOption qualityOption = audioOptions.quality_;
      downloadQuality = qualityOption == null ? DownloadQualityOption.DEFAULT_INSTANCE : qualityOption;
    }
    addDescriptions(downloadQuality, componentBuilder);

    // Return the final content display item.
    DisplayItem[] items = {componentBuilder.build()};
    // Capacity 6 only presizes the list; it ends up holding one item and stays mutable.
    ArrayList list = new ArrayList<>(6);
    Collections.addAll(list, items);
    return list;
  }

}
