/*
 * Holds the standard Base64 alphabet and padding character as shared values.
 */
package unnamed;

class Base64Constants {
    static String BASE64_ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";

    static char PAD_CHAR = '=';
}
