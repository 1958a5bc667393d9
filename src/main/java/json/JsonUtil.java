package json;

import java.io.IOException;

public class JsonUtil {

	public static final AlwaysQuoteChecker alwaysQuote = new AlwaysQuoteChecker();
	public static final JsonSlashEscaper slashEscaper = new JsonSlashEscaper();

	public static boolean isKeyword(String s){
		int n;
		char t;

		n = s.length();
		if (n < 3){
			return false;
		}
		t = s.charAt(0);
		if (t == 'n'){
			return s.equals("null");
		}
		if (t == 't'){
			return s.equals("true");
		}
		if (t == 'f'){
			return s.equals("false");
		}
		if (t == 'N'){
			return s.equals("NaN");
		}
		return false;
	}

	public static boolean isStructuralChar(char c){
		if (c == '{' || c == '[' || c == ',' ||
			c == '}' || c == ']' || c == ':'){
			return true;
		}
		if (c == '\'' || c == '"'){
			return true;
		}
		return false;
	}

	public static boolean isNonPrintable(char c){
		return (c >= '\u0000' && c <= '\u001F') ||
			   (c >= '\u007F' && c <= '\u009F') ||
			   (c >= '\u2000' && c <= '\u20FF');
	}

	public interface StringEscaper {
		void escape(String s, StringBuilder out);
	}
	public final static class JsonSlashEscaper implements StringEscaper {
		public final void escape(String s, StringBuilder x){
			int n;

			// written through Appendable, whose append methods declare IOException
			try {
				n = s.length();
				for (int i=0;i<n;i++){
					char t = s.charAt(i);
					switch (t){
					case '\b': ((Appendable) x).append("\\b"); break;
					case '\f': ((Appendable) x).append("\\f"); break;
					case '\n': ((Appendable) x).append("\\n"); break;
					case '\r': ((Appendable) x).append("\\r"); break;
					case '\t': ((Appendable) x).append("\\t"); break;
					case '/': ((Appendable) x).append("\\/"); break;
					case '\\':((Appendable) x).append("\\\\"); break;
					case '"': ((Appendable) x).append("\\\""); break;
					default:
						if (t >= '\u0000' && t <= '\u001F'){
							((Appendable) x).append("\\u");
							((Appendable) x).append("0123456789ABCDEF".charAt((t >> 12) & 0x000F));
							((Appendable) x).append("0123456789ABCDEF".charAt((t >> 8) & 0x000F));
							((Appendable) x).append("0123456789ABCDEF".charAt((t >> 4) & 0x000F));
							((Appendable) x).append("0123456789ABCDEF".charAt(t & 0x000F));
						} else if (t >= '\u007F' && t <= '\u009F'){
							((Appendable) x).append("\\u");
							((Appendable) x).append("0123456789ABCDEF".charAt((t >> 12) & 0x000F));
							((Appendable) x).append("0123456789ABCDEF".charAt((t >> 8) & 0x000F));
							((Appendable) x).append("0123456789ABCDEF".charAt((t >> 4) & 0x000F));
							((Appendable) x).append("0123456789ABCDEF".charAt(t & 0x000F));
						} else if (t >= '\u2000' && t <= '\u20FF'){
							((Appendable) x).append("\\u");
							((Appendable) x).append("0123456789ABCDEF".charAt((t >> 12) & 0x000F));
							((Appendable) x).append("0123456789ABCDEF".charAt((t >> 8) & 0x000F));
							((Appendable) x).append("0123456789ABCDEF".charAt((t >> 4) & 0x000F));
							((Appendable) x).append("0123456789ABCDEF".charAt(t & 0x000F));
						} else {
							((Appendable) x).append(t);
						}
					}
				}
			} catch (IOException e){
				throw new RuntimeException("Impossible Error");
			}
		}
	}

	public static final class JsonStringEscaper implements StringEscaper {
		public final void escape(String s, StringBuilder x){
			int n;

			// written through Appendable, whose append methods declare IOException
			try {
				n = s.length();
				for (int i=0;i<n;i++){
					char t = s.charAt(i);
					switch (t){
					case '\b': ((Appendable) x).append("\\b"); break;
					case '\f': ((Appendable) x).append("\\f"); break;
					case '\n': ((Appendable) x).append("\\n"); break;
					case '\r': ((Appendable) x).append("\\r"); break;
					case '\t': ((Appendable) x).append("\\t"); break;
					case '\\':((Appendable) x).append("\\\\"); break;
					case '"': ((Appendable) x).append("\\\""); break;
					default:
						if (t >= '\u0000' && t <= '\u001F'){
							((Appendable) x).append("\\u");
							((Appendable) x).append("0123456789ABCDEF".charAt((t >> 12) & 0x000F));
							((Appendable) x).append("0123456789ABCDEF".charAt((t >> 8) & 0x000F));
							((Appendable) x).append("0123456789ABCDEF".charAt((t >> 4) & 0x000F));
							((Appendable) x).append("0123456789ABCDEF".charAt(t & 0x000F));
						} else if (t >= '\u007F' && t <= '\u009F'){
							((Appendable) x).append("\\u");
							((Appendable) x).append("0123456789ABCDEF".charAt((t >> 12) & 0x000F));
							((Appendable) x).append("0123456789ABCDEF".charAt((t >> 8) & 0x000F));
							((Appendable) x).append("0123456789ABCDEF".charAt((t >> 4) & 0x000F));
							((Appendable) x).append("0123456789ABCDEF".charAt(t & 0x000F));
						} else if (t >= '\u2000' && t <= '\u20FF'){
							((Appendable) x).append("\\u");
							((Appendable) x).append("0123456789ABCDEF".charAt((t >> 12) & 0x000F));
							((Appendable) x).append("0123456789ABCDEF".charAt((t >> 8) & 0x000F));
							((Appendable) x).append("0123456789ABCDEF".charAt((t >> 4) & 0x000F));
							((Appendable) x).append("0123456789ABCDEF".charAt(t & 0x000F));
						} else {
							((Appendable) x).append(t);
						}
					}
				}
			} catch (IOException e){
				throw new RuntimeException("Impossible Exeption");
			}
		}
	}

	public static interface QuoteChecker {
		boolean needsQuoting(String s);
	}

	public static final class AlwaysQuoteChecker implements QuoteChecker {
		public final boolean needsQuoting(String s){
			return true;
		}
	}

	public static final class StrictQuoteChecker implements QuoteChecker {
		public final boolean needsQuoting(String s){
			char t;
			int n, i;

			if (s == null){
				return false;
			}
			n = s.length();
			if (n == 0){
				return true;
			}
			if (s.trim() != s){
				return true;
			}
			t = s.charAt(0);
			if (isStructuralChar(t) || isNonPrintable(t)){
				return true;
			}
			for (int j=1;j<n;j++){
				t = s.charAt(j);
				if (t == '}' || t == ']' || t == ','){
					return true;
				}
				if (t == ':' || isNonPrintable(t)){
					return true;
				}
			}
			if (isKeyword(s)){
				return true;
			}
			t = s.charAt(0);
			if (!((t >= '0' && t <= '9') || t == '-')){
				return false;
			}
			i = 1;
			for (;i<n;i++){
				t = s.charAt(i);
				if (!(t >= '0' && t <= '9')){
					break;
				}
			}
			if (i == n){
				return true;
			}
			if (t == '.'){
				i+=1;
			}
			for (;i<n;i++){
				t = s.charAt(i);
				if (!(t >= '0' && t <= '9')){
					break;
				}
			}
			if (i == n){
				return true;
			}
			if (t == 'E' || t == 'e'){
				i+=1;
				if (i == n){
					return false;
				}
				t = s.charAt(i);
				if (t == '+' || t == '-'){
					i += 1;
				}
			}
			if (i == n){
				return false;
			}
			for (;i<n;i++){
				t = s.charAt(i);
				if (!(t >= '0' && t <= '9')){
					break;
				}
			}
			if (i == n){
				return true;
			}
			return false;
		}
	}

	public static final class LooseQuoteChecker implements QuoteChecker {
		public final boolean needsQuoting(String s) {
			char t;
			int n;

			if (s == null){
				return false;
			}
			n = s.length();
			if (n == 0){
				return true;
			}
			if (s.trim() != s){
				return true;
			}

			t = s.charAt(0);
			if ((t >= '0' && t <= '9') || t == '-'){
				return true;
			}

			for (int j=0;j<n;j++){
				t = s.charAt(j);
				if (t == '\r' || t == '\n' || t == '\t' ||
					t == ' '){
					return true;
				}
				if (isStructuralChar(t)){
					return true;
				}
				if (t == '\b' || t == '\f' || t == '\n'){
					return true;
				}
				if (isNonPrintable(t)){
					return true;
				}
			}
			if (isKeyword(s)){
				return true;
			}
			return false;
		}
	}
}
