package net.sf.telvarix.util.collection;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.telvarix.util.IdentityConverter;
import net.sf.telvarix.util.ItemConverter;
import net.sf.telvarix.util.PropertyFunction;

public class ListUtils {

	/**
	 * @param map
	 *            Map to convert
	 * @param valueExtractor
	 *            Value extractor
	 * @return Converted map
	 * @deprecated Use the Guava Libraries
	 */
	@Deprecated
	public static <T, K, V> Map<K, V> convertMap(final Map<K, ? extends T> map, final ItemConverter<T, V> valueExtractor) {
		// Values are converted once, here, into a new HashMap, so later changes to the source map
		// do not show in the result.
		final Map<K, V> result = new HashMap<>();
		for (final Map.Entry<K, ? extends T> entry : map.entrySet()) {
			final K key = entry.getKey();
			final T t = entry.getValue();
			final V v = valueExtractor.convert(t);
			result.put(key, v);
		}
		return result;
	}

	public static <T, K, V> Map<K, V> convertMap(final Map<K, ? extends T> map, final String property) {
		// Unlike the converter overload, Guava's transformValues returns a live view. The property
		// is read again on each access, and changes to the source map show through.
		return Maps.transformValues(map, new PropertyFunction<>(property));
	}

	/**
	 * Extracts a list of values from another list of values.
	 * 
	 * @param list
	 *            Original list
	 * @param predicate
	 *            Predicate yielding <code>true</code> for the values to extract
	 * @return New list
	 */
	public static <T> List<T> extractList(final Collection<? extends T> list, final Predicate<T> predicate) {
		// Keeps the source iteration order. An empty input gives an empty, mutable list, never
		// null.
		final List<T> result = new ArrayList<>();
		for (final T t : list) {
			if (predicate.apply(t)) {
				result.add(t);
			}
		}
		return result;
	}

	/**
	 * Finds the first element in a list that matches a predicate
	 * 
	 * @param <E>
	 *            Element type
	 * @param list
	 *            The list to inspect
	 * @param predicate
	 *            The predicate to use
	 * @return Found element if any
	 */
	public static <E> E find(List<? extends E> list, Predicate<E> predicate) {
		for (E e : list) {
			if (predicate.apply(e)) {
				return e;
			}
		}
		// Null means no match, but a matching null element also returns null; indexOf tells the
		// two apart.
		return null;
	}

	/**
	 * Converts a list into a map based on a converter.
	 * 
	 * @param values
	 *            The list to convert
	 * @param keyExtractor
	 *            Extracts the key
	 * @param valueExtractor
	 *            Extracts the value
	 */
	public static <T, K, V> Map<K, V> indexMap(final Collection<? extends T> values, final Function<T, K> keyExtractor,
			final Function<T, V> valueExtractor) {
		// An element whose key equals an earlier one overwrites it, so the last element wins.
		// HashMap also accepts a null key.
		final Map<K, V> map = new HashMap<>();
		for (final T t : values) {
			final K k = keyExtractor.apply(t);
			final V v = valueExtractor.apply(t);
			map.put(k, v);
		}
		return map;
	}

	/**
	 * @param values
	 *            The values to index
	 * @param keyExtractor
	 *            Extracts the key
	 * @param valueExtractor
	 *            Extracts the value
	 * @return Index
	 * @deprecated Use the version with Guava functions
	 */
	@Deprecated
	public static <T, K, V> Map<K, V> indexMap(final Collection<? extends T> values, final ItemConverter<T, K> keyExtractor,
			final ItemConverter<T, V> valueExtractor) {
		final Map<K, V> map = new HashMap<>();
		for (final T t : values) {
			final K k = keyExtractor.convert(t);
			final V v = valueExtractor.convert(t);
			map.put(k, v);
		}
		return map;
	}

	/**
	 * Convert a collection into a map.
	 * 
	 * @param list
	 *            Original list
	 * @param keyProperty
	 *            Property used to compute the key
	 * @param valueProperty
	 *            Property used to compute the value
	 * @return A map matching the criteria
	 */
	public static <T, K, V> Map<K, V> indexMap(final Collection<? extends T> list, final String keyProperty, final String valueProperty) {
		// The type witnesses pin K and V, which the property functions cannot infer from property
		// names.
		return ListUtils.<T, K, V> indexMap(list, new PropertyFunction<>(keyProperty), new PropertyFunction<>(valueProperty));
	}

	@Deprecated
	public static <K, V> Map<K, V> indexMap(final List<? extends V> values, final ItemConverter<V, K> keyExtractor) {
		// Each value maps to itself. As with the other HashMap versions, the last element with a
		// given key wins.
		return indexMap(values, keyExtractor, new IdentityConverter<>());
	}

	/**
	 * Index a list of values by a single property.
	 * 
	 * @param values
	 *            Original list
	 * @param propertyName
	 *            Property to use
	 * @return Map
	 */
	public static <K, V> Map<K, V> indexMap(final List<V> values, final String propertyName) {
		// Unlike the other indexMap versions, uniqueIndex throws on a duplicate key or a null key
		// or value, and returns an immutable map.
		return Maps.uniqueIndex(values, new PropertyFunction<>(propertyName));
	}

	/**
	 * Returns the index of the first element in the list matching a predicate.
	 */
	public static <E> int indexOf(List<? extends E> list, Predicate<E> predicate) {
		int index = 0;
		for (E e : list) {
			if (predicate.apply(e)) {
				return index;
			}
			index++;
		}
		// Returns -1 when nothing matches, as List.indexOf does.
		return -1;
	}

	/**
	 * Create a sublist from a list and an array of indexes.
	 * 
	 * @param list
	 *            Original list
	 * @param indexes
	 *            Indexes to include
	 * @return New list
	 */
	public static <T> List<T> sublist(final List<? extends T> list, final int[] indexes) {
		// Null or empty indexes give an immutable empty list. Any other result is a new mutable
		// list.
		if (indexes == null || indexes.length == 0) {
			return Collections.emptyList();
		}
		final List<T> result = new ArrayList<>(indexes.length);
		// Indexes are used in array order and may repeat. An out-of-range index throws from
		// list.get.
		for (final int index : indexes) {
			final T item = list.get(index);
			result.add(item);
		}
		return result;
	}

	/**
	 * Private constructor to avoid utility classes to be instantiated
	 */
	private ListUtils() {
		// MUST never be called
	}

}
