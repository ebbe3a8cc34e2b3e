/*
 * Updates the timeline of the parent content when a child playback reports its position. The
 * current player session must be a CompositePlayerSession; any other session, or none, makes the
 * callback do nothing. The parent data is first checked against the reported parent CPN. A
 * mismatch is logged as a warning, and the timeline is left alone.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.net.error.ClientErrorLoggable;
import com.google.android.libraries.youtube.net.error.ClientErrorLoggable$Builder;
import com.google.android.libraries.youtube.net.error.ClientErrorLogger;

import j$.time.Duration;

import javax.inject.Provider;

public final class ChildPlaybackRepositioner implements DurationCallback {
    private final PlayerHolder playerHolder;
    private final Provider errorLogger;

    public ChildPlaybackRepositioner(PlayerHolder playerHolder, Provider provider) {
        playerHolder.getClass();
        provider.getClass();
        this.playerHolder = playerHolder;
        this.errorLogger = provider;
    }

    @Override
    public final void onDurationReported(String childCpn, Duration position, Duration seekableStart, String parentCpn) {
        PlayerSession session;
        String message;
        // Only the two CPNs are null-checked, and a null one fails with NullPointerException;
        // position and seekableStart are passed on unchecked.
        childCpn.getClass();
        parentCpn.getClass();
        session = this.playerHolder.currentPlayer;
        CompositePlayerSession compositeSession;
        if (session instanceof CompositePlayerSession) {
            compositeSession = (CompositePlayerSession)session;
        } else {
            compositeSession = null;
        }

        if (compositeSession != null) {
            PlaybackData parentPlaybackData;
            // The child data source is preferred when useChildData is set. The content data source
            // is used when that flag is off or the child source has no current data.
            if (!compositeSession.useChildData || (parentPlaybackData = compositeSession.childDataSource.current()) == null) {
                parentPlaybackData = compositeSession.contentDataSource.playbackData;
            }

            // TextUtils.equals treats two nulls as equal. Example: parent CPN "a" checked against
            // current data with CPN "b" logs the message ending in "a" and changes nothing.
            if (!TextUtils.equals(parentPlaybackData.getCpn(), parentCpn)) {
                ClientErrorLoggable$Builder builder = ClientErrorLoggable.builder();
                builder.setCategory(
                        ExceptionCategory.EXCEPTION_CATEGORY_PLAYER);
                builder.setType(ExceptionType.EXCEPTION_TYPE_UNKNOWN);
                message = "ChildPlaybackRepositioner: Content component not found or CPN mismatch for cpn: ".concat(parentCpn);
                builder.setMessage(message);
                builder.setLevel(ErrorLevel.ERROR_LEVEL_WARNING);
                ClientErrorLoggable clientErrorLoggable = builder.build();
                // The logger is looked up only on a mismatch. errorLogger must be a
                // DelegatingProvider, and an unset delegate throws IllegalStateException before
                // anything is logged.
                InjectProvider errorLoggerProvider = ((DelegatingProvider) this.errorLogger).delegate;
                if (errorLoggerProvider == null) {
                    throw new IllegalStateException();
                }
                ((ClientErrorLogger) errorLoggerProvider.get()).captureClientErrorLoggable(clientErrorLoggable);
            } else {
                PlaybackTimeline timeline = parentPlaybackData.getTimeline();
                // The reset is committed only when updateRange reports that the child's range
                // changed.
                if (timeline.updateRange(childCpn, position, seekableStart)) {
                    timeline.commitReset(true, TriggerType.REPOSITION_CHILD_PLAYBACK);
                }
            }
        }
    }
}
