import java.util.HashMap;

/**
 * Base data type for all the tables. Holds the basic information that can be shared between all
 * the table types.
 *
 */
public abstract class AbstractDataTable {

	/** The table's name. **/
	private String tableName;
	/** The table's file name. **/
	private String fileName;
	/** The table's data. **/
	public HashMap< String, Integer[] > data;

	/**
	 * The data map is left null here, so a subclass or a loader must fill it before any editor
	 * window reads from it.
	 */
	public AbstractDataTable(String tableName, String fileName) {
		this.tableName = tableName;
		this.fileName = fileName;
	}

	public String getTableName() {
		return tableName;
	}

	public String getFileName() {
		return fileName;
	}

	@Override
	public String toString() {
		// The result is the name and file name joined by one space, so "diffTables data.bin"
		// prints with no other separator.
		String str = getTableName();
		str += " " + getFileName();
		return str;
	}
}
