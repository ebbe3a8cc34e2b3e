/*
 * Getter-only view of a large extension message: presence checks, int indexes, nested submessages
 * and an indexed item list. Its factory constant is a TypeFive, not a TypeFour, whose parse
 * returns ElementsMessage or EmptyViewFour.defaultInstance; getLegacyCount and getItemAt are
 * deprecated.
 */
package unnamed;

public interface ViewFour extends ExtensionMessage7 {
   ExtensionField factory = new TypeFive();

   ElementStyleMessage getUnknownFields();

   MultiChildMessage getMetadata();

   @Deprecated
   int getLegacyCount();

   boolean hasFieldB();

   boolean hasFieldC();

   boolean hasFieldE();

   boolean hasFieldG();

   boolean hasFieldH();

   boolean hasFieldI();

   boolean hasFieldJ();

   boolean hasFieldK();

   boolean hasFieldL();

   boolean hasFieldM();

   boolean hasFieldN();

   boolean hasFieldO();

   int getIndexP();

   int getIndexQ();

   int getIndexR();

   int getIndexS();

   int getIndexT();

   BaseWrapper getSubmessageU();

   @Deprecated
   ItemListMessage4 getItemAt(int index);

   BlockView getTextW();

   BlockView getTextX();

   BlockView getTextY();

   LazyMessageView getNestedZ();
}
