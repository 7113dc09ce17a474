/*
 * Stand-in for the JStrings library, which this project does not fetch. It holds only the member
 * that the project calls: the pattern of a key is read from the resource bundle "strings" of the
 * locale on the classpath and formatted with its parameters.
 */
package net.sf.jstring;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Localised strings
 */
public final class JStrings {

	/**
	 * Get a localised string
	 * 
	 * @param locale
	 *            Locale
	 * @param key
	 *            Key of the string
	 * @param params
	 *            Parameters of the string
	 * @return Formatted string
	 */
	public static String get(final Locale locale, final String key, final Object... params) {
		final String pattern = ResourceBundle.getBundle("strings", locale).getString(key);
		return new MessageFormat(pattern, locale).format(params);
	}

	/**
	 * Private constructor to avoid utility classes to be instantiated
	 */
	private JStrings() {
	}

}
