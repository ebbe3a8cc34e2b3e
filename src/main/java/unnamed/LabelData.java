/*
 * Pairs score entries with accessibility labels taken from matching text contents;
 * UpdatableTextBinder2 reads both arrays by the same index.
 */
package unnamed;

public final class LabelData {
    final ScoreEntry[] parts;
    final CharSequence[] texts;

    public LabelData(ScoreEntry[] raw_entries, TextContent[] raw) {
        super();
        this.parts = raw_entries;
        // texts always has raw's length. Entry i is null unless raw[i] exists and the lowest bit
        // of its accessibility flags is set. In that case it is the label of the accessibility
        // data, with absent messages replaced by default instances.
        this.texts = new CharSequence[raw.length];

        for(int i = 0; i < raw.length; ++i) {
            String label = null;
            TextContent raw0 = raw[i];
            CharSequence separator = FormattedStringUtils.separator;
            if(raw0 != null) {
                TextAccessibility accessibility = raw0.accessibility;
                if(accessibility == null) {
                    accessibility = TextAccessibility.DEFAULT_INSTANCE;
                }

                if((accessibility.flags & 1) != 0) {
                    accessibility = raw0.accessibility;
                    if(accessibility == null) {
                        accessibility = TextAccessibility.DEFAULT_INSTANCE;
                    }

                    MediaInfo2 info = accessibility.data;
                    if(info == null) {
                        info = MediaInfo2.DEFAULT_INSTANCE;
                    }

                    label = info.label;
                }
            }

            this.texts[i] = label;
        }
    }
}
