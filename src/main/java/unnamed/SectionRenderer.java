/*
 * Wraps a TextBlockProto and exposes the SectionConfig inside its extraContent as a title, item
 * models and resolved messages. The constructor extracts the config once, and each getter builds
 * its result on the first call and caches it. withConfig leaves this instance untouched; it
 * returns a new renderer over a rebuilt proto, with empty caches.
 */
package unnamed;

import com.google.protobuf.MessageLite;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SectionRenderer {
  private CharSequence title;
  private List cachedItems;
  private List cachedLites;
  public final TextBlockProto renderer;
  private final SectionConfig sectionConfig;

  public SectionRenderer(TextBlockProto renderer) {
    if (renderer == null) {
      throw new NullPointerException();
    }
    this.renderer = renderer;
    // A null extraContent reads as its default instance, and a set bit 4 with a null sectionConfig
    // gives SectionConfig's default, so sectionConfig is null exactly when bit 4 is clear.
    this.sectionConfig = ((renderer.extraContent == null ? ExtraContentData.DEFAULT_INSTANCE : renderer.extraContent).bitField0 & 4) != 0
        ? ((renderer.extraContent == null ? ExtraContentData.DEFAULT_INSTANCE : renderer.extraContent).sectionConfig == null
            ? SectionConfig.DEFAULT_INSTANCE
            : (renderer.extraContent == null ? ExtraContentData.DEFAULT_INSTANCE : renderer.extraContent).sectionConfig)
        : null;
  }

  /**
   * Starts from an empty ExtraContentData holding only the given config, so other fields of the
   * old extraContent are not carried over. It then sets bit 0x1000000, which
   * SectionsModel.getSections requires before it reads extraContent.
   */
  public final SectionRenderer withConfig(SectionConfig config) {
    ItemSettingsBuilder builder1 = (ItemSettingsBuilder) ExtraContentData.DEFAULT_INSTANCE.createBuilder();
    builder1.copyOnWrite();
    ExtraContentData extra = (ExtraContentData) builder1.instance;
    if (config == null) {
      throw new NullPointerException();
    }
    extra.sectionConfig = config;
    extra.bitField0 |= 4;
    ExtraContentData newExtra = (ExtraContentData) builder1.build();

    ItemProtoBuilder2 builder2 = (ItemProtoBuilder2) this.renderer.toBuilder();
    builder2.copyOnWrite();
    TextBlockProto block = (TextBlockProto) builder2.instance;
    if (newExtra == null) {
      throw new NullPointerException();
    }
    block.extraContent = newExtra;
    block.bitField0 |= 0x1000000;
    TextBlockProto finalBlock = (TextBlockProto) builder2.build();
    return new SectionRenderer(finalBlock);
  }

  public final CharSequence getTitle() {
    if (this.title == null) {
      SectionConfig cfg = this.sectionConfig;
      if (cfg != null && (cfg.bitField0 & 16) != 0) {
        TextContent t = cfg.title;
        if (t == null) {
          t = TextContent.DEFAULT_INSTANCE;
        }
        this.title = FormattedStringUtils.buildSpanned(t, null, null, null);
      }
    }
    return this.title;
  }

  public final List getContentItems() {
    if (this.cachedItems == null) {
      SectionConfig cfg = this.sectionConfig;
      // With no config or no items the cache stays null and null is returned, unlike getLites,
      // which returns an empty list.
      if (cfg != null && cfg.items.size() != 0) {
        this.cachedItems = new ArrayList(cfg.items.size());
        for (ConfigItem item : cfg.items) {
          // Each item adds at most one model, tried in the order bit 1, bit 4, bit 8; items with
          // none of these bits are skipped.
          if ((item.bitField0 & 1) != 0) {
            this.cachedItems.add(
                ItemModelFactory.toItemModel(
                    item.primary == null ? ItemProto.DEFAULT_INSTANCE : item.primary));
          } else if ((item.bitField0 & 4) != 0) {
            this.cachedItems.add(
                ItemModelFactory.toItemModel(
                    item.reload == null ? ReloadItemProto.DEFAULT_INSTANCE : item.reload));
          } else if ((item.bitField0 & 8) != 0) {
            this.cachedItems.add(
                ItemModelFactory.toItemModel(
                    item.previous == null ? PreviousItemProto.DEFAULT_INSTANCE : item.previous));
          }
        }
      }
    }
    return this.cachedItems;
  }

  public final List getLites() {
    if (this.cachedLites == null) {
      SectionConfig cfg = this.sectionConfig;
      if (cfg != null && cfg.lites.size() > 0) {
        this.cachedLites = new ArrayList(cfg.lites.size());
        for (ContentBlock block : cfg.lites) {
          MessageLite content = ContentResolver2.resolveContent(block);
          if (content != null) {
            this.cachedLites.add(content);
          }
        }
      } else {
        this.cachedLites = Collections.emptyList();
      }
    }
    return this.cachedLites;
  }
}
