package messages;

import common.Message;

/**
 * Configuration text of a lobby tab together with the version it belongs to.
 */
public class TabConfigText extends Message {

	private String text;
	private String version;

	public TabConfigText() {
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}
}
