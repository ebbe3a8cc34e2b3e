/*
 * Document transform that stores one integer hint. apply copies the incoming TripleListMessage
 * into a builder, puts the value, tagged as an integer, under key via putD, and returns the
 * rebuilt message. A null document throws NullPointerException.
 */
package unnamed;

public final class HintSettingSetter implements Mapper {
    public final String key;
    public final int value;

    public HintSettingSetter(String key, int value) {
        this.key = key;
        this.value = value;
    }

    @Override // unnamed.Mapper
    public final Object apply(Object obj) {
        String key = this.key;
        KeyValueMessage entry = ClientSettingValues.toSettingValue(Integer.valueOf(this.value));
        TripleListMessage doc = (TripleListMessage) obj;
        doc.getClass();
        ViewHolderThing builder = (ViewHolderThing) doc.toBuilder();
        key.getClass();
        entry.getClass();
        builder.putD(key, entry);
        return (TripleListMessage) builder.build();
    }
}
