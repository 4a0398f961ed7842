/*
 * Single-method contract that loads JSON given a JsonTarget and a ProvinceDataParser.
 */
package unnamed;

public interface JsonLoader {
    void loadJson(JsonTarget jsonTarget, ProvinceDataParser iJson);
}
