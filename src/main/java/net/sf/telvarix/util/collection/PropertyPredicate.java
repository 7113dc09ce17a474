package net.sf.telvarix.util.collection;

import com.google.common.base.Predicate;

import net.sf.telvarix.util.Utils;

import org.apache.commons.lang.ObjectUtils;

/**
 * Predicate based on the value of a property.
 * 
 * @param <E>
 *            Element type
 */
public class PropertyPredicate<E> implements Predicate<E> {

	private final String propertyPath;

	private final Object propertyValue;

	/**
	 * Constructor.
	 * 
	 * @param propertyPath
	 *            Property path to pinpoint the property to test
	 * @param propertyValue
	 *            Value of the property to match
	 */
	public PropertyPredicate(final String propertyPath, final Object propertyValue) {
		this.propertyPath = propertyPath;
		this.propertyValue = propertyValue;
	}

	@Override
	public boolean apply(final E e) {
		// A null element never matches, even when the expected value is null.
		if (e == null) {
			return false;
		}
		final Object eValue = Utils.getProperty(e, propertyPath);
		// ObjectUtils.equals treats two nulls as equal, so a null expected value matches a null
		// property.
		return ObjectUtils.equals(eValue, propertyValue);
	}
}
