package app.cleaner.info;

import java.util.List;

/**
 * One category of the junk scan: its id, name, total size text and rows.
 */
public class JunkCategory {
	public List<CleanItem> items;

	public String id;
	public String name;
	/**
	 * Stays "NO" until setState changes it.
	 */
	public String state = "NO";
	public String totalSize;

	public void setState(String state) {
		this.state = state;
	}

	public List<CleanItem> getItems() {
		return items;
	}

}
