package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Source of the client info sent with requests: getInfo gives the info as it stands, newBuilder a
 * fresh builder to build a new one from, and reset drops what the source holds so the next read
 * starts anew.
 */
public interface ClientInfoSource {
    Object getInfo();

    GeneratedMessageLite.Builder newBuilder();

    void reset();
}
