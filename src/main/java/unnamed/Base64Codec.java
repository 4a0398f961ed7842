/*
 * Converts byte arrays to standard Base64 text with '=' padding and back, using two lookup tables
 * that the static block fills when the class loads. encode turns each full 3-byte group into 4
 * characters, then writes a 1- or 2-byte tail as 2 or 3 characters plus padding. decode removes
 * whitespace from a copy of the input, requires a multiple of 4 characters, and decodes the last
 * group on its own because only that group may carry padding.
 */
package unnamed;

public final class Base64Codec {

  /** 解码表，索引为字符编码，值为对应的解码值 */
  private static final byte decodeTable[] = new byte[128];

  /** 编码表，索引为编码值，值为对应的字符 */
  private static final char encodeTable[] = new char[64];

  /**
   * 将二进制数据编码成base64编码
   *
   * @param binaryData 二进制数据
   * @return 编码后的base64字符串
   */
  public static String encode(byte binaryData[]) {
    // Null input gives null rather than an exception; empty input gives "".
    if (binaryData == null) {
      return null;
    }
    int lengthDataBits = binaryData.length * 8;
    if (lengthDataBits == 0) {
      return "";
    }
    // Example: 5 bytes are 40 bits, so 40 % 24 = 16 and 40 / 24 = 1, and the output is sized 1*4 +
    // 4 = 8 characters.
    int fewerThan24bits = lengthDataBits % 24;// 剩余的位数
    int numberTriplets = lengthDataBits / 24;// 3的商
    char encodedData[] = null;
    encodedData = new char[numberTriplets * 4 + (fewerThan24bits != 0 ? 4 : 0)];
    int byte1, byte2, byte3;
    // 记录当前二进制数据编码到第几个字节
    int dataIndex = 0;
    // 记录当前base64编码的字符数
    int encodedIndex = 0;
    // 把二进制数据每3个字节分成一组进行编码
    for (int i = 0; i < numberTriplets; i++) {
      byte1 = binaryData[dataIndex++];
      byte2 = binaryData[dataIndex++];
      byte3 = binaryData[dataIndex++];
      byte tmp1 = (byte) (byte2 & 0xf); // 第2个字节二进制的最后4位
      byte tmp2 = (byte) (byte1 & 0x3); // 第1个字节二进制的最后2位
      // 第1个字节二进制的前6位
      int tmp = byte1 >> 2;
      // A negative byte sign-extends under >>, so the XOR clears the copied high bits. For 0xF0
      // (-16), -16 >> 2 = 0xFFFFFFFC, XOR 0xc0 gives ...3C, and the byte cast leaves 60.
      if ((byte1 & ~0x7f) != 0) {
        tmp ^= 0xc0;
      }
      byte tmp3 = (byte) tmp;
      // 第2个字节二进制的前4位
      tmp = byte2 >> 4;
      if ((byte2 & ~0x7f) != 0) {
        tmp ^= 0xf0;
      }
      byte tmp4 = (byte) tmp;
      // 第3个字节二进制的前2位
      tmp = byte3 >> 6;
      if ((byte3 & ~0x7f) != 0) {
        tmp ^= 0xfc;
      }
      byte tmp5 = (byte) tmp;

      // Trace for "Man" (0x4D 0x61 0x6E): the indexes are 19, (1<<4)|6 = 22, (1<<2)|1 = 5, and
      // 0x6E & 0x3f = 46, which gives "TWFu".
      encodedData[encodedIndex++] = encodeTable[tmp3];
      encodedData[encodedIndex++] = encodeTable[tmp4
              | (tmp2 << 4)];
      encodedData[encodedIndex++] = encodeTable[tmp5
              | (tmp1 << 2)];
      // The mask keeps the index in 0..63 even when byte3 is negative.
      encodedData[encodedIndex++] = encodeTable[byte3 & 0x3f];
    }

    // 如果二进制数据刚好是3的倍数，编码完成；
    // 如果不是3的倍数，需要以下处理：
    if (fewerThan24bits == 8) {
      // 最后1个字节，只剩下8位
      byte1 = binaryData[dataIndex];
      byte tmp1 = (byte) (byte1 & 0x3); // 后2位
      // 前6位
      int tmp = byte1 >> 2;
      if ((byte1 & ~0x7f) != 0) {
        tmp ^= 0xc0; // 清除符号扩展产生的高2位
      }
      byte tmp2 = (byte) tmp;

      encodedData[encodedIndex++] = encodeTable[tmp2];
      // tmp1的2位左移4位，低4位补0
      encodedData[encodedIndex++] = encodeTable[tmp1 << 4];
      // For a single byte "M", the indexes 19 and 1<<4 = 16 give "TQ==".
      encodedData[encodedIndex++] = '=';
      encodedData[encodedIndex++] = '=';
    } else if (fewerThan24bits == 16) {
      // 最后2个字节，16位
      byte1 = binaryData[dataIndex];
      byte2 = binaryData[dataIndex + 1];
      byte tmp1 = (byte) (byte2 & 0xf); // 后4位
      byte tmp2 = (byte) (byte1 & 0x3); // 后2位
      // 前6位
      int tmp = byte1 >> 2;
      if ((byte1 & ~0x7f) != 0) {
        tmp ^= 0xc0;// 清除符号扩展产生的高2位
      }
      byte tmp3 = (byte) tmp;
      // 第2个字节的前4位
      tmp = byte2 >> 4;
      if ((byte2 & ~0x7f) != 0) {
        tmp ^= 0xf0; // 清除符号扩展产生的高4位
      }
      byte tmp4 = (byte) tmp;

      encodedData[encodedIndex++] = encodeTable[tmp3];
      // tmp2的2位左移4位，再与tmp4进行|操作
      encodedData[encodedIndex++] = encodeTable[tmp4
              | (tmp2 << 4)];
      // tmp1的4位左移2位，低2位补0
      encodedData[encodedIndex++] = encodeTable[tmp1 << 2];
      // For "Ma", the indexes 19, 22 and 1<<2 = 4 give "TWE=".
      encodedData[encodedIndex++] = '=';
    }

    return new String(encodedData);
  }

  /**
   * 是否为有效的base64字符
   *
   * @param octet 字符
   */
  private static boolean isValidBase64Char(char octet) {
    // The < 128 test must come first so that non-ASCII characters never index past the table; '='
    // maps to -1 and so counts as invalid here.
    return (octet < 128) && (decodeTable[octet] != -1);
  }

  /**
   * 解码以base64编码的字符串
   *
   * @param base64Data base64字符串
   * @return 解码后的二进制数据
   */
  public static byte[] decode(String base64Data) {
    if (base64Data == null) {
      return null;
    }
    char[] tmpArray = base64Data.toCharArray();
    // stripWhitespace compacts tmpArray in place, so only its first characterCount entries are
    // meaningful afterwards.
    int characterCount = stripWhitespace(tmpArray);// 去除空白字符
    // 以4个字符串为1组，查询编码表，解码成3字节的二进制数据
    int padCharCount = characterCount % 4;
    // For example, "TWE" (3 characters) returns null.
    if (padCharCount != 0) {
      return null;
    }
    int groupCount = characterCount / 4;

    // An empty or whitespace-only string decodes to an empty array.
    if (groupCount == 0) {
      return new byte[0];
    }

    byte[] decodedData = new byte[groupCount * 3];
    int lastGroupIndex = groupCount - 1;
    int encodeArrayIndex = 0;
    int decodeIndex = 0;

    // The last group is excluded, so a '=' inside any earlier group fails validation and returns
    // null.
    for (int i = 0; i < lastGroupIndex; i++) {
      char index0 = tmpArray[encodeArrayIndex++];
      // base64合法字符校验
      if (!isValidBase64Char(index0)) {
        return null;
      }
      char index1 = tmpArray[encodeArrayIndex++];
      // base64合法字符校验
      if (!isValidBase64Char(index1)) {
        return null;
      }
      char index2 = tmpArray[encodeArrayIndex++];
      // base64合法字符校验
      if (!isValidBase64Char(index2)) {
        return null;
      }
      char index3 = tmpArray[encodeArrayIndex++];
      // base64合法字符校验
      if (!isValidBase64Char(index3)) {
        return null;
      }

      byte b0 = decodeTable[index0];
      byte b1 = decodeTable[index1];
      byte b2 = decodeTable[index2];
      byte b3 = decodeTable[index3];
      // The values are 0..63, so no sign extension occurs; the byte cast drops bits above 8. For
      // "TWFu": 19<<2 | 22>>4 = 77, then 6<<4 | 5>>2 = 97, then 5<<6 | 46 = 366, which becomes
      // 110.
      decodedData[decodeIndex++] = (byte) (b0 << 2 | b1 >> 4);
      // Precedence makes this ((b1&0xf)<<4) | ((b2>>2)&0xf).
      decodedData[decodeIndex++] = (byte) ((b1 & 0xf) << 4 | b2 >> 2 & 0xf);
      decodedData[decodeIndex++] = (byte) (b2 << 6 | b3);
    }
    // 最后一组编码，需要考虑可能有的'='
    char d1 = tmpArray[encodeArrayIndex++];

    // The first two characters of the last group are never allowed to be padding.
    if (!isValidBase64Char(d1)) {
      return null;
    }
    char d2 = tmpArray[encodeArrayIndex++];
    // base64合法字符校验
    if (!isValidBase64Char(d2)) {
      return null;
    }

    byte dt1 = decodeTable[d1];
    byte dt2 = decodeTable[d2];

    char d3 = tmpArray[encodeArrayIndex++];
    char d4 = tmpArray[encodeArrayIndex++];
    if (!isValidBase64Char(d3) || !isValidBase64Char(d4)) { // Check if they
      // are PAD characters
      if (isPadding(d3) && isPadding(d4)) { // two PAD e.g. 3c[Pad][Pad]
        // Two pads leave a single byte, so the 4 low bits of dt2 are unused and must be zero:
        // "TQ==" has dt2 = 16 and decodes to 77, while "TR==" has dt2 = 17 and returns null.
        if ((dt2 & 0xf) != 0)// last 4 bits should be zero
        {
          return null;
        }
        // Only the complete groups are copied; the result is shorter than decodedData.
        byte[] lastData = new byte[lastGroupIndex * 3 + 1];
        System.arraycopy(decodedData, 0, lastData, 0, lastGroupIndex * 3);
        lastData[lastData.length - 1] = (byte) (dt1 << 2 | dt2 >> 4);
        return lastData;
      }
      if (!isPadding(d3) && isPadding(d4)) { // one PAD e.g. 3cQ[Pad]
        byte dt3 = decodeTable[d3];
        // One pad leaves two bytes, so the 2 low bits of dt3 must be zero; "TWE=" has dt3 = 4.
        if ((dt3 & 3) != 0) {// last 2 bits should be zero
          return null;
        }
        byte[] lastData = new byte[lastGroupIndex * 3 + 2];
        System.arraycopy(decodedData, 0, lastData, 0, lastGroupIndex * 3);
        lastData[lastData.length - 2] = (byte) (dt1 << 2 | dt2 >> 4);
        lastData[lastData.length - 1] = (byte) (((dt2 & 0xf) << 4) | ((dt3 >> 2) & 0xf));
        return lastData;
      }
      // Any other mix, such as "=A" or an invalid character, returns null.
      return null;
    }
    // 没有'='
    byte dt3 = decodeTable[d3];
    byte dt4 = decodeTable[d4];
    decodedData[decodeIndex++] = (byte) (dt1 << 2 | dt2 >> 4);
    decodedData[decodeIndex++] = (byte) ((dt2 & 0xf) << 4 | dt3 >> 2 & 0xf);
    decodedData[decodeIndex++] = (byte) (dt4 | dt3 << 6);
    return decodedData;
  }

  /**
   * Overwrites the front of data with the kept characters and returns how many were kept; null
   * gives 0.
   */
  private static int stripWhitespace(char data[]) {
    if (data == null) {
      return 0;
    }
    int size = data.length;
    int newSize = 0;
    for (int i = 0; i < size; i++) {
      if (!isWhiteSpace(data[i])) {
        data[newSize++] = data[i];
      }
    }
    return newSize;
  }

  private static boolean isWhiteSpace(char octet) {
    // Only space, CR, LF and tab are skipped.
    return (octet == 0x20 || octet == 0xd || octet == 0xa || octet == 0x9);
  }

  private static boolean isPadding(char octet) {
    // The padding character '=' that encode writes.
    return (octet == 0x3d);
  }

  static {
    // 初始化解码表
    for (int i = 0; i < 128; i++) {
      decodeTable[i] = -1;
    }
    // For example, 'C' maps to 2, 'c' to 28, and '0' to 52.
    for (int i = 'Z'; i >= 'A'; i--) {
      decodeTable[i] = (byte) (i - 'A');
    }
    for (int i = 'z'; i >= 'a'; i--) {
      decodeTable[i] = (byte) (i - 'a' + 26);
    }
    for (int i = '9'; i >= '0'; i--) {
      decodeTable[i] = (byte) (i - '0' + 52);
    }
    decodeTable['+'] = 62;
    decodeTable['/'] = 63;
    // 初始化编码表
    for (int i = 0; i <= 25; i++) {
      encodeTable[i] = (char) ('A' + i);
    }

    for (int i = 26, j = 0; i <= 51; i++, j++) {
      encodeTable[i] = (char) ('a' + j);
    }
    for (int i = 52, j = 0; i <= 61; i++, j++) {
      encodeTable[i] = (char) ('0' + j);
    }
    encodeTable[62] = '+';
    encodeTable[63] = '/';
  }
}
