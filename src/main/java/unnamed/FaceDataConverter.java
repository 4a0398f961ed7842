/*
 * Converts face-tracker and capture data into the forms the rest of the code reads. remapFaces
 * rewrites each tracked face's landmark coordinates and visibility into a 90-point layout.
 * toReflectColorData copies a DataPack into a ReflectColorData with Base64-encoded frames, and
 * toTimeval splits milliseconds into seconds and microseconds. The methods share no state. In the
 * remap helpers, source and destination indices carry on from one loop to the next, so the order
 * of the blocks matters.
 */
package unnamed;

import android.util.Base64;

import com.tencent.youtu.YTFaceTracker;
import com.tencent.youtu.ytagreflectlivecheck.jni.cppDefine.DataPack;
import com.tencent.youtu.ytagreflectlivecheck.jni.cppDefine.RawImgData;
import com.tencent.youtu.ytagreflectlivecheck.jni.cppDefine.Timeval;
import com.tencent.youtu.ytagreflectlivecheck.jni.model.ColorImgData;
import com.tencent.youtu.ytagreflectlivecheck.jni.model.ReflectColorData;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public class FaceDataConverter {
    /**
     * Z component of the 2D cross product; its magnitude divided by a base length is a point's
     * distance from the line along that base.
     */
    private static float cross(float x1, float y1, float x2, float y2) {
        return x1 * y2 - x2 * y1;
    }

    /**
     * Works on interleaved x,y coordinates. For each of two point groups it sums the perpendicular
     * distances of two points from a baseline drawn between two other points, then divides by the
     * baseline length. Dividing the cross sums by the squared length does that, so distances 2 and
     * 3 over a baseline of 10 score 0.5. The smaller of the two scores is returned.
     */
    public static float minEyeOpenness(float[] faceShape) {
        float wx = faceShape[32] - faceShape[40];//wx是向量AB
        float wy = faceShape[33] - faceShape[41];
        float tAllLen = (float) Math.sqrt(wx * wx + wy * wy);
        float t1x = faceShape[44] - faceShape[40];
        float t1y = faceShape[45] - faceShape[41];
        float t2x = faceShape[36] - faceShape[40];
        float t2y = faceShape[37] - faceShape[41];
        float res = (Math.abs(cross(wx, wy, t1x, t1y)) + Math.abs(cross(wx, wy, t2x, t2y))) / (tAllLen * tAllLen);
        float wx2 = faceShape[56] - faceShape[48];
        float wy2 = faceShape[57] - faceShape[49];
        float tAllLen2 = (float) Math.sqrt(wx2 * wx2 + wy2 * wy2);
        float t1eye2x = faceShape[60] - faceShape[56];
        float t1eye2y = faceShape[61] - faceShape[57];
        float t2eye2x = faceShape[52] - faceShape[56];
        float t2eye2y = faceShape[53] - faceShape[57];
        float res2 = (Math.abs(cross(wx2, wy2, t1eye2x, t1eye2y)) + Math.abs(cross(wx2, wy2, t2eye2x, t2eye2y))) / (tAllLen2 * tAllLen2);
        return res > res2 ? res2 : res;
    }
    /**
     * Treats the timestamp as milliseconds: 1234567 gives 1234 seconds and (1234567000 % 1000000)
     * = 567000 microseconds.
     */
    public static Timeval toTimeval(long timestamp)
    {
        long ts = timestamp;
        Timeval timeval = new Timeval(ts/1000, (int)((ts*1000)%1000000));
        return timeval;
    }

    /**
     * NO_WRAP keeps the Base64 image string on one line; checksum, capture time and x, y are
     * copied unchanged.
     */
    private static ColorImgData toColorImgData(RawImgData origin) {
        ColorImgData colorImageDate = new ColorImgData();
        byte[] encodeImage = Base64.encode(origin.frameBuffer, Base64.NO_WRAP);
        colorImageDate.setImage(new String(encodeImage));
        colorImageDate.checksum = origin.checksum;
        colorImageDate.setCapture_time(origin.captureTime);
        colorImageDate.setX(origin.x);
        colorImageDate.setY(origin.y);
        return colorImageDate;
    }

    /**
     * videoData and changePointTimeList must be non-null because both are walked by length. Frames
     * are converted in order, and change-point times are boxed into a fresh list. If decoding the
     * log as UTF-8 throws, the log is left unset and conversion continues.
     */
    public static ReflectColorData toReflectColorData(DataPack origin) {
        ReflectColorData processData = new ReflectColorData();
        ArrayList<ColorImgData> coloImagesData = new ArrayList<>();
        for (int i = 0; i < origin.videoData.length; i++) {
            coloImagesData.add(toColorImgData(origin.videoData[i]));
        }
        processData.setImages_data(coloImagesData);
        processData.setBegin_time(origin.beginTime);
        processData.setChangepoint_time(origin.changePointTime);
        processData.changepoint_time_list = new ArrayList<>();
        for (int i=0; i < origin.changePointTimeList.length; i++) {
            processData.changepoint_time_list.add(origin.changePointTimeList[i]);
        }
        processData.setOffset_sys(origin.offsetSys);
        processData.setFrame_num(origin.frameNum);
        processData.setLandmark_num(origin.landMarkNum);
        processData.setWidth(origin.width);
        processData.setHeight(origin.height);
        processData.version = "3.6.7";
        try {
            processData.setLog(new String(origin.log, "UTF-8"));
        } catch (UnsupportedEncodingException e) {

        }
        processData.setConfig_begin(origin.config_begin);
        return processData;
    }

    /**
     * Replaces each face's arrays in place and returns the same array; null is returned as is.
     */
    public static YTFaceTracker.TrackedFace[] remapFaces(YTFaceTracker.TrackedFace[] faces) {
        if (faces != null) {
            for (int i = 0; i < faces.length; i++) {
                faces[i].faceShape = remapShapePoints(faces[i].faceShape);
                faces[i].faceVisible = remapVisibility(faces[i].faceVisible);
            }
        }
        return faces;
    }

    /**
     * Reads src as x,y pairs and builds 90 points: 16 plus 16 copied, 13 picked from 22 buffered,
     * 22 copied, every other point of the next 41, then 7 skipped and 2 copied. That consumes 126
     * points, so src needs at least 252 floats.
     */
    private static float[] remapShapePoints(float[] src) {
        int[] ShapeIndex = {0, 4, 18, 19, 7, 8, 10, 11, 12, 14, 15, 21, 20};
        int SrcIndex = 0;
        int DstIndex = 0;
        float[] res = new float[180];
        for (int i = 0; i < 16 * 2; i++, SrcIndex++, DstIndex++) {
            res[DstIndex] = src[SrcIndex];
        }
        for (int i = 0; i < 16 * 2; i++, SrcIndex++, DstIndex++) {
            res[DstIndex] = src[SrcIndex];
        }
        float[] tmp = new float[22 * 2];
        for (int i = 0; i < 22 * 2; i++, SrcIndex++) {
            tmp[i] = src[SrcIndex];
        }
        // Point 8 becomes the midpoint of points 8 and 9, and point 14 the midpoint of 13 and 14,
        // before ShapeIndex picks from the buffer.
        tmp[16] = (tmp[16] + tmp[18]) / 2;      
        tmp[16 + 1] = (tmp[16 + 1] + tmp[18 + 1]) / 2;    
        tmp[28] = (tmp[28] + tmp[26]) / 2;      
        tmp[28 + 1] = (tmp[28 + 1] + tmp[26 + 1]) / 2;
        for (int i = 0; i < 13; ++i) {
            res[DstIndex++] = tmp[ShapeIndex[i] * 2];
            res[DstIndex++] = tmp[ShapeIndex[i] * 2 + 1];
        }
        for (int i = 0; i < 22 * 2; i++, SrcIndex++, DstIndex++) {
            res[DstIndex] = src[SrcIndex];
        }
        // i counts floats and advances only at the end of the body; i/2 is the point number, so
        // points 0, 2, 4 ... 40 are kept.
        for (int i = 0; i < 41 * 2; SrcIndex++) {
            if ((i/2)%2!=1)
            {
                res[DstIndex] = src[SrcIndex];
                DstIndex++;
            }
            i++;
        }
        SrcIndex += 7 * 2;
        for (int i = 0; i < 2 * 2; i++, SrcIndex++, DstIndex++) {
            res[DstIndex] = src[SrcIndex];
        }
        return res;
    }

    /**
     * Same block layout as remapShapePoints with one value per point, so the 90 entries stay
     * aligned with the remapped shape.
     */
    private static float[] remapVisibility(float[] src) {
        float[] res = new float[90];
        int[] ShapeIndex = {0, 4, 18, 19, 7, 8, 10, 11, 12, 14, 15, 21, 20};
        int SrcIndex = 0;
        int DstIndex = 0;
        for (int i = 0; i < 16; i++, SrcIndex++, DstIndex++) {
            res[DstIndex] = src[SrcIndex];
        }
        for (int i = 0; i < 16; i++, SrcIndex++, DstIndex++) {
            res[DstIndex] = src[SrcIndex];
        }
        float[] tmp = new float[22];
        for (int i = 0; i < 22; i++, SrcIndex++) {
            tmp[i] = src[SrcIndex];
        }
        tmp[8] = (tmp[8] + tmp[9]) / 2;
        tmp[14] = (tmp[14] + tmp[13]) / 2;
        for (int i = 0; i < 13; i++) {
            res[DstIndex++] = tmp[ShapeIndex[i]];
        }
        for (int i = 0, len = 22; i < len; i++, DstIndex++, SrcIndex++) {
            res[DstIndex] = src[SrcIndex];
        }
        for (int i = 0, len = 41; i < len; i++, SrcIndex++) {
            if (i%2!=1)
            {
                res[DstIndex] = src[SrcIndex];
                DstIndex++;
            }
        }
        SrcIndex += 7;
        for (int i = 0, len = 2; i < len; i++, SrcIndex++, DstIndex++) {
            res[DstIndex] = src[SrcIndex];
        }
        return res;
    }

}
