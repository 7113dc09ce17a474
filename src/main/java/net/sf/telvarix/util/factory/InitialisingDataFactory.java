package net.sf.telvarix.util.factory;

import java.util.HashMap;
import java.util.Map;

import net.sf.telvarix.util.Utils;

/**
 * Factory that initialises some properties of the objects created by a
 * wrapped factory
 * 
 * 
 */
public class InitialisingDataFactory<T> implements DataFactory<T> {

	private DataFactory<T> dataFactory;

	private Map<String, Object> initialisationMap;

	/**
	 * Constructor
	 */
	public InitialisingDataFactory() {
		// With this default, the context itself is the object that gets initialised, so create
		// modifies the caller's context object.
		this.dataFactory = new IdentityDataFactory<T>();
		this.initialisationMap = new HashMap<String, Object>();
	}

	/* (non-Javadoc)
	 * @see net.sf.telvarix.util.factory.DataFactory#create(java.lang.Object)
	 */
	@Override
	public T create(Object context) {
		final T t = this.dataFactory.create(context);
		// Entries are applied in HashMap iteration order, which is not fixed. An empty map returns
		// the created object unchanged.
		for (final Map.Entry<String, Object> entry : this.initialisationMap.entrySet()) {
			final String propertyPath = entry.getKey();
			final Object propertyValue = entry.getValue();
			Utils.setProperty(t, propertyPath, propertyValue);
		}
		return t;
	}

	/**
	 * @return the dataFactory
	 */
	public DataFactory<T> getDataFactory() {
		return this.dataFactory;
	}

	/**
	 * @return the initialisationMap
	 */
	public Map<String, Object> getInitialisationMap() {
		// Returns the live map, so entries put through it apply to later create calls.
		return this.initialisationMap;
	}

	/**
	 * @param dataFactory
	 *            the dataFactory to set
	 */
	public void setDataFactory(DataFactory<T> dataFactory) {
		this.dataFactory = dataFactory;
	}

	/**
	 * @param initialisationMap
	 *            the initialisationMap to set
	 */
	public void setInitialisationMap(Map<String, Object> initialisationMap) {
		this.initialisationMap = initialisationMap;
	}

}
