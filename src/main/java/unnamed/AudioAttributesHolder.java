/*
 * Wraps a single AudioAttributes.Builder, created at construction and exposed as a public final
 * field for callers to configure.
 */
package unnamed;

import android.media.AudioAttributes;

public final class AudioAttributesHolder
{
    public final AudioAttributes.Builder audioAttributesBuilder;

    public AudioAttributesHolder() {
        this.audioAttributesBuilder = new AudioAttributes.Builder();
    }
}
