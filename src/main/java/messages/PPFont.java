package messages;

import common.Message;

/**
 * Font of a message shown on the table (MessageOnTable): name, size, color and style flags.
 */
public class PPFont extends Message {

	private static final String MESSAGE_NAME = "PPFont";

	private boolean bold;
	private String color;
	private boolean italic;
	private String name;
	private int size;
	private boolean underline;

	public PPFont() {
	}

	public boolean getBold() {
		return bold;
	}

	public void setBold(boolean bold) {
		this.bold = bold;
	}

	public String getColor() {
		return color;
	}

	public void setColor(String color) {
		this.color = color;
	}

	public boolean getItalic() {
		return italic;
	}

	public void setItalic(boolean italic) {
		this.italic = italic;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getSize() {
		return size;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public boolean getUnderline() {
		return underline;
	}

	public void setUnderline(boolean underline) {
		this.underline = underline;
	}

	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|b-").append(bold);
		buffer.append("|c-").append(color);
		buffer.append("|i-").append(italic);
		buffer.append("|n-").append(name);
		buffer.append("|s-").append(size);
		buffer.append("|u-").append(underline);
		return buffer.toString();
	}
}
