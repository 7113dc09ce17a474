package net.sf.telvarix.util.expression;

import java.util.Locale;

import net.sf.telvarix.util.Utils;

/**
 * Token containing a value reference
 * 
 */
public class ValueToken extends AbstractToken {

	/**
	 * Value reference
	 */
	private String propertyPath;

	/**
	 * Flag telling if the value reference is bound (returned by
	 * <code>isVariable()</code>)
	 */
	private boolean bound;

	/**
	 * Constructor
	 */
	public ValueToken() {
		super(TokenType.VALUE);
		// A value is bound unless a '!' appears in its reference.
		this.bound = true;
		this.propertyPath = "";
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * net.sf.telvarix.util.expression.Token#add(net.sf.telvarix.util.expression.Token
	 * )
	 */
	@Override
	public void add(Token add) {
		throw new UnsupportedOperationException();
	}

	/* (non-Javadoc)
	 * @see net.sf.telvarix.util.expression.Token#addText(char)
	 */
	@Override
	public Token addText(char c) {
		// A '!' anywhere marks the value unbound and is left out of the path. For example, "!name"
		// and "na!me" both give the path "name".
		if (c == '!') {
			this.bound = false;
		} else {
			this.propertyPath += c;
		}
		return null;
	}

	/* (non-Javadoc)
	 * @see net.sf.telvarix.util.expression.Token#evaluate(java.util.Locale, java.lang.Object)
	 */
	@Override
	public Object evaluate(Locale locale, Object context) {
		// Evaluation ignores the locale and the bound flag and only reads the path from the
		// context.
		return Utils.getProperty(context, this.propertyPath);
	}

	/**
	 * @return Property path
	 */
	public String getPropertyPath() {
		return this.propertyPath;
	}

	/**
	 * Tells if this value is bound
	 * 
	 * @return Bound flag
	 */
	public boolean isBound() {
		return this.bound;
	}

	/* (non-Javadoc)
	 * @see net.sf.telvarix.util.expression.Token#isVariable()
	 */
	@Override
	public boolean isVariable() {
		// An unbound value is not variable, so it never makes a containing list variable on its
		// own.
		return this.bound;
	}

	/* (non-Javadoc)
	 * @see net.sf.telvarix.util.expression.Token#supportAdd()
	 */
	@Override
	public boolean supportAdd() {
		return false;
	}

	/* (non-Javadoc)
	 * @see net.sf.telvarix.util.expression.Token#visitTokensWith(net.sf.telvarix.util.expression.TokenVisitor)
	 */
	@Override
	public void visitTokensWith(final TokenVisitor visitor) {
		visitor.visitValueToken(this);
	}

}
