/*
 * Immutable pair of channel count and sample rate used as a value key; equality and hashing depend
 * on exactly these two ints, and toString prints them in record style.
 */
package unnamed;

final class AudioFormatKey extends ValueBase {
    public final int channelCount;
    public final int sampleRate;

    public AudioFormatKey(int channelCount, int sampleRate) {
        this.channelCount = channelCount;
        this.sampleRate = sampleRate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AudioFormatKey)) {
            return false;
        }
        AudioFormatKey other = (AudioFormatKey) obj;
        return this.channelCount == other.channelCount && this.sampleRate == other.sampleRate;
    }

    @Override
    public final int hashCode() {
        // Example: 2 channels at 48000 Hz hash to 2*31+48000 = 48062; distinct pairs can share a
        // hash, and equals then tells them apart.
        return this.channelCount * 31 + this.sampleRate;
    }

    @Override
    public final String toString() {
        // Record-style output: name[field=value, field=value]
        Object[] values = new Object[] {this.channelCount, this.sampleRate};
        String[] names = "channelCount;sampleRate".split(";");
        // The prefix is printed as is, so 2 channels at 48000 Hz read apao[channelCount=2,
        // sampleRate=48000].
        StringBuilder builder = new StringBuilder("apao[");
        for (int i = 0; i < names.length; i++) {
            builder.append(names[i]);
            builder.append('=');
            builder.append(values[i]);
            if (i != names.length - 1) {
                builder.append(", ");
            }
        }
        return builder.append(']').toString();
    }
}
