package com.zenrino.context.state.data;

/**
 * One lobby font colour sent by the server: its id and its red, green and blue components as
 * received (signed bytes, so components above 127 arrive negative).
 */
public class LobbyFontDetails {

    private int colorID;
    private int red;
    private int green;
    private int blue;

    public int getColorID() {
        return colorID;
    }

    public void setColorID(int colorID) {
        this.colorID = colorID;
    }

    public int getRed() {
        return red;
    }

    public void setRed(int red) {
        this.red = red;
    }

    public int getGreen() {
        return green;
    }

    public void setGreen(int green) {
        this.green = green;
    }

    public int getBlue() {
        return blue;
    }

    public void setBlue(int blue) {
        this.blue = blue;
    }
}
