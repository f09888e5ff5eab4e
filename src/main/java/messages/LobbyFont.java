package messages;

import common.Message;

/**
 * Font and color of a lobby table entry; colorID names the color, red/green/blue give its value.
 */
public class LobbyFont extends Message {

	private byte blue;
	private boolean bold;
	private byte colorID;
	private byte green;
	private boolean italic;
	private String name;
	private byte red;
	private byte size;
	private boolean underline;

	public LobbyFont() {
	}

	public byte getBlue() {
		return blue;
	}

	public void setBlue(byte blue) {
		this.blue = blue;
	}

	public boolean getBold() {
		return bold;
	}

	public void setBold(boolean bold) {
		this.bold = bold;
	}

	public byte getColorID() {
		return colorID;
	}

	public void setColorID(byte colorID) {
		this.colorID = colorID;
	}

	public byte getGreen() {
		return green;
	}

	public void setGreen(byte green) {
		this.green = green;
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

	public byte getRed() {
		return red;
	}

	public void setRed(byte red) {
		this.red = red;
	}

	public byte getSize() {
		return size;
	}

	public void setSize(byte size) {
		this.size = size;
	}

	public boolean getUnderline() {
		return underline;
	}

	public void setUnderline(boolean underline) {
		this.underline = underline;
	}
}
