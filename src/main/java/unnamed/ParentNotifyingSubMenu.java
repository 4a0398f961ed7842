/*
 * Submenu that handles an items-changed notice itself and then passes it on to its parent menu
 * with the same isExclusive flag.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.RestrictTo;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.SubMenuBuilder;

@RestrictTo({androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP})
public class ParentNotifyingSubMenu extends SubMenuBuilder {
  public ParentNotifyingSubMenu(Context context, MenuBuilder parentMenu, MenuItemImpl menuItemImpl) {
    super(context, parentMenu, menuItemImpl);
  }

  @Override
  public void onItemsChanged(boolean isExclusive) {
    // The cast below requires the parent to be a MenuBuilder.
    super.onItemsChanged(isExclusive);
    ((MenuBuilder) getParentMenu()).onItemsChanged(isExclusive);
  }
}
