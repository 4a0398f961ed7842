/*
 * Implements the RC4 stream cipher: initState builds the 256-entry permutation from a key, and
 * applyRc4 XORs each byte in place with the keystream. Because XOR is its own inverse, the same
 * call both encrypts and decrypts. rc4Decrypt builds a fresh state from a built-in key on each
 * call, so every input is processed from the start of the keystream.
 */
package unnamed;

public class Rc4Utils {
    public static class Rc4State {
        public int[] sbox = new int[256];
        public int i;
        public int j;
    }

    public static byte[] rc4Decrypt(byte[] data) {
        if (data != null) {
            Rc4Utils.Rc4State state = initState("QrMgt8GGYI6T52ZY5AnhtxkLzb8egpFn3j5JELI8H6wtACbUnZ5cc3aYTsTRbmkAkRJeYbtx92LPBWm7nBO9UIl7y5i5MQNmUZNf5QENurR5tGyo7yJ2G0MBjWvy6iAtlAbacKP0SwOUeUWx5dsBdyhxa7Id1APtybSdDgicBDuNjI0mlZFUzZSS9dmN8lBD0WTVOMz0pRZbR3cysomRXOO1ghqjJdTcyDIxzpNAEszN8RMGjrzyU7Hjbmwi6YNK");
            if (state != null)
                return applyRc4(data, state);
        }
        return null;
    }

    public static Rc4State initState(String key) {

        if (key == null) {
            return null;
        } else {
            Rc4Utils.Rc4State state = new Rc4Utils.Rc4State();

            for (int i = 0; i < 256; ++i) {
                state.sbox[i] = i;
            }
            state.i = 0;
            state.j = 0;
            int y = 0;
            int z = 0;

            try {
                for (int x = 0; x < 256; ++x) {
                    // Example with key "A" at x = 0: y = (65 + 0 + 0) % 256 = 65, so sbox[0] and
                    // sbox[65] swap, and z then cycles through the key's characters.
                    y = (key.charAt(z) + state.sbox[x] + y) % 256;
                    int tmp = state.sbox[x];
                    state.sbox[x] = state.sbox[y];
                    state.sbox[y] = tmp;
                    ++z;
                    z %= key.length();
                }
            } catch (Exception e) {
                // An empty key makes charAt(0) throw, which yields null instead of a state.
                return null;
            }

            return state;
        }
    }

    public static byte[] applyRc4(byte[] data, Rc4Utils.Rc4State state) {
        if (data != null) {
            if (state != null) {
                int i = state.i;
                int j = state.j;

                for (int k = 0; k < data.length; ++k) {
                    i = (i + 1) % 256;
                    j = (state.sbox[i] + j) % 256;
                    int tmp = state.sbox[i];
                    state.sbox[i] = state.sbox[j];
                    state.sbox[j] = tmp;
                    int t = (state.sbox[i] + state.sbox[j]) % 256;
                    int u = state.sbox[t];
                    data[k] = (byte)(data[k] ^ (byte)u);
                }

                // Saving i and j lets a later call with the same state continue the keystream, so
                // one state must not be shared between unrelated streams.
                state.i = i;
                state.j = j;
                return data;
            }
        }
        return null;
    }
}
