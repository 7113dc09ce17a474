/*
 * Checks each data factory against a context object: fresh instances, a fixed instance, the
 * context itself, and initialisation from a map of property values.
 */
package net.sf.telvarix.util.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import net.sf.telvarix.util.Person;

import org.junit.Test;

public class DataFactoryTest {

	@Test
	public void makingObjects() {
		final SimpleDataFactory<Person> simple = new SimpleDataFactory<>(Person.class);
		// Each call creates a new Person through the constructor without arguments.
		assertNotSame(simple.create(null), simple.create(null));
		final Person ann = new Person("Ann", "Paris");
		assertSame(ann, new InstanceDataFactory<>(ann).create("any"));
		assertSame(ann, new IdentityDataFactory<Person>().create(ann));

		final InitialisingDataFactory<Person> initialising = new InitialisingDataFactory<>();
		initialising.setDataFactory(simple);
		initialising.getInitialisationMap().put("city", "Lyon");
		// With a data factory set, the new object receives the map's values and the context keeps
		// its own city.
		final Person created = initialising.create(ann);
		assertNotSame(ann, created);
		assertEquals("Lyon", created.getCity());
		assertEquals("Paris", ann.getCity());
	}

	@Test
	public void initialisingDefaultsToTheContext() {
		final InitialisingDataFactory<Person> initialising = new InitialisingDataFactory<>();
		initialising.getInitialisationMap().put("name", "Eve");
		final Person ann = new Person("Ann", "Paris");
		// With no data factory, the context itself is returned and initialised, so Ann's name
		// becomes Eve.
		assertSame(ann, initialising.create(ann));
		assertEquals("Eve", ann.getName());
	}
}
