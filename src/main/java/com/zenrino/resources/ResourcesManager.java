package com.zenrino.resources;

import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.StringUtils;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Static access to one string bundle, loaded once when the class initialises.
 */
public class ResourcesManager {
	
	private static final String stringResourceName = "com.zenrino.resources.StringResources";
	
	private static LoggerD.Log log = LoggerD.getLogger("ResourcesManager");
	
	private static ResourceBundle stringResourceBundle;
	
	static {
		// The locale is read only here, so a platform locale change after class load is not picked
		// up.
		stringResourceBundle = ResourceBundle.getBundle(stringResourceName, NativeUtilityFactory.instance().getCurrentPlatformLocale());
	}

	/**
	 * Get a string resource by resource name
	 * 
	 * @param key 		string resource name
	 * 
	 * @return	string resource  
	 */
	public static String getString(String key) {
		return getString(key, false);
	}
	
	/**
	 * Get a string resource by resource name
	 * 
	 * @param key 		string resource name
	 * @param returnNullOnMissingResource	pass true if user wants to get null on missing resource, 
	 * 										otherwise passed key will be returned
	 * @return	string resource or null
	 */
	public static String getString(String key, boolean returnNullOnMissingResource) {
		// An empty key is rejected with the same NullPointerException as a null key.
		if (StringUtils.isNullOrEmpty(key)) {
			throw new NullPointerException("ResourcesManager.getString(key) - key must not be null or empty");
		}

		try {
			// Only MissingResourceException is caught below. A non-String bundle value fails the
			// cast and propagates.
			return (String) stringResourceBundle.getObject(key);
		}
		catch(MissingResourceException ex) {
			if (log.isLoggableE()) {
				log.e(ex.toString());
			}
			// By default the key text itself is returned, so a missing entry shows up as the raw
			// key, e.g. "usnj_gl_msg1".
			return returnNullOnMissingResource ? null: key;
		}
	}
}
