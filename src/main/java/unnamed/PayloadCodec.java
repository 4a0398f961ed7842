/*
 * Packs a key and a value into length-prefixed byte segments, optionally compressing and
 * encrypting the value, and reads such a packet back. Each segment is a five-character ASCII
 * decimal length followed by the bytes. The encode and decode methods share the per-instance key
 * and the useEncryption flag, so a packet should be decoded by an instance set up the same way.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.Locale;

public final class PayloadCodec {
	private boolean useEncryption;
	/**
	 * Set once in the constructor and reused for every encrypt, decrypt and key derivation call
	 * made by this instance.
	 */
	private String key;

	public PayloadCodec(boolean useEncryption) {
		this.useEncryption = useEncryption;
		this.key = com.alipay.sdk.util.l.a(24);
	}

	public EncodedPayload encode(KeyValuePair keyValuePair, boolean needZip,
			String signature) {
		// A null pair yields a null payload rather than an exception.
		if (keyValuePair == null) {
			return null;
		}

		String keyStr = keyValuePair.getKey();
		byte[] keyArr = keyStr.getBytes();
		String data = keyValuePair.getValue();
		byte[] dataArr = data.getBytes();

		// If compression throws, the uncompressed bytes are sent and needZip is cleared, so the
		// payload's compressed flag matches the data.
		if (needZip) {
			try {
				dataArr = Compressor.compress(dataArr);
			} catch (Exception e) {
				needZip = false;
			}
		}

		byte[] msg = null;
		// With encryption the packet holds three segments: key bytes, derived key bytes, then
		// encrypted value; without it, two segments: key bytes and value bytes.
		if (useEncryption) {
			byte[] raw = deriveKey(key, ConfigHolder.key);
			byte[] encrypted = encrypt(key, dataArr, signature);
			msg = packSegments(keyArr, raw, encrypted);
		} else {
			msg = packSegments(keyArr, dataArr);
		}

		EncodedPayload payload = new EncodedPayload(needZip, msg);

		return payload;
	}

	public KeyValuePair decode(EncodedPayload packet, String signature) {
		String k = null;
		String v = null;
		ByteArrayInputStream bais = null;
		try {
			bais = new ByteArrayInputStream(packet.getPayload());
			// Reads the five-byte length header, e.g. "00012" means the next 12 bytes are the key.
			byte[] kLenArr = new byte[5];
			bais.read(kLenArr);
			int kLen = parseLength(new String(kLenArr));
			byte[] kArr = new byte[kLen];
			bais.read(kArr);
			k = new String(kArr);
			byte[] vLenArr = new byte[5];
			bais.read(vLenArr);
			int vLen = parseLength(new String(vLenArr));
			// A zero value length leaves v null, so the result carries the key with no value.
			if (vLen > 0) {
				byte[] vArr = new byte[vLen];
				bais.read(vArr);
				byte[] result = null;
				if (useEncryption) {
					result = decrypt(key, vArr, signature);
				} else {
					result = vArr;
				}
				if (packet.isCompressed()) {
					result = Compressor.decompress(result);
				}
				String data = new String(result);
				v = data;
			}
		} catch (Exception e) {
			com.alipay.sdk.util.e.a(e);
		} finally {
			if (bais != null) {
				try {
					bais.close();
				} catch (Exception e) {
				}
			}
		}

		// Null is returned only when nothing at all was read.
		if (k == null && v == null) {
			return null;
		}

		KeyValuePair keyValuePair = new KeyValuePair(k, v);

		return keyValuePair;
	}

	/**
	 * Zero-padded to five digits, e.g. 42 becomes "00042"; lengths up to 99999 fill exactly five
	 * characters.
	 */
	private static String formatLength(int i) {
		// ASCII digits keep the length header at exactly five bytes
		String tempStr = String.format(Locale.US, "%05d", i);

		return tempStr;
	}

	private static int parseLength(String s) {
		// Throws NumberFormatException on a non-digit header, which decode catches.
		int result = Integer.parseInt(s);

		return result;
	}

	private static byte[] deriveKey(String key, String param2) {
		return KeyDeriver.derive(key, param2);
	}

	private static byte[] encrypt(String key, byte[] content, String signature) {
		return CipherUtil.encrypt(key, content, signature);
	}

	private static byte[] decrypt(String key, byte[] content, String signature) {
		return CipherUtil.decrypt(key, content, signature);
	}

	/**
	 * Example: segments "ab" and "xyz" pack to the bytes "00002ab00003xyz". A null segment throws
	 * inside the try, so null is returned.
	 */
	private static byte[] packSegments(byte[]... segments) {
		if (segments == null || segments.length == 0) {
			return null;
		}

		byte[] buffer = null;
		ByteArrayOutputStream baos = null;
		DataOutputStream dos = null;
		try {
			baos = new ByteArrayOutputStream();
			dos = new DataOutputStream(baos);
			for (byte[] segment : segments) {
				String lenStr = formatLength(segment.length);
				byte[] lenArr = lenStr.getBytes();
				dos.write(lenArr);
				dos.write(segment);
			}
			dos.flush();
			buffer = baos.toByteArray();
		} catch (Exception e) {
			com.alipay.sdk.util.e.a(e);
		} finally {
			if (baos != null) {
				try {
					baos.close();
				} catch (Exception e) {
				}
			}

			if (dos != null) {
				try {
					dos.close();
				} catch (Exception e) {
				}
			}
		}

		return buffer;
	}
}
