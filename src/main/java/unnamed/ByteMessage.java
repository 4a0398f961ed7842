/*
 * Builds a binary message by encoding a fixed sequence of header fields, a body section and a
 * packet section into one byte array, and wraps it in a ByteMessage. build calls prepare() on the
 * body and process() on the packet before reading their fields, and each field goes through
 * ByteEncoder. createDefault builds one message with fixed default arguments and returns null if
 * building fails.
 */
package unnamed;

public class ByteMessage extends ByteArrayMessage {
    private final static boolean assertionsOff = true;

    public ByteMessage(byte[] packagedBytes) {
        super(packagedBytes);
    }

    // Concatenates the fixed-size header fields, the body and the packet into one byte array.
    public static ByteMessage build(
            String ver, long timestamp,
            BaseBody BaseBody, short stateAuth,
            AbstractPacket AbstractPacket) throws Exception {

        byte[] _00 = ByteEncoder.encodeByte((byte) 0x01);
        if (!assertionsOff && !(_00.length == 1)) {
            throw new AssertionError();
        }
        // Only the first two characters of ver are encoded, so ver must have at least two
        // characters or charAt throws StringIndexOutOfBoundsException; createDefault's "EX"
        // encodes 'E' then 'X'.
        byte[] _01 = ByteEncoder.encodeChars(ver.charAt(0), ver.charAt(1));
        if (!assertionsOff && !(_01.length == 2)) {
            throw new AssertionError();
        }
        byte[] _02 = ByteEncoder.encodeLong(timestamp);
        if (!assertionsOff && !(_02.length == 8)) {
            throw new AssertionError();
        }
        byte[] _03 = ByteEncoder.paddingShort();
        if (!assertionsOff && !(_03.length == 2)) {
            throw new AssertionError();
        }

        // prepare() runs before type, length and data are read, so the encoded body fields reflect
        // whatever state it leaves behind.
        BaseBody.prepare();
        byte[] _04 = ByteEncoder.encodeByte(BaseBody.type);
        if (!assertionsOff && !(_04.length == 1)) {
            throw new AssertionError();
        }
        byte[] _05 = ByteEncoder.encodeByte(BaseBody.length);
        if (!assertionsOff && !(_05.length == 1)) {
            throw new AssertionError();
        }
        // clone() copies the array at this point, so later writes to the body's own data array do
        // not change the bytes placed in the message.
        byte[] _06 = BaseBody.data.clone();
        if (!assertionsOff && !(_06.length == (BaseBody.length & 0xff))) {
            throw new AssertionError();
        }
        byte[] _07 = ByteEncoder.encodeShort(stateAuth);
        if (!assertionsOff && !(_07.length == 2)) {
            throw new AssertionError();
        }
        byte[] _08 = ByteEncoder.paddingShort();
        if (!assertionsOff && !(_08.length == 2)) {
            throw new AssertionError();
        }

        // As with the body, process() must run before the packet's type and data are read.
        AbstractPacket.process();
        byte[] _09 = ByteEncoder.encodeByte(AbstractPacket.type);
        if (!assertionsOff && !(_09.length == 1)) {
            throw new AssertionError();
        }
        byte[] _10 = AbstractPacket.data.clone();
        if (!assertionsOff && !(_10.length == (AbstractPacket.type & 0xff))) {
            throw new AssertionError();
        }

        byte[] _11 = ByteEncoder.paddingInt();
        if (!assertionsOff && !(_11.length == 4)) {
            throw new AssertionError();
        }

        // Arrays are joined in the order _00 to _11. If each encoder returns the size its check
        // names, the fixed parts total 1+2+8+2+1+1+2+2+1+4 = 24 bytes, plus the body data and
        // packet data lengths.
        return new ByteMessage(ByteEncoder.build(
                _00, _01, _02, _03, _04, _05, _06,
                _07, _08, _09, _10, _11));
    }

    public static ByteMessage createDefault() {
        try {
            // Any exception from build is swallowed, and the method then falls through to return
            // null, so callers must handle a null result.
            return ByteMessage.build("EX", 0, new ChunkedPayload(""), (short) 0, new EmptyBlock());
        } catch (Exception e) {
        }
        return null;
    }

}
