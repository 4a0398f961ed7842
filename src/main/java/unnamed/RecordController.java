/*
 * Recording contract: start, stop and cancel each return a future resolving to a RecordResult.
 */
package unnamed;

public interface RecordController {

    /** start recording */
    RecordFuture<RecordResult> startRecord(final RecordConfigBuilder config, String outputFile);

    /** stop recording */
    RecordFuture<RecordResult> stopRecord();

    /** cancel recording */
    RecordFuture<RecordResult> cancelRecord();

    boolean isRecordStarted();
}
