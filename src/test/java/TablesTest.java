/*
 * Checks loading, both editors, saving and a failed start against a sample table file and data
 * file copied into a temporary folder before each test, so saving never touches stubs/. Each test
 * starts from a freshly loaded DataHandler.dataTables and drives the editors through their
 * components, found by type. Saving and a failed start are judged by the file bytes and frames
 * they leave behind.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JList;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Loads a copy of the sample in stubs/ and works the editors as the main window opens them.
 */
public class TablesTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** The copied table file. **/
	private File tableFile;

	@Before
	public void loadSample() throws IOException {
		tableFile = new File(folder.getRoot(), "tables.txt");
		// The data file is copied beside the table file because loadTables looks up each data file
		// next to the table file.
		Files.copy(new File("stubs/tables.txt").toPath(), tableFile.toPath());
		Files.copy(new File("stubs/sample.bin").toPath(), new File(folder.getRoot(), "sample.bin").toPath());
		DataHandler.loadTables(tableFile.getPath());
	}

	@After
	public void closeWindows() {
		// Disposing every frame after each test keeps windows from piling up, and leaves none
		// showing when startFailsNamingMissingDataFile checks the frames.
		for (Frame frame : Frame.getFrames()) {
			frame.dispose();
		}
	}

	@Test
	public void loadReadsUnsignedBytesUnderEditorKeys() throws IOException {
		List<String> lines = Files.readAllLines(tableFile.toPath());
		assertEquals(2, DataHandler.dataTables.size());
		FixedSizeDataTable actions = DataHandler.dataTables.get(0);
		// Each table's toString is expected to give back its own line of the table file.
		assertEquals(lines.get(0), actions.toString());
		assertEquals(DataHandler.ARRAY_STRING_ACTIONS.length, actions.data.size());
		assertArrayEquals(new Integer[] { 150, 151, 152, 153, 154, 155, 156, 157, 158, 159 }, actions.data.get("05: Dagger"));
		FixedSizeDataTable diffs = DataHandler.dataTables.get(1);
		assertEquals(lines.get(1), diffs.toString());
		assertEquals(3, diffs.data.size());
		assertEquals(Integer.valueOf(220), diffs.data.get("2")[20]);
	}

	@Test
	public void actionGrowthsShowsAndEditsSelectedAction() {
		ActionGrowths window = new ActionGrowths();
		// The array is fetched before the edit, so the assertion below proves that the editor
		// changes the stored array in place.
		Integer[] dagger = DataHandler.dataTables.get(0).data.get("05: Dagger");
		find(window, JList.class).get(0).setSelectedValue("05: Dagger", false);
		List<JComboBox> boxes = find(window, JComboBox.class);
		assertEquals(10, boxes.size());
		for (int i = 0; i < 10; i++) {
			assertEquals(150 + i, boxes.get(i).getSelectedItem());
		}
		// The test expects a box's selected index to become the field's value, here 200.
		boxes.get(3).setSelectedIndex(200);
		assertEquals(Integer.valueOf(200), dagger[3]);
		assertEquals(Integer.valueOf(3), DataHandler.dataTables.get(0).data.get("00: Sword")[3]);
	}

	@Test
	public void diffTablesShowsAndEditsSelectedEntry() {
		DiffTables window = new DiffTables();
		Integer[] entry = DataHandler.dataTables.get(1).data.get("2");
		find(window, JList.class).get(0).setSelectedValue("2", false);
		List<JComboBox> boxes = find(window, JComboBox.class);
		assertEquals(21, boxes.size());
		for (int i = 0; i < 21; i++) {
			assertEquals(200 + i, boxes.get(i).getSelectedItem());
		}
		boxes.get(20).setSelectedIndex(7);
		assertEquals(Integer.valueOf(7), entry[20]);
		assertEquals(Integer.valueOf(120), DataHandler.dataTables.get(1).data.get("1")[20]);
	}

	@Test
	public void saveWritesEditedByteOnly() throws IOException {
		File data = new File(folder.getRoot(), "sample.bin");
		byte[] expected = Files.readAllBytes(data.toPath());
		// With no entry selected, the edit lands in entry "0": field 4 sits at 104 + 4 = 108.
		find(new DiffTables(), JComboBox.class).get(4).setSelectedIndex(250);
		// Save rewrites both tables, so the unedited actionGrowths bytes must come back identical.
		for (JButton button : find(new MainWindow(), JButton.class)) {
			if (button.getText().equals("Save")) {
				button.doClick();
			}
		}
		// Entry "0" of diffTables starts at 104.
		expected[108] = (byte) 250;
		assertArrayEquals(expected, Files.readAllBytes(data.toPath()));
	}

	@Test
	public void startFailsNamingMissingDataFile() throws IOException {
		File broken = new File(folder.getRoot(), "broken.txt");
		// The fields are name, file, entry size 21, entry count 3, pointer size 4 and address 104.
		Files.write(broken.toPath(), "diffTables missing.bin 21 3 4 104\n".getBytes("US-ASCII"));
		try {
			MainWindow.main(new String[] { broken.getPath() });
			fail("started without its data file");
		} catch (IOException e) {
			// readAllBytes throws before any window is built, and its message names the missing
			// path.
			assertTrue(e.getMessage(), e.getMessage().contains("missing.bin"));
		}
		for (Frame frame : Frame.getFrames()) {
			assertFalse(frame.isShowing());
		}
	}

	/**
	 * Returns the components of the given type below root, in the order they were added.
	 */
	private static <T> List<T> find(Container root, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Component component : root.getComponents()) {
			// A JFrame's direct child is its root pane, so only the recursion reaches the content
			// pane's buttons and lists; a match is listed before its own children.
			if (type.isInstance(component)) {
				found.add(type.cast(component));
			}
			if (component instanceof Container) {
				found.addAll(find((Container) component, type));
			}
		}
		return found;
	}
}
