package fendatra.paragraph;

import fendatra.animator.z.Schema;
import fendatra.util.ConversionException;
import fendatra.util.CspmContext;
import fendatra.util.LatexContext;

/**
 *
 * <p>Interface para código de conversão para Latex e demais tipos de 
 * conversão.</p>
 * 
 */
public interface ZParagraph
{
  /**
   * Each paragraph renders itself as LaTeX, CSPM and the animator's Schema form.
   */
  public String toLatex(LatexContext context);
  /**
   * Only CSPM and animator conversion declare ConversionException; LaTeX rendering does not.
   */
  public String toCSPM(CspmContext context) throws ConversionException;
  public Schema convertToAnimatorNotation() throws ConversionException;
}
