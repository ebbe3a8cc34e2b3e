package unnamed;

/**
 * Which side chooses a stream's formats: the client or the server.
 */
public enum AbrServerMode {
    CLIENT,
    SERVER
}
