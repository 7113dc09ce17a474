package net.sf.telvarix.util;

/**
 * Converts an item into another value.
 * 
 * @param <T>
 *            Item type
 * @param <V>
 *            Converted type
 */
public interface ItemConverter<T, V> {

	/**
	 * Convert an item
	 * 
	 * @param item
	 *            Item to convert
	 * @return Converted value
	 */
	V convert(T item);

}
