package app.cleaner.info;

import java.util.List;

public class StoreConfig {
	public List<CleanItem> items;

	public String name;
	public String url;
	/**
	 * Stays "NO" until setState changes it.
	 */
	public String state = "NO";
	public String token;

	public void setState(String state) {
		this.state = state;
	}

	public List<CleanItem> getItems() {
		return items;
	}

}
