/*
 * Turns a CommandContainer into two lazily built lists: item models from its items, and a mixed
 * list of section objects from its holders. Each list is built on the first request, stored in a
 * field and returned from then on.
 */
package unnamed;

import com.google.protobuf.MessageLite;

import java.util.ArrayList;
import java.util.List;

public final class SectionsModel {
  public final CommandContainer model;
  private List sectionList;
  private List itemList;

  public SectionsModel(CommandContainer container) {
    if (container == null) {
      throw new NullPointerException();
    }
    this.model = container;
  }

  public final List getItems() {
    if (this.itemList == null) {
      CommandContainer cmd = this.model;
      // Allocated even when items is empty, so this getter returns an empty list rather than null.
      // Each item adds at most one model, tried in the order bit 1, 4, 2, 8; items with none of
      // those bits are skipped.
      this.itemList = new ArrayList(cmd.items.size());
      for (CommandItem item : cmd.items) {
        if ((item.bitField0 & 1) != 0) {
          this.itemList.add(
              ItemModelFactory.toItemModel(
                  item.primary == null ? ItemProto.DEFAULT_INSTANCE : item.primary));
        } else if ((item.bitField0 & 4) != 0) {
          this.itemList.add(
              ItemModelFactory.toItemModel(
                  item.previous == null ? PreviousItemProto.DEFAULT_INSTANCE : item.previous));
        } else if ((item.bitField0 & 2) != 0) {
          this.itemList.add(
              ItemModelFactory.toItemModel(
                  item.reload == null ? ReloadItemProto.DEFAULT_INSTANCE : item.reload));
        } else if ((item.bitField0 & 8) != 0) {
          this.itemList.add(
              ItemModelFactory.toItemModel(
                  item.extra == null ? ItemExtra.DEFAULT_INSTANCE : item.extra));
        }
      }
    }
    return this.itemList;
  }

  public final List getSections() {
    if (this.sectionList == null) {
      CommandContainer container = this.model;
      this.sectionList = new ArrayList(container.holders.size());
      for (CommandHolder holder : container.holders) {
        // A holder with bit 2 becomes a SectionRenderer when extraContent has bit 4, or an
        // ItemData when it has only bit 8. It is dropped when neither bit is set or when the block
        // lacks bit 0x1000000.
        if ((holder.bitField0 & 2) != 0) {
          TextBlockProto block = holder.textBlock == null ? TextBlockProto.DEFAULT_INSTANCE : holder.textBlock;
          if ((block.bitField0 & 0x1000000) != 0) {
            ExtraContentData extra = block.extraContent == null ? ExtraContentData.DEFAULT_INSTANCE : block.extraContent;
            if ((extra.bitField0 & 4) != 0) {
              this.sectionList.add(new SectionRenderer(block));
            } else {
              ExtraContentData extra2 = block.extraContent == null ? ExtraContentData.DEFAULT_INSTANCE : block.extraContent;
              if ((extra2.bitField0 & 8) != 0) {
                this.sectionList.add(new ItemData(block));
              }
            }
          }
        } else {
          // All other holders go through CommandHolderResolver, and null results are left out.
          MessageLite resolved = CommandHolderResolver.resolve(holder);
          if (resolved != null) {
            this.sectionList.add(resolved);
          }
        }
      }
    }
    return this.sectionList;
  }
}
