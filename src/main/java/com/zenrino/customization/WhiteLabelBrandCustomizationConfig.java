package com.zenrino.customization;

/**
 * Brand config of the white-label apps. It keeps the base defaults; the portrait and US brands
 * override the flags where they differ.
 */
public class WhiteLabelBrandCustomizationConfig extends BaseBrandCustomizationConfig {
}
