import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Holds the loaded data tables and the value lists that the editor windows show.
 *
 */
public class DataHandler {

	/** The loaded data tables. **/
	public static ArrayList<FixedSizeDataTable> dataTables = new ArrayList<FixedSizeDataTable>();
	/** The folder of the table file, where the tables' data files are looked for. **/
	private static Path tableFolder;

	/** The values 0 to 255 in ascending order, so that each value equals its index. **/
	public static final Integer[] ARRAY_UNSIGNED_BYTE = genIntArray(0, 255, new Integer[256]);
	/** The names of the actionGrowths entries, one for each entry in the table's order. **/
	public static final String[] ARRAY_STRING_ACTIONS = { "00: Sword", "01: Axe", "02: Spear", "03: Bow", "04: Staff", "05: Dagger", "06: Mace", "07: Unarmed" };

	/**
	 * Fills array with the numbers start to end inclusive and returns it.
	 */
	public static Integer[] genIntArray(int start, int end, Integer[] array) {
		for (int i = start; i <= end; i++) {
			array[i - start] = i;
		}
		return array;
	}

	/**
	 * Returns the numbers of array as decimal strings.
	 */
	public static String[] genStrIntArray(Integer[] array) {
		String[] strings = new String[array.length];
		for (int i = 0; i < array.length; i++) {
			strings[i] = String.valueOf(array[i]);
		}
		return strings;
	}

	/**
	 * Replaces dataTables with the tables that tableFile describes, one a line, each filled from
	 * its data file in the table file's folder.
	 */
	public static void loadTables(String tableFile) throws IOException {
		// The table file's folder is also where the data files are looked for, and where
		// saveTables writes them back.
		Path path = Paths.get(tableFile).toAbsolutePath();
		ArrayList<FixedSizeDataTable> tables = new ArrayList<FixedSizeDataTable>();
		for (String line : Files.readAllLines(path)) {
			// Fields are split on single spaces, so a doubled space or a blank line makes a parse
			// or index fail and the load throws.
			String[] fields = line.split(" ");
			AbsoluteAddressDataTable table = new AbsoluteAddressDataTable(fields[0], fields[1], Integer.parseInt(fields[2]), Integer.parseInt(fields[3]), Integer.parseInt(fields[4]), Long.parseLong(fields[5]));
			// A missing data file throws an IOException whose message names that path.
			byte[] bytes = Files.readAllBytes(path.resolveSibling(table.getFileName()));
			table.data = new HashMap<String, Integer[]>();
			for (int i = 0; i < table.getTableSize(); i++) {
				Integer[] entry = new Integer[table.getDataSize()];
				for (int j = 0; j < entry.length; j++) {
					// The mask reads each byte as 0 to 255, matching ARRAY_UNSIGNED_BYTE; without
					// it a stored 200 would load as -56. A file shorter than the last entry's end
					// throws.
					entry[j] = bytes[entryAddress(table, i) + j] & 0xFF;
				}
				// actionGrowths gets no more keys than ARRAY_STRING_ACTIONS has names, or entryKey
				// throws.
				table.data.put(entryKey(table, i), entry);
			}
			tables.add(table);
		}
		// Both fields change only after every line loaded, so a failing load leaves the previous
		// tables in place.
		tableFolder = path.getParent();
		dataTables = tables;
	}

	/**
	 * Writes every table's entries back where they were read from, changing no other byte of the
	 * data files.
	 */
	public static void saveTables() throws IOException {
		for (FixedSizeDataTable table : dataTables) {
			Path file = tableFolder.resolve(table.getFileName());
			// The whole file is read and rewritten so bytes outside the entries keep their values.
			byte[] bytes = Files.readAllBytes(file);
			for (int i = 0; i < table.getTableSize(); i++) {
				Integer[] entry = table.data.get(entryKey(table, i));
				for (int j = 0; j < entry.length; j++) {
					// byteValue keeps the low eight bits, so 250 is written as 0xFA.
					bytes[entryAddress(table, i) + j] = entry[j].byteValue();
				}
			}
			// Files are written one by one; a failure stops the loop with the earlier files
			// already written.
			Files.write(file, bytes);
		}
	}

	/**
	 * Returns the key of entry i, as the table's editor lists it.
	 */
	private static String entryKey(FixedSizeDataTable table, int i) {
		if (table.getTableName().equals("actionGrowths")) {
			return ARRAY_STRING_ACTIONS[i];
		}
		return String.valueOf(i);
	}

	/**
	 * Returns the address in the data file of entry i's first byte.
	 */
	private static int entryAddress(FixedSizeDataTable table, int i) {
		// For example, a table at 104 with 21-byte entries puts entry 2 at 104 + 2 * 21 = 146.
		return (int) table.getTableAddress() + i * table.getDataSize();
	}
}
