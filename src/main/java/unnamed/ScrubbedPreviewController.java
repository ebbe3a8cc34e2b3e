/*
 * Drives the storyboard thumbnail shown while a time bar is scrubbed. onScrub passes each scrub
 * state and time to handleScrubEvent. Its first pass schedules a frame, updates the timestamp and
 * repositions the preview for states 1 and 2, or hides it for states 3 and 4. Its second pass
 * swaps in a 1x1 placeholder while the time falls inside a recorded cue range or an active embargo
 * range. Both passes run only while the preview controller has frames, and the active time bar is
 * the start bar when visible, otherwise the end bar.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.apps.youtube.unplugged.player.timebar.UnpluggedTimeBar;
import com.google.android.libraries.youtube.player.features.storyboard.ScrubbedPreviewView;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

public final class ScrubbedPreviewController extends ScrubbedPreviewPresenter {
    private final View anchorView;
    private final Point thumbPosition;
    private final Point thumbOffset;
    private final Rect containerBounds;
    private final Rect previewBounds;
    private final UnpluggedTimeBar startTimeBar;
    private final UnpluggedTimeBar endTimeBar;
    /**
     * Supplies recorded ranges in which the thumbnail is replaced by the placeholder.
     */
    private final ExtensionStateTask cueRangeSource;
    /**
     * Horizontal inset in pixels, applied on both sides of the anchor when bounding the preview.
     */
    private final int previewWidth;
    /**
     * Vertical offset from the anchor's bottom used when building previewBounds.
     */
    private final int previewMargin;
    /**
     * Registry whose embargo range set also suppresses the thumbnail.
     */
    private final CueRangeRegistry embargoSource;

    public ScrubbedPreviewController(ScrubbedPreviewView view, View anchorView,
                                     StoryboardPreviewController controller, UnpluggedTimeBar startTimeBar,
                                     UnpluggedTimeBar endTimeBar, ExtensionStateTask cueRangeSource,
                                     CueRangeRegistry embargoSource) {
        super(view, controller);
        this.thumbPosition = new Point();
        this.thumbOffset = new Point();
        this.containerBounds = new Rect();
        this.previewBounds = new Rect();
        this.anchorView = anchorView;
        this.startTimeBar = startTimeBar;
        this.endTimeBar = endTimeBar;
        this.cueRangeSource = cueRangeSource;
        this.embargoSource = embargoSource;
        Resources resources = view.getResources();
        this.previewWidth = resources.getDimensionPixelOffset(2131168394);
        this.previewMargin = resources.getDimensionPixelOffset(2131168386);
    }

    /**
     * Converts a scrub time to the time shown in the label. For a live stream with a seek window
     * and positive window bounds, sequenceNumber 10000 and timeMs 4000 give 6000, so
     * currentPositionUtcMillis 1000000 and windowStart 900000 yield 1000000 - 6000 - 900000 =
     * 94000. Otherwise the bar's base time is subtracted, e.g. 65000 - 5000 = 60000.
     */
    @Override
    protected final long toDisplayTime(long timeMs) {
        UnpluggedTimeBar activeTimeBar = startTimeBar.getVisibility() == View.VISIBLE ?
                startTimeBar : endTimeBar;
        TimeBarModel timeBarModel = (TimeBarModel) activeTimeBar.model;
        if (timeBarModel.streamType == VideoStreamType.LIVE && timeBarModel.seekWindow != null
                && timeBarModel.windowStart > 0 && timeBarModel.windowEnd > 0) {
            LiveVideoTimeEvent liveEvent = timeBarModel.seekWindow;
            long currentSequence = liveEvent.sequenceNumber - timeMs;
            return liveEvent.currentPositionUtcMillis - currentSequence - timeBarModel.windowStart;
        }
        return timeMs - timeBarModel.baseTimeMs;
    }

    @Override
    public final void onScrub(int action, long timeMs) {
        handleScrubEvent(action, timeMs);
    }

    /**
     * Centres the preview above the scrubber thumb while keeping it inside the anchor after
     * insets.
     */
    @Override
    protected final void positionPreview(ScrubbedPreviewView view) {
        UnpluggedTimeBar activeTimeBar = startTimeBar.getVisibility() == View.VISIBLE ?
                startTimeBar : endTimeBar;
        Point thumbPos = thumbPosition;
        int halfScrubber = activeTimeBar.scrubber.size / 2;
        // Centre of the scrubber: its top-left corner plus half its size on each axis.
        thumbPos.set(activeTimeBar.scrubberX + halfScrubber,
                activeTimeBar.scrubberY + halfScrubber);
        Point pos = thumbPosition;
        // Raises the target centre by half the preview height, so after clamping the preview's
        // bottom edge lands on the thumb centre.
        pos.set(pos.x, pos.y - (view.getHeight() >> 1));
        View anchor = anchorView;
        Rect startBounds = previewBounds;
        int padX = previewWidth;
        int padY = previewMargin;
        // previewBounds holds insets rather than a rectangle: left and right are the horizontal
        // inset, top and bottom derive from the anchor height, the vertical offset and the preview
        // height.
        startBounds.set(padX, (anchor.getHeight() - padY) - view.getHeight(),
                padX, anchor.getHeight() - padY);
        Rect container = containerBounds;
        container.set(0, 0, anchor.getWidth(), anchor.getHeight());
        Point offset = thumbOffset;
        int halfWidth = view.getWidth() / 2;
        int halfHeight = view.getHeight() / 2;

        int paddingOffset = 0;
        Drawable background = view.getBackground();
        if (background != null) {
            Rect padding = view.visibleRect;
            background.getPadding(padding);
            paddingOffset = padding.left;
        }
        container.set(container.left + startBounds.left,
                container.top + startBounds.top,
                container.right - startBounds.right,
                container.bottom - startBounds.bottom);
        // Shrinks by half the preview size so clamping the centre keeps the whole preview inside,
        // and gives back the background's left padding on both axes so that padding may reach past
        // the bounds.
        container.inset(halfWidth - paddingOffset, halfHeight - paddingOffset);
        // Clamps the centre into the container; e.g. left 100 and right 700 turn x 50 into 100 and
        // x 900 into 700.
        pos.set(Math.max(container.left, Math.min(container.right, pos.x)),
                Math.max(container.top, Math.min(container.bottom, pos.y)));
        pos.offset(offset.x, offset.y);
        // Converts the centre point into the top-left corner that setX and setY expect.
        pos.offset(-halfWidth, -halfHeight);
        view.setX(pos.x);
        view.setY(pos.y);
    }

    /**
     * Runs two passes, each only when the controller has frames: the first reacts to the scrub
     * state, the second checks cue and embargo ranges at timeMs.
     */
    public final void handleScrubEvent(int scrubState, long timeMs) {
        Bitmap bitmap;
        StoryboardFrame frame;
        StoryboardPreviewController controller = previewController;
        if (controller.hasFrames()) {
            // State 1 schedules a frame for the time, refreshes the label and position, and shows
            // the preview if it was hidden.
            if (scrubState == 1) {
                controller.scheduleFrame(timeMs);
                ScrubbedPreviewView view = (ScrubbedPreviewView) previewView;
                long displayTime = toDisplayTime(timeMs);
                view.timestampView.setText(TimeFormats.formatTime(displayTime));
                positionPreview(view);
                if (!previewShown) {
                    previewShown = true;
                    StoryboardPreviewController m = previewController;
                    // The bitmap is read under the controller's lock and wrapped in a frame
                    // covering the whole bitmap, or null when there is none yet.
                    synchronized (m.lock) {
                        bitmap = m.bitmap;
                        if (bitmap != null) {
                            Rect bounds = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
                            frame = new StoryboardFrame(bitmap, bounds);
                        } else {
                            frame = null;
                        }
                    }
                    // previewShown was just set true, so showFrame runs with that snapshot.
                    boolean shown = previewShown;
                    Object target = previewView;
                    if (shown) {
                        ((ScrubbedPreviewView) target).showFrame(frame);
                    } else {
                        ScrubbedPreviewView v = (ScrubbedPreviewView) target;
                        if (v.animationStarted) {
                            v.fadeAnimator.reverse();
                            v.animationStarted = false;
                        }
                    }
                }
            } else if (scrubState == 2) {
                controller.scheduleFrame(timeMs);
                ScrubbedPreviewView view = (ScrubbedPreviewView) previewView;
                long displayTime = toDisplayTime(timeMs);
                view.timestampView.setText(TimeFormats.formatTime(displayTime));
                positionPreview(view);
            } else if (scrubState == 3 || scrubState == 4) {
                if (previewShown) {
                    previewShown = false;
                    StoryboardPreviewController controller2 = previewController;
                    synchronized (controller2.lock) {
                        bitmap = controller2.bitmap;
                        if (bitmap != null) {
                            Rect bounds = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
                            frame = new StoryboardFrame(bitmap, bounds);
                        } else {
                            frame = null;
                        }
                    }
                    boolean shown = previewShown;
                    Object target = previewView;
                    if (shown) {
                        ((ScrubbedPreviewView) target).showFrame(frame);
                    } else {
                        ScrubbedPreviewView v = (ScrubbedPreviewView) target;
                        if (v.animationStarted) {
                            v.fadeAnimator.reverse();
                            v.animationStarted = false;
                        }
                    }
                }
            }
        }
        // The second pass reads the controller again and repeats the frames check.
        controller = previewController;
        if (controller.hasFrames()) {
            ExtensionStateTask cueRangeSource = this.cueRangeSource;
            RecordList records = cueRangeSource.extensionValue;
            boolean inCueRange = false;
            // Recorded ranges are checked only when the list is non-empty and the source is not
            // enabled.
            if (records != null && records.records.size() != 0) {
                if (!cueRangeSource.enabled) {
                    // Record bounds are in microseconds and half-open: timeMs 1500 becomes
                    // 1500000, which matches a record from 1000000 up to but excluding 2000000.
                    long timeMicros = TimeUnit.MILLISECONDS.toMicros(timeMs);
                    Iterator records2 = cueRangeSource.extensionValue.records.iterator();
                    while (records2.hasNext()) {
                        Record4 record = (Record4) records2.next();
                        // Within this branch enabled is false, so the plain start and end bounds
                        // are used.
                        long startMicros = cueRangeSource.enabled ?
                                record.enabledStartMicros : record.startMicros;
                        long endMicros = cueRangeSource.enabled ?
                                record.enabledEndMicros : record.endMicros;
                        if (timeMicros >= startMicros && timeMicros < endMicros) {
                            inCueRange = true;
                            break;
                        }
                    }
                }
            }
            // Embargoed ranges are only consulted when no recorded range matched
            if (!inCueRange) {
                CueRangeRegistry embargo = this.embargoSource;
                CueRangeSetIdentifier playerCueRangeSetIdentifier = CueRangeSetIdentifier.PLAYER_CUE_RANGE_SET_IDENTIFIER_EMBARGO;
                RangeMultimap embargoRangeSet = embargo.rangeHandlers;
                // The embargo set is read only if its identifier is a key of the backing map.
                if (((MapBackedMultimap) embargoRangeSet).backingMap.containsKey(playerCueRangeSetIdentifier)) {
                    Iterator cueRanges = embargoRangeSet.getRanges(playerCueRangeSetIdentifier).iterator();
                    while (cueRanges.hasNext()) {
                        CueRange cueRange = (CueRange) cueRanges.next();
                        // Inactive ranges are skipped; scanning continues with the next range.
                        if (cueRange.inactive) {
                            continue;
                        }
                        // Embargo ranges are tested with the time in milliseconds.
                        if (cueRange.contains(timeMs)) {
                            inCueRange = true;
                            break;
                        }
                    }
                }
            }
            // In state 2, a time inside a range hides the preview and shows the placeholder; a
            // time outside shows the preview again if it was hidden.
            if (scrubState == 2) {
                boolean wasShown = previewShown;
                if (inCueRange) {
                    if (wasShown) {
                        previewShown = false;
                        StoryboardPreviewController controller3 = previewController;
                        synchronized (controller3.lock) {
                            bitmap = controller3.bitmap;
                            if (bitmap != null) {
                                Rect bounds = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
                                frame = new StoryboardFrame(bitmap, bounds);
                            } else {
                                frame = null;
                            }
                        }
                        boolean shown = previewShown;
                        Object target = previewView;
                        if (shown) {
                            ((ScrubbedPreviewView) target).showFrame(frame);
                        } else {
                            ScrubbedPreviewView v = (ScrubbedPreviewView) target;
                            if (v.animationStarted) {
                                v.fadeAnimator.reverse();
                                v.animationStarted = false;
                            }
                        }
                    }
                    ((ScrubbedPreviewView) previewView).showFrame(placeholderFrame);
                } else {
                    if (!wasShown) {
                        previewShown = true;
                        StoryboardPreviewController controller4 = controller;
                        synchronized (controller4.lock) {
                            bitmap = controller4.bitmap;
                            if (bitmap != null) {
                                Rect bounds = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
                                frame = new StoryboardFrame(bitmap, bounds);
                            } else {
                                frame = null;
                            }
                        }
                        boolean shown = previewShown;
                        Object target = previewView;
                        if (!shown) {
                            ScrubbedPreviewView v = (ScrubbedPreviewView) target;
                            if (v.animationStarted) {
                                v.fadeAnimator.reverse();
                                v.animationStarted = false;
                            }
                        } else {
                            ((ScrubbedPreviewView) target).showFrame(frame);
                        }
                    }
                }
            } else if (scrubState == 3 || scrubState == 4) {
                // In states 3 and 4 the fade is reversed whenever it was started, even if
                // previewShown was already false.
                ScrubbedPreviewView target = (ScrubbedPreviewView) previewView;
                if (target.animationStarted) {
                    target.fadeAnimator.reverse();
                    target.animationStarted = false;
                }
            }
        }
    }

    /**
     * One placeholder shared by all instances, built once when the class loads.
     */
    private static final StoryboardFrameBase placeholderFrame;
    static {
        Bitmap placeholder = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        Rect frameRect = new Rect(0, 0, placeholder.getWidth(), placeholder.getHeight());
        placeholderFrame = new StoryboardFrame(placeholder, frameRect);
    }
}
