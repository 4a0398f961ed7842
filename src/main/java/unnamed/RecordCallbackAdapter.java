/*
 * Gives empty bodies for the record start, stop, progress and cancel callbacks, so subclasses
 * override only those they need.
 */
package unnamed;

public abstract class RecordCallbackAdapter implements  RecordCancelListener,RecordProgressListener, RecordCancelListener2 {
    @Override
    public void onRecordStart(RecordResult bestPictureFile) {

    }

    @Override
    public void onRecordStop(RecordResult bestPictureFile) {

    }

    public void onRecordIng(int time){

    }
    @Override
    public void onRecordCancel(RecordResult result) {

    }
}
