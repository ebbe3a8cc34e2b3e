package unnamed;

/**
 * The getters of a message read straight from native (upb) memory: MessageBasePd gives them for
 * its message, two float and two int values, one-of and has-bit checks and four sub-messages.
 */
public interface CompositeMessageReader {
  float getFloatValueA();

  float getFloatValueB();

  int getIntValueC();

  int getIntValueE();

  boolean hasValueG();

  boolean hasFlagH();

  boolean hasValueI();

  boolean hasCachedG();

  boolean hasCachedF();

  boolean hasCachedE();

  boolean hasCachedD();

  MessageWrapperOz getSubMessageN();

  RepeatedMessage3 getSubMessageO();

  BaseMessage8 getSubMessageP();

  ShadowBase getSubMessageQ();
}
