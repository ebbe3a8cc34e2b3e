/*
 * Reads display fields out of a MenuItem whose item object is one of several entry types, chosen
 * by its integer itemCase. Each method compares itemCase with fixed case numbers, and the matching
 * branch casts item to that case's entry type and reads the field that type uses, so a case that
 * disagrees with the item's real type throws ClassCastException. Where a presence bit guards a
 * field, a clear bit gives null, while a set bit with a null field gives the type's default
 * instance. Entries with a toggled or enabled flag read one of two fields depending on it. All
 * methods are static and keep no state.
 */
package unnamed;

import com.google.protobuf.ByteString;

import android.text.Spanned;

/**
 * Static helpers that read fields out of the payload of a {@link MenuItem}, whose
 * type depends on the item case.
 */
public final class ProtoFieldReaders {

  /** Gets the data of the payload, or empty data for other item types. */
  public static ByteString getPayloadMessage(MenuItem menuItem) {
    // Each case casts the item to the entry type that goes with that item case, so the case and
    // the item's type must agree. The thumbnail entry gives its blob and the toggle-titled entry
    // gives its extras. Any case not listed gives ByteString.EMPTY, never null.
    switch (menuItem.itemCase) {
      case 66441108:
        return ((TitledMenuEntry) menuItem.item).trackingData;
      case 66441155:
        return ((SubtitledMenuEntry) menuItem.item).trackingData;
      case 77262503:
        return ((CompactTitledMenuEntry) menuItem.item).trackingData;
      case 77258115:
        return ((CompactSubtitledMenuEntry) menuItem.item).trackingData;
      case 78861357:
        return ((ToggleMenuEntry) menuItem.item).trackingData;
      case 253602307:
        return ((ThumbnailMenuEntry) menuItem.item).blob;
      case 230637129:
        return ((ToggleTitledMenuEntry) menuItem.item).extras;

      default:
        return ByteString.EMPTY;
    }
  }

  /** Gets the title of the payload, or null if it has none. */
  public static Command getPayloadTitle(MenuItem menuItem) {
    // Only 66441108, 77262503, 253602307 and 230637129 can give a title; the other cases, and a
    // clear presence bit, fall through to null.
    int type = menuItem.itemCase;
    if (type == 66441108) {
      TitledMenuEntry result = (TitledMenuEntry) menuItem.item;
      // Bit 5 (mask 32) marks title as present; a set bit with a null field gives
      // Command.defaultInstance, so a caller can tell an empty title from an absent one.
      if ((result.bitField0_ & 1 << 5) != 0) {
        Command title = result.title;
        return title == null ? Command.defaultInstance : title;
      }
    } else if (type == 77262503) {
      CompactTitledMenuEntry result = (CompactTitledMenuEntry) menuItem.item;
      // This entry type keeps its title presence at bit 2 (mask 4), not bit 5.
      if ((result.bitField0_ & 1 << 2) != 0) {
        Command title = result.title;
        return title == null ? Command.defaultInstance : title;
      }
    } else if (type == 253602307) {
      ThumbnailMenuEntry result = (ThumbnailMenuEntry) menuItem.item;
      // The thumbnail entry has no presence check here, so it never yields null: a missing summary
      // becomes Command.defaultInstance.
      Command summary = result.summary;
      return summary == null ? Command.defaultInstance : summary;
    } else if (type == 230637129) {
      ToggleTitledMenuEntry result = (ToggleTitledMenuEntry) menuItem.item;
      // This entry's presence bits live in flags; bit 6 (mask 64) guards entityRef, which is
      // returned as the title.
      if ((result.flags & 1 << 6) != 0) {
        Command entityRef = result.entityRef;
        return entityRef == null ? Command.defaultInstance : entityRef;
      }
    }

    return null;
  }

  /** Gets the subtitle of the payload, or null if it has none. */
  public static Command getPayloadSubtitle(MenuItem menuItem) {
    // Mirrors getPayloadTitle for the subtitle-bearing cases 66441155, 77258115 and 78861357;
    // every other case returns null.
    int type = menuItem.itemCase;
    if (type == 66441155) {
      SubtitledMenuEntry result = (SubtitledMenuEntry) menuItem.item;
      // Bit 6 (mask 64) guards subtitle here; a clear bit means null, and a set bit with a null
      // field means Command.defaultInstance.
      if ((result.bitField0_ & 1 << 6) != 0) {
        Command subtitle = result.subtitle;
        return subtitle == null ? Command.defaultInstance : subtitle;
      }
    } else if (type == 77258115) {
      CompactSubtitledMenuEntry result = (CompactSubtitledMenuEntry) menuItem.item;
      if ((result.bitField0_ & 1 << 2) != 0) {
        Command subtitle = result.subtitle;
        return subtitle == null ? Command.defaultInstance : subtitle;
      }
    } else if (type == 78861357) {
      ToggleMenuEntry result = (ToggleMenuEntry) menuItem.item;
      // The toggle entry chooses by its toggled flag: true reads toggledSubtitle under bit 9 (mask
      // 512), false reads subtitle under bit 4 (mask 16). When toggled is set and bit 9 is clear,
      // the result is null even if bit 4 is set, because the plain subtitle is not consulted.
      if (result.toggled) {
        if ((result.bitField0_ & 1 << 9) != 0) {
          Command subtitle = result.toggledSubtitle;
          return subtitle == null ? Command.defaultInstance : subtitle;
        }
      } else if ((result.bitField0_ & 1 << 4) != 0) {
        Command subtitle = result.subtitle;
        return subtitle == null ? Command.defaultInstance : subtitle;
      }
    }

    return null;
  }

  /** Gets the thumbnail of the payload. */
  public static ActionProto getPayloadThumbnail(MenuItem menuItem) {
    // Unlike title and subtitle, the first five cases check no presence bit and never return null,
    // substituting ActionProto.DEFAULT_INSTANCE for a missing thumbnail.
    int type = menuItem.itemCase;
    if (type == 66441108) {
      ActionProto result = ((TitledMenuEntry) menuItem.item).thumbnail;
      return result == null ? ActionProto.DEFAULT_INSTANCE : result;
    } else if (type == 66441155) {
      ActionProto result = ((SubtitledMenuEntry) menuItem.item).thumbnail;
      return result == null ? ActionProto.DEFAULT_INSTANCE : result;
    } else if (type == 77262503) {
      ActionProto result = ((CompactTitledMenuEntry) menuItem.item).thumbnail;
      return result == null ? ActionProto.DEFAULT_INSTANCE : result;
    } else if (type == 77258115) {
      ActionProto result = ((CompactSubtitledMenuEntry) menuItem.item).thumbnail;
      return result == null ? ActionProto.DEFAULT_INSTANCE : result;
    } else if (type == 78861357) {
      ToggleMenuEntry result = (ToggleMenuEntry) menuItem.item;
      // toggled picks toggledThumbnail over thumbnail, the same switch getPayloadSubtitle and
      // getPayloadText use.
      if (result.toggled) {
        ActionProto action = result.toggledThumbnail;
        return action == null ? ActionProto.DEFAULT_INSTANCE : action;
      }
      ActionProto result1 = result.thumbnail;
      return result1 == null ? ActionProto.DEFAULT_INSTANCE : result1;
    } else {
      // For 253602307 this is the thumbnail entry; any other case reads the default
      // ThumbnailMenuEntry instead of casting, so the mode check below cannot throw.
      ThumbnailMenuEntry context =
          type == 253602307 ? (ThumbnailMenuEntry) menuItem.item : ThumbnailMenuEntry.DEFAULT_INSTANCE;
      // Mode 2 means the entry's payload is cast to ActionProto and returned as is, with no
      // default substitution; a thumbnail entry with any other mode ends at null.
      if (context.mode == 2) {
        if (menuItem.itemCase == 253602307) {
          context = (ThumbnailMenuEntry) menuItem.item;
        } else {
          context = ThumbnailMenuEntry.DEFAULT_INSTANCE;
        }
        if (context.mode == 2) {
          return (ActionProto) context.payload;
        }
        return ActionProto.DEFAULT_INSTANCE;
      } else if (menuItem.itemCase == 230637129) {
        if ((type == 230637129 ? (ToggleTitledMenuEntry) menuItem.item : ToggleTitledMenuEntry.DEFAULT_INSTANCE).enabled) {
          if (((type == 230637129 ? (ToggleTitledMenuEntry) menuItem.item : ToggleTitledMenuEntry.DEFAULT_INSTANCE).flags & 1 << 4)
              != 0) {
            ActionProto createdAt =
                (type == 230637129 ? (ToggleTitledMenuEntry) menuItem.item : ToggleTitledMenuEntry.DEFAULT_INSTANCE).createdAt;
            return createdAt == null ? ActionProto.DEFAULT_INSTANCE : createdAt;
          }
        } else {
          if (((type == 230637129 ? (ToggleTitledMenuEntry) menuItem.item : ToggleTitledMenuEntry.DEFAULT_INSTANCE).flags & 1 << 5)
              != 0) {
            ActionProto updatedAt =
                (type == 230637129 ? (ToggleTitledMenuEntry) menuItem.item : ToggleTitledMenuEntry.DEFAULT_INSTANCE).updatedAt;
            return updatedAt == null ? ActionProto.DEFAULT_INSTANCE : updatedAt;
          }
        }
      }
    }

    // Reached by unlisted cases and by the thumbnail and toggle-titled paths whose checks fail.
    return null;
  }

  /**
   * Builds display text for the entry through FormattedStringUtils.buildSpanned. When the presence bit is
   * clear it passes null content. Item cases not listed here return null. The text entry
   * (245169829) is read only by this method.
   */
  public static CharSequence getPayloadText(MenuItem menuItem) {
    // text stays null unless one of the later branches assigns it; the first four cases return
    // directly instead.
    Spanned text = null;
    int type = menuItem.itemCase;
    if (type == 66441108) {
      TitledMenuEntry payload = (TitledMenuEntry) menuItem.item;
      TextContent content;
      // Bit 0 (mask 1) guards text for the four plain entry types and the text entry alike; a set
      // bit with a null field passes TextContent.DEFAULT_INSTANCE, not null.
      if ((payload.bitField0_ & 1 << 0) != 0) {
        content = payload.text;
        if (content == null) {
          content = TextContent.DEFAULT_INSTANCE;
        }
      } else {
        content = null;
      }
      return FormattedStringUtils.buildSpanned(content, null, null, null);
    } else if (type == 66441155) {
      SubtitledMenuEntry payload = (SubtitledMenuEntry) menuItem.item;
      TextContent content;
      if ((payload.bitField0_ & 1 << 0) != 0) {
        content = payload.text;
        if (content == null) {
          content = TextContent.DEFAULT_INSTANCE;
        }
      } else {
        content = null;
      }
      return FormattedStringUtils.buildSpanned(content, null, null, null);
    } else if (type == 77262503) {
      CompactTitledMenuEntry payload = (CompactTitledMenuEntry) menuItem.item;
      TextContent content;
      if ((payload.bitField0_ & 1 << 0) != 0) {
        content = payload.text;
        if (content == null) {
          content = TextContent.DEFAULT_INSTANCE;
        }
      } else {
        content = null;
      }
      return FormattedStringUtils.buildSpanned(content, null, null, null);
    } else if (type == 77258115) {
      CompactSubtitledMenuEntry payload = (CompactSubtitledMenuEntry) menuItem.item;
      TextContent content;
      if ((payload.bitField0_ & 1 << 0) != 0) {
        content = payload.text;
        if (content == null) {
          content = TextContent.DEFAULT_INSTANCE;
        }
      } else {
        content = null;
      }
      return FormattedStringUtils.buildSpanned(content, null, null, null);
    } else if (type == 78861357) {
      ToggleMenuEntry payload = (ToggleMenuEntry) menuItem.item;
      // toggled selects toggledText under bit 5 (mask 32) or text under bit 0, and only the chosen
      // field's bit is checked.
      if (payload.toggled) {
        TextContent content;
        if ((payload.bitField0_ & 1 << 5) != 0) {
          content = payload.toggledText;
          if (content == null) {
            content = TextContent.DEFAULT_INSTANCE;
          }
        } else {
          content = null;
        }
        text = FormattedStringUtils.buildSpanned(content, null, null, null);
      } else {
        TextContent content;
        if ((payload.bitField0_ & 1 << 0) != 0) {
          content = payload.text;
          if (content == null) {
            content = TextContent.DEFAULT_INSTANCE;
          }
        } else {
          content = null;
        }
        text = FormattedStringUtils.buildSpanned(content, null, null, null);
      }
    } else if (type == 253602307) {
      ThumbnailMenuEntry payload = (ThumbnailMenuEntry) menuItem.item;
      TextContent content;
      // For the thumbnail entry the presence bits are in position, and bit 1 (mask 2) guards
      // startAt, which supplies the text.
      if ((payload.position & 1 << 1) != 0) {
        content = payload.startAt;
        if (content == null) {
          content = TextContent.DEFAULT_INSTANCE;
        }
      } else {
        content = null;
      }
      text = FormattedStringUtils.buildSpanned(content, null, null, null);
    } else if (type == 230637129) {
      ToggleTitledMenuEntry payload = (ToggleTitledMenuEntry) menuItem.item;
      // enabled selects startTime under flags bit 2 (mask 4) or endTime under bit 3 (mask 8).
      if (payload.enabled) {
        TextContent content;
        if ((payload.flags & 1 << 2) != 0) {
          content = payload.startTime;
          if (content == null) {
            content = TextContent.DEFAULT_INSTANCE;
          }
        } else {
          content = null;
        }
        text = FormattedStringUtils.buildSpanned(content, null, null, null);
      } else {
        TextContent content;
        if ((payload.flags & 1 << 3) != 0) {
          content = payload.endTime;
          if (content == null) {
            content = TextContent.DEFAULT_INSTANCE;
          }
        } else {
          content = null;
        }
        text = FormattedStringUtils.buildSpanned(content, null, null, null);
      }
    } else if (type == 245169829) {
      TextMenuEntry payload = (TextMenuEntry) menuItem.item;
      TextContent content;
      if ((payload.bitField0_ & 1 << 0) != 0) {
        content = payload.text;
        if (content == null) {
          content = TextContent.DEFAULT_INSTANCE;
        }
      } else {
        content = null;
      }
      text = FormattedStringUtils.buildSpanned(content, null, null, null);
    }

    return text;
  }

  /** Maps the payload's style value to a mode, defaulting to 1. */
  public static int getPayloadMode(MenuItem menuItem) {
    // Starts at 1, so every item case except 66441108 and 66441155, and any style other than 0 or
    // 1, yields 1; for example, style 1 gives 2 and style 7 gives 1.
    int mode = 1;
    int type = menuItem.itemCase;
    if (type == 66441108) {
      switch (((TitledMenuEntry) menuItem.item).style) {
        case 0:
          mode = 1;
          break;

        case 1:
          mode = 2;
          break;
        default:
          break;
      }
      return mode;
    } else if (type == 66441155) {
      switch (((SubtitledMenuEntry) menuItem.item).style) {
        case 0:
          mode = 1;
          break;

        case 1:
          mode = 2;
          break;
        default:
          break;
      }
      return mode;
    }

    return mode;
  }
}
