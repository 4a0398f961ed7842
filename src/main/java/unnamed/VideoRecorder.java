/*
 * Recorder that reports whether recording started and returns stop and cancel handles.
 */
package unnamed;

public interface VideoRecorder
   extends RecordStopping, RecordCanceling
{
  boolean isRecordStarted();
  
  RecordCanceling cancelRecord();
  
  RecordStopping stopRecord();
}
