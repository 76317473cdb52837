import java.util.ArrayList;

/**
 * Holds the loaded data tables and the value lists that the editor windows show.
 *
 */
public class DataHandler {

	/** The loaded data tables. **/
	public static ArrayList<FixedSizeDataTable> dataTables = new ArrayList<FixedSizeDataTable>();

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
}
