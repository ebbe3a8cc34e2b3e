package unnamed;

import com.google.android.libraries.youtube.media.interfaces.QoeError;
import com.google.android.libraries.youtube.media.interfaces.QoeErrorDetail;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A playback error as reported to the QoE log and the fallback logic: a category, a dotted type
 * such as "player.exception" or "fmt.decode", the position it happened at (when known), a free-form
 * details string and the cause. Errors typed "player.fatalexception" start out fatal; callers that
 * lower an error to non-fatal also rename it to "player.exception". Extras carry objects attached
 * by the reporting code (format pairs, retry resolvers, fallback reasons, load event codes).
 */
public final class PlaybackError {
    private static final String FATAL_TYPE = "player.fatalexception";

    public final ErrorCategory category;
    public String type;
    public final Optional timestamp;
    public final String details;
    public final Throwable cause;
    /** Fatal errors are the ones the fallback logic may retry or fall back from. */
    public boolean fatal;
    public boolean restartRequired;
    public boolean retryDisabled;
    public final List extras = new ArrayList();

    public PlaybackError(ErrorCategory category, String type, Optional timestamp, String details, Throwable cause,
            List extras, boolean restartRequired) {
        this.category = category;
        this.type = type;
        this.timestamp = timestamp;
        this.details = details;
        this.cause = cause;
        this.restartRequired = restartRequired;
        this.fatal = isRetryableSource(type);
        if (extras != null) {
            this.extras.addAll(extras);
        }
    }

    public PlaybackError(ErrorCategory category, String type, long timestamp, String details, Throwable cause, List extras) {
        this(category, type, Optional.of(Long.valueOf(timestamp)), details, cause, extras, false);
    }

    public PlaybackError(ErrorCategory category, String type, long timestamp, String details) {
        this(category, type, timestamp, details, null, null);
    }

    public PlaybackError(ErrorCategory category, String type, long timestamp, Throwable cause) {
        this(category, type, timestamp, describe(cause), cause, null);
    }

    public PlaybackError(String type, long timestamp, String details) {
        this(ErrorCategory.DEFAULT, type, timestamp, details);
    }

    public PlaybackError(String type, long timestamp, Throwable cause) {
        this(ErrorCategory.DEFAULT, type, timestamp, cause);
    }

    public PlaybackError(String type, long timestamp) {
        this(ErrorCategory.DEFAULT, type, timestamp, (String) null);
    }

    /** Builds a non-positioned error from a QoE error: its code is the type, its details joined. */
    public static PlaybackError create(QoeError error, boolean fatal) {
        PlaybackError result = new PlaybackError(ErrorCategory.DEFAULT, error.getCode(), Optional.empty(),
                joinDetails(error), null, null, false);
        result.fatal = fatal;
        return result;
    }

    /**
     * Errors typed player.fatalexception start out fatal, that is eligible for the fallback and
     * retry logic, unless a caller lowers them.
     */
    public static boolean isRetryableSource(String type) {
        return FATAL_TYPE.equals(type);
    }

    private static String describe(Throwable cause) {
        if (cause == null) {
            return null;
        }
        String message = cause.getMessage();
        String name = cause.getClass().getSimpleName();
        return message == null ? name : name + ";" + message;
    }

    /** Joins the QoE error's details as "key.value;key.value". */
    private static String joinDetails(QoeError error) {
        List<QoeErrorDetail> details = error.getDetails();
        if (details == null || details.isEmpty()) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (QoeErrorDetail detail : details) {
            if (sb.length() > 0) {
                sb.append(';');
            }
            sb.append(detail.getKey()).append('.').append(detail.getValue());
        }
        return sb.toString();
    }

    public String getType() {
        return this.type;
    }

    public ErrorCategory getCategory() {
        return this.category;
    }

    public String getDetails() {
        return this.details;
    }

    /** A copy of this error with the given object appended to its extras. */
    private PlaybackError withExtra(Object extra) {
        PlaybackError copy = new PlaybackError(this.category, this.type, this.timestamp, this.details, this.cause,
                this.extras, this.restartRequired);
        copy.fatal = this.fatal;
        copy.retryDisabled = this.retryDisabled;
        copy.extras.add(extra);
        return copy;
    }

    public PlaybackError withCategory(VideoLoadEventCode code) {
        return withExtra(code);
    }

    public PlaybackError withFallbackReason(FallbackReason reason) {
        return withExtra(reason);
    }

    /** Like withFallbackReason, but drops any fallback reason attached before. */
    public PlaybackError clearAndSetFallbackReason(FallbackReason reason) {
        PlaybackError copy = withExtra(reason);
        Iterator it = copy.extras.iterator();
        while (it.hasNext()) {
            Object extra = it.next();
            if (extra instanceof FallbackReason && extra != reason) {
                it.remove();
            }
        }
        return copy;
    }

    @Override
    public String toString() {
        return "PlaybackError{category=" + this.category + ", type=" + this.type + ", timestamp=" + this.timestamp
                + ", details=" + this.details + ", fatal=" + this.fatal + "}";
    }
}
