/*
 * An immutable value describing how playback should start: a minimized flag, a composite source
 * id, highlight options and a starting tab. The constructor fills in defaults according to a bit
 * mask, and the landscape flag is fixed at false. equals and hashCode cover the four set fields,
 * with hashCode also folding in the fixed landscape value, and toString prints all five.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class UnpluggedPlaybackParams {
    public final boolean shouldStartMinimized;
    /**
     * No argument feeds this field; the constructor always stores false.
     */
    private final boolean shouldStartInLandscape;
    public final String compositeActiveSourceId;
    public final FlaggedList highlightOptions;
    public final String startingTabIdentifier;

    // Each set bit of bitMask makes the matching argument take its default value.
    public UnpluggedPlaybackParams(
        final boolean shouldStartMinimized,
        String compositeSource,
        FlaggedList verifyAppearance,
        String startTabIdentifier,
        final int bitMask) {
        // Bit 8 replaces highlightOptions with a freshly built default FlaggedList, whatever was
        // passed in.
        if ((bitMask & 8) != 0) {
            final GeneratedMessageLite.Builder messagebuilder = (FlaggedListBuilder) FlaggedList.DEFAULT_INSTANCE.newBuilderForType();
            messagebuilder.getClass(); 
            final GeneratedMessageLite built = messagebuilder.build();
            built.getClass();

            verifyAppearance = (FlaggedList) built;

        }
        final int masked1 = bitMask & 1;

        // Bit 4 replaces compositeSource with an empty string.
        if ((bitMask & 4) != 0) {
            final String empty = "";
            compositeSource = empty;
        }

        final boolean shouldStart = shouldStartMinimized;
        boolean syntheticStart = true;

        // The flag is true only when bit 1 is clear and the argument is true. With mask 0 and
        // true, (0^1)&1 is 1, so it stays true. With mask 1 and true, (1^1)&1 is 0, so it becomes
        // false. Bit 2 is never tested.
        if (1 != ((masked1 ^ 1) & (shouldStart ? 1 : 0))) {
            syntheticStart = false;
        }

        // Bit 16 replaces startTabIdentifier with an empty string.
        if ((bitMask & 16) != 0) {
            final String videoId = "";
            startTabIdentifier = videoId;
        }

        // If the matching bit is clear, a null argument throws NullPointerException here. Mask 31
        // replaces all three arguments, so nulls are accepted with it.
        compositeSource.getClass();
        verifyAppearance.getClass();
        startTabIdentifier.getClass();

        this.shouldStartMinimized = syntheticStart;
        final boolean startDeviceInLandscape = false;

        shouldStartInLandscape = startDeviceInLandscape;
        compositeActiveSourceId = compositeSource;
        highlightOptions = verifyAppearance;
        startingTabIdentifier = startTabIdentifier;
    }

    @Override
    public final boolean equals(final Object data) {
        if (this == data) {
            return true;
        } else {
            if (!(data instanceof UnpluggedPlaybackParams)) {
                return false;
            }
        }

        final UnpluggedPlaybackParams canonicalData = (UnpluggedPlaybackParams) data;
        // shouldStartInLandscape is read but not compared; it is false on every instance.
        if (this.shouldStartMinimized == canonicalData.shouldStartMinimized) {
            final boolean b = canonicalData.shouldStartInLandscape;
            final String selfSource = this.compositeActiveSourceId;
            final String dataSource = canonicalData.compositeActiveSourceId;
            final boolean hasSameSources = selfSource.equals(dataSource);
                if (true == hasSameSources) {
                    final FlaggedList firstList = this.highlightOptions;
                    final FlaggedList secondList = canonicalData.highlightOptions;
                    final boolean hasSameList = firstList.equals(secondList);
                    if (true == hasSameList) {
                        final String startFromData = canonicalData.startingTabIdentifier;
                        final String selfString = this.startingTabIdentifier;
                        final boolean hasSameTab = selfString.equals(startFromData);
                        if (true == hasSameTab) {
                            return true;
                        }
                    }
                }
            }
        return false;
    }


    @Override
    public final int hashCode() {
        final boolean startRef = this.shouldStartMinimized;
        // Uses 1231 for true and 1237 for false, as Boolean.hashCode does. With
        // shouldStartMinimized false: 1237*31 is 38347, plus 1237 is 39584, times 31 is 1227104.
        // Then the source hash is added and the same multiply-and-add repeats for the list and the
        // tab.
        final int bl = startRef ? 1231 : 1237;
        int prepaid = bl * 31;
        // shouldStartInLandscape is always false
        prepaid += 1237;
        prepaid = prepaid * 31;
        final String sourceId = this.compositeActiveSourceId;
        final int hashedId = sourceId.hashCode();
        prepaid += hashedId;
        prepaid = prepaid * 31;
        final FlaggedList optionsList = this.highlightOptions;
        final int hashList = optionsList.hashCode();
        prepaid += hashList;
        prepaid = prepaid * 31;
        final String tabId = this.startingTabIdentifier;
        final int hashCode3 = tabId.hashCode();
        final int sixer = prepaid + hashCode3;
        return sixer;

    }

    @Override
    public final String toString() {
        return "UnpluggedPlaybackParams(shouldStartMinimized=" + this.shouldStartMinimized + ", shouldStartInLandscape=false, compositeActiveSourceId=" + this.compositeActiveSourceId + ", highlightOptions=" + this.highlightOptions + ", startingTabIdentifier=" + this.startingTabIdentifier + ")";
    }

    /**
     * Mask 31 sets every default: not minimized, empty source and tab, and the default highlight
     * list.
     */
    public UnpluggedPlaybackParams() {
        this(false, null, null, null, 31);
    }
}
