/**
 * Class extension of AbstractDataTable that represents a data table of a fixed number of entries,
 * each of the same size.
 *
 */
public abstract class FixedSizeDataTable extends AbstractDataTable {

	/** The size in bytes of one entry, one byte per field. **/
	private int dataSize;
	/** The number of entries in the table. **/
	private int tableSize;
	/** The size in bytes of a pointer to the table. **/
	private int pointerSize;

	/**
	 * No sizes are checked; negative or oversized values fail only when the data file is read.
	 */
	public FixedSizeDataTable(String tableName, String fileName, int dataSize, int tableSize, int pointerSize) {
		super(tableName, fileName);
		this.dataSize = dataSize;
		this.tableSize = tableSize;
		this.pointerSize = pointerSize;
	}

	/**
	 * Returns the address in the file of the table's first entry.
	 */
	public abstract long getTableAddress();

	public int getDataSize() {
		return dataSize;
	}

	public int getTableSize() {
		return tableSize;
	}

	@Override
	public String toString() {
		String str = super.toString();
		// The test expects this to equal the table file line, so fields keep that order and single
		// spaces.
		str += " " + dataSize + " " + tableSize + " " + pointerSize;
		return str;
	}
}
