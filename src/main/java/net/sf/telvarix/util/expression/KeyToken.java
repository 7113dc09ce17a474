package net.sf.telvarix.util.expression;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.sf.jstring.JStrings;

/**
 * Key token
 * 
 */
public class KeyToken extends TokenList {

	/**
	 * Key string
	 */
	private String key;

	/**
	 * Flag to tell if the text to parse is switched to a list of parameters
	 */
	private boolean switchToParams;

	/**
	 * Constructor
	 */
	public KeyToken() {
		super(TokenType.KEY);
		this.key = "";
		this.switchToParams = false;
	}

	/* (non-Javadoc)
	 * @see net.sf.telvarix.util.expression.TokenList#add(net.sf.telvarix.util.expression.Token)
	 */
	@Override
	public void add(final Token add) {
		// Before switchToParams, only characters are accepted, and they form the key. Nested
		// tokens are allowed only as parameters.
		if (this.switchToParams) {
			super.add(add);
		} else {
			throw new IllegalStateException("Cannot add an expression to the key");
		}
	}

	/* (non-Javadoc)
	 * @see net.sf.telvarix.util.expression.TokenList#addText(char)
	 */
	@Override
	public Token addText(final char c) {
		if (this.switchToParams) {
			return super.addText(c);
		} else {
			// Returns null because building the key never creates a new token.
			this.key += c;
			return null;
		}
	}

	/* (non-Javadoc)
	 * @see net.sf.telvarix.util.expression.Token#evaluate(java.util.Locale, java.lang.Object)
	 */
	@Override
	public Object evaluate(final Locale locale, final Object context) {
		// Evaluate parameters
		final List<Object> evaluations = new ArrayList<Object>();
		// Each child token gives one message parameter, in order. Text typed after the switch
		// becomes a parameter of its own.
		for (final Token token : getTokens()) {
			final Object value = token.evaluate(locale, context);
			evaluations.add(value);
		}
		final Object[] params = evaluations.toArray();

		// The key is never evaluated against the context. It is only looked up for the locale,
		// with the parameters.
		return JStrings.get(locale, this.key, params);
	}

	/**
	 * Tells if the token has switched to evaluating expressions instead of
	 * keys.
	 * 
	 * @return Flag value
	 */
	public boolean hasSwitchedToParams() {
		return this.switchToParams;
	}

	/**
	 * Function called when the parser switches in parameter expression mode
	 */
	public void switchToParams() {
		this.switchToParams = true;
	}

	/* (non-Javadoc)
	 * @see net.sf.telvarix.util.expression.Token#visitTokensWith(net.sf.telvarix.util.expression.TokenVisitor)
	 */
	@Override
	public void visitTokensWith(final TokenVisitor visitor) {
		visitor.visitKeyToken(this);
		// The key token is visited before its parameter tokens.
		super.visitTokensWith(visitor);
	}

}
