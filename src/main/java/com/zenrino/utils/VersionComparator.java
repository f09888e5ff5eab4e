package com.zenrino.utils;

/**
 * Compares two versions taking into account possibilities
 * that version is a string with numeric components separated by any symbol:
 * "1.2.0" "2.sk"  "5_beta" "6&iOS"  "7$android"
 * 
 * "&" "$" "." "_" are just separators here.
 * 
 * Versions are compared left to right by components.
 * "5.7" < "5.7.1" < "5.18"
 * 
 */
public class VersionComparator {

	private VersionComparator() {}	
 
	/**
	 * @return true if version1 equals version2 otherwise false
	 */
	public static boolean isSame(String version1, String version2) {
		return compare(version1, version2) == 0;
	}

	/**
	 * @return true if version1 is older than version2 version
	 */
	public static boolean isOlder(String version1, String version2) {
		return compare(version1, version2) < 0;
	}

    
  /**
   * Compares two versions.
   * Version is broken to components by any non character/digit symbol: "." "_" "&" "$"
   * Then components are compared by integer value left to right. Non integer components are compared by string value.
   * @return a negative value if v1 older than v2
   *          0 if v1 same as v2
   *          a positive value if v1 newer than v2
   */
    public static int compare(String version1, String version2) {
			// Splits on runs of non-alphanumeric characters: "6&iOS" gives ["6", "iOS"]. A leading
			// separator yields an empty first component.
			String[] vals1 = version1.split("[^a-zA-Z0-9]+");
			String[] vals2 = version2.split("[^a-zA-Z0-9]+");
			int n = Math.min(vals1.length, vals2.length);
			for (int i = 0; i < n; i++) {
				int r = 0;
				int i1 = 0;
				int i2 = 0;
				try {
					// If either component isn't an integer, both are compared as strings, so "10"
					// vs "9a" is negative ('1' < '9').
					i1 = Integer.parseInt(vals1[i]);
					i2 = Integer.parseInt(vals2[i]);
					r = i1 - i2;
				}
				catch (Exception ex) {
					r = vals1[i].compareTo(vals2[i]); 
				}
				if (r != 0)
					return r;
			}		
			// When all shared components are equal, the version with more components is newer:
			// "5.7" < "5.7.1".
			return vals1.length - vals2.length;
    }	
}
