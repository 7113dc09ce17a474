package net.sf.telvarix.util.copy;

import net.sf.telvarix.util.Utils;

/**
 * Utility methods to copy properties
 * 
 */
public class CopyUtils {

	/**
	 * Private constructor to prevent instantiation
	 */
	private CopyUtils() {
	}

	/**
	 * Copy some properties from a source to a target
	 * 
	 * @param target
	 *            the target object
	 * @param source
	 *            the source object
	 * @param propertyNames
	 *            an array of property names to copy
	 */
	public static void copyProperties(final Object target, final Object source, final String... propertyNames) {
		// Properties are copied one by one in array order. If a call throws partway, the earlier
		// properties are already set on the target.
		for (final String propertyName : propertyNames) {
			final Object value = Utils.getProperty(source, propertyName);
			Utils.setProperty(target, propertyName, value);
		}
	}
}
