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
 * Editor window for the diffTables table, with 21 byte fields per entry.
 */

public class DiffTables extends JFrame {
	
	////////////////
	// Containers //
	////////////////
	
	/** HashMap of all the diffTable entries. **/
	private HashMap<String,Integer[]> diffsDataStruct;
	/** Reference to the currently selected diffTable entry from diffsDataStruct[]. **/
	private Integer[] currentEntryArray;
	/** Name associated with the currently selected diffTable entry from diffsDataStruct[]. **/
	private String currentEntryName;
	
	/** Main scroll pane. **/
	private JScrollPane diffsScrollPane;
	
	/** Main Boxes. **/
	private Box FrameBox;
	/** Two Panels to embed the box in. **/
	private JPanel BorderPanel;
	private JPanel FlowPanel;
	
	/** Two Boxes to embed each major part of the program in. **/
	private Box firstBox;
	private Box secondBox;
	
	////////////////////
	// Entry selector //
	////////////////////
	
	/** Container to generate border. **/
	private Box diffsSelectorBox;
	/** The diffsSelector. **/
	private JList<String> diffsSelector;
	
	//////////////////
	// Entry editor //
	//////////////////
	
	/** The panel that makes up the entry editor. **/
	private JPanel entryPanel;
	
	/** Field 00. **/
	private JComboBox<Integer> diff00;
	/** Field 01. **/
	private JComboBox<Integer> diff01;
	/** Field 02. **/
	private JComboBox<Integer> diff02;
	/** Field 03. **/
	private JComboBox<Integer> diff03;
	/** Field 04. **/
	private JComboBox<Integer> diff04;
	/** Field 05. **/
	private JComboBox<Integer> diff05;
	/** Field 06. **/
	private JComboBox<Integer> diff06;
	/** Field 07. **/
	private JComboBox<Integer> diff07;
	/** Field 08. **/
	private JComboBox<Integer> diff08;
	/** Field 09. **/
	private JComboBox<Integer> diff09;
	/** Field 10. **/
	private JComboBox<Integer> diff10;
	/** Field 11. **/
	private JComboBox<Integer> diff11;
	/** Field 12. **/
	private JComboBox<Integer> diff12;
	/** Field 13. **/
	private JComboBox<Integer> diff13;
	/** Field 14. **/
	private JComboBox<Integer> diff14;
	/** Field 15. **/
	private JComboBox<Integer> diff15;
	/** Field 16. **/
	private JComboBox<Integer> diff16;
	/** Field 17. **/
	private JComboBox<Integer> diff17;
	/** Field 18. **/
	private JComboBox<Integer> diff18;
	/** Field 19. **/
	private JComboBox<Integer> diff19;
	/** Field 20. **/
	private JComboBox<Integer> diff20;
	
	/**
	 * The window edits the shared diffTables map in place, so a change made in any combo box goes
	 * straight into the table's data.
	 */
	public DiffTables() {
		super("Difficulty Tables");
		
		// Obtain diffsDataStruct.
		for (FixedSizeDataTable dataTable : DataHandler.dataTables) {
			// The table is found by its exact name, and when no table has that name,
			// diffsDataStruct stays null and the lookup below fails.
			if (dataTable.getTableName().equals("diffTables")) {
				diffsDataStruct = dataTable.data;
				break;
			}
		}
		
		// This order is required because setupSelector and setupEntryArea add to firstBox and
		// secondBox, which only exist after setupContainers has run.
		setupContainers();
		setupSelector();
		setupEntryArea();
		
		// Set up default currentEntryArray.
		currentEntryArray = diffsDataStruct.get("0");
		
		// Update JComboBoxes.
		initializeAndUpdate();
		
		// The frame is packed after the combo boxes hold their loaded values, so it is sized for
		// the real content.
		pack();
		
		// Set default selection.
		diffsSelector.setSelectedIndex(0);
		
		// The frame is shown only after the default selection has loaded entry "0" through the
		// listener.
		setVisible(true);
	}

	/**
	 * Allocates and adds each container to the frame.
	 */
	private void setupContainers() {
		// Wrapping the box in BorderLayout.NORTH inside a left-aligned FlowLayout keeps the editor
		// at its preferred size in the top left corner instead of stretching to fill the scroll
		// pane.
		BorderPanel = new JPanel(new BorderLayout());
		FlowPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		
		FrameBox = new Box(BoxLayout.X_AXIS);
		BorderPanel.add(FrameBox, BorderLayout.NORTH);
		
		FlowPanel.add(BorderPanel);
		diffsScrollPane = new JScrollPane(FlowPanel, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
		
		getContentPane().add(diffsScrollPane);
		
		firstBox = new Box(BoxLayout.Y_AXIS);
		FrameBox.add(firstBox);
		
		secondBox = new Box(BoxLayout.Y_AXIS);
		FrameBox.add(secondBox);
	}
	
	/**
	 * Sets up the selector box.
	 */
	private void setupSelector() {
		diffsSelectorBox = new Box(BoxLayout.Y_AXIS);
		diffsSelectorBox.setBorder(new BevelBorder(BevelBorder.RAISED));
		firstBox.add(diffsSelectorBox);
		
		// Add diffsSelector with entry names 0 to 2 generated by DataHandler.
		diffsSelector = new JList<String>(DataHandler.genStrIntArray(DataHandler.genIntArray(0, 2, new Integer[3])));
		// Three visible rows fit all three entries, so the list does not need to scroll.
		diffsSelector.setVisibleRowCount(3);
		diffsSelector.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		diffsSelector.addListSelectionListener(new ListSelectionListener() {
			
			/**
			 * Sets the current entry being viewed based on the selection.
			 * 
			 * @param e ListSelectionEvent
			 */
			@Override
			public void valueChanged(ListSelectionEvent e) {
				currentEntryName = diffsSelector.getSelectedValue();
				// An unknown key makes currentEntryArray null, and the next line would then throw
				// a NullPointerException.
				currentEntryArray = diffsDataStruct.get(currentEntryName);
				// Setting a combo box fires its listener, which stores the selected index back
				// into the same slot.
				initializeAndUpdate();
			}
		});
		diffsSelectorBox.add(diffsSelector);
	}
	
	/**
	 * Sets up the entry editor box.
	 */
	private void setupEntryArea() {
		// The grid has one row of 21 columns, one per field, so the entry array must hold at least
		// 21 slots.
		entryPanel = new JPanel(new GridLayout(1, 21, 1, 1));
		entryPanel.setBorder(new TitledBorder(new BevelBorder(BevelBorder.RAISED), "Entries", TitledBorder.CENTER, TitledBorder.TOP));
		secondBox.add(entryPanel);
		
		// 00.
		diff00 = new JComboBox<Integer>(DataHandler.ARRAY_UNSIGNED_BYTE);
		diff00.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				// The stored value is the selected index, which equals the shown value only while
				// ARRAY_UNSIGNED_BYTE runs in ascending order from the first index. The same rule
				// applies to every field below.
				currentEntryArray[0] = diff00.getSelectedIndex();
			}
		});
		entryPanel.add(diff00);
		
		// 01.
		diff01 = new JComboBox<Integer>(DataHandler.ARRAY_UNSIGNED_BYTE);
		diff01.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				currentEntryArray[1] = diff01.getSelectedIndex();
			}
		});
		entryPanel.add(diff01);
		
		// 02.
		diff02 = new JComboBox<Integer>(DataHandler.ARRAY_UNSIGNED_BYTE);
		diff02.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				currentEntryArray[2] = diff02.getSelectedIndex();
			}
		});
		entryPanel.add(diff02);
		
		// 03.
		diff03 = new JComboBox<Integer>(DataHandler.ARRAY_UNSIGNED_BYTE);
		diff03.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				currentEntryArray[3] = diff03.getSelectedIndex();
			}
		});
		entryPanel.add(diff03);
		
		// 04.
		diff04 = new JComboBox<Integer>(DataHandler.ARRAY_UNSIGNED_BYTE);
		diff04.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				currentEntryArray[4] = diff04.getSelectedIndex();
			}
		});
		entryPanel.add(diff04);
		
		// 05.
		diff05 = new JComboBox<Integer>(DataHandler.ARRAY_UNSIGNED_BYTE);
		diff05.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				currentEntryArray[5] = diff05.getSelectedIndex();
			}
		});
		entryPanel.add(diff05);
		
		// 06.
		diff06 = new JComboBox<Integer>(DataHandler.ARRAY_UNSIGNED_BYTE);
		diff06.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				currentEntryArray[6] = diff06.getSelectedIndex();
			}
		});
		entryPanel.add(diff06);
		
		// 07.
		diff07 = new JComboBox<Integer>(DataHandler.ARRAY_UNSIGNED_BYTE);
		diff07.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				currentEntryArray[7] = diff07.getSelectedIndex();
			}
		});
		entryPanel.add(diff07);
		
		// 08.
		diff08 = new JComboBox<Integer>(DataHandler.ARRAY_UNSIGNED_BYTE);
		diff08.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				currentEntryArray[8] = diff08.getSelectedIndex();
			}
		});
		entryPanel.add(diff08);
		
		// 09.
		diff09 = new JComboBox<Integer>(DataHandler.ARRAY_UNSIGNED_BYTE);
		diff09.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				currentEntryArray[9] = diff09.getSelectedIndex();
			}
		});
		entryPanel.add(diff09);
		
		// 10.
		diff10 = new JComboBox<Integer>(DataHandler.ARRAY_UNSIGNED_BYTE);
		diff10.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				currentEntryArray[10] = diff10.getSelectedIndex();
			}
		});
		entryPanel.add(diff10);
		
		// 11.
		diff11 = new JComboBox<Integer>(DataHandler.ARRAY_UNSIGNED_BYTE);
		diff11.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				currentEntryArray[11] = diff11.getSelectedIndex();
			}
		});
		entryPanel.add(diff11);
		
		// 12.
		diff12 = new JComboBox<Integer>(DataHandler.ARRAY_UNSIGNED_BYTE);
		diff12.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				currentEntryArray[12] = diff12.getSelectedIndex();
			}
		});
		entryPanel.add(diff12);
		
		// 13.
		diff13 = new JComboBox<Integer>(DataHandler.ARRAY_UNSIGNED_BYTE);
		diff13.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				currentEntryArray[13] = diff13.getSelectedIndex();
			}
		});
		entryPanel.add(diff13);
		
		// 14.
		diff14 = new JComboBox<Integer>(DataHandler.ARRAY_UNSIGNED_BYTE);
		diff14.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				currentEntryArray[14] = diff14.getSelectedIndex();
			}
		});
		entryPanel.add(diff14);
		
		// 15.
		diff15 = new JComboBox<Integer>(DataHandler.ARRAY_UNSIGNED_BYTE);
		diff15.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				currentEntryArray[15] = diff15.getSelectedIndex();
			}
		});
		entryPanel.add(diff15);
		
		// 16.
		diff16 = new JComboBox<Integer>(DataHandler.ARRAY_UNSIGNED_BYTE);
		diff16.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				currentEntryArray[16] = diff16.getSelectedIndex();
			}
		});
		entryPanel.add(diff16);
		
		// 17.
		diff17 = new JComboBox<Integer>(DataHandler.ARRAY_UNSIGNED_BYTE);
		diff17.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				currentEntryArray[17] = diff17.getSelectedIndex();
			}
		});
		entryPanel.add(diff17);
		
		// 18.
		diff18 = new JComboBox<Integer>(DataHandler.ARRAY_UNSIGNED_BYTE);
		diff18.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				currentEntryArray[18] = diff18.getSelectedIndex();
			}
		});
		entryPanel.add(diff18);
		
		// 19.
		diff19 = new JComboBox<Integer>(DataHandler.ARRAY_UNSIGNED_BYTE);
		diff19.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				currentEntryArray[19] = diff19.getSelectedIndex();
			}
		});
		entryPanel.add(diff19);
		
		// 20.
		diff20 = new JComboBox<Integer>(DataHandler.ARRAY_UNSIGNED_BYTE);
		diff20.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				currentEntryArray[20] = diff20.getSelectedIndex();
			}
		});
		entryPanel.add(diff20);
	}
	
	/**
	 * Initializes/sets each JComboBox to the fields in the current entry.
	 */
	private void initializeAndUpdate() {
		diff00.setSelectedItem(currentEntryArray[0]);
		diff01.setSelectedItem(currentEntryArray[1]);
		diff02.setSelectedItem(currentEntryArray[2]);
		diff03.setSelectedItem(currentEntryArray[3]);
		diff04.setSelectedItem(currentEntryArray[4]);
		diff05.setSelectedItem(currentEntryArray[5]);
		diff06.setSelectedItem(currentEntryArray[6]);
		diff07.setSelectedItem(currentEntryArray[7]);
		diff08.setSelectedItem(currentEntryArray[8]);
		diff09.setSelectedItem(currentEntryArray[9]);
		diff10.setSelectedItem(currentEntryArray[10]);
		diff11.setSelectedItem(currentEntryArray[11]);
		diff12.setSelectedItem(currentEntryArray[12]);
		diff13.setSelectedItem(currentEntryArray[13]);
		diff14.setSelectedItem(currentEntryArray[14]);
		diff15.setSelectedItem(currentEntryArray[15]);
		diff16.setSelectedItem(currentEntryArray[16]);
		diff17.setSelectedItem(currentEntryArray[17]);
		diff18.setSelectedItem(currentEntryArray[18]);
		diff19.setSelectedItem(currentEntryArray[19]);
		diff20.setSelectedItem(currentEntryArray[20]);
	}
}
