/*
 * Renders the download status line for one entity. SubscribedBinder calls updateView with a
 * DownloadSnapshot, whose raw state is mapped through DownloadStatus.DOWNLOAD_STATE_MAP to a
 * VideoDownloadState, and the ordinal of that state picks what the text view shows. Ordinals 3, 4
 * and 6 set a colour and a string resource, and ordinal 4 adds a whole-number percentage. Ordinal
 * 5 builds a TextContent that puts a size run and a separator ahead of the fallback text given at
 * construction. A null snapshot hides the view, and other ordinals leave it as it was.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.youtube.unplugged.widget.UnpluggedTextView;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;

public final class DownloadProgressTextAction extends SubscribedBinder {
  /**
   * These runs are appended after the size in the ordinal 5 case, and their count decides whether
   * a separator goes in.
   */
  private final TextContent fallbackText;

  public DownloadProgressTextAction(String entityKey, MetadataCache helper,
      TextContent fallbackText) {
    super(2131429857, entityKey, helper);
    this.fallbackText = fallbackText;
  }

  @Override
  protected final void updateView(View view, DownloadStateBase state) {
    UnpluggedTextView textView = (UnpluggedTextView) view;
    DownloadSnapshot downloadState = (DownloadSnapshot) state;

    // 8 is View.GONE; without a snapshot there is nothing to show.
    if (downloadState == null) {
      textView.setVisibility(8);
      return;
    }

    // Maps the raw state to its VideoDownloadState, falling back to unknown.
    PackedMap stateMap = (PackedMap) DownloadStatus.DOWNLOAD_STATE_MAP;
    Object mapped = PackedMapLookup.get(stateMap.hashTable, stateMap.keysAndValues,
        stateMap.size, stateMap.keyOffset, downloadState.getRawState());
    // A raw state that is missing from the map becomes VIDEO_DOWNLOAD_STATE_UNKNOWN, so the cast
    // never sees null.
    int stateOrdinal = ((VideoDownloadState) (mapped != null
        ? mapped : VideoDownloadState.VIDEO_DOWNLOAD_STATE_UNKNOWN)).ordinal();
    switch (stateOrdinal) {
      case 3:
        // 0 is View.VISIBLE. Each shown case sets visibility itself, because an earlier update may
        // have hidden the view.
        textView.setVisibility(0);
        textView.setTextColor(ThemeAttrs.resolveColor(textView.getContext(), 2130971024));
        textView.setText(textView.getResources().getString(2132018247));
        break;
      case 4:
        textView.setVisibility(0);
        // Progress is read as a fraction, scaled to a percentage and floored, so 0.456 gives 45
        // and 0.999 gives 99. The result fills the format argument of the string resource.
        int downloadProgress = (int) Math.floor(downloadState.getProgress() * 100.0f);
        String progressText =
            textView.getResources().getString(2132018245, Integer.valueOf(downloadProgress));
        textView.setTextColor(ThemeAttrs.resolveColor(textView.getContext(), 2130971024));
        textView.setText(progressText);
        break;
      case 5: {
        textView.setVisibility(0);
        textView.setTextColor(ThemeAttrs.resolveColor(textView.getContext(), 2130971117));
        // The builder starts with no runs, and runs are added in display order: size, then
        // separator, then fallback.
        TextContentBuilder textContentBuilder =
            (TextContentBuilder) TextContent.DEFAULT_INSTANCE.createBuilder();
        // With no positive byte count, the size and separator are skipped and only the fallback
        // runs are shown.
        if (downloadState.getNumTotalBytes() > 0L) {
          GeneratedMessageLite entryDefault = ErrorReportEntry.defaultInstance;
          // The size below uses integer division by 1,048,576, which truncates: 5,242,880 bytes
          // gives 5, 1,572,864 gives 1, and anything under 1,048,576 gives 0.
          ErrorReportEntryBuilder entryBuilder =
              (ErrorReportEntryBuilder) entryDefault.createBuilder();
          // Size is passed in megabytes.
          String sizeText = FileSizeFormatter.formatMegabytes(
              textView.getResources(), downloadState.getNumTotalBytes() / 1048576L);
          // copyOnWrite comes before each write to builder.instance, so the builder never changes
          // a message that was already built from it.
          entryBuilder.copyOnWrite();
          ErrorReportEntry entry = (ErrorReportEntry) entryBuilder.instance;
          // getClass() acts as a null check: a null size text throws NullPointerException before
          // the run is stored.
          sizeText.getClass();
          entry.bitField0 |= 1;
          entry.text = sizeText;
          textContentBuilder.copyOnWrite();
          TextContent sizeContent = (TextContent) textContentBuilder.instance;
          ErrorReportEntry builtEntry = (ErrorReportEntry) entryBuilder.build();
          builtEntry.getClass();
          ProtobufList sizeRuns = sizeContent.runs;
          // The runs list may not be modifiable, so it is swapped for a mutable copy before add;
          // the same check is repeated before every append.
          if (!sizeRuns.isModifiable()) {
            sizeContent.runs = GeneratedMessageLite.mutableCopy(sizeRuns);
          }
          sizeContent.runs.add(builtEntry);
          // The separator goes in only when fallback runs will follow it, so a size shown on its
          // own has no trailing " • ".
          if (this.fallbackText.runs.size() > 0) {
            ErrorReportEntryBuilder spaceEntryBuilder =
                (ErrorReportEntryBuilder) entryDefault.createBuilder();
            spaceEntryBuilder.copyOnWrite();
            ErrorReportEntry spaceEntry = (ErrorReportEntry) spaceEntryBuilder.instance;
            spaceEntry.bitField0 |= 1;
            spaceEntry.text = " \u2022 ";
            textContentBuilder.copyOnWrite();
            TextContent separatorContent = (TextContent) textContentBuilder.instance;
            ErrorReportEntry builtSpaceEntry = (ErrorReportEntry) spaceEntryBuilder.build();
            builtSpaceEntry.getClass();
            ProtobufList separatorRuns = separatorContent.runs;
            if (!separatorRuns.isModifiable()) {
              separatorContent.runs = GeneratedMessageLite.mutableCopy(separatorRuns);
            }
            separatorContent.runs.add(builtSpaceEntry);
          }
        }
        ProtobufList fallbackRuns = this.fallbackText.runs;
        textContentBuilder.copyOnWrite();
        TextContent content = (TextContent) textContentBuilder.instance;
        ProtobufList contentRuns = content.runs;
        if (!contentRuns.isModifiable()) {
          content.runs = GeneratedMessageLite.mutableCopy(contentRuns);
        }
        // Copies every fallback run after whatever was added. With no positive byte count and an
        // empty fallback, the view receives a TextContent with no runs.
        ProtoCollections.addAll(fallbackRuns, content.runs);
        textView.accept((TextContent) textContentBuilder.build());
        break;
      }
      case 6:
        textView.setVisibility(0);
        textView.setTextColor(ThemeAttrs.resolveColor(textView.getContext(), 2130971021));
        textView.setText(textView.getResources().getString(2132018246));
        break;
      // Other ordinals leave text, colour and visibility as the previous update set them.
      default:
        break;
    }
  }
}
