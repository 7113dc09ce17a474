package net.sf.telvarix.util.factory;

/**
 * Factory that just returns the given context (identity function)
 * 
 */
public class IdentityDataFactory<T> implements DataFactory<T> {

	/* (non-Javadoc)
	 * @see net.sf.telvarix.util.factory.DataFactory#create(java.lang.Object)
	 */
	@SuppressWarnings("unchecked")
	@Override
	public T create(Object context) {
		// Unchecked cast: a context of the wrong type fails only where the caller uses the result.
		return (T) context;
	}

}
