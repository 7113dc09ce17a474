package net.sf.telvarix.util;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Utility methods to read, write and create beans. Property paths may be nested
 * (like <code>address.city</code>) and may read map keys.
 */
public class Utils {

	/**
	 * Get the value of a property
	 * 
	 * @param bean
	 *            Bean to read
	 * @param propertyPath
	 *            Path of the property
	 * @return Property value
	 */
	public static Object getProperty(final Object bean, final String propertyPath) {
		try {
			return PropertyUtils.getProperty(bean, propertyPath);
		} catch (final ReflectiveOperationException e) {
			throw new IllegalArgumentException("Cannot get property " + propertyPath, e);
		}
	}

	/**
	 * Set the value of a property
	 * 
	 * @param bean
	 *            Bean to write
	 * @param propertyPath
	 *            Path of the property
	 * @param value
	 *            Value to set
	 */
	public static void setProperty(final Object bean, final String propertyPath, final Object value) {
		try {
			PropertyUtils.setProperty(bean, propertyPath, value);
		} catch (final ReflectiveOperationException e) {
			throw new IllegalArgumentException("Cannot set property " + propertyPath, e);
		}
	}

	/**
	 * Create an instance of a class through its constructor without arguments
	 * 
	 * @param beanClass
	 *            Class to create
	 * @return New instance
	 */
	public static <T> T newInstance(final Class<T> beanClass) {
		try {
			return beanClass.newInstance();
		} catch (final ReflectiveOperationException e) {
			throw new IllegalArgumentException("Cannot create an instance of " + beanClass, e);
		}
	}

	/**
	 * Private constructor to avoid utility classes to be instantiated
	 */
	private Utils() {
		// MUST never be called
	}

}
