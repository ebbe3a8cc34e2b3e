/*
 * Holds a source message and lazily wraps its result data in a SectionListModel, caching it after
 * the first successful build.
 */
package unnamed;

public final class LazyResultHolder {
    private SectionListModel result;
    public final SourceMessage source;

    public LazyResultHolder(SourceMessage source) {
        // Throws NullPointerException for a null source before it is stored.
        source.getClass();
        this.source = source;
    }

    // Built on first call, and only when the wrapper has its data present.
    public final SectionListModel getResult() {
        if (this.result == null) {
            SourceMessage source = this.source;
            ResultWrapper wrapper = source.resultWrapper;
            // When the presence bit is clear, result stays null and every later call repeats this
            // check.
            if (((wrapper == null ? ResultWrapper.DEFAULT_INSTANCE : wrapper).presenceBits & 1) != 0) {
                CommandList data = (wrapper == null ? ResultWrapper.DEFAULT_INSTANCE : wrapper).resultData;
                if (data == null) {
                    data = CommandList.DEFAULT_INSTANCE;
                }
                this.result = new SectionListModel(data);
            }
        }
        return this.result;
    }
}
