/*
 * Binds one bus-station list item, filling seven views from a BusStationItemViewModel's observable
 * fields, click command and resource ids. Each observable is registered under an index from 0 to
 * 6. A change reported through onFieldChange() sets that field's own dirty bit (0x1 to 0x40),
 * setViewModel() sets 0x80 and invalidateAll() sets 0x100. executeBindings() takes and clears the
 * bits under the lock, recomputes only the values whose mask holds a set bit, re-registers those
 * observables and writes just those views. mDirtyFlags is the shared state, guarded by
 * synchronizing on this.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.galdara.zsd.model.BusLineDetailModel;
import com.galdara.zsd.view.VerticalLayoutTextView;
import com.tencent.qcloud.tuicore.R;

public class BusLineItemBinding extends BaseDataBinding2 {
  /**
   * Both stay null, so mapBindings() looks up no included layouts and no id-only views.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * busIcon takes both a visibility (bit 0x8) and an image (bit 0x10), so executeBindings() gates
   * its two writes separately.
   */
  private final ImageView busIcon;

  private final ShadowLayout latelyLayout;

  private final LinearLayout linearLayout;

  private final View leftIndicator;

  private final View rightIndicator;

  private final ImageView siteIcon;

  /**
   * Gets its text from the entity (bit 0x1) and its colour from siteResId (bit 0x20).
   */
  private final VerticalLayoutTextView stationNameText;

  /**
   * Starts with all bits set; the constructor's invalidateAll narrows this to 0x100, which every
   * mask in executeBindings() includes, so the first pass binds every view.
   */
  private long mDirtyFlags = -1L;

  public BusLineItemBinding(androidx.databinding.DataBindingComponent component, View root) {
    // 7 is the number of bound views, and the private constructor reads them from the returned
    // array at indices 0 to 6.
    this(component, root, ViewDataBinding.mapBindings(component, root, 7, sIncludes, sViewsWithIds));
  }

  private BusLineItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 7);
    this.linearLayout = (LinearLayout)bindings[0];
    // Clearing each tag after the lookup drops the marker mapBindings() used to find the view.
    this.linearLayout.setTag(null);
    this.busIcon = (ImageView)bindings[1];
    this.busIcon.setTag(null);
    this.leftIndicator = (View)bindings[2];
    this.leftIndicator.setTag(null);
    this.rightIndicator = (View)bindings[3];
    this.rightIndicator.setTag(null);
    this.siteIcon = (ImageView)bindings[4];
    this.siteIcon.setTag(null);
    this.stationNameText = (VerticalLayoutTextView)bindings[5];
    this.stationNameText.setTag(null);
    this.latelyLayout = (ShadowLayout)bindings[6];
    this.latelyLayout.setTag(null);
    setRootTag(root);
    // Runs last, so the first pass is requested only after every view field is assigned.
    invalidateAll();
  }

  /**
   * Only a field id of 0 marks bit 0x10 dirty and returns true; any other id is ignored and
   * returns false. The other six handlers differ only in the bit they set.
   */
  private boolean onChangeViewModelBusResId(ObservableField<Integer> paramObservableField, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x10;
      } 
      return true;
    } 
    return false;
  }

  private boolean onChangeViewModelEntity(ObservableField<BusLineDetailModel.BusStationModelListDTO> paramObservableField, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1;
      } 
      return true;
    } 
    return false;
  }

  private boolean onChangeViewModelIsShowBus(ObservableField<Boolean> paramObservableField, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x8;
      } 
      return true;
    } 
    return false;
  }

  private boolean onChangeViewModelIsShowLately(ObservableField<Boolean> paramObservableField, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x40;
      } 
      return true;
    } 
    return false;
  }

  private boolean onChangeViewModelIsShowLeft(ObservableField<Boolean> paramObservableField, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x4;
      } 
      return true;
    } 
    return false;
  }

  private boolean onChangeViewModelIsShowRight(ObservableField<Boolean> paramObservableField, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x2;
      } 
      return true;
    } 
    return false;
  }

  private boolean onChangeViewModelSiteResId(ObservableField<Integer> paramObservableField, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x20;
      } 
      return true;
    } 
    return false;
  }

  @Override
  protected void executeBindings() {
    long l;
    // Snapshot, then clear under the lock: a change arriving while views are being written sets
    // its bit again and gets its own pass, so it is not lost.
    synchronized (this) {
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    // The model may be null, and every read below then falls back to null, false or 0.
    BusStationItemViewModel busStationItemViewModel = this.mViewModel;
    String stationName;
    int rightVisibility;
    int leftVisibility;
    int busVisibility;
    int busResId;
    int stationNameColor;
    int siteResId;
    ClickCommand clickCommand;
    int latelyVisibility;
    // 0x1FF covers all nine dirty bits.
    if ((0x1FFL & l) != 0L) {
      // The station name depends on the entity bit (0x1) plus the model and invalidate bits
      // (0x180). Each field below follows the same pattern: its own bit combined with 0x180.
      if ((l & 0x181L) != 0L) {
        ObservableField<BusLineDetailModel.BusStationModelListDTO> entityField;
        if (busStationItemViewModel != null) {
          entityField = busStationItemViewModel.entity;
        } else {
          entityField = null;
        }
        // The index given here is the one onFieldChange() switches on; indices 0 to 6 must stay paired with
        // their handlers.
        updateRegistration(0, entityField);
        BusLineDetailModel.BusStationModelListDTO busStationModelListDTO;
        if (entityField != null) {
          busStationModelListDTO = entityField.get();
        } else {
          busStationModelListDTO = null;
        }
        if (busStationModelListDTO != null) {
          stationName = busStationModelListDTO.getStationName();
        } else {
          stationName = null;
        }
      } else {
        stationName = null;
      }
      long rightFlags = l & 0x182L;
      if (rightFlags != 0L) {
        ObservableField<Boolean> isShowRight;
        if (busStationItemViewModel != null) {
          isShowRight = busStationItemViewModel.isShowRight;
        } else {
          isShowRight = null;
        }
        // A null field (no model) drops whatever listener was registered at index 1, just as at
        // index 0.
        updateRegistration(1, isShowRight);
        // safeUnbox() turns a missing or null Boolean into false, so with no model the indicator
        // is hidden.
        boolean showRight = ViewDataBinding.safeUnbox(isShowRight != null ? isShowRight.get() : null);
        if (rightFlags != 0L) {
          l |= showRight ? 262144L : 131072L;
        }
        // 4 is View.INVISIBLE, which keeps the view's space in the row; 0 is View.VISIBLE.
        if (!showRight) {
          rightVisibility = 4;
        } else {
          rightVisibility = 0;
        }
      } else {
        rightVisibility = 0;
      }
      // Example: isShowLeft set to false fires onFieldChange(2, field, 0), which sets 0x4. The
      // next pass sees l = 0x4 and enters only the 0x184 branch. It computes leftVisibility 4 and
      // calls leftIndicator.setVisibility(4), leaving the other six views untouched.
      long leftFlags = l & 0x184L;
      if (leftFlags != 0L) {
        ObservableField<Boolean> isShowLeft;
        if (busStationItemViewModel != null) {
          isShowLeft = busStationItemViewModel.isShowLeft;
        } else {
          isShowLeft = null;
        }
        updateRegistration(2, isShowLeft);
        boolean showLeft = ViewDataBinding.safeUnbox(isShowLeft != null ? isShowLeft.get() : null);
        if (leftFlags != 0L) {
          l |= showLeft ? 1024L : 512L;
        }
        if (!showLeft) {
          leftVisibility = 4;
        } else {
          leftVisibility = 0;
        }
      } else {
        leftVisibility = 0;
      }
      // clickCommand is a plain field, not an observable, so it is reread only when the model
      // changes or everything is invalidated.
      if ((l & 0x180L) != 0L && busStationItemViewModel != null) {
        clickCommand = busStationItemViewModel.clickCommand;
      } else {
        clickCommand = null;
      }
      long busFlags = l & 0x188L;
      if (busFlags != 0L) {
        ObservableField<Boolean> isShowBus;
        if (busStationItemViewModel != null) {
          isShowBus = busStationItemViewModel.isShowBus;
        } else {
          isShowBus = null;
        }
        updateRegistration(3, isShowBus);
        boolean showBus = ViewDataBinding.safeUnbox(isShowBus != null ? isShowBus.get() : null);
        if (busFlags != 0L) {
          l |= showBus ? 65536L : 32768L;
        }
        if (!showBus) {
          busVisibility = 4;
        } else {
          busVisibility = 0;
        }
      } else {
        busVisibility = 0;
      }
      if ((l & 0x190L) != 0L) {
        ObservableField<Integer> busResIdField;
        if (busStationItemViewModel != null) {
          busResIdField = busStationItemViewModel.busResId;
        } else {
          busResIdField = null;
        }
        updateRegistration(4, busResIdField);
        // A null field or null value yields resource id 0.
        busResId = ViewDataBinding.safeUnbox(busResIdField != null ? busResIdField.get() : null);
      } else {
        busResId = 0;
      }
      long siteFlags = l & 0x1A0L;
      if (siteFlags != 0L) {
        ObservableField<Integer> siteResIdField;
        if (busStationItemViewModel != null) {
          siteResIdField = busStationItemViewModel.siteResId;
        } else {
          siteResIdField = null;
        }
        updateRegistration(5, siteResIdField);
        siteResId = ViewDataBinding.safeUnbox(siteResIdField != null ? siteResIdField.get() : null);
        // the text colour follows which site drawable is shown
        boolean matchesSiteDrawable = siteResId == 2131231303;
        if (siteFlags != 0L) {
          l |= matchesSiteDrawable ? 4096L : 2048L;
        }
        // getColorFromResource() resolves the id against stationNameText's context; any other site
        // id falls back to black.
        stationNameColor = ViewDataBinding.getColorFromResource(this.stationNameText, matchesSiteDrawable ? 2131099739 : R.color.black);
      } else {
        siteResId = 0;
        stationNameColor = 0;
      }
      long latelyFlags = l & 0x1C0L;
      if (latelyFlags != 0L) {
        ObservableField<Boolean> isShowLately;
        if (busStationItemViewModel != null) {
          isShowLately = busStationItemViewModel.isShowLately;
        } else {
          isShowLately = null;
        }
        updateRegistration(6, isShowLately);
        boolean showLately = ViewDataBinding.safeUnbox(isShowLately != null ? isShowLately.get() : null);
        if (latelyFlags != 0L) {
          l |= showLately ? 16384L : 8192L;
        }
        latelyVisibility = showLately ? 0 : 4;
      } else {
        latelyVisibility = 0;
      }
    } else {
      siteResId = 0;
      stationName = null;
      leftVisibility = 0;
      rightVisibility = 0;
      clickCommand = null;
      busVisibility = 0;
      busResId = 0;
      latelyVisibility = 0;
      stationNameColor = 0;
    }
    // Locals left at 0 or null in a skipped branch are never written, because each write tests the
    // same mask that chose its branch.
    if ((0x180L & l) != 0L)
      ClickBindingAdapter.onClickCommand(this.linearLayout, clickCommand, false); 
    if ((l & 0x188L) != 0L)
      this.busIcon.setVisibility(busVisibility); 
    if ((0x190L & l) != 0L)
      ViewBindingAdapters.setImgSrc(this.busIcon, busResId); 
    if ((l & 0x184L) != 0L)
      this.leftIndicator.setVisibility(leftVisibility); 
    if ((l & 0x182L) != 0L)
      this.rightIndicator.setVisibility(rightVisibility); 
    // The site icon and the text colour share the 0x20 mask because the colour is derived from
    // siteResId.
    if ((l & 0x1A0L) != 0L) {
      ViewBindingAdapters.setImgSrc(this.siteIcon, siteResId);
      this.stationNameText.setTextColor(stationNameColor);
    } 
    if ((l & 0x181L) != 0L)
      this.stationNameText.setText(stationName); 
    if ((0x1C0L & l) != 0L)
      this.latelyLayout.setVisibility(latelyVisibility); 
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True while any bit is set, for example after construction or setViewModel() and before the
      // pass has run.
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, since 0x100 alone already selects every branch in executeBindings().
      this.mDirtyFlags = 256L;
    } 
    // Schedules the pass rather than running executeBindings() at once.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    // The first argument is the index each observable was given in executeBindings(); unknown indices return
    // false.
    switch (paramInt1) {
      default:
        return false;
      case 6:
        return onChangeViewModelIsShowLately((ObservableField<Boolean>)paramObject, paramInt2);
      case 5:
        return onChangeViewModelSiteResId((ObservableField<Integer>)paramObject, paramInt2);
      case 4:
        return onChangeViewModelBusResId((ObservableField<Integer>)paramObject, paramInt2);
      case 3:
        return onChangeViewModelIsShowBus((ObservableField<Boolean>)paramObject, paramInt2);
      case 2:
        return onChangeViewModelIsShowLeft((ObservableField<Boolean>)paramObject, paramInt2);
      case 1:
        return onChangeViewModelIsShowRight((ObservableField<Boolean>)paramObject, paramInt2);
      // Index 0 breaks out of the switch to the entity handler below.
      case 0:
        break;
    } 
    return onChangeViewModelEntity((ObservableField<BusLineDetailModel.BusStationModelListDTO>)paramObject, paramInt2);
  }

  @Override
  public boolean setVariable(int paramInt, Object paramObject) {
    boolean bool = true;
    // 2 is the same variable id that setViewModel() reports through notifyPropertyChanged(); any
    // other id is left unset and returns false.
    if (2 == paramInt) {
      setViewModel((BusStationItemViewModel)paramObject);
    } else {
      bool = false;
    } 
    return bool;
  }

  @Override
  public void setViewModel(BusStationItemViewModel paramBusStationItemViewModel) {
    this.mViewModel = paramBusStationItemViewModel;
    synchronized (this) {
      // A new model marks only 0x80, which every mask in executeBindings() includes, so every field is rebound
      // from it.
      this.mDirtyFlags |= 0x80;
    } 
    // Reports the change under id 2, the id setVariable() accepts, and then requests a rebind.
    notifyPropertyChanged(2);
    super.requestRebind();
  }
}
