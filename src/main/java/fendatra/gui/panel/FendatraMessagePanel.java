package fendatra.gui.panel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Área de visualização de mensagens da ferramenta
 */
public class FendatraMessagePanel extends JPanel {
  /**
   * Atributo única instância do singleton
   */
  private static FendatraMessagePanel instance;
  /**
   * Layout manager utilizado no painel
   */
  private BorderLayout layout = new BorderLayout();
  /**
   * Barra de scroll utilizada no painel de exibição
   */
  private JScrollPane scroll = new JScrollPane();

  /**
   * Área de texto utilizada para mostrar as mensagens
   */
  private JTextArea textArea = new JTextArea();

  /**
   * Construtor padrão
   */
  private FendatraMessagePanel() {
    // A failure in jbInit is only printed, and the panel is still returned.
    try {
      jbInit();
      textArea.setWrapStyleWord(false);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Apaga o conteúdo dessa área de texto
   */
  public void clear() {
    textArea.setText("");
  }

  /**
   * Retorna a única instância desse singleton
   *
   * @return instância do FendatraMessagePanel
   */
  public static FendatraMessagePanel getInstance() {
    // Creation is lazy and unsynchronized, so concurrent first calls could build two panels.
    if (instance == null) {
      instance = new FendatraMessagePanel();
    }
    return instance;
  }

  /**
   * Método em que todos os componentes do painel são criados
   *
   * @throws Exception exceção gerada em caso de erro
   */
  private void jbInit() throws Exception {
    this.setLayout(layout);
    this.setFont(new Font("Monospaced", Font.BOLD, 12));
    this.setForeground(Color.red);
    // The font and red color are set on the text area itself, since that is the component showing
    // messages.
    textArea.setFont(new Font("Monospaced", Font.BOLD, 12));
    textArea.setForeground(Color.red);
    this.add(scroll, BorderLayout.CENTER);
    scroll.getViewport().add(textArea, null);
  }

  /**
   * Mostra a mensagem na área de texto
   *
   * @param content Mensagem em forma de texto
   */
  public void showMessage(String content) {
    // This replaces any earlier message rather than appending. An empty string clears the area, as
    // clear does.
    textArea.setText(content);
  }
}
