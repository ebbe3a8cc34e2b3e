/*
 * Default Edit accessors that throw UnsupportedOperationException named for getKind: 1 gives WRITE
 * and any other kind gives UPDATE. WriteEdit overrides getWrite and UpdateEdit overrides
 * getUpdate, so getUpdate on a WriteEdit throws with message WRITE.
 */
package unnamed;

abstract class EditBase extends Edit {
    public SizedValue getWrite() {
        int kind = this.getKind();

        String name;
        switch(kind) {
            case 1:
                name = "WRITE"
                ;
                break;
            default:
                name = "UPDATE";
        }

        throw new UnsupportedOperationException(name);
    }

    public ByteTransform getUpdate() {
        int kind = this.getKind();

        String name;
        switch(kind) {
            case 1:
                name = "WRITE"
                ;
                break;
            default:
                name = "UPDATE";
        }

        throw new UnsupportedOperationException(name);
    }
}
