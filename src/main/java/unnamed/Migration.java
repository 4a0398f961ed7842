/*
 * Base for a database migration: a subclass passes its start and end version to the constructor,
 * which keeps them in public final fields, and implements migrate against a SupportSQLiteDatabase.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * 单向数据库迁移：把数据库从 startVersion 迁移到 endVersion。
 */
public abstract class Migration {
    /**
     * 迁移的起始版本。
     */
    public final int startVersion;

    /**
     * 迁移的结束版本。
     */
    public final int endVersion;

    public Migration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }


    /**
     * 执行迁移。
     *
     * @param database 要迁移的数据库。
     */
    public abstract void migrate(SupportSQLiteDatabase database);
}
