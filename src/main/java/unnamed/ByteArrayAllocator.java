/*
 * Describes byte arrays to a generic array pool: it creates arrays and reads their length, reports
 * one byte per element, and names the pool with a fixed tag.
 */
package unnamed;

/**
 * 字节数组分配器
 */
public final class ByteArrayAllocator implements oa<byte[]> {

    /**
     * 获取字节数组的长度
     */
    @Override
    public int getArrayLength(byte[] array) {
        return array.length;
    }

    /**
     * 新建一个字节数组
     */
    @Override
    public byte[] newArray(int length) {

        return new byte[length];
    }

    /**
     * 获取每个元素占用的字节数
     */
    @Override
    public int getElementSizeInBytes() {
        return 1;
    }

    /**
     * 获取一个标签
     */
    @Override
    public String getTag() {
        return "ByteArrayPool";
    }
}
