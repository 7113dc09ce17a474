package net.sf.telvarix.util;

/**
 * Converter that returns the item itself
 * 
 * @param <T>
 *            Item type
 */
public class IdentityConverter<T> implements ItemConverter<T, T> {

	/* (non-Javadoc)
	 * @see net.sf.telvarix.util.ItemConverter#convert(java.lang.Object)
	 */
	@Override
	public T convert(final T item) {
		return item;
	}

}
