/*
 * Evaluates each child token in order with the same locale and context and joins their text into
 * one string.
 */
package net.sf.telvarix.util.expression;

import java.util.Locale;

import org.apache.commons.lang.ObjectUtils;

/**
 * Sequence token
 * 
 */
public class SequenceToken extends TokenList {

	public SequenceToken() {
		super(TokenType.SEQUENCE);
	}

	@Override
	public Object evaluate(final Locale locale, final Object context) {
		final StringBuffer buffer = new StringBuffer();
		for (final Token token : getTokens()) {
			final Object value = token.evaluate(locale, context);
			// A null child value contributes nothing rather than the word null.
			final String text = ObjectUtils.toString(value, "");
			buffer.append(text);
		}
		return buffer.toString();
	}

}
