/*
 * Records one playback stat whose identity is its formatted text. equals, hashCode and toString
 * all go through formatStats, so two instances are equal exactly when those strings match, and
 * changing the mutable notified flag changes both equality and hash.
 */
package unnamed;

import java.util.Locale;

public final class PlaybackStats implements BatchHolder
{
    public final String adId;
    public final String clientName;
    public final boolean buffering;
    public final long elapsedMs;
    public final int type;
    public boolean notified;

    public PlaybackStats(long elapsedMs, boolean hasError, int type, String clientName, String adId)
    {
        // The null check on clientName runs only when debug flags are on; otherwise a null name is
        // stored and formats as "null".
        if (DebugFlags.debugEnabled)
        {
            if (clientName == null)
            {
                throw new IllegalStateException();
            }
        }
        this.elapsedMs = elapsedMs;
        this.buffering = hasError;
        this.type = type;
        this.clientName = clientName;
        this.adId = adId;
        this.notified = false;
    }

    public final String formatStats()
    {
        // Example: elapsedMs 1500, buffering true, type 0, notified false, clientName c and adId a
        // give "t.0.000;m.1.500;g.1;tt.0;np.0;c.c;ad.a". The t field is always 0.000, and
        // Locale.US keeps the decimal separator a dot.
        return String.format(Locale.US,
                "t.%.3f;m.%.3f;g.%d;tt.%d;np.%d;c.%s;ad.%s", 0f,
                this.elapsedMs / 1000.0f, this.buffering ? 1 : 0,
                this.type, this.notified ? 1 : 0, this.clientName,
                this.adId);
    }

    public final boolean equals(Object other)
    {
        boolean result = false;
        if (other instanceof PlaybackStats)
        {
            PlaybackStats stats = (PlaybackStats) other;
            String formatStats = formatStats();
            String otherFormatStats = stats.formatStats();
            result = formatStats.equals(otherFormatStats);
        }
        return result;
    }

    public final int hashCode()
    {
        String formatStats = formatStats();
        return formatStats.hashCode();
    }

    public final String toString()
    {
        return formatStats();
    }
}
