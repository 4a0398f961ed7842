package unnamed;

import android.graphics.Typeface;

/**
 * <p>Fonts loading is controlled by FontLoader objects.
 * The default implementation loads no font.
 */
public class FontLoader {

	/**
	 * <p>Default implementation returns no font.</p>
	 *
	 * @param fontURL font key associated to the font
	 * @return the built Font, null by default
	 */
	public Typeface fetchFont(String fontURL) {

		// Subclasses override this to supply fonts. Callers must handle the null default.
		return null;
	}

	/**
	 * <p>Default implementation returns no font path.</p>
	 *
	 * @param fontName the given font name
	 * @return the font path, null by default
	 */
	public String getFontPath(String fontName) {
		// Null means no path is known for fontName.
		return null;

	}
}
