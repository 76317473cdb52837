import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Editor window for the actionGrowths table.
 * 
 * 0x00(0) = Str
 * 0x01(1) = Qui
 * 0x02(2) = Int
 * 0x03(3) = Wil
 * 0x04(4) = Psy
 * 0x05(5) = Vit
 * 0x06(6) = Cha
 * 0x07(7) = WP
 * 0x08(8) = JP
 * 0x09(9) = HP
 * 
 */

public class ActionGrowths extends JFrame {
	
	////////////////
	// Containers //
	////////////////
	
	/** HashMap of all the actionGrowth entries. **/
	private HashMap<String,Integer[]> actionsDataStruct;
	/** Reference to the currently selected actionGrowth entry from actionsDataStruct[]. **/
	private Integer[] currentEntryArray;
	/** Name associated with the currently selected actionGrowth entry from actionsDataStruct[]. **/
	private String currentEntryName;
	
	/** Main scroll pane. **/
	private JScrollPane actionsScrollPane;
	
	/** Main Boxes. **/
	private Box FrameBox;
	/** Two Panels to embed the box in. **/
	private JPanel BorderPanel;
	private JPanel FlowPanel;
	
	/** Two Boxes to embed each major part of the program in. **/
	private Box firstBox;
	private Box secondBox;
	
	/////////////////////
	// Action selector //
	/////////////////////
	
	/** Container to generate border. **/
	private Box actionsSelectorBox;
	/** The actionsSelector. **/
	private JList<String> actionsSelector;
	
	//////////////////
	// Entry editor //
	//////////////////
	
	/** The panel that makes up the entry editor. **/
	private JPanel entryPanel;
	
	/** labelStr for str. **/
	private JLabel labelStr;
	/** str value of the entry. **/
	private JComboBox<Integer> str;
	
	/** labelQui for qui. **/
	private JLabel labelQui;
	/** qui value of the entry. **/
	private JComboBox<Integer> qui;
	
	/** label for int. **/
	private JLabel labelInt;
	/** int value of the entry. **/
	private JComboBox<Integer> intelligence;
	
	/** label for wil. **/
	private JLabel labelWil;
	/** wil value of the entry. **/
	private JComboBox<Integer> wil;
	
	/** label for psy. **/
	private JLabel labelPsy;
	/** psy value of the entry. **/
	private JComboBox<Integer> psy;
	
	/** label for vit. **/
	private JLabel labelVit;
	/** vit value of the entry. **/
	private JComboBox<Integer> vit;
	
	/** label for cha. **/
	private JLabel labelCha;
	/** cha value of the entry. **/
	private JComboBox<Integer> cha;
	
	/** label for WP. **/
	private JLabel labelWP;
	/** WP value of the entry. **/
	private JComboBox<Integer> WP;
	
	/** label for JP. **/
	private JLabel labelJP;
	/** JP value of the entry. **/
	private JComboBox<Integer> JP;
	
	/** label for HP. **/
	private JLabel labelHP;
	/** HP value of the entry. **/
	private JComboBox<Integer> HP;
	
	/**
	 * The window edits the shared actionGrowths map in place, so every change made through a combo
	 * box is visible at once to all other holders of that map.
	 */
	public ActionGrowths() {
		super("Action Growth Factors");
		
		// Obtain actionsDataStruct.
		for (FixedSizeDataTable dataTable : DataHandler.dataTables) {
			// The table is matched by its exact name, and when no table matches, actionsDataStruct
			// stays null and the first get below throws a NullPointerException.
			if (dataTable.getTableName().equals("actionGrowths")) {
				// The window keeps a reference to the map rather than a copy.
				actionsDataStruct = dataTable.data;
				break;
			}
		}
		
		// This order is required because setupSelector adds to firstBox and setupEntryArea adds to
		// secondBox, and both boxes are created in setupContainers.
		setupContainers();
		setupSelector();
		setupEntryArea();
		
		// Set up default currentEntryArray.
		currentEntryArray = actionsDataStruct.get("00: Sword");
		
		// Update JComboBoxes.
		initializeAndUpdate();
		
		// The frame is packed after the combo boxes are filled, so its size is measured with the
		// loaded values in place.
		pack();
		
		// Set default selection.
		actionsSelector.setSelectedIndex(0);
		
		// The frame is shown only after the default selection has fired the selection listener, so
		// the first entry is loaded before the window appears.
		setVisible(true);
	}
	
	/**
	 * The nested panels keep the editor at its preferred size in the top left corner of the scroll
	 * pane: FlowLayout.LEFT stops stretching across, and BorderLayout.NORTH stops stretching down.
	 */
	private void setupContainers() {
		BorderPanel = new JPanel(new BorderLayout());
		FlowPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		
		FrameBox = new Box(BoxLayout.X_AXIS);
		BorderPanel.add(FrameBox, BorderLayout.NORTH);
		
		FlowPanel.add(BorderPanel);
		actionsScrollPane = new JScrollPane(FlowPanel, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
		
		getContentPane().add(actionsScrollPane);
		
		firstBox = new Box(BoxLayout.Y_AXIS);
		FrameBox.add(firstBox);
		
		secondBox = new Box(BoxLayout.Y_AXIS);
		FrameBox.add(secondBox);
	}
	
	private void setupSelector() {
		// Actions section.
		actionsSelectorBox = new Box(BoxLayout.Y_AXIS);
		actionsSelectorBox.setBorder(new TitledBorder(new BevelBorder(BevelBorder.RAISED), "Actions", TitledBorder.CENTER, TitledBorder.TOP));
		firstBox.add(actionsSelectorBox);
		
		// Add actionsSelector using static array in DataHandler.
		actionsSelector = new JList<String>(DataHandler.ARRAY_STRING_ACTIONS);
		// Five rows stay visible, and any further actions scroll within the list.
		actionsSelector.setVisibleRowCount(5);
		actionsSelector.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		actionsSelector.addListSelectionListener(new ListSelectionListener() {
			
			@Override
			public void valueChanged(ListSelectionEvent e) {
				// The list items are used directly as map keys, so each string in
				// ARRAY_STRING_ACTIONS must match a key in the actionGrowths map exactly, or the
				// entry array becomes null.
				currentEntryName = actionsSelector.getSelectedValue();
				currentEntryArray = actionsDataStruct.get(currentEntryName);
				// Setting each combo box fires its ActionListener, which writes the same value
				// back into the entry array.
				initializeAndUpdate();
			}
		});
		actionsSelectorBox.add(actionsSelector);
	}
	
	private void setupEntryArea() {
		// The grid has 2 rows for 20 components, so each column holds one label above its combo
		// box.
		entryPanel = new JPanel(new GridLayout(2, 10, 1, 20));
		entryPanel.setBorder(new TitledBorder(new BevelBorder(BevelBorder.RAISED), "Growth Factors", TitledBorder.CENTER, TitledBorder.TOP));
		secondBox.add(entryPanel);
		
		// 00: Str
		labelStr = new JLabel("Str");
		entryPanel.add(labelStr);
		str = new JComboBox<Integer>(DataHandler.ARRAY_UNSIGNED_BYTE);
		str.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				// The value is written as the selected index, which only matches the value shown
				// when ARRAY_UNSIGNED_BYTE lists its values in ascending order starting at the
				// first index.
				currentEntryArray[0] = str.getSelectedIndex();
			}
		});
		entryPanel.add(str);
		
		// 01: Qui
		labelQui = new JLabel("Qui");
		entryPanel.add(labelQui);
		qui = new JComboBox<Integer>(DataHandler.ARRAY_UNSIGNED_BYTE);
		qui.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				currentEntryArray[1] = qui.getSelectedIndex();
			}
		});
		entryPanel.add(qui);
		
		// 02: Int
		labelInt = new JLabel("Int");
		entryPanel.add(labelInt);
		intelligence = new JComboBox<Integer>(DataHandler.ARRAY_UNSIGNED_BYTE);
		intelligence.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				currentEntryArray[2] = intelligence.getSelectedIndex();
			}
		});
		entryPanel.add(intelligence);
		
		// 03: Wil
		labelWil = new JLabel("Wil");
		entryPanel.add(labelWil);
		wil = new JComboBox<Integer>(DataHandler.ARRAY_UNSIGNED_BYTE);
		wil.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				currentEntryArray[3] = wil.getSelectedIndex();
			}
		});
		entryPanel.add(wil);
		
		// 04: Psy
		labelPsy = new JLabel("Psy");
		entryPanel.add(labelPsy);
		psy = new JComboBox<Integer>(DataHandler.ARRAY_UNSIGNED_BYTE);
		psy.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				currentEntryArray[4] = psy.getSelectedIndex();
			}
		});
		entryPanel.add(psy);
		
		// 05: Vit
		labelVit = new JLabel("Vit");
		entryPanel.add(labelVit);
		vit = new JComboBox<Integer>(DataHandler.ARRAY_UNSIGNED_BYTE);
		vit.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				currentEntryArray[5] = vit.getSelectedIndex();
			}
		});
		entryPanel.add(vit);
		
		// 06: Cha
		labelCha = new JLabel("Cha");
		entryPanel.add(labelCha);
		cha = new JComboBox<Integer>(DataHandler.ARRAY_UNSIGNED_BYTE);
		cha.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				currentEntryArray[6] = cha.getSelectedIndex();
			}
		});
		entryPanel.add(cha);
		
		// 07: WP
		labelWP = new JLabel("WP");
		entryPanel.add(labelWP);
		WP = new JComboBox<Integer>(DataHandler.ARRAY_UNSIGNED_BYTE);
		WP.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				currentEntryArray[7] = WP.getSelectedIndex();
			}
		});
		entryPanel.add(WP);
		
		// 08: JP
		labelJP = new JLabel("JP");
		entryPanel.add(labelJP);
		JP = new JComboBox<Integer>(DataHandler.ARRAY_UNSIGNED_BYTE);
		JP.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				currentEntryArray[8] = JP.getSelectedIndex();
			}
		});
		entryPanel.add(JP);
		
		// 09: HP
		labelHP = new JLabel("HP");
		entryPanel.add(labelHP);
		HP = new JComboBox<Integer>(DataHandler.ARRAY_UNSIGNED_BYTE);
		HP.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				currentEntryArray[9] = HP.getSelectedIndex();
			}
		});
		entryPanel.add(HP);
	}
	
	/**
	 * Each slot is matched by value through setSelectedItem, so a stored value that is not in
	 * ARRAY_UNSIGNED_BYTE leaves that combo box unchanged. The entry must hold at least 10 slots,
	 * in the order Str to HP given in the class comment.
	 */
	private void initializeAndUpdate() {
		str.setSelectedItem(currentEntryArray[0]);
		qui.setSelectedItem(currentEntryArray[1]);
		intelligence.setSelectedItem(currentEntryArray[2]);
		wil.setSelectedItem(currentEntryArray[3]);
		psy.setSelectedItem(currentEntryArray[4]);
		vit.setSelectedItem(currentEntryArray[5]);
		cha.setSelectedItem(currentEntryArray[6]);
		WP.setSelectedItem(currentEntryArray[7]);
		JP.setSelectedItem(currentEntryArray[8]);
		HP.setSelectedItem(currentEntryArray[9]);
	}
}
