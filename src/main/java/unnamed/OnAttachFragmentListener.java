package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Callback that receives the attaching FragmentManager together with the fragment.
 */
public interface OnAttachFragmentListener {

  /** Called when a fragment is first attached to its context. */
  void onAttachFragment(FragmentManager fragmentManager, Fragment fragment);
}
