package unnamed;

/**
 * Every method except read casts delegate to BufferedBytes.
 */
public final class DelegatingStream implements MarkableStream {

    public ByteSource2 delegate;

    public final int read(final byte[] buf, int off, int len) {
        return delegate.a(buf, off, len);
    }

    public final long length() {
        return ((BufferedBytes)delegate).a;
    }

    public final long position2() {
        return ((BufferedBytes)delegate).b;
    }

    public final void resetToMark() {
        BufferedBytes cast = (BufferedBytes)delegate;
        cast.d = 0;
    }

    public final boolean tryRead(final byte[] buf, final int off, final int len) {
        ((BufferedBytes)delegate).n(buf, off, len, false);
        // Always true; nothing returned by n is used.
        return true;
    }

    public final boolean trySkip(int len) {
        ((BufferedBytes)delegate).o(len, false);
        return true;
    }

    public final boolean tryPeek(final byte[] buf, final int len) {
        BufferedBytes cast = (BufferedBytes)delegate;
        if(cast.m(len, false)) {
            // Copies the len bytes of c that end at index d.
            System.arraycopy(cast.c, cast.d - len, buf, 0, len);
        }
        return true;
    }

}
