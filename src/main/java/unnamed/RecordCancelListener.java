/*
 * Receives a RecordResult through onRecordCancel when a recording is cancelled.
 */
package unnamed;

public interface RecordCancelListener {

    void onRecordCancel(RecordResult result);

}
