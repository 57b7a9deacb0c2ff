/*
 * Shows the Mapping entries held by the shared MappingHandler in a list, lets the user add and
 * edit them, and writes the list back through the handler when Close is pressed. The constructor
 * reads the handler's vector, builds the widgets, then copies the entries into a DefaultListModel.
 * Selecting a row copies that entry into the fields. Edit unlocks the fields, and Accept writes
 * them back into the same object and locks them again. Close turns the model's current contents
 * into a new Vector, passes it to the handler and saves it.
 */
package fendatra.gui;

import fendatra.util.Mapping;
import fendatra.util.MappingHandler;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;

/**
 * The fields start read-only, so an entry can only be changed by the sequence select, Edit,
 * Accept.
 */
public class MappingDialog extends JDialog {
  
	private JPanel panel = new JPanel();
  private GridBagLayout gridBagLayout1 = new GridBagLayout();
  private JScrollPane scrollList = new JScrollPane();
  private JList functionsList = new JList();
  private JScrollPane scrollBody = new JScrollPane();
  private JTextArea textBody = new JTextArea();
  private JPanel panelSup = new JPanel();
  private BorderLayout borderLayout1 = new BorderLayout();
  private JPanel panelInf = new JPanel();
  private JButton btNew = new JButton();
  private JButton btEdit = new JButton();
  private JButton btAccept = new JButton();
  private JButton btClose = new JButton();
  private GridLayout gridLayout = new GridLayout();
  private JPanel panelFunction = new JPanel();
  private JPanel panelDescription = new JPanel();
  private JTextField tfFunction = new JTextField();
  private JLabel lbFunction = new JLabel();
  private FlowLayout flowLayout1 = new FlowLayout();
  private FlowLayout flowLayout2 = new FlowLayout();
  private JLabel lbDesc = new JLabel();
  private JTextField tfDesc = new JTextField();
  private JPanel panelMapName = new JPanel();
  private FlowLayout flowLayout3 = new FlowLayout();
  private JLabel lbMapName = new JLabel();
  private JTextField tfMapName = new JTextField();
  private MappingHandler mappingHandler ;
  /**
   * Vector read from the handler at construction. It is read only by populateList, so entries
   * added with New reach the handler only through Close.
   */
  private Vector mapping ;

  /**
   * FendatraConfig must already hold a MappingHandler. The list is filled after jbInit, because
   * populateList replaces the list's model. Any exception is only printed, so the dialog may still
   * appear partly built.
   */
  public MappingDialog(Frame frame, String title, boolean modal) {
    super(frame, title, modal);
    mappingHandler = FendatraConfig.getInstance().getMappingHandler();
    mapping = mappingHandler.getMapping();
    try {
      jbInit();
      pack();
      populateList();
      Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
      Dimension window = new Dimension(500, 500);
      // The fixed 500x500 size replaces the size set by pack. On a 1920x1080 screen the centring
      // below gives the location (710, 290).
      setSize(window);
      setLocation((screen.width - window.width) / 2, (screen.height - window.height) / 2);
    }
    catch(Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * The button is enabled only after Edit. All four fields are written into the selected object,
   * which is the same object the handler's vector holds. With nothing selected nothing happens,
   * and the fields stay editable.
   */
  void btAccept_actionPerformed(ActionEvent e) {
    Mapping selected = (Mapping) functionsList.getSelectedValue() ;
    if (selected != null) {
      selected.setName(tfFunction.getText());
      selected.setDescription(tfDesc.getText());
      selected.setMapName(tfMapName.getText());
      selected.setBody(textBody.getText());
      // Tells the list the entry changed, so its row shows the new description.
      ((DefaultListModel)functionsList.getModel()).setElementAt(selected, functionsList.getSelectedIndex());
      setEditable(false);
    }
  }

  /**
   * The new Vector follows the list order and includes the entries added with New.
   */
  void btClose_actionPerformed(ActionEvent e) {
    Enumeration elements = ((DefaultListModel)functionsList.getModel()).elements();
    Vector newMapping = new Vector();
    while (elements.hasMoreElements()) {
      newMapping.addElement(elements.nextElement());
    }
    MappingHandler handler = FendatraConfig.getInstance().getMappingHandler();
    // The handler gets the new list before saving, so it keeps the list even if saving fails.
    handler.setMapping(newMapping);
    try
    {
      handler.saveSerializedMapping();
    }
    catch (IOException ex)
    {
      // After an error message the dialog is still hidden.
      JOptionPane.showMessageDialog(this, ex.getMessage(), "Error saving mapping", JOptionPane.ERROR_MESSAGE);
    }
    setVisible(false);
  }

  /**
   * Edit only unlocks the fields; the values shown already came from the selection handler. If
   * nothing is selected, a hint is shown and nothing is unlocked.
   */
  void btEdit_actionPerformed(ActionEvent e) {
    Mapping selected = (Mapping) functionsList.getSelectedValue() ;
    if (selected != null) {
      setEditable(true);
    }
    else {
      JOptionPane.showMessageDialog(this, "Select one function from "
                                    + "the list and then press Edit");
    }
  }

  void btNew_actionPerformed(ActionEvent e) {
    // A null result means the user cancelled. An empty name is still accepted, and duplicate names
    // are not checked.
    String name = JOptionPane.showInputDialog(this, "Type the function name", "New function", JOptionPane.QUESTION_MESSAGE);
    if (name != null) {
      // The description starts as the name, so the list shows the entry; map name and body start
      // empty. The new entry is not selected.
      Mapping newMap = new Mapping(name, name, "", "");
      ((DefaultListModel)functionsList.getModel()).addElement(newMap);
    }
  }

  /**
   * Changing the selection overwrites any text that was not accepted, and the fields stay editable
   * if Edit was pressed. When the selection is cleared, the old text remains.
   */
  void functionsList_valueChanged(ListSelectionEvent e) {
    Mapping selected = (Mapping) functionsList.getSelectedValue() ;
    if (selected != null) {
      tfFunction.setText(selected.getName());
      tfDesc.setText(selected.getDescription());
      tfMapName.setText(selected.getMapName());
      textBody.setText(selected.getBody());
    }
  }

  /**
   * Row 0 holds three stacked rows of label and field, row 1 holds the list on the left and the
   * body on the right, and row 2 holds the buttons.
   */
  private void jbInit() throws Exception {
    panel.setLayout(gridBagLayout1);
    getContentPane().setLayout(borderLayout1);
    panelSup.setLayout(gridLayout);
    btNew.setText("New");
    btNew.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        btNew_actionPerformed(e);
      };
    });
    btEdit.setText("Edit");
    btEdit.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        btEdit_actionPerformed(e);
      };
    });
    // Together with the read-only fields below, this matches setEditable(false).
    btAccept.setEnabled(false);
    btAccept.setText("Accept");
    btAccept.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        btAccept_actionPerformed(e);
      };
    });
    btClose.setText("Close");
    btClose.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        btClose_actionPerformed(e);
      };
    });
    gridLayout.setColumns(1);
    gridLayout.setRows(3);
    lbFunction.setText("Function:");
    tfFunction.setMinimumSize(new Dimension(150, 21));
    tfFunction.setPreferredSize(new Dimension(150, 21));
    tfFunction.setEditable(false);
    panelFunction.setLayout(flowLayout1);
    flowLayout1.setAlignment(FlowLayout.LEFT);
    panelDescription.setLayout(flowLayout2);
    flowLayout2.setAlignment(FlowLayout.LEFT);
    lbDesc.setText("Short description:");
    tfDesc.setMinimumSize(new Dimension(150, 21));
    tfDesc.setPreferredSize(new Dimension(200, 21));
    tfDesc.setEditable(false);
    textBody.setFont(new java.awt.Font("DialogInput", java.awt.Font.PLAIN, 11));
    textBody.setEditable(false);
    textBody.setWrapStyleWord(true);
    functionsList.addListSelectionListener(new javax.swing.event.ListSelectionListener() {
      public void valueChanged(ListSelectionEvent e) {
        functionsList_valueChanged(e);
      }
    });
    // With single selection, getSelectedValue and getSelectedIndex refer to the same one entry.
    functionsList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    panelMapName.setLayout(flowLayout3);
    flowLayout3.setAlignment(FlowLayout.LEFT);
    lbMapName.setText("CSP name:");
    tfMapName.setMinimumSize(new Dimension(100, 21));
    tfMapName.setPreferredSize(new Dimension(150, 21));
    tfMapName.setEditable(false);
    panelFunction.add(lbFunction, null);
    panelFunction.add(tfFunction, null);
    getContentPane().add(panel, BorderLayout.CENTER);
    // All weights are 0.0, so extra dialog space is not given to any cell. The ipadx and ipady
    // values, 170 by 200 here, enlarge the list's cell.
    panel.add(scrollList, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
      ,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 10), 170, 200));
    panel.add(scrollBody, new GridBagConstraints(1, 1, 5, 1, 0.0, 0.0
      ,GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(0, 10, 0, 0), 190, 200));
    panel.add(panelSup, new GridBagConstraints(0, 0, 6, 1, 0.0, 0.0
      ,GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(20, 0, 0, 0), 0, 34));
    panelSup.add(panelFunction, null);
    panelSup.add(panelDescription, null);
    panelDescription.add(lbDesc, null);
    scrollList.getViewport().add(functionsList, null);
    scrollBody.getViewport().add(textBody, null);
    panel.add(panelInf, new GridBagConstraints(0, 2, 6, 4, 0.0, 0.0
      ,GridBagConstraints.SOUTH, GridBagConstraints.BOTH, new Insets(5, 0, 0, 0), 0, 6));
    panelInf.add(btNew, null);
    panelInf.add(btEdit, null);
    panelInf.add(btAccept, null);
    panelInf.add(btClose, null);
    panelDescription.add(tfDesc, null);
    panelSup.add(panelMapName, null);
    panelMapName.add(lbMapName, null);
    panelMapName.add(tfMapName, null);
  }

  /**
   * The model gets the vector's element references, not copies, in the same order. An empty vector
   * gives an empty list.
   */
  private void populateList() {
    DefaultListModel dm = new DefaultListModel();
    Iterator iter = mapping.iterator();
    while (iter.hasNext()) {
      dm.addElement(iter.next());
    }
    functionsList.setModel(dm);
  }

  /**
   * This one switch keeps the four fields and Accept in step, so Accept is never enabled while the
   * fields are locked.
   */
  void setEditable(boolean editable)
  {
    tfDesc.setEditable(editable);
    tfFunction.setEditable(editable);
    tfMapName.setEditable(editable);
    textBody.setEditable(editable);
    btAccept.setEnabled(editable);
  }
}
