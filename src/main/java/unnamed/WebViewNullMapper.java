package unnamed;

public final class WebViewNullMapper implements bacb {
    public WebViewNullMapper() {
    }

    @Override 
    public final Object apply(Object obj) {
        ProtoAuthData protoAuthData = (ProtoAuthData) obj;
        return null;
    }
}
