/*
 * Exercises the library end to end. It compares two versions, indexes and filters a list of people
 * by bean property, then builds a small expression tree and evaluates it with Bob as context in
 * two locales. Version "1.2" is built from text and the required version from numbers. The tree is
 * a sequence holding text, a value read from the bean, more text, and a key whose parameter is a
 * value.
 */
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.sf.telvarix.util.Version;
import net.sf.telvarix.util.collection.ListUtils;
import net.sf.telvarix.util.collection.PropertyPredicate;
import net.sf.telvarix.util.expression.KeyToken;
import net.sf.telvarix.util.expression.SequenceToken;
import net.sf.telvarix.util.expression.Token;
import net.sf.telvarix.util.expression.ValueToken;

/**
 * Short example of the library, run as the README says.
 */
public class Example {

	/**
	 * A bean of the example
	 */
	public static class Person {

		private final String name;

		private final String city;

		public Person(final String name, final String city) {
			this.name = name;
			this.city = city;
		}

		public String getName() {
			return this.name;
		}

		public String getCity() {
			return this.city;
		}

		@Override
		public String toString() {
			return this.name;
		}
	}

	public static void main(final String[] args) {
		final Version installed = new Version("1.2");
		// VersionTest asserts that parts compare as numbers, so 1.2 orders before 1.10 even though
		// "1.10" sorts first as text.
		final Version required = new Version(1, 10, 0);
		System.out.println(installed + " equals 1.2.0: " + installed.equals(new Version(1, 2, 0)));
		System.out.println(installed + " compared to " + required + ": " + installed.compareTo(required));

		final List<Person> people = Arrays.asList(new Person("Ann", "Paris"), new Person("Bob", "Lyon"), new Person("Eve", "Paris"));
		// Names are unique here; ListUtilsTest shows indexing by one property throws on a
		// duplicate key such as "Paris".
		final Map<String, Person> byName = ListUtils.indexMap(people, "name");
		System.out.println("Bob lives in " + byName.get("Bob").getCity());
		System.out.println("People in Paris: " + ListUtils.extractList(people, new PropertyPredicate<Person>("city", "Paris")));

		// Text, a value read from the bean, more text, then a key whose parameter is a value
		final SequenceToken expression = new SequenceToken();
		type(expression, "Card: ");
		final ValueToken name = new ValueToken();
		type(name, "name");
		expression.add(name);
		type(expression, " - ");
		final KeyToken home = new KeyToken();
		type(home, "home");
		// Must come before home.add, since ExpressionTest expects IllegalStateException when a key
		// gets a token before switchToParams.
		home.switchToParams();
		final ValueToken city = new ValueToken();
		type(city, "city");
		home.add(city);
		expression.add(home);
		for (final Locale locale : new Locale[] { Locale.ENGLISH, Locale.FRENCH }) {
			// With Bob as context, "name" reads Bob and "city" reads Lyon; only the locale changes
			// the text around them.
			System.out.println(locale + ": " + expression.evaluate(locale, byName.get("Bob")));
		}
	}

	/**
	 * Feeds one character at a time through addText; the token returned by addText is not needed
	 * here and is dropped.
	 */
	private static void type(final Token token, final String text) {
		for (final char c : text.toCharArray()) {
			token.addText(c);
		}
	}
}
