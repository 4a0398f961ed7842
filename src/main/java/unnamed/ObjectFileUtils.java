/*
 * Writes one Java-serialized object to a named file in the app's private files directory and reads
 * it back. saveObject replaces the file's content with the object, and getObject deserializes
 * whatever the file holds, so the caller must cast the result to the type that was saved. Both
 * methods catch every exception, only print it, and close each stream in its own try so a failing
 * close does not skip the other.
 */
package unnamed;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class ObjectFileUtils {

    /**
     * 通过文件获取对象
     */
    public static Object getObject(Context context,String fileName) {
        Object result = null;
        FileInputStream fileInputStream = null;
        ObjectInputStream objectInputStream = null;
        try {
            fileInputStream = context.openFileInput(fileName);
            objectInputStream = new ObjectInputStream(fileInputStream);
            // result stays null after any caught exception, so a missing file, unreadable content
            // or an unknown class all yield null.
            result = objectInputStream.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }finally{
            if(fileInputStream != null){
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (objectInputStream != null) {
                try {
                    objectInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * 保存对象到文件
     */
    public static void saveObject(Context context, String fileName, Object putObject) {
        FileOutputStream fileOutputStream = null;
        ObjectOutputStream objectOutputStream = null;
        try {
            // MODE_PRIVATE truncates an existing file, so each save replaces the previous object.
            fileOutputStream = context.openFileOutput(fileName, Context.MODE_PRIVATE);
            objectOutputStream = new ObjectOutputStream(fileOutputStream);
            // The object and everything it references must be Serializable; otherwise writeObject
            // throws, the error is only printed, and the truncated file is left without a complete
            // object.
            objectOutputStream.writeObject(putObject);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (objectOutputStream != null) {
                try {
                    objectOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
