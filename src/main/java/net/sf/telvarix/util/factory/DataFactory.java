package net.sf.telvarix.util.factory;

/**
 * Generic factory interface.
 * 
 * @param <T>
 *            Generated data type
 */
public interface DataFactory<T> {

	/**
	 * Create an object
	 * 
	 * @param context
	 *            Context used to build the object, may be null
	 * @return The created object
	 */
	T create(Object context);

}
