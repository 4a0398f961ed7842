/*
 * Local file helpers: serve a file as a WebResourceResponse, with a MIME type derived from its
 * extension; delete a directory tree; and read a file into a JSONObject. The response and JSON
 * readers catch any Throwable, log it through SdkLogger and return null.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceResponse;

import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class FileUtils {
    /**
     * Create a WebResourceResponse object from a file path
     *
     * @param path file path
     */
    @Nullable
    public static WebResourceResponse createWebResourceResponse(String path) {
        // Stays null when the path is empty, the file doesn't exist, or opening it throws.
        WebResourceResponse webResourceResponse = null;
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            if (file.exists()) {
                try {
                    // The stream is not closed here; it is left open for whoever reads the
                    // response body.
                    FileInputStream inputStream = new FileInputStream(file);
                    String mimeType;
                    MimeTypeMap instance = MimeTypeMap.getSingleton();
                    String fileExtension = getFileExtension(path);
                    // For example, "/a/index.js" gives "js". An extension MimeTypeMap doesn't know
                    // yields a null MIME type.
                    mimeType = instance.getMimeTypeFromExtension(fileExtension);
                    Map<String, String> headers = new HashMap<>();
                    headers.put("Access-Control-Allow-Origin", "*");
                    webResourceResponse = new WebResourceResponse(mimeType, "UTF-8", inputStream);
                    // setResponseHeaders exists only from API 21, so older devices get the
                    // response without the wildcard Access-Control-Allow-Origin header.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        webResourceResponse.setResponseHeaders(headers);
                    }
                } catch (Throwable throwable) {
                    SdkLogger.logException(throwable);
                }

            }
        }
        return webResourceResponse;
    }

    /**
     * 递归删除文件夹下所有文件
     *
     * @param path 文件夹路径
     */
    public static void deleteRecursively(String path) {
        File file = new File(path);
        // Does nothing for a missing path or a plain file. Children are removed first because
        // File.delete fails on a non-empty directory.
        if (file.exists() && file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File f : files) {
                    if (f.isDirectory()) {
                        deleteRecursively(f.getAbsolutePath());
                    } else {
                        f.delete();
                    }
                }
            }
            file.delete();
        }
    }

    /**
     * 根据绝对路径获取文件扩展名
     *
     * @param filePath 文件路径
     * @return 扩展名
     */
    public static String getFileExtension(String filePath) {
        // Takes the text after the last dot anywhere in the path. With no dot, lastIndexOf gives
        // -1 and the whole path comes back; "/a.b/file" gives "b/file".
        return filePath.substring(filePath.lastIndexOf(".") + 1);
    }

    public static JSONObject readJsonFile(String filePath) {
        try {
            StringBuilder sb = new StringBuilder();
            String line;
            FileInputStream fis = new FileInputStream(filePath);
            BufferedReader br;
            br = new BufferedReader(new InputStreamReader(fis));
            try {
                // readLine strips line breaks, so lines are joined with no separator. JSON still
                // parses, because newlines between tokens are only whitespace.
                while ((line = br.readLine()) != null) {
                    sb.append(line);
                }
            } finally {
                br.close();
            }
            String result = sb.toString();
            SdkLogger.logDebug("mspl", "readFileToJSON result=" + result);
            return new JSONObject(result);
        } catch (Throwable throwable) {
            SdkLogger.logException(throwable);
            return null;
        }
    }
}
