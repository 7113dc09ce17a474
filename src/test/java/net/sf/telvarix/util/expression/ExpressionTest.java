/*
 * Builds token trees by typing characters into them, then checks evaluation per locale and the
 * order of a visitor walk. It also checks whether a tree counts as variable, how closing a text
 * token splits text, and that a key refuses tokens before its parameters start.
 */
package net.sf.telvarix.util.expression;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.sf.telvarix.util.Person;

import org.junit.Test;

public class ExpressionTest {

	/**
	 * Returns the token passed in, so building calls can be chained.
	 */
	private static <T extends Token> T type(final T token, final String text) {
		for (final char c : text.toCharArray()) {
			token.addText(c);
		}
		return token;
	}

	/**
	 * Builds: text "Hi ", value "name", then key "home" with the value "partner.city" as parameter
	 */
	private static SequenceToken expression(final String namePath) {
		final SequenceToken sequence = type(new SequenceToken(), "Hi ");
		sequence.add(type(new ValueToken(), namePath));
		final KeyToken key = type(new KeyToken(), "home");
		key.switchToParams();
		key.add(type(new ValueToken(), "partner.city"));
		sequence.add(key);
		return sequence;
	}

	@Test
	public void evaluatesForLocaleAndContext() {
		final Person ann = new Person("Ann", "Paris");
		ann.setPartner(new Person("Bob", "Lyon"));
		final SequenceToken sequence = expression("name");
		// The value reads Ann's name, and the parameter reads her partner's city, Lyon; only the
		// text of key "home" changes with the locale.
		assertEquals("Hi Ann, from Lyon", sequence.evaluate(Locale.ENGLISH, ann));
		assertEquals("Hi Ann, de Lyon", sequence.evaluate(Locale.FRENCH, ann));
	}

	@Test
	public void inspecting() {
		final SequenceToken sequence = expression("name");
		final List<String> visited = new ArrayList<>();
		sequence.visitTokensWith(new TokenVisitor() {
			@Override
			public void visitKeyToken(final KeyToken token) {
				visited.add("key");
			}

			@Override
			public void visitTextToken(final TextToken token) {
				// A text token evaluates to its own text with no locale or context.
				visited.add("text " + token.evaluate(null, null));
			}

			@Override
			public void visitValueToken(final ValueToken token) {
				visited.add("value " + token.getPropertyPath());
			}
		});
		// The walk goes in order and depth first, so the key comes before its parameter value.
		assertEquals("[text Hi , value name, key, value partner.city]", visited.toString());
		assertTrue(sequence.isVariable());
	}

	@Test
	public void unboundValueIsNotVariable() {
		final SequenceToken sequence = type(new SequenceToken(), "Hi ");
		// A leading "!" marks the value as unbound; it is stripped from the path and keeps the
		// sequence from being variable.
		final ValueToken unbound = type(new ValueToken(), "!name");
		sequence.add(unbound);
		assertEquals("name", unbound.getPropertyPath());
		assertFalse(sequence.isVariable());
	}

	@Test
	public void closedTextStartsNewToken() {
		final SequenceToken sequence = new SequenceToken();
		final Token first = sequence.addText('a');
		// While the last text token is open, a character joins it and addText returns null.
		assertNull(sequence.addText('b'));
		first.close();
		// After close, the next character starts a new token, while the sequence still joins all
		// text.
		final Token second = sequence.addText('c');
		assertEquals("ab", first.evaluate(null, null));
		assertEquals("c", second.evaluate(null, null));
		assertEquals("abc", sequence.evaluate(null, null));
	}

	@Test(expected = IllegalStateException.class)
	public void keyRefusesTokenBeforeParams() {
		new KeyToken().add(new ValueToken());
	}
}
