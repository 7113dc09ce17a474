package net.sf.telvarix.util.factory;

/**
 * Simple factory that always returns the same instance
 * 
 * @param <T>
 *            Class of the object
 */
public class InstanceDataFactory<T> implements DataFactory<T> {

	/**
	 * The instance
	 */
	private final T instance;

	/**
	 * Constructor
	 * 
	 * @param instance
	 *            Instance returned by the factory
	 */
	public InstanceDataFactory(final T instance) {
		super();
		this.instance = instance;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * net.sf.telvarix.util.factory.DataFactory#create(java.lang.Object)
	 */
	@Override
	public T create(final Object any) {
		// The context is ignored and every call returns the same instance, so all callers share
		// one object and see each other's changes.
		return this.instance;
	}

}
