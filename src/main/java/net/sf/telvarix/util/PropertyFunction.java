package net.sf.telvarix.util;

import com.google.common.base.Function;

/**
 * Function that reads a property of its argument.
 * 
 * @param <T>
 *            Bean type
 * @param <V>
 *            Property type
 */
public class PropertyFunction<T, V> implements Function<T, V> {

	/**
	 * Path of the property to read
	 */
	private final String propertyPath;

	/**
	 * Constructor
	 * 
	 * @param propertyPath
	 *            Path of the property to read
	 */
	public PropertyFunction(final String propertyPath) {
		this.propertyPath = propertyPath;
	}

	/* (non-Javadoc)
	 * @see com.google.common.base.Function#apply(java.lang.Object)
	 */
	@SuppressWarnings("unchecked")
	@Override
	public V apply(final T bean) {
		return (V) Utils.getProperty(bean, this.propertyPath);
	}

}
