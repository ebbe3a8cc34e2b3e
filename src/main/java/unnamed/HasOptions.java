/*
 * Read-only view of eleven boolean options, two of them deprecated, with a MessageFactoryD as its
 * factory constant.
 */
package unnamed;

public interface HasOptions extends ExtensionMessage7 {
  
    /**
     * Named INSTANCE rather than messageFactory as in the sibling interfaces; like them it is
     * implicitly public static final.
     */
    ExtensionField INSTANCE =
        new MessageFactoryD();
  
    public boolean isOptionA();
  
    public boolean isOptionB();
  
    public boolean isOptionC();
  
    @Deprecated
    public boolean isOptionE();
  
    public boolean isOptionF();
  
    public boolean isOptionG();
  
    public boolean isOptionH();
  
    @Deprecated
    public boolean isOptionI();
  
    public boolean isOptionJ();
  
    public boolean isOptionK();
  
    public boolean isOptionL();
  }
