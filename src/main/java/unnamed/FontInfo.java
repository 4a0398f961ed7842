/*
 * Holds a font's family, name and style as fixed strings, with a Typeface attached later;
 * getTypeface returns null until setTypeface is called.
 */
package unnamed;

import android.graphics.Typeface;

import androidx.annotation.RestrictTo;

/**
 * Contains all information necessary for reading a specific font
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class FontInfo {
  private final String name;
  private final String style;
  private final String family;

  private Typeface typeface;

  public FontInfo(String family, String name, String style, float ascent) {
    this.family = family;
    this.name = name;
    this.style = style;
  }

  public String getFamily() {
    return family;
  }

  public String getName() {
    return name;
  }

  public String getStyle() {
    return style;
  }

  public Typeface getTypeface() {
    return typeface;
  }

  /**
   * Any caller may replace or clear the typeface; it is not checked against family, name or style.
   */
  public void setTypeface(Typeface typeface) {
    this.typeface = typeface;
  }
}
