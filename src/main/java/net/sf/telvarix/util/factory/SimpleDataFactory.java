package net.sf.telvarix.util.factory;

import net.sf.telvarix.util.Utils;

/**
 * A simple factory that forwards to a class short constructor.
 * 
 * 
 * @param <T>
 *            Created type
 */
public class SimpleDataFactory<T> implements DataFactory<T> {

	/**
	 * Class of the object to create
	 */
	private Class<T> beanClass;

	/**
	 * Empty constructor; the bean class is then set with setBeanClass.
	 */
	public SimpleDataFactory() {
	}

	/**
	 * Constructor
	 * 
	 * @param beanClass
	 *            Class of the object to create
	 */
	public SimpleDataFactory(final Class<T> beanClass) {
		super();
		this.beanClass = beanClass;
	}

	@Override
	public T create(Object any) {
		// The context is ignored, and each call creates a new instance. beanClass stays null until
		// it is set through the constructor or setBeanClass.
		return Utils.newInstance(this.beanClass);
	}

	/**
	 * @param beanClass
	 *            Bean class
	 */
	public void setBeanClass(final Class<T> beanClass) {
		this.beanClass = beanClass;
	}

}
