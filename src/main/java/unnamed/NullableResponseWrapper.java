package unnamed;

public final class NullableResponseWrapper implements bacb {
    @Override
    public final Object apply(Object header) {
        HeaderInfo headerInfo = (HeaderInfo) header;
        // A null header maps to baar.a. Any other header is wrapped in bact.
        return headerInfo == null ? baar.a : new bact(headerInfo);
    }
}
