/*
 * Builds one display item holding radio-button info from AudioDownloadOptions in buildFor. The
 * artwork command and isEnabled_ set the command and initial selection. The quality option's
 * OfflineMetadataProto always supplies the toggle text; it supplies the description only under
 * metadata flag 0x8 and the primary text only under 0x10, leaving each null otherwise. Each null
 * message read along quality_, value_ and the text fields is replaced by its DEFAULT_INSTANCE. The
 * built info is set on the item builder together with logging params, a fixed resource id and flag
 * 4096, and the item returns in a mutable list.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Adapter converter for transforming AudioDownload data into a renderer item.
public final class StatusConverter2 implements ListStore {

  @Override
  public final List listAll() {
    throw null;
  }

  @Override
  public final List listFor(Object data) {
    throw null;
  }

  @Override
  public final List buildFor(Object data, ValueListMapper context) {
    // Any type other than AudioDownloadOptions fails this cast; context is never read.
    AudioDownloadOptions audioDownloadOptions = (AudioDownloadOptions) data;
    ComponentBuilder componentBuilder = DisplayItem.createDefaultBuilder();

    RadioButtonInfoBuilder radioButtonInfoBuilder = new RadioButtonInfoBuilder();
    // artwork_ is read without any bit check, so the command is never null.
    Command artworkCommand = audioDownloadOptions.artwork_;
    if (artworkCommand == null) {
      artworkCommand = Command.defaultInstance;
    }
    radioButtonInfoBuilder.command = artworkCommand;
    radioButtonInfoBuilder.isInitiallySelected = audioDownloadOptions.isEnabled_;
    // setFlags is assigned 1 outright rather than OR-ed.
    radioButtonInfoBuilder.setFlags = 1;

    DownloadQualityOption quality = audioDownloadOptions.quality_;
    if (quality == null) {
      quality = DownloadQualityOption.DEFAULT_INSTANCE;
    }
    OfflineMetadataProto metadata = quality.value_;
    if (metadata == null) {
      metadata = OfflineMetadataProto.DEFAULT_INSTANCE;
    }
    // The title is not gated by a flag, so the toggle text is always a TextContent, possibly the
    // default instance.
    TextContent title = metadata.title_;
    if (title == null) {
      title = TextContent.DEFAULT_INSTANCE;
    }
    radioButtonInfoBuilder.toggleText = title;

    DownloadQualityOption quality2 = audioDownloadOptions.quality_;
    if (quality2 == null) {
      quality2 = DownloadQualityOption.DEFAULT_INSTANCE;
    }
    OfflineMetadataProto metadata2 = quality2.value_;
    if (metadata2 == null) {
      metadata2 = OfflineMetadataProto.DEFAULT_INSTANCE;
    }
    TextContent toggleDescription = null;
    // Metadata flag 0x8 gates the description; when it is clear, toggleTextDescription is null.
    if ((metadata2.flags_ & 0x8) != 0) {
      DownloadQualityOption quality3 = audioDownloadOptions.quality_;
      if (quality3 == null) {
        quality3 = DownloadQualityOption.DEFAULT_INSTANCE;
      }
      OfflineMetadataProto metadata3 = quality3.value_;
      if (metadata3 == null) {
        metadata3 = OfflineMetadataProto.DEFAULT_INSTANCE;
      }
      TextContent description = metadata3.description_;
      if (description == null) {
        description = TextContent.DEFAULT_INSTANCE;
      }
      toggleDescription = description;
    }
    radioButtonInfoBuilder.toggleTextDescription = toggleDescription;

    DownloadQualityOption quality4 = audioDownloadOptions.quality_;
    if (quality4 == null) {
      quality4 = DownloadQualityOption.DEFAULT_INSTANCE;
    }
    OfflineMetadataProto metadata4 = quality4.value_;
    if (metadata4 == null) {
      metadata4 = OfflineMetadataProto.DEFAULT_INSTANCE;
    }
    TextContent primaryText = null;
    // Flag 0x10 routes the thumbnail_ text into primaryText; when it is clear, primaryText is
    // null.
    if ((metadata4.flags_ & 0x10) != 0) {
      DownloadQualityOption quality5 = audioDownloadOptions.quality_;
      if (quality5 == null) {
        quality5 = DownloadQualityOption.DEFAULT_INSTANCE;
      }
      OfflineMetadataProto metadata5 = quality5.value_;
      if (metadata5 == null) {
        metadata5 = OfflineMetadataProto.DEFAULT_INSTANCE;
      }
      TextContent thumbnail = metadata5.thumbnail_;
      if (thumbnail == null) {
        thumbnail = TextContent.DEFAULT_INSTANCE;
      }
      primaryText = thumbnail;
    }
    radioButtonInfoBuilder.primaryText = primaryText;

    // The radio info is built before the item builder is configured and is attached afterwards.
    RadioButtonInfoBase radioButtonInfo = radioButtonInfoBuilder.build();

    String simpleName = getClass().getSimpleName();
    ImmutableMap loggingParams = ImmutableMap.of("converter_name", simpleName);
    ItemModelBuilder itemModelBuilder = (ItemModelBuilder) componentBuilder;
    itemModelBuilder.loggingParams = loggingParams;
    itemModelBuilder.resourceId = 2131624155;
    // 4096 is 0x1000, the same bit the other converters OR in.
    itemModelBuilder.buildFlags |= 4096;

    itemModelBuilder.radioInfo = radioButtonInfo;

    DisplayItem[] items = {componentBuilder.build()};
    // Capacity 6 only presizes the list that holds the single item.
    ArrayList list = new ArrayList<>(6);
    Collections.addAll(list, items);
    return list;
  }
}
