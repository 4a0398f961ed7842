package unnamed;

/**
 * Called with a record's config builder to name its saved file.
 */
public interface NameProvider {

    /**
     * 返回保存记录文件名
     *
     * @param record 一个记录实例
     * @return 记录文件名
     */
    String getName(RecordConfigBuilder record);
}
