/*
 * Holds one glyph's outline shapes and width, with a hash built from its character, font family
 * and style.
 */
package unnamed;

import androidx.annotation.RestrictTo;

import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class GlyphCharacter {
  /**
   * Combines the character and the two strings with the usual multiply-by-31 scheme, so the same
   * key can be computed without an instance; a null string throws NullPointerException.
   */
  public static int hashFor(char c, String fontFamily, String style) {
    int result = 0;
    result = 31 * result + c;
    result = 31 * result + fontFamily.hashCode();
    result = 31 * result + style.hashCode();
    return result;
  }

  private final List<GlyphShape> shapes;
  private final char character;
  private final double width;
  private final String style;
  private final String fontFamily;

  public GlyphCharacter(
          List<GlyphShape> shapes,
          char character,
          double defaultWidth,
          double width,
          String style,
          String fontFamily) {
    this.shapes = shapes;
    this.character = character;
    this.width = width;
    this.style = style;
    this.fontFamily = fontFamily;
  }

  public List<GlyphShape> getShapes() {
    return shapes;
  }

  public double getWidth() {
    return width;
  }

  @Override
  public int hashCode() {
    // Uses hashFor on the same three fields, so an instance's hash equals the key hashFor gives
    // for its values.
    return hashFor(character, fontFamily, style);
  }
}
