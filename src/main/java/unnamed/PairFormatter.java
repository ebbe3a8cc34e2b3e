/*
 * Mapper that joins a LangText's lang and text with ": "; for example, lang "en" and text "hi"
 * give "en: hi".
 */
package unnamed;

public final class PairFormatter implements Mapper {
  @Override
  public final Object apply(Object input) {
    LangText pair = (LangText) input;
    return pair.lang + ": " + pair.text;
  }
}
