package unnamed;

public abstract class ContentSource {
    public abstract ContentData getContent();
}
