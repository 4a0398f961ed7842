/*
 * Builds ffmpeg argument arrays with RxFFmpegCommandList for seven jobs: mixing background music,
 * clipping, grabbing a cover frame, extracting periodic frames, compressing video, recompressing
 * an image and resizing it. Each method starts with -y so an existing output file is overwritten,
 * reads its input through -i and ends with the output path. Nothing here runs ffmpeg; callers
 * execute the returned array.
 */
package unnamed;

import io.microshow.rxffmpeg.RxFFmpegCommandList;

public class FfmpegCommands
{
    public static String[] getCommondBgm(String videoPath, String bgmPath, String destPath)
    {
        // Both audio inputs are converted to 44.1 kHz stereo float. The video's own audio is cut
        // to 0.2 volume and the music stays at 1. amix with duration=first ends the mix when the
        // video's audio ends.
        String audioFilter = "[0:a]aformat=sample_fmts=fltp:sample_rates=44100:channel_layouts=stereo,volume=0.2[a0];" +
                "[1:a]aformat=sample_fmts=fltp:sample_rates=44100:channel_layouts=stereo,volume=1[a1];" +
                "[a0][a1]" + "amix=inputs=2:duration=first[aout]";
        RxFFmpegCommandList cmdList = new RxFFmpegCommandList();
        cmdList.append("-y");
        cmdList.append("-i");
        cmdList.append(videoPath);
        cmdList.append("-i");
        cmdList.append(bgmPath);
        cmdList.append("-filter_complex");
        cmdList.append(audioFilter);

        // The output takes the mixed audio and the first video stream of input 0. That video
        // stream is copied without re-encoding.
        cmdList.append("-map");
        cmdList.append("[aout]");
        cmdList.append("-ac");
        cmdList.append("2");
        cmdList.append("-c:v");
        cmdList.append("copy");
        cmdList.append("-map");
        cmdList.append("0:v:0");
        cmdList.append("-preset");
        cmdList.append("veryfast");
        cmdList.append(destPath);

        return cmdList.build();
    }

    public static String[] getCommondClip(String videoPath, String startTime, String endTime, String destPath)
    {
        RxFFmpegCommandList cmdList = new RxFFmpegCommandList();
        cmdList.append("-y");
        cmdList.append("-i");
        cmdList.append(videoPath);

        cmdList.append("-vcodec");
        cmdList.append("copy");
        cmdList.append("-acodec");
        cmdList.append("copy");
        // The start and end strings go straight to ffmpeg. -to is an end position, not a length,
        // and both streams are copied rather than re-encoded.
        cmdList.append("-ss");
        cmdList.append(startTime);
        cmdList.append("-to");
        cmdList.append(endTime);
        cmdList.append(destPath);
        return cmdList.build();
    }

    public static String[] getCommondClipCover(String videoPath, String picPath)
    {
        RxFFmpegCommandList cmdList = new RxFFmpegCommandList();
        cmdList.append("-y");
        cmdList.append("-i");
        cmdList.append(videoPath);

        //生成单一壁纸格式
        cmdList.append("-f");
        cmdList.append("image2");

        //指定"00:00:01"获取封面
        cmdList.append("-ss");
        // Seeks to 1 second and writes a single frame as the image.
        cmdList.append("1");
        cmdList.append("-frames:v");
        cmdList.append("1");
        cmdList.append(picPath);
        return cmdList.build();
    }

    public static String[] getCommondClipImg(String videoPath, String ffmpegPicPath, int second)
    {
        RxFFmpegCommandList cmdList = new RxFFmpegCommandList();
        cmdList.append("-y");
        cmdList.append("-i");
        cmdList.append(videoPath);

        //set outputFormat
        cmdList.append("-f");
        cmdList.append("image2");

        //set fps
        cmdList.append("-r");
        // The output frame rate is one frame every `second` seconds; for example, second = 5 gives
        // "1/5", one image per 5 seconds.
        cmdList.append("1/" + second);

        //set video quality
        cmdList.append("-q:v");
        // On ffmpeg's -q:v scale, a smaller number means higher quality.
        cmdList.append("10");

        //set compressed rate
        cmdList.append("-preset");
        cmdList.append("veryfast");

        cmdList.append(ffmpegPicPath);
        return cmdList.build();
    }

    public static String[] getCommondCompress(String videoPath, String destPath)
    {
        RxFFmpegCommandList cmdList = new RxFFmpegCommandList();
        cmdList.append("-y");
        cmdList.append("-i");
        cmdList.append(videoPath);

        //set bit rate
        cmdList.append("-b");
        // Targets a bitrate of 2100 kbit/s at 30 frames per second, re-encoded with libx264.
        cmdList.append("2100K");

        //set frame rate
        cmdList.append("-r");
        cmdList.append("30");

        //set codec
        cmdList.append("-vcodec");
        cmdList.append("libx264");

        //set compressed rate
        cmdList.append("-preset");
        cmdList.append("veryfast");

        cmdList.append(destPath);
        return cmdList.build();
    }

    public static String[] getCommondCompressPic(String picPath, String destPath)
    {
        RxFFmpegCommandList cmdList = new RxFFmpegCommandList();
        cmdList.append("-y");
        cmdList.append("-i");
        cmdList.append(picPath);
        //set video quality
        cmdList.append("-q");
        // A lower -q value would keep more image quality.
        cmdList.append("7");

        cmdList.append(destPath);
        return cmdList.build();
    }

    public static String[] getCommondEditPic(String picPath,String destPath){
        RxFFmpegCommandList cmdList = new RxFFmpegCommandList();
        cmdList.append("-y");
        cmdList.append("-i");
        cmdList.append(picPath);
        cmdList.append("-vf");
        //设置分辨率
        cmdList.append("scale=1920:-1");
        cmdList.append(destPath);
        return cmdList.build();
    }

}
