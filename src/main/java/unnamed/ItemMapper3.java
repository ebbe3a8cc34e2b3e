package unnamed;

/**
 * Derives an item provider from an existing one plus a value or an item descriptor.
 */
public interface ItemMapper3 {
    ItemProvider3 bindWith(ItemProvider3 itemProvider, Object value);
    ItemProvider3 bindWithRenderer(ItemProvider3 itemProvider, BrowseEndpoint itemDescriptor);
}
