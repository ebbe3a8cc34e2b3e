package unnamed;

public final class PageInfoExtractor implements Transform {
    @Override
    public final Object apply(Object obj) {
        return ((PageDelegate) obj).getPageInfo();
    }
}
