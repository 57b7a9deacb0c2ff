package fendatra.gui.panel;

import java.awt.Color;

/**
 * Interface que deve ser implementada por todas as classes de manipulação de texto utilizadas pela
 * ferramenta.
 */
public interface ViewerPanel {

  /**
   * Modifica a cor do background dos 'viewers'
   * 
   * @param color
   *          Novo background<br>
   *          <pre>
   *          <b>Pré-condições:</b>
   *          </pre>
   *          color não pode ser null
   */
  public void changeBackground(Color color);

  /**
   * Modifica a cor do foreground dos 'viewers'
   * 
   * @param color
   *          Novo foreground<br>
   *          <pre>
   *          <b>Pré-condições:</b>
   *          </pre>
   *          color não pode ser null
   */
  public void changeForegroung(Color color);

  /**
   * Retorna o texto mostrado no 'viewer'
   */
  public String getContent();

  /**
   * Mostra o erro na linha em que esse ocorreu.
   * 
   * @param line
   *          Linha em que o erro ocorreu
   */
  public void showError(int line);
}
