/*
 * Carries a failed XPath expression together with the character position of the error. It can be
 * built directly or copied from an XPathSyntaxError. getDetailedMessage stacks the message, the
 * expression and a caret line so that the caret points at the offending character.
 */
package unnamed;

/**
 * 表示分析无效XPaTH表达式时的错误。
 */
public class ParseError extends XPathException {
	private static final long serialVersionUID = 1980601567207604059L;

	/** XPaTH表达式 */
	public String source;

	/** 表达式误差的位置 */
	public int position;

	/** 构建一个新的异常的给定的描述和XPaTH表达式 */
	public ParseError(String source, int position, String message ) {
		super( message );
		this.source = source;
		this.position = position;
	}

	/** 由 XPathSyntaxError 构建 */
	public ParseError( XPathSyntaxError e ) {
		super( e );
		this.source = e.getExpression();
		this.position = e.getPosition();
	}

	/** 取XPaTH表达的问题 */
	public String getSource() {
		return source;
	}

	/** 取错误在表达式中的位置 */
	public int getPosition() {
		return position;
	}

	/**
	 * 返回详细错误信息。此信息包括XPaTH表达式本身和消息行的详细信息。
	 * 此信息是适合输出到日志或控制台。
	 */
	public String getDetailedMessage() {
		// Three lines joined by newlines. For source "a + * b" with position 4, the third line is
		// four spaces and a caret, which puts the caret under the '*'.
		return new StringBuffer( getMessage() ).append( "\n" ).append( getSource() ).append( "\n" ).append( caretLine() ).toString();
	}

	/** 当取得插入符号位置 */
	public String caretLine() {
		StringBuffer sb = new StringBuffer();
		// write 空格线插入符号
		int caretPosition = getPosition();
		// One space per position, so position counts characters from zero. A zero or negative
		// position leaves the caret in the first column.
		for ( int i = 0; i < caretPosition; i++ ) {
			sb.append(" ");
		}
		sb.append( "^" );
		
		return sb.toString();
	}
}
