package unnamed;

public final class LazyResultHolder {
    private ResultModel result;
    public final SourceMessage source;

    public LazyResultHolder(SourceMessage source) {
        // Fails fast with a NullPointerException on a null source.
        source.getClass();
        this.source = source;
    }

    // Built on first call, and only when the wrapper has its data present.
    public final ResultModel getResult() {
        if (this.result == null) {
            SourceMessage source = this.source;
            ResultWrapper wrapper = source.resultWrapper;
            // When bit 0 is clear, result stays null and the check is repeated on every call
            // rather than cached.
            if (((wrapper == null ? ResultWrapper.DEFAULT_INSTANCE : wrapper).presenceBits & 1) != 0) {
                ResultData data = (wrapper == null ? ResultWrapper.DEFAULT_INSTANCE : wrapper).resultData;
                if (data == null) {
                    data = ResultData.DEFAULT_INSTANCE;
                }
                this.result = new ResultModel(data);
            }
        }
        return this.result;
    }
}
