package unnamed;

// Reports the current connection type; 5G is reported as its own category.
public final class ConnectionTypeReporter implements ValueConsumer {
    /**
     * Receives the reported pairs; every call here is wrapped, so a failing sink is swallowed and
     * never reaches the caller.
     */
    public final PairListener sink;

    public ConnectionTypeReporter(PairListener pairListener) {
        this.sink = pairListener;
    }

    @Override
    public final void accept(Object obj) {
        // Null input is ignored without reporting anything.
        String str = (String) obj;
        try {
            if (str == null) {
                LogCategory logCategory = LogCategory.ABR;
                return;
            }
            // "5g" is sent under "cat", never "connt"; any other value goes under "connt"
            // unchanged.
            boolean equals = str.equals("5g");
            try {
                if (equals) {
                    this.sink.accept("cat", "5g");
                    return;
                }
                this.sink.accept("connt", str);
            } catch (Exception unused) {
                LogCategory logCategory2 = LogCategory.ABR;
            }
        } catch (Exception unused2) {
            LogCategory logCategory3 = LogCategory.ABR;
        }
    }
}
