/*
 * Marks a span of text, given by start index and length, to be formatted; each subclass names the
 * kind of formatting, with Bold as the only one here.
 */
package com.zenrino.core.ui.utils;

public abstract class TextFormatterAttribute {
    private final int rangeStart;
    private final int rangeLength;

    /**
     * Values are stored as given; nothing checks for negative values or a range beyond the text.
     */
    public TextFormatterAttribute(int aRangeStart, int aRangeLength) {
        super();
        rangeStart = aRangeStart;
        rangeLength = aRangeLength;
    }

    public int getRangeStart() {
        return rangeStart;
    }

    public int getRangeLength() {
        return rangeLength;
    }

    public static class Bold extends TextFormatterAttribute {
        public Bold(int aRangeStart, int aRangeLength) {
            super(aRangeStart, aRangeLength);
        }
    }
}
