/**
 * Class extension of FixedSizeDataTable that represents a data table where each entry is referenced
 * to by absolute address.
 *
 */
public class AbsoluteAddressDataTable extends FixedSizeDataTable {

	/** The absolute address in the ROM of the table. **/
	private long tableAddress;

	/**
	 * The address is stored as given, and the constructor does not check it against the table's
	 * size or the file's length.
	 */
	public AbsoluteAddressDataTable(String tableName, String fileName, int dataSize, int tableSize, int pointerSize, long tableAddress) {
		super(tableName, fileName, dataSize, tableSize, pointerSize);
		this.tableAddress = tableAddress;
	}

	@Override
	public long getTableAddress() {
		return tableAddress;
	}

	@Override
	public String toString() {
		String str = super.toString();
		// The address is appended as a decimal long, so an address of 0x1F00 prints as 7936.
		str += " " + getTableAddress();
		return str;
	}
}
