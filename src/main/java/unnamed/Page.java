package unnamed;

/**
 * A page's metadata as read by the single-field mappers (CategoryMapper, TitleMapper, ...). The
 * mappers only pass each value on, so the values are typed Object.
 */
public interface Page {
    Object getCategory();

    Object getChannel();

    Object getDescription();

    Object getDuration();

    Object getIdentifier();

    Object getLabel();

    Object getSource();

    Object getThumbnail();

    Object getTitle();
}
