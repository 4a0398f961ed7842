/*
 * Runnable that shows FaceVerifyFragment's retry dialog, carrying the title, message, request id,
 * token and tag it needs. The dialog is cached in the fragment's retryDialog field, so it is built
 * once and later runs only show it again. Its listener passes the request values back to the
 * fragment's retryVerify.
 */
package unnamed;

import com.webank.facelight.R;
import com.webank.facelight.ui.widget.a;

class ShowRetryDialogTask implements Runnable {
    final FaceVerifyFragment fragment;
    final String title;
    final String message;
    final String requestId;
    final String requestToken;
    final String tag;

    ShowRetryDialogTask(FaceVerifyFragment paramFaceVerifyFragment, String paramString1, String paramString2, String paramString3, String paramString4, String paramString5) {
        this.fragment = paramFaceVerifyFragment;
        this.title = paramString1;
        this.message = paramString2;
        this.requestId = paramString3;
        this.requestToken = paramString4;
        this.tag = paramString5;
    }

    // Builds the retry dialog once, then shows it while the activity is still alive.
    @Override
    public void run() {
        if (this.fragment.retryDialog == null) {
            // Without an attached activity there is no context to build the dialog, so nothing
            // happens.
            if (this.fragment.getActivity() == null) {
                return;
            }
            // The loading dialog is dismissed and cleared so that it does not stay open alongside
            // the retry dialog.
            if (this.fragment.loadingDialog != null) {
                this.fragment.loadingDialog.dismiss();
                this.fragment.loadingDialog = null;
            }
            this.fragment.retryDialog = new a(this.fragment.getActivity()).a(this.title).b(this.message).c(this.fragment.getText(R.string.wbcf_try_again)).d(this.fragment.getText(R.string.wbcf_no_try));
            this.fragment.retryDialog.getWindow().setBackgroundDrawableResource(R.color.wbcf_translucent_background);
            this.fragment.retryDialog.a(new RetryDialogListener(this));
        }
        // Checked again because a dialog built earlier may outlive its activity; showing over a
        // finishing activity is skipped.
        if ((this.fragment.getActivity() != null) &&
                (!this.fragment.getActivity().isFinishing())) {
            this.fragment.retryDialog.show();
        }
    }
}
