// Stand-in for j$.util.Base64 of the desugared JDK runtime; hands on to java.util.Base64.
package j$.util;

public final class Base64 {
    private Base64() {
    }

    public static Encoder getEncoder() {
        return new Encoder(java.util.Base64.getEncoder());
    }

    public static Encoder getUrlEncoder() {
        return new Encoder(java.util.Base64.getUrlEncoder());
    }

    public static Decoder getUrlDecoder() {
        return new Decoder(java.util.Base64.getUrlDecoder());
    }

    public static final class Encoder {
        private final java.util.Base64.Encoder encoder;

        private Encoder(java.util.Base64.Encoder encoder) {
            this.encoder = encoder;
        }

        public String encodeToString(byte[] src) {
            return encoder.encodeToString(src);
        }

        public Encoder withoutPadding() {
            return new Encoder(encoder.withoutPadding());
        }
    }

    public static final class Decoder {
        private final java.util.Base64.Decoder decoder;

        private Decoder(java.util.Base64.Decoder decoder) {
            this.decoder = decoder;
        }

        public byte[] decode(String src) {
            return decoder.decode(src);
        }
    }
}
