/*
 * Tests the list and map helpers of ListUtils with three people, two of whom share a city.
 * Indexing is tried by functions, by a converter and by property paths, and finding, filtering and
 * picking by index are covered. The test also covers how converted maps follow their source and
 * what happens on no match and on null. JUnit creates a fresh instance for each test, so the
 * setters called in one test do not leak into another.
 */
package net.sf.telvarix.util.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.common.base.Function;
import com.google.common.base.Functions;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.telvarix.util.ItemConverter;
import net.sf.telvarix.util.Person;

import org.junit.Test;

@SuppressWarnings("deprecation")
public class ListUtilsTest {

	private final Person ann = new Person("Ann", "Paris");

	private final Person bob = new Person("Bob", "Lyon");

	private final Person eve = new Person("Eve", "Paris");

	/**
	 * Order fixes the indexes used below: 0 is Ann, 1 is Bob, 2 is Eve.
	 */
	private final List<Person> people = Arrays.asList(this.ann, this.bob, this.eve);

	private final ItemConverter<Person, String> nameConverter = new ItemConverter<Person, String>() {
		@Override
		public String convert(final Person item) {
			return item.getName();
		}
	};

	@Test
	public void mapsFromLists() {
		final Function<Person, String> name = new Function<Person, String>() {
			@Override
			public String apply(final Person person) {
				return person.getName();
			}
		};
		// Identity keeps each person itself as the value, so the map goes from name to person.
		final Map<String, Person> byFunctions = ListUtils.indexMap(this.people, name, Functions.<Person> identity());
		assertEquals(this.bob, byFunctions.get("Bob"));
		final Map<String, Person> byConverter = ListUtils.indexMap(this.people, this.nameConverter);
		assertEquals(byFunctions, byConverter);
		// The first path gives the key and the second the value, so Bob maps to "Lyon".
		final Map<String, String> byProperties = ListUtils.indexMap(this.people, "name", "city");
		assertEquals("Lyon", byProperties.get("Bob"));
		final Map<String, Person> byProperty = ListUtils.indexMap(this.people, "name");
		assertEquals(byFunctions, byProperty);
	}

	@Test(expected = IllegalArgumentException.class)
	public void indexByOnePropertyRefusesDuplicateKey() {
		// Ann and Eve both live in Paris, so the key "Paris" repeats and the call throws.
		ListUtils.indexMap(this.people, "city");
	}

	@Test
	public void convertMapByConverterCopiesAndByPropertyIsLiveView() {
		final Map<String, Person> source = new HashMap<>();
		source.put("a", this.ann);
		// The map built with a converter must stay as it was after the source changes at 421 and
		// 422.
		final Map<String, String> copy = ListUtils.convertMap(source, this.nameConverter);
		// The map built from a property path reads through the source, so the added entry "b" and
		// Ann's new city both show up at 424 and 425.
		final Map<String, String> view = ListUtils.convertMap(source, "city");
		assertEquals(Collections.singletonMap("a", "Ann"), copy);
		assertEquals(Collections.singletonMap("a", "Paris"), view);
		source.put("b", this.bob);
		this.ann.setCity("Nice");
		assertEquals(Collections.singletonMap("a", "Ann"), copy);
		assertEquals("Nice", view.get("a"));
		assertEquals("Lyon", view.get("b"));
	}

	@Test
	public void findingAndFiltering() {
		// Partners make "partner.name" resolvable: Ann's partner is Bob and Bob's partner is Eve.
		this.ann.setPartner(this.bob);
		this.bob.setPartner(this.eve);
		final PropertyPredicate<Person> inParis = new PropertyPredicate<>("city", "Paris");
		assertEquals(Arrays.asList(this.ann, this.eve), ListUtils.extractList(this.people, inParis));
		final PropertyPredicate<Person> partnerEve = new PropertyPredicate<>("partner.name", "Eve");
		// Bob is the first person whose partner is named Eve, at index 1.
		assertEquals(this.bob, ListUtils.find(this.people, partnerEve));
		assertEquals(1, ListUtils.indexOf(this.people, partnerEve));
		// Indexes may repeat and come in any order: {2, 0, 2} gives Eve, Ann, Eve.
		assertEquals(Arrays.asList(this.eve, this.ann, this.eve), ListUtils.sublist(this.people, new int[] { 2, 0, 2 }));
		final Map<Person, Object> keys = Collections.<Person, Object> singletonMap(this.bob, null);
		// Only membership among the map's keys counts; the null value does not matter.
		assertEquals(Arrays.asList(this.bob), ListUtils.extractList(this.people, new MapPredicate<>(keys)));
	}

	@Test
	public void noMatchAndNullCases() {
		final PropertyPredicate<Person> inRome = new PropertyPredicate<>("city", "Rome");
		assertNull(ListUtils.find(this.people, inRome));
		assertEquals(-1, ListUtils.indexOf(this.people, inRome));
		// A null index array gives an empty list, not an exception.
		assertTrue(ListUtils.sublist(this.people, null).isEmpty());
		final PropertyPredicate<Person> noPartner = new PropertyPredicate<>("partner", null);
		// A null expected value matches a property that is null, as Ann has no partner here.
		assertTrue(noPartner.apply(this.ann));
		assertFalse(noPartner.apply(null));
	}
}
