package fendatra.gui.panel;

import fendatra.FendatraProperties;
import fendatra.Specification;
import fendatra.gui.FendatraConfig;
import fendatra.gui.GUIManager;
import fendatra.gui.event.FendatraEvent;
import fendatra.gui.event.PopupMenuListener;
import fendatra.gui.menu.PopupMenu;
import fendatra.gui.util.FileManager;
import fendatra.gui.util.SpecificationAnaliser;
import fendatra.util.LatexContext;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.io.IOException;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Panel usado para editar as especificações passadas pelo usuário
 */
public class FendatraEditorPanel extends JPanel {

  /**
   * Nome da tab com o CSPM original
   */
  public static final String ORIG_CSPM_TAB_NAME = "Original CSPM";
  /**
   * Tooltip para a tab com o CSPM original
   */
  public static final String ORIG_CSPM_TAB_TIP = "Original CSPM generated code";
  /**
   * Nome da tab com o CSPZ original
   */
  public static final String ORIG_CSPZ_TAB_NAME = "Original CSPZ";
  /**
   * Tooltip para a tab com o CSPZ original
   */
  public static final String ORIG_CSPZ_TAB_TIP = "Original CSPZ specification";
  /**
   * Nome da tab com o CSPM abstrato
   */
  public static final String ABS_CSPM_TAB_NAME = "Abstract CSPM";
  /**
   * Tooltip para a tab com o CSPM abstrato
   */
  public static final String ABS_CSPM_TAB_TIP = "Abstract CSPM generated code";
  /**
   * Nome da tab com o CSPZ abstrato
   */
  public static final String ABS_CSPZ_TAB_NAME = "Abstract CSPZ";
  /**
   * Tooltip para a tab com o CSPZ abstrato
   */
  public static final String ABS_CSPZ_TAB_TIP = "Abstract CSPZ specification";
  /**
   * Panel que mostra o CSPM abstrato
   */
  private CSPMAbstractViewerPanel abstractCspmSpecificationViewer;
  /**
   * Panel que mostra o CSPZ Abstraído do modelo original
   */
  private CSPZAbstractViewerPanel abstractSpecificationViewer;
  /**
   * Atributo que representa o analisador de especificações
   */
  private SpecificationAnaliser analiser;
  /**
   * Atributo que representa o gerente dos arquivos dos usuários
   */
  private FileManager fileManager;
  /**
   * Atributo que representa o gerente da interface com o usuário
   */
  private GUIManager guiManager;
  /**
   * Instância única desse Singleton
   */
  private static FendatraEditorPanel instance;
  /**
   * Atributo layout
   */
  private BorderLayout layout = new BorderLayout();
  /**
   * Panel que mostra o CSPM gerado a partir do modelo CSPZ original
   */
  private CSPMViewerPanel originalCspmSpecificationViewer;
  /**
   * Panel que mostra o modelo CSPZ original
   */
  private CSPZViewerPanel originalSpecificationViewer;
  /**
   * Atributo tabs
   */
  private JTabbedPane tabbedPane = new JTabbedPane();

  /**
   * Construtor padrão
   */
  private FendatraEditorPanel() {
    // Each viewer gets its own PopupMenu built from five flags. Only the original CSPZ viewer has
    // all five set, and both CSPM viewers set only the first.
    PopupMenu menuOriginalViewer = new PopupMenu(true, true, true, true, true);
    originalSpecificationViewer = new CSPZViewerPanel(menuOriginalViewer);
    PopupMenu menuAbstractViewer = new PopupMenu(true, true, true, false, false);
    abstractSpecificationViewer = new CSPZAbstractViewerPanel(menuAbstractViewer);
    PopupMenu menuCSPMViewer = new PopupMenu(true, false, false, false, false);
    originalCspmSpecificationViewer = new CSPMViewerPanel(menuCSPMViewer);
    PopupMenu menuAbstractCSPMViewer = new PopupMenu(true, false, false, false, false);
    abstractCspmSpecificationViewer = new CSPMAbstractViewerPanel(menuAbstractCSPMViewer);
    // These must be assigned before jbInit. Adding the first tab selects it and fires
    // tabbedPane_stateChanged, which uses guiManager.
    guiManager = GUIManager.getInstance();
    fileManager = FileManager.getInstance();
    analiser = SpecificationAnaliser.getInstance();
    // A failure in jbInit skips configurePanels and is only printed. The instance is still
    // returned, possibly without tabs.
    try {
      jbInit();
      configurePanels();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Dispara o evento de Abstrair Modelo no modelo atual
   *
   * @param e Instância de FendatraEvent
   */
  public void abstractCurrentSpecification(FendatraEvent e) {
    // This only works when the selected tab holds a CSPZViewerPanel. Otherwise the cast throws
    // ClassCastException.
    CSPZViewerPanel panel = (CSPZViewerPanel) tabbedPane.getSelectedComponent();
    panel.popupMenu_menuAbstractPressed(e);
  }

  /**
   * Modifica a cor do background das tabs
   *
   * @param color Novo background<br> <pre><b>Pré-condições:</b></pre>
   *              color não pode ser null
   */
  public void changeBackground(Color color) {
    originalSpecificationViewer.changeBackground(color);
    abstractSpecificationViewer.changeBackground(color);
    originalCspmSpecificationViewer.changeBackground(color);
    abstractCspmSpecificationViewer.changeBackground(color);
  }

  /**
   * Modifica a cor do foreground das tabs
   *
   * @param color Novo foreground<br> <pre><b>Pré-condições:</b></pre> color não
   *              pode ser null
   */
  public void changeForeground(Color color) {
    originalSpecificationViewer.changeForegroung(color);
    abstractSpecificationViewer.changeForegroung(color);
    originalCspmSpecificationViewer.changeForegroung(color);
    abstractCspmSpecificationViewer.changeForegroung(color);
  }

  /**
   * JTabbedPane accepts only TOP, BOTTOM, LEFT or RIGHT here and throws IllegalArgumentException
   * for any other value.
   */
  public void changeTabPlacement(int tabPlacement) {
    tabbedPane.setTabPlacement(tabPlacement);
  }

  /**
   * Aplica ao painel as cores e a posição das tabs lidas da configuração
   */
  public void configurePanels() {
    // Every property is parsed before anything is applied. One missing or non-numeric key leaves
    // placement and colors unchanged.
    FendatraProperties properties = FendatraConfig.getInstance().getProperties();
    try {
      // Integer.parseInt throws NumberFormatException for a missing key (null) as well as for bad
      // text, so both reach the catch below.
      int backRedColor = Integer.parseInt(properties.getProperty("backgroundColorRed"));
      int backGreenColor = Integer.parseInt(properties.getProperty("backgroundColorGreen"));
      int backBlueColor = Integer.parseInt(properties.getProperty("backgroundColorBlue"));
      // Components must be 0-255. Red 255, green 255, blue 0 gives yellow, while 256 throws
      // IllegalArgumentException, which this catch does not handle.
      Color background = new Color(backRedColor, backGreenColor, backBlueColor);
      int textRedColor = Integer.parseInt(properties.getProperty("textColorRed"));
      int textGreenColor = Integer.parseInt(properties.getProperty("textColorGreen"));
      int textBlueColor = Integer.parseInt(properties.getProperty("textColorBlue"));
      Color text = new Color(textRedColor, textGreenColor, textBlueColor);
      int tabPlacement = Integer.parseInt(properties.getProperty("tabPlacement"));
      // An invalid placement throws IllegalArgumentException before either color is applied.
      this.tabbedPane.setTabPlacement(tabPlacement);
      this.changeBackground(background);
      this.changeForeground(text);
    } catch (NumberFormatException ex) {
      System.out.println("Colors initialised with default value");
    }
  }

  /**
   * Converte o documento CSPZ da tab atual para CSPM
   *
   * @param e Instância de FendatraEvent
   */
  public void convertCurrentSpecification(FendatraEvent e) {
    CSPZViewerPanel panel = (CSPZViewerPanel) tabbedPane.getSelectedComponent();
    panel.popupMenu_menuConvertPressed(e);
  }

  /**
   * Método que retorna o conteúdo da tab de modelo CSPM abstrato
   *
   * @return Texto com o modelo
   */
  public String getAbstractCSPM() {
    return abstractCspmSpecificationViewer.getContent();
  }

  /**
   * Retorna o texto do último modelo CSPZ Abstrato
   *
   * @return Último CSPZ gerado
   */
  public String getAbstractCSPZ() {
    return abstractSpecificationViewer.getContent();
  }

  /**
   * Método que retorna o conteúdo localizado na aba selecionada
   *
   * @return Texto da aba selecionada
   */
  public String getCurrentContent() {
    // The selected tab must implement ViewerPanel and one must be selected, or this throws.
    ViewerPanel selected = (ViewerPanel) tabbedPane.getSelectedComponent();
    return selected.getContent();
  }

  /**
   * Método que retorna o tipo de conteúdo existente na aba selecionada
   *
   * @return 0 para CSPZ original, 1 para CSPZ abstrato, 2 para CSPM original
   * e 3 para CSPM abstrato
   */
  public int getCurrentFileType() {
    // Codes 0-3 equal the tab indices set by the addTab order in jbInit. Any unmatched component
    // yields 3, so -1 is never returned.
    int fileType = -1;
    Component current = tabbedPane.getSelectedComponent();
    // The comparison uses the panel instances held in the fields.
    if (current.equals(originalSpecificationViewer)) {
      fileType = FileManager.ORIGINAL_CSPZ;
    } else if (current.equals(abstractSpecificationViewer)) {
      fileType = FileManager.ABSTRACT_CSPZ;
    } else if (current.equals(originalCspmSpecificationViewer)) {
      fileType = FileManager.ORIGINAL_CSPM;
    } else {
      fileType = FileManager.ABSTRACT_CSPM;
    }

    return fileType;
  }

  /**
   * Retorna o tipo de conteúdo do painel que originou o evento, com os mesmos
   * valores de {@link #getCurrentFileType()}
   */
  private int getFileTypeFromEvent(FendatraEvent e) {
    int fileType = -1;
    // The type comes from the panel that raised the menu event. Content in the popup handlers
    // comes from the selected tab.
    ViewerPanel panel = (ViewerPanel) e.getSource();
    if (panel.equals(originalSpecificationViewer)) {
      fileType = FileManager.ORIGINAL_CSPZ;
    } else if (panel.equals(abstractSpecificationViewer)) {
      fileType = FileManager.ABSTRACT_CSPZ;
    } else if (panel.equals(originalCspmSpecificationViewer)) {
      fileType = FileManager.ORIGINAL_CSPM;
    } else {
      fileType = FileManager.ABSTRACT_CSPM;
    }
    return fileType;
  }

  /**
   * Retorna a instância única do singleton
   *
   * @return Instância do FendatraEditorPanel
   */
  public static FendatraEditorPanel getInstance() {
    // Creation is lazy and unsynchronized, so the first call must not race with another.
    if (instance == null) {
      instance = new FendatraEditorPanel();
    }
    return instance;
  }

  /**
   * Método que retorna o conteúdo gerado na tab de modelo CSPM original
   *
   * @return Texto com o modelo CSPM
   */
  public String getOriginalCSPM() {
    return originalCspmSpecificationViewer.getContent();
  }

  /**
   * Método que retorna o conteúdo presente na tab de modelo original
   *
   * @return Texto do modelo original
   */
  public String getOriginalCSPZ() {
    return originalSpecificationViewer.getContent();
  }

  /**
   * Método que cria todos os componentes gráficos
   *
   * @throws Exception Exceção de criação de componentes
   */
  private void jbInit() throws Exception {
    // The listener is added before the tabs so that the automatic selection of the first tab also
    // updates the toolbar.
    this.setLayout(layout);
    tabbedPane.addChangeListener(new ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        tabbedPane_stateChanged(e);
      }
    });
    // A single listener serves all four viewers, and getFileTypeFromEvent tells them apart.
    // Insert-schema requests are ignored here.
    PopupMenuListener listener =
        new PopupMenuListener() {

          public void menuAbstractPressed(FendatraEvent e) {
            popupMenuAbstractPressed(e);
          }

          public void menuConvertPressed(FendatraEvent e) {
            popupMenuConvertPressed(e);
          }

          public void menuInsertSchemaPressed(FendatraEvent e) {
          }

          public void menuSavePressed(FendatraEvent e) {
            popupMenuSavePressed(e);
          }

          public void menuSyntaxCheckPressed(FendatraEvent e) {
            popupMenuSyntaxCheckPressed(e);
          }
        };
    originalSpecificationViewer.addPopupMenuListener(listener);
    abstractSpecificationViewer.addPopupMenuListener(listener);
    originalCspmSpecificationViewer.addPopupMenuListener(listener);
    abstractCspmSpecificationViewer.addPopupMenuListener(listener);

    // This order fixes the indices 0 to 3 that showTab and getCurrentFileType rely on. Reordering
    // these calls breaks both.
    this.add(tabbedPane, BorderLayout.CENTER);
    tabbedPane.addTab(ORIG_CSPZ_TAB_NAME, null, originalSpecificationViewer, ORIG_CSPZ_TAB_TIP);
    tabbedPane.addTab(ABS_CSPZ_TAB_NAME, null, abstractSpecificationViewer, ABS_CSPZ_TAB_TIP);
    tabbedPane.addTab(ORIG_CSPM_TAB_NAME, null, originalCspmSpecificationViewer, ORIG_CSPM_TAB_TIP);
    tabbedPane.addTab(ABS_CSPM_TAB_NAME, null, abstractCspmSpecificationViewer, ABS_CSPM_TAB_TIP);
  }

  /**
   * Abstrai a especificação atual e mostra o resultado na tab de CSPZ abstrato
   *
   * @param e Instância de FendatraEvent
   */
  void popupMenuAbstractPressed(FendatraEvent e) {
    String content = getCurrentContent();
    int fileType = getFileTypeFromEvent(e);
    try {
      // Any failure, including from the analiser or the LaTeX rendering, goes to the message area.
      // The message is hidden only on success.
      Specification abs = analiser.abstractSpecification(content, fileType);
      guiManager.showAbstractCSPZ(abs.toLatex(new LatexContext(0)));
      // The panels are cleared after the new abstract CSPZ is shown.
      guiManager.clearPanels(false, false, true, true);
      guiManager.hideMessage();
    } catch (Exception ex) {
      guiManager.showMessage(ex);
    }
  }

  void popupMenuConvertPressed(FendatraEvent e) {
    String content = getCurrentContent();
    int fileType = getFileTypeFromEvent(e);
    try {
      // hideMessage runs only after conversion succeeds, so an earlier error stays visible on
      // failure.
      String cspm = analiser.convert(content, fileType);
      guiManager.hideMessage();
      // CSPZ original vai para a tab de CSPM original; o resto para a de CSPM abstrato
      if (fileType == FileManager.ORIGINAL_CSPZ) {
        guiManager.showOriginalCSPM(cspm);
      } else {
        guiManager.showAbstractCSPM(cspm);
      }
    } catch (Exception ex) {
      guiManager.showMessage(ex);
    }
  }

  void popupMenuSavePressed(FendatraEvent e) {
    // The save type follows the event source, while the saved text is from the selected tab.
    int file = getFileTypeFromEvent(e);
    try {
      // Only IOException is caught here, and other exceptions propagate to the caller.
      fileManager.save(this, getCurrentContent(), file);
    } catch (IOException ex) {
      JOptionPane.showMessageDialog(this, ex.getMessage());
    }
  }

  /**
   * The syntax check ignores the file type and checks whatever the selected tab shows.
   */
  void popupMenuSyntaxCheckPressed(FendatraEvent e) {
    String content = getCurrentContent();
    try {
      analiser.checkSyntax(content);
      guiManager.hideMessage();
    } catch (Exception ex) {
      guiManager.showMessage(ex);
    }
  }

  /**
   * Método que mostra o CSPM abstraído do modelo original
   *
   * @param specification String com o texto do modelo
   */
  public void showAbstractCSPM(String specification) {
    abstractCspmSpecificationViewer.showCSPM(specification);
  }

  /**
   * Método que mostra a abstração do CSPZ
   *
   * @param specification String com o CSPZ abstraído em LaTeX
   */
  public void showAbstractCSPZ(String specification) {
    abstractSpecificationViewer.showCSPZ(specification);
  }

  /**
   * Mostra o erro na linha em que esse ocorreu.
   *
   * @param line Linha em que o erro ocorreu
   */
  public void showError(int line) {
    // The error line is shown in the selected tab, not in the tab the failing text came from.
    ViewerPanel currentPanel = (ViewerPanel) tabbedPane.getSelectedComponent();
    currentPanel.showError(line);
  }

  /**
   * Método que mostra o modelo CSPM original
   *
   * @param cspm String com o modelo CSPM
   */
  public void showOriginalCSPM(String cspm) {
    originalCspmSpecificationViewer.showCSPM(cspm);
  }

  /**
   * Metodo que mostra o modelo CSPZ original
   *
   * @param originalSpecification String com o modelo
   */
  public void showOriginalCSPZ(String originalSpecification) {
    originalSpecificationViewer.showCSPZ(originalSpecification);
  }

  /**
   * Método que mostra uma das tabs do painel; nomes desconhecidos mostram a
   * tab de CSPZ original
   * @param tabName String com o nome da tab a ser mostrada
   */
  public void showTab(String tabName) {
    // Indices mirror the addTab order in jbInit. A null tabName throws NullPointerException.
    int selectedIndex = 0;
    if (tabName.equals(ABS_CSPZ_TAB_NAME)) {
      selectedIndex = 1;
    } else if (tabName.equals(ORIG_CSPM_TAB_NAME)) {
      selectedIndex = 2;
    } else if (tabName.equals(ABS_CSPM_TAB_NAME)) {
      selectedIndex = 3;
    }
    tabbedPane.setSelectedIndex(selectedIndex);
  }

  /**
   * This runs on every selection change, including the first addTab. The original CSPZ tab sets
   * both toolbar flags, the abstract CSPZ tab sets only the first, and both CSPM tabs set neither.
   */
  void tabbedPane_stateChanged(ChangeEvent e) {
    Component selected = tabbedPane.getSelectedComponent();
    if (selected.equals(originalSpecificationViewer)) {
      guiManager.changeToolbarProperties(true, true);
    } else if (selected.equals(abstractSpecificationViewer)) {
      guiManager.changeToolbarProperties(true, false);
    } else if (selected.equals(originalCspmSpecificationViewer)) {
      guiManager.changeToolbarProperties(false, false);
    } else {
      guiManager.changeToolbarProperties(false, false);
    }
  }
}
