/*
 * Reads a whole text file from the app's assets into one string, decoding it as UTF-8 or GBK
 * depending on which method is called. Both methods open the file through the context's
 * AssetManager and read it line by line.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

// 读取 assets 文件的公共方法
public class AssetJsonReader {

    // 把一个assets文件夹里的json文件里面的内容以字符串的形式读取出来
    public static String getAssetJson(Context context, String fileName){
        StringBuilder stringBuilder = new StringBuilder();  // 使用StringBuilder的append方法拼接，而不是+=
        //获取assets资源管理器
        AssetManager assetManager = context.getAssets();
        try {
            //通过管理器打开文件并读取
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName), "utf-8"));
            String line;
            try {
                // readLine strips line terminators and nothing adds them back, so the lines are
                // joined with no separator: "a\nb" comes back as "ab".
                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line);
                }
            } finally {
                // Closing in finally releases the stream even when a read throws.
                bf.close();
            }

        } catch (IOException e) {
            // Any I/O error, including a missing file, is only logged. The text read so far is
            // returned, which is an empty string if open fails.
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * Same as getAssetJson except that the bytes are decoded as GBK, so line joining and error
     * handling work the same way.
     */
    public static String getAssetJsonGBK(Context context, String fileName){
        StringBuilder stringBuilder = new StringBuilder();  // 使用StringBuilder的append方法拼接，而不是+=
        //获取assets资源管理器
        AssetManager assetManager = context.getAssets();
        try {
            //通过管理器打开文件并读取
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName), "gbk"));
            String line;
            try {
                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line);
                }
            } finally {
                bf.close();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }


}
