/*
 * Measures and clears cache folders, and keeps Serializable objects as files. Sizes are summed
 * recursively by the private getFolderSize, and getFormatSize turns the total into a KB, MB, GB or
 * TB label. Clearing walks each folder with deleteDir, which removes the files inside but leaves
 * each given folder in place. saveObject and getObject share the file helper, so one key always
 * maps to the same file under the app's files folder.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 清理缓存
 */
public class CacheUtils {


    /**
     * 可自定义路径清除
     */
    public static boolean cleanCustomCacheDir(File... file) {
        // Collects one flag per argument, and the method returns true when at least one flag is
        // true. Because deleteDir returns true for a missing or non-directory path, such an
        // argument alone makes the whole call report true.
        List<Boolean> result = new ArrayList<>();
        for (File f : file) {
            boolean emptyFolder = deleteDir(f);
            LogUtils.d(String.format("cleanCustomCacheDir 路径:%s 是否删除:%s", f.getPath(), emptyFolder));
            result.add(emptyFolder);
        }

        if (result.contains(true)) {
            return true;
        }

        return false;
    }

    /**
     * 递归遍历文件夹里所有的文件，然后删除
     */
    private static boolean deleteDir(File dir) {

        // The flag starts true and is overwritten by each deletion made at this level, so it ends
        // as the result of the last one; results of recursive calls are dropped. A folder with no
        // entries returns true.
        boolean isDeleteSuccess = true;

        // Missing paths and plain files are treated as having nothing to delete.
        if (dir == null || !dir.exists() || !dir.isDirectory()) {
            return isDeleteSuccess;
        }

        String[] children = dir.list();
        for (int i = 0; i < children.length; i++) {

            File childrenFile = new File(dir, children[i]);

            // Files are deleted directly. A subdirectory whose reported length is 0 is deleted in
            // one call; any other subdirectory is emptied recursively but not removed itself.
            if (!childrenFile.isDirectory()) {
                isDeleteSuccess = childrenFile.delete();//删除成功返回true
                LogUtils.d(String.format("deleteDir 目录:%s 是否删除成功:%s", childrenFile.getPath(), isDeleteSuccess));
            } else {
                if (childrenFile.length() == 0) {
                    isDeleteSuccess = childrenFile.delete();//删除成功返回true
                    LogUtils.d(String.format("deleteDir 目录:%s 是否删除成功:%s", childrenFile.getPath(), isDeleteSuccess));
                } else {
                    deleteDir(childrenFile);
                }
            }
        }
        return isDeleteSuccess;
    }


    /**
     * 获得所有缓存大小
     */
    public static String getCacheSize(File... cacheDir) throws Exception {

        long sumTotalSize = getFolderSize(cacheDir);

        return getFormatSize(sumTotalSize);
    }

    /**
     * 获得File 大小
     */
    public static long getFolderSize(File... cacheDir) throws Exception {
        long sumTotalSize = 0;
        // Each argument is passed as a single File, which selects the private recursive overload
        // rather than this varargs one.
        for (File dir : cacheDir) {
            LogUtils.d(String.format("当前目录:%s ", dir.getPath()));
            sumTotalSize = sumTotalSize + getFolderSize(dir);
        }
        return sumTotalSize;
    }

    /**
     * 格式化大小
     */
    public static String getFormatSize(double size) {
        // Divides by 1024 per unit and stops at the first unit whose next step would fall below 1,
        // rounding half up to two decimals. For example, 1536 bytes is 1.5 KB and 0.0015 MB,
        // giving "1.50KB"; 5368709120 bytes is 5 GB and 0.0049 TB, giving "5.00GB"; 512 bytes
        // gives "0.50KB".
        double kiloByte = size / 1024.0;//KB
        double megaByte = kiloByte / 1024.0;//MB
        if (megaByte < 1.0f) {
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }

        double gigaByte = megaByte / 1024.0;//GB
        if (gigaByte < 1.0f) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }

        double teraBytes = gigaByte / 1024.0;//TB
        if (teraBytes < 1.0f) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }

        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";

    }

    private static long getFolderSize(File file) {
        long sumTotalSize = 0;
        try {
            // listFiles returns null for a plain file or an unreadable folder; the exception that
            // follows is caught and printed, so such a path counts as 0.
            File[] fileArr = file.listFiles();
            for (int i = 0; i < fileArr.length; i++) {
                if (fileArr[i].isDirectory()) {
                    sumTotalSize = sumTotalSize + getFolderSize(fileArr[i]);
                } else {
                    sumTotalSize = sumTotalSize + fileArr[i].length();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return sumTotalSize;
    }

    /**
     * Keeps a Serializable object in a file of the app's files folder, under a key.
     */
    public static void saveObject(Context context, String key, Serializable object) {
        // Overwrites any earlier file for the key, and the stream closes when the try block ends.
        // Any failure, such as a non-serializable member, is only logged.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(context, key)))) {
            out.writeObject(object);
        } catch (Exception e) {
            LogUtils.e("saveObject " + key, e);
        }
    }

    /**
     * Returns the stored object, or null when no file exists for the key or reading fails; the
     * result must be cast to the type that was saved.
     */
    public static Object getObject(Context context, String key) {
        File file = file(context, key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (Exception e) {
            LogUtils.e("getObject " + key, e);
            return null;
        }
    }

    /**
     * The key is used as-is as a file name under getFilesDir, so it must be a valid file name.
     */
    private static File file(Context context, String key) {
        return new File(context.getFilesDir(), key);
    }
}
