/*
 * Holds video recording settings in a fluent builder: each setter stores one value and returns the
 * builder, and the no-argument method of the same name reads it back. Bit rate, sample rate, codec
 * and file format start at -1 until set. Audio and video sources default to microphone and camera,
 * and the name generator and camcorder profile selector start with default implementations. The
 * other selectors, the directory and the listener start null.
 */
package unnamed;

import android.media.CamcorderProfile;
import android.media.MediaRecorder;

import com.webank.mbank.wecamera.config.ConfigOperate;
import com.webank.mbank.wecamera.config.FeatureSelector;
import com.webank.mbank.wecamera.config.feature.Size;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Builder of the record parameters.
 */
public class RecordConfigBuilder {

    /**
     * Stays non-null, since videoNameGenerator ignores a null argument.
     */
    private NameProvider nameGenerator = new VideoFileNamer();
    private String outDirectory;
    /**
     * Unlike the name generator, camcorderProfileSelector accepts null and replaces this default.
     */
    private FeatureSelector<CamcorderProfile> camcorderSelector =
            new DefaultCamcorderProfileSelector();
    /**
     * Config operates added by {@link #addRecordConfig(ConfigOperate)}.
     */
    private List<ConfigOperate> configOperateList = new ArrayList<>();
    private FeatureSelector<Size> frameSizeSelector;

    private RecordCallbackAdapter recordListener;

    private int bitRate = -1;
    private int sampleRate = -1;
    private int codec = -1;
    private int fileFormat = -1;
    /**
     * Returned by audioSource() and videoSource() unless replaced; the setters store any int
     * without checking it.
     */
    private int audioSourceType = MediaRecorder.AudioSource.MIC;
    private int videoSourceType = MediaRecorder.VideoSource.CAMERA;

    /**
     * durationValue and durationUnit are set together by duration(long, TimeUnit); durationUnit
     * stays null until then.
     */
    private long durationValue;

    private TimeUnit durationUnit;

    /**
     *Focus control
     * */
    private FeatureSelector<String> focusModeSelector;

    /**
     * Same as the public constructor: a builder holding every default.
     */
    public static RecordConfigBuilder create() {
        return new RecordConfigBuilder();
    }

    /**
     * Ignores null and any operate already in the list by equals, so each is kept once, in
     * insertion order.
     */
    public void addRecordConfig(ConfigOperate configOperate) {
        if (configOperate == null || configOperateList.contains(configOperate)) {
            return;
        }
        configOperateList.add(configOperate);
    }

    public int audioSampleRate() {
        return sampleRate;
    }

    public int audioSource() {
        return audioSourceType;
    }

    public FeatureSelector<CamcorderProfile> camcorderProfileSelector() {
        return camcorderSelector;
    }

    /**
     * Returns the live list, so changes made by callers affect the builder.
     */
    public List<ConfigOperate> configOperates() {
        return configOperateList;
    }

    /**
     * Shorthand for a duration given in milliseconds.
     */
    public RecordConfigBuilder duration(long duration) {
        return duration(duration, TimeUnit.MILLISECONDS);
    }

    /**
     * Needs a prior duration call, since converting from a null unit throws; duration(2, SECONDS)
     * gives 2000.
     */
    public long durationInMillis() {
        return TimeUnit.MILLISECONDS.convert(durationValue, durationUnit);
    }

    public int fileFormat() {
        return fileFormat;
    }

    public FeatureSelector<String> focusMode() {
        return focusModeSelector;
    }

    public String outDir() {
        return outDirectory;
    }

    public RecordCallbackAdapter recordListener() {
        return recordListener;
    }

    public int videoBitRate() {
        return bitRate;
    }

    public int videoCodec() {
        return codec;
    }

    public FeatureSelector<Size> videoFrameSize() {
        return frameSizeSelector;
    }

    public NameProvider videoNameGenerator() {
        return nameGenerator;
    }

    public int videoSource() {
        return videoSourceType;
    }

    public RecordConfigBuilder audioSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
        return this;
    }

    public RecordConfigBuilder audioSource(int source) {
        this.audioSourceType = source;
        return this;
    }

    public RecordConfigBuilder camcorderProfileSelector(
            FeatureSelector<CamcorderProfile> profile) {
        this.camcorderSelector = profile;
        return this;
    }

    public RecordConfigBuilder duration(long duration, TimeUnit unit) {
        // Only negative values are rejected; zero is stored.
        if (duration < 0) {
            throw new IllegalArgumentException("recordDuration must > 0");
        }
        this.durationValue = duration;
        this.durationUnit = unit;
        return this;
    }

    public RecordConfigBuilder fileFormat(int fileFormat) {
        this.fileFormat = fileFormat;
        return this;
    }

    public RecordConfigBuilder focusMode(FeatureSelector<String> focusSelector) {
        this.focusModeSelector = focusSelector;
        return this;
    }

    public RecordConfigBuilder outDir(String outDir) {
        this.outDirectory = outDir;
        return this;
    }

    public RecordConfigBuilder recordListener(RecordCallbackAdapter callback) {
        this.recordListener = callback;
        return this;
    }

    public RecordConfigBuilder videoBitRate(int bitRate) {
        this.bitRate = bitRate;
        return this;
    }

    public RecordConfigBuilder videoCodec(int codec) {
        this.codec = codec;
        return this;
    }

    public RecordConfigBuilder videoFrameSize(FeatureSelector<Size> selector) {
        this.frameSizeSelector = selector;
        return this;
    }

    public RecordConfigBuilder videoNameGenerator(NameProvider generator) {
        if (generator != null) {
            nameGenerator = generator;
        }
        return this;
    }

    public RecordConfigBuilder videoSource(int source) {
        this.videoSourceType = source;
        return this;
    }
}
