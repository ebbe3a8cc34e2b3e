/*
 * Turns a SectionMessage into one display item on the listitem_vbha layout, filled with view
 * actions in a fixed order: the up and down side entries, a combined status text, an optional
 * score table, a start time and a live image. Each side is drawn by addTextActions only when its
 * SectionItemProto has bit 1 of flags set, and that side's endpoint is then set on the builder.
 * Optional fields are read only behind their bitField0 bits and fall back to default instances
 * when absent. The result is a list holding that one item.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import android.graphics.Color;
import android.text.Spanned;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class SectionItemConverter implements ListStore {
  /**
   * Appends the view actions for one side. First come the exposure-time badge at id and the
   * focus-distance badge at id3. When tag has visible text, a background color at id2 and an
   * integer color binder at id4 follow. Last, when scores is non-null, an image is added at id4.
   * Absent texts fall back to TextContent.DEFAULT_INSTANCE, so id4 can receive two binders, the
   * color binder first.
   */
  private static final void addTextActions(ComponentBuilder componentBuilder,
      CameraState contents, int id, int id2, int id3,
      ScoreEntry scores, int id4) {
    TextContent exposureTime = contents.exposureTime;
    ViewBinder[] progress = {new BadgeViewAction(id,
        exposureTime == null ? TextContent.DEFAULT_INSTANCE : exposureTime)};
    DefaultComponentBuilder builderState = (DefaultComponentBuilder) componentBuilder;
    List progressTarget = builderState.viewActions;
    if (progressTarget == null) {
      throw new IllegalStateException("Property \"viewActions\" has not been set");
    }
    progressTarget.addAll(Arrays.asList(progress));
    TextContent focusDistance = contents.focusDistance;
    ViewBinder[] content = {new BadgeViewAction(id3,
        focusDistance == null ? TextContent.DEFAULT_INSTANCE : focusDistance)};
    List contentTarget = builderState.viewActions;
    if (contentTarget == null) {
      throw new IllegalStateException("Property \"viewActions\" has not been set");
    }
    contentTarget.addAll(Arrays.asList(content));
    if (ViewUtils.hasVisibleText(contents.tag)) {
      // A tag that Color.parseColor cannot read throws IllegalArgumentException, and nothing in
      // this class catches it, so the conversion fails.
      int parseColor = Color.parseColor(contents.tag);
      Integer color = parseColor;
      ViewBinder[] sequence = {new BackgroundAction(id2, color, false)};
      List sequenceTarget = builderState.viewActions;
      if (sequenceTarget == null) {
        throw new IllegalStateException("Property \"viewActions\" has not been set");
      }
      sequenceTarget.addAll(Arrays.asList(sequence));
      ViewBinder[] colorActions = {new IntegerValueBinder(id4, color)};
      List colorTarget = builderState.viewActions;
      if (colorTarget == null) {
        throw new IllegalStateException("Property \"viewActions\" has not been set");
      }
      colorTarget.addAll(Arrays.asList(colorActions));
    }
    // Both callers in buildFor pass a defaulted non-null entry, so every drawn side gets this
    // image binder.
    if (scores != null) {
      ViewBinder[] metadata = {new ImageViewAction(id4, scores)};
      List metadataTarget = builderState.viewActions;
      if (metadataTarget == null) {
        throw new IllegalStateException("Property \"viewActions\" has not been set");
      }
      metadataTarget.addAll(Arrays.asList(metadata));
    }
  }

  @Override
  public final List<DisplayItem> listAll() {
    throw null;
  }

  @Override
  public final List<DisplayItem> listFor(Object item) {
    throw null;
  }

  @Override
  public final List<DisplayItem> buildFor(Object item, ValueListMapper originItem) {
    SectionMessage message = (SectionMessage) item;
    ComponentBuilder componentBuilder = DisplayItem.createDefaultBuilder();
    String simpleName = this.getClass().getSimpleName();
    EntryChecks.checkEntryNotNull("converter_name", simpleName);
    DefaultComponentBuilder builderState = (DefaultComponentBuilder) componentBuilder;
    builderState.logParams = ImmutableMap.of("converter_name", simpleName);
    builderState.layout = R.layout.listitem_vbha;
    builderState.presenceMask |= 0x1000;
    // LENS_ITEM's code goes into layoutValue and is copied to layoutPoolValue.
    int layoutValue = builderState.layoutValue = LayoutCodes.LENS_ITEM.code;
    builderState.layoutPoolValue = layoutValue;
    builderState.presenceMask |= 0x6000;
    // An empty extra reuses EmptyByteArrays.EMPTY; a non-empty one is copied into a new array of
    // its size.
    ByteSequence extra = message.extra;
    int size = extra.size();
    byte[] trackingParams;
    if (size == 0) {
      trackingParams = EmptyByteArrays.EMPTY;
    } else {
      trackingParams = new byte[size];
      extra.copyTo(trackingParams, 0, 0, size);
    }
    builderState.trackingParams = trackingParams;

    builderState.label = message.token;

    SectionItemProto beginEntry = (message.ownerRef == null)
        ? SectionItemProto.DEFAULT_INSTANCE
        : message.ownerRef;
    // The up side is drawn only when bit 1 of ownerRef's flags is set, and an absent ownerRef is
    // read as the default instance. Its endpoint comes from the content's status behind bit 8, or
    // is null otherwise. It reaches navigationEndpoint only inside this branch.
    if ((beginEntry != null) && ((beginEntry.flags & 1) != 0)) {
      SectionItemProto beginMessage = message.ownerRef;
      CameraState beginContent = ((beginMessage == null)
          ? SectionItemProto.DEFAULT_INSTANCE
          : beginMessage).value;
      beginContent = (beginContent == null)
          ? CameraState.DEFAULT_INSTANCE
          : beginContent;
      NavEndpoint beginEndpoint;
      if ((beginContent.bitField0 & 8) != 0) {
        beginEndpoint = beginContent.status;
        if (beginEndpoint == null) {
          beginEndpoint = NavEndpoint.DEFAULT_INSTANCE;
        }
      } else {
        beginEndpoint = null;
      }
      builderState.navigationEndpoint = beginEndpoint;

      ScoreEntry beginScores =
          message.primary == null
              ? ScoreEntry.DEFAULT_INSTANCE
              : message.primary;

      addTextActions(componentBuilder, beginContent, R.id.browse_item_primary_text_up,
          R.id.pill_image_up, R.id.browse_item_secondary_text_up,
          beginScores, R.id.browse_item_metadata_up);
    }

    SectionItemProto endEntry = (message.secondaryRef == null)
        ? SectionItemProto.DEFAULT_INSTANCE
        : message.secondaryRef;
    // The down side mirrors the up side with secondaryRef, the dn view ids and the secondary
    // scores, and it writes secondaryEndpoint instead.
    if ((endEntry != null) && ((endEntry.flags & 1) != 0)) {
      SectionItemProto endMessage = message.secondaryRef;
      CameraState endContent = ((endMessage == null)
          ? SectionItemProto.DEFAULT_INSTANCE
          : endMessage).value;
      endContent = (endContent == null)
          ? CameraState.DEFAULT_INSTANCE
          : endContent;
      NavEndpoint endEndpoint;
      if ((endContent.bitField0 & 8) != 0) {
        endEndpoint = endContent.status;
        if (endEndpoint == null) {
          endEndpoint = NavEndpoint.DEFAULT_INSTANCE;
        }
      } else {
        endEndpoint = null;
      }
      builderState.secondaryEndpoint = endEndpoint;

      ScoreEntry endScores =
          message.secondary == null
              ? ScoreEntry.DEFAULT_INSTANCE
              : message.secondary;

      addTextActions(componentBuilder, endContent, R.id.browse_item_primary_text_dn,
          R.id.pill_image_dn, R.id.browse_item_secondary_text_dn, endScores,
          R.id.browse_item_metadata_dn);
    }

    TextContent note;
    // Bit 128 selects the note, defaulted when absent; with the bit clear, null is passed to
    // buildSpanned.
    if ((message.bitField0 & 128) != 0) {
      note = message.note;
      if (note == null) {
        note = TextContent.DEFAULT_INSTANCE;
      }
    } else {
      note = null;
    }
    Spanned supplementalOutcomes = FormattedStringUtils.buildSpanned(note,
        null, null, null);

    // scopes must be present: a null list stops the conversion with a NullPointerException before
    // the status binder is added.
    NamedValueList scopes = message.scopes;
    if (scopes == null) {
      throw new NullPointerException("Null namedValues");
    }
    SpannedConfig statusText = new SpannedConfig(
        scopes, supplementalOutcomes);

    ViewBinder[] statusActions = {new ConcatenatedTextBinder(statusText, true)};
    List statusTarget = builderState.viewActions;
    if (statusTarget == null) {
      throw new IllegalStateException("Property \"viewActions\" has not been set");
    }
    statusTarget.addAll(Arrays.asList(statusActions));

    // Only IllegalStateException is caught here, including one from an unset viewActions list, and
    // the item is then built without the score table. A null extension message also skips the
    // table.
    try {
      ContainerMessage container = message.settings == null
          ? ContainerMessage.DEFAULT_INSTANCE
          : message.settings;
      Capture teamsBanner = (Capture)
          ExtensionMessageUtil.getExtensionMessage(container);

      if (teamsBanner != null) {
        ScoreEntry extendedScores;
        // Bit 512 supplies the fallback scores for the table, defaulted when absent; with the bit
        // clear the config gets null.
        if ((message.bitField0 & 512) != 0) {
          extendedScores = message.fallback;
          if (extendedScores == null) {
            extendedScores = ScoreEntry.DEFAULT_INSTANCE;
          }
        } else {
          extendedScores = null;
        }
        LargeScoreTeamsTableConfig config =
            new LargeScoreTeamsTableConfig(teamsBanner, extendedScores);
        ViewBinder[] tableActions = {new LargeScoreTeamsTableBinder(config)};
        List tableTarget = ((DefaultComponentBuilder) componentBuilder).viewActions;
        if (tableTarget == null) {
          throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        tableTarget.addAll(Arrays.asList(tableActions));
      }
    } catch (IllegalStateException e) {
    }

    // Bit 8 shows the message label in start_time; without it, the view gets the live string
    // resource.
    if ((message.bitField0 & 8) != 0) {
      ViewBinder[] timeActions = {new BadgeViewAction(R.id.start_time,
          (message.label == null)
              ? TextContent.DEFAULT_INSTANCE : message.label)};
      List timeTarget = builderState.viewActions;
      if (timeTarget == null) {
        throw new IllegalStateException("Property \"viewActions\" has not been set");
      }
      timeTarget.addAll(Arrays.asList(timeActions));
    } else {
      ViewBinder[] timeActions = {new StringResAction(
          R.id.start_time, R.string.live)};
      List timeTarget = builderState.viewActions;
      if (timeTarget == null) {
        throw new IllegalStateException("Property \"viewActions\" has not been set");
      }
      timeTarget.addAll(Arrays.asList(timeActions));
    }
    ScoreEntry liveImage = null;
    // The live image binder is added on every call; with bit 64 clear it receives null rather than
    // a default.
    if ((message.bitField0 & 64) != 0) {
      liveImage = message.tertiary;
      if (liveImage == null) {
        liveImage = ScoreEntry.DEFAULT_INSTANCE;
      }
    }
    ViewBinder[] liveActions = {new ImageViewAction(R.id.large_score_live_image, liveImage)};
    List liveTarget = builderState.viewActions;
    if (liveTarget == null) {
      throw new IllegalStateException("Property \"viewActions\" has not been set");
    }
    liveTarget.addAll(Arrays.asList(liveActions));

    // The list is a fresh ArrayList, so the caller receives a modifiable list.
    List<DisplayItem> items = new ArrayList<>();
    items.add(componentBuilder.build());
    return items;
  }
}
