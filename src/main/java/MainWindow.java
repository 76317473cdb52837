import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * Main window of the editor. Loads the table file named by the first argument and opens the
 * editor windows.
 *
 */
public class MainWindow extends JFrame {

	/** Opens the actionGrowths editor. **/
	private JButton actionGrowthsButton;
	/** Opens the diffTables editor. **/
	private JButton diffTablesButton;
	/** Writes the tables back into their data files. **/
	private JButton saveButton;

	public MainWindow() {
		super("Table Editor");
		// Closing the main window ends the program, including any editor windows still open.
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		getContentPane().setLayout(new FlowLayout());
		
		actionGrowthsButton = new JButton("Action Growth Factors");
		actionGrowthsButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				// Each click opens a further window; all of them edit the same arrays in
				// DataHandler.dataTables.
				new ActionGrowths();
			}
		});
		getContentPane().add(actionGrowthsButton);
		
		diffTablesButton = new JButton("Difficulty Tables");
		diffTablesButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				new DiffTables();
			}
		});
		getContentPane().add(diffTablesButton);
		
		saveButton = new JButton("Save");
		saveButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				try {
					// This runs on the event thread, so the window does not respond until every
					// file is written.
					DataHandler.saveTables();
				} catch (IOException e) {
					// The message of a file that can't be written names that file.
					JOptionPane.showMessageDialog(MainWindow.this, "Could not save: " + e.getMessage(), "Save", JOptionPane.ERROR_MESSAGE);
				}
			}
		});
		getContentPane().add(saveButton);
		
		pack();
		setVisible(true);
	}

	public static void main(String[] args) throws IOException {
		// Loading comes first, so a failing load throws out of main before any window is built.
		DataHandler.loadTables(args[0]);
		new MainWindow();
	}
}
