package unnamed;

/**
 * One allowed-header entry: the header's number, which AllowedHeaderRestrictor maps to a
 * HeaderType.
 */
public class HeaderEntry {
    public int number;
}
