package net.sf.telvarix.util.collection;

import com.google.common.base.Predicate;

import java.util.Map;

/**
 * Predicate based on the content of a map.
 * 
 * @param <E>
 *            Element type
 */
public class MapPredicate<E> implements Predicate<E> {

	private final Map<E, ?> map;

	/**
	 * Constructor.
	 * 
	 * @param map
	 *            The map to use for this predicate.
	 */
	public MapPredicate(final Map<E, ?> map) {
		this.map = map;
	}

	/** {@inheritDoc} */
	@Override
	public boolean apply(final E e) {
		// Only the presence of the key counts, so a key mapped to null still matches.
		return this.map.containsKey(e);
	}
}
