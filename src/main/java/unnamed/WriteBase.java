/*
 * Base for EntryData whose bytes() and metadata() throw UnsupportedOperationException named for
 * the size: 1 gives ENTITY and any other size gives BYTES. EntityWrite overrides metadata and
 * BytesWrite overrides bytes, so calling the other accessor throws.
 */
package unnamed;

abstract class WriteBase extends EntryData {
    public byte[] bytes() {
        int kind = this.size();

        String name;
        switch(kind) {
            case 1:
                name = "ENTITY"
                ;
                break;
            default:
                name = "BYTES";
        }

        throw new UnsupportedOperationException(name);
    }

    public EntityKeyHolder metadata() {
        int kind = this.size();

        String name;
        switch(kind) {
            case 1:
                name = "ENTITY"
                ;
                break;
            default:
                name = "BYTES";
        }

        throw new UnsupportedOperationException(name);
    }
}
