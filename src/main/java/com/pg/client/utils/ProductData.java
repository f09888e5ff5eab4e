/*
 * Holds process-wide product and front-end settings as mutable static fields, most with plain
 * getters and setters, and the class cannot be instantiated. Nothing is synchronized or validated,
 * so each value is whatever was last stored, and is null until set unless a default is given.
 * brandName and brandID have no setters here, so they change only through the public fields.
 */
package com.pg.client.utils;

public class ProductData {
	public static String frontEndGroup;
	public static String frontEndID;
	public static String gameName;
	public static String productName;
	public static String subKey;
	public static String frontEndName;
	public static String brandName;
	public static String brandID = "PARTY"; // Default brand ID
	public static String frontEndRoot;
	public static final String CHANNEL_ID = "JC";
	/**
	 * Starts at -1, outside any valid array index, and nothing in this class changes it.
	 */
	public static int productIndex = -1;

	public static String getFrontEndGroup() {
		return frontEndGroup;
	}

	public static void setFrontEndGroup(String frontEndGroup) {
		ProductData.frontEndGroup = frontEndGroup;
	}

	public static String getFrontEndID() {
		return frontEndID;
	}

	public static void setFrontEndID(String frontEndID) {
		ProductData.frontEndID = frontEndID;
	}

	public static String getFrontEndName() {
		return frontEndName;
	}

	public static void setFrontEndName(String frontEndName) {
		ProductData.frontEndName = frontEndName;
	}

	public static String getGameName() {
		return gameName;
	}

	public static void setGameName(String gameName) {
		ProductData.gameName = gameName;
	}

	public static String getProductName() {
		return productName;
	}

	public static void setProductName(String productName) {
		ProductData.productName = productName;
	}

	public static String getSubKey() {
		return subKey;
	}

	public static void setSubKey(String subKey) {
		ProductData.subKey = subKey;
	}

	public static String getFrontEndRoot() {
		return frontEndRoot;
	}

	public static void setFrontEndRoot(String frontEndRoot) {
		ProductData.frontEndRoot = frontEndRoot;
	}

	/**
	 * Builds one line of name->value pairs separated by '::'; a null field prints as 'null', so a
	 * frontEndID of X gives '::frontEndID->X::'. It leaves out productIndex, CHANNEL_ID and the
	 * boolean flags.
	 */
	public static String getString() {
		return "frontEndGroup->" + frontEndGroup + "::frontEndID->"
				+ frontEndID + "::gameName->" + gameName + "::productName->"
				+ productName + "::frontEndName->" + frontEndName
				+ "::subKey->" + subKey + "::frontEndRoot->" + frontEndRoot
				+ "::brandName->" + brandName + "::brandID->" + brandID;
	}

	/**
	 * These flags start as true and are read and written directly; no method here touches them.
	 */
	public static boolean mcEnabled = true;
	public static boolean ruleFourEnabled = true;
	public static boolean ruleThreeEnabled = true;
	public static boolean ruleTwoEnabled = true;

	/**
	 * The private constructor keeps the class static-only.
	 */
	private ProductData() {
	}
}
