package unnamed;

import com.webank.facelight.ui.widget.a;

class RetryDialogListener implements a.a_2 {
    final ShowRetryDialogTask task;

    RetryDialogListener(ShowRetryDialogTask paramShowRetryDialogTask) {
        this.task = paramShowRetryDialogTask;
    }

    // The user chose to try again: close the dialog and reset the presenter state.
    @Override
    public void a() {
        // The dialog is dismissed but kept, so ShowRetryDialogTask reuses it rather than building
        // a new one.
        if (this.task.fragment.retryDialog != null) {
            this.task.fragment.retryDialog.dismiss();
        }
        this.task.fragment.retryPending = true;
        this.task.fragment.presenter.setState(1);
    }

    // The user declined to try again.
    @Override
    public void b() {
        FaceVerifyFragment fragment = this.task.fragment;
        // Passes on the request data captured when the dialog was posted.
        fragment.retryVerify(this.task.requestId, this.task.requestToken, this.task.message, this.task.tag);
    }
}
