/*
 * Base for packets: a type byte, raw payload bytes, and processing that each subclass defines.
 */
package unnamed;

public abstract class AbstractPacket {

    public byte type;
    public byte[] data;

    public abstract void process();

}
