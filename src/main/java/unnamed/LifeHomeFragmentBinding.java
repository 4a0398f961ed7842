/*
 * Binds the life home screen's view model to its layout. Observable lists, flags and image URLs on
 * the view model decide which sections of the page are shown, what their recycler views list,
 * which images load and which commands clicks run. Every change reaches the views through one
 * dirty bit mask. setViewModel, invalidateAll and the per-observable change handlers set bits
 * under the object's lock. executeBindings then takes and clears the mask, reads the view model,
 * re-registers listeners on its observables and updates only the view groups whose bits were set.
 * The constructor must end with invalidateAll, so the first pass sets every view, including the
 * layout managers that are applied only on a full rebind.
 */
package unnamed;

import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.galdara.zsd.model.LifeServiceThemeModel;
import com.galdara.zsd.ui.lifemain.lifehome.LifeHomeItemViewModel;
import com.galdara.zsd.ui.lifemain.lifehome.LifeHomeViewModel;

/**
 * Keeps direct references to the views the base binding does not expose. What each view shows is
 * decided in executeBindings and does not follow from the field name: for example, searchLayout's
 * visibility follows gzfuVisible, and workLayout's follows csfwItems.
 */
public class LifeHomeFragmentBinding
    extends LifeHomeBinding {
  /**
   * No other binding layouts are included, so mapBindings resolves every view from this layout
   * alone, and hasPendingBindings has no child bindings to ask.
   */
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Maps view ids to binding slots 33 to 41, the views found by id rather than by binding tag.
   * These slot numbers are the indexes the private constructor reads from the bindings array, so a
   * change here needs the same change there.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.road_gap_head, 33);
    // The scroll view's id is taken from the com.umeng.cconfig R class rather than the app's R;
    // slot 34 is cast to StateScrollView in the constructor.
    sViewsWithIds.put(com.umeng.cconfig.R.id.scrollView, 34);
    sViewsWithIds.put(R.id.flThird, 35);
    sViewsWithIds.put(R.id.tabLayoutHome, 36);
    sViewsWithIds.put(R.id.vp2Home, 37);
    sViewsWithIds.put(R.id.tabLayoutProperty, 38);
    sViewsWithIds.put(R.id.vp2Property, 39);
    sViewsWithIds.put(R.id.xb_ad_property, 40);
    sViewsWithIds.put(R.id.xb_ad_home, 41);
  }

  // views
  private final LinearLayout searchLayout;

  private final ShadowLayout searchShadowLayout;

  private final LinearLayout villageLayout;

  private final ShadowLayout villageShadowLayout;

  private final ImageView villageIcon;

  private final LinearLayout menuLayout;

  private final ShadowLayout menuShadowLayout;

  /**
   * Lists qmjyItems through qmjyItemBinding on a two-column grid; its visibility follows the same
   * list as menuLayout.
   */
  private final RecyclerView menuRecyclerView;

  private final LinearLayout shortcutLayout;

  private final ShadowLayout shortcutShadowLayout;

  /**
   * Lists szxcItems, the list bound in slot 2, scrolling horizontally.
   */
  private final RecyclerView shortcutRecyclerView;

  private final ImageView workIcon;

  private final LinearLayout workLayout;

  private final ShadowLayout workShadowLayout;

  /**
   * Lists csfwItems, the list bound in slot 0, on a four-column grid.
   */
  private final RecyclerView sightRecyclerView;

  private final LinearLayout propertyLayout;

  private final ShadowLayout propertyShadowLayout;

  private final ImageView propertyIcon;

  /**
   * Shown or made INVISIBLE together with educationDivider, according to showFlag.
   */
  private final View propertyDivider;

  private final LinearLayout educationLayout;

  private final ShadowLayout educationShadowLayout;

  private final ImageView educationIcon;

  private final View educationDivider;

  private final LinearLayout cityLayout;

  /**
   * Lists kjrkItems, the list bound in slot 1, scrolling horizontally.
   */
  private final RecyclerView cityRecyclerView;

  private final LinearLayout playLayout;

  private final ShadowLayout playShadowLayout;

  private final LinearLayout topicLayout;

  /**
   * Lists jdmsItems, the list bound in slot 12, scrolling horizontally.
   */
  private final RecyclerView topicRecyclerView;

  /**
   * Shows the top background from topBgUrl, with bg_life_home_top passed to setImgUrl as the
   * drawable argument.
   */
  private final ImageView iconImage;

  // dirty flag
  private long dirtyFlags = -1;

  /**
   * mapBindings walks the root's view tree into an array of 42 slots and hands it to the private
   * constructor. Slots 0 to 32 come from the layout's binding tags, and 33 to 41 come from
   * sViewsWithIds.
   */
  public LifeHomeFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 42, includedLayouts, sViewsWithIds));
  }

  private LifeHomeFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 13 is the number of observable slots, ids 0 to 12, shared by updateRegistration and
    // onFieldChange. Slot 0 is the root SmartRefreshLayout, and the base class keeps the typed
    // views it exposes, such as the tabs, pagers and banners.
    super(bindingComponent, root, 13
        , (com.lihang.ShadowLayout) bindings[3]
        , (com.lihang.ShadowLayout) bindings[35]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.google.android.material.tabs.TabLayout) bindings[36]
        , (androidx.viewpager2.widget.ViewPager2) bindings[37]
        , (com.google.android.material.tabs.TabLayout) bindings[38]
        , (androidx.viewpager2.widget.ViewPager2) bindings[39]
        , (com.galdara.zsd.view.StateScrollView) bindings[34]
        , (com.galdara.zsd.view.SmartHeaderHome) bindings[33]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
        , (com.stx.xhb.androidx.XBanner) bindings[40]
        , (com.stx.xhb.androidx.XBanner) bindings[41]
        );
    // Each tagged view has its binding tag cleared once it has been found, because the tag only
    // served to locate it. The slot index cast here must match the layout's tag numbering.
    this.iconImage = (android.widget.ImageView) bindings[1];
    this.iconImage.setTag(null);
    this.searchLayout = (android.widget.LinearLayout) bindings[10];
    this.searchLayout.setTag(null);
    this.searchShadowLayout = (com.lihang.ShadowLayout) bindings[11];
    this.searchShadowLayout.setTag(null);
    this.villageLayout = (android.widget.LinearLayout) bindings[12];
    this.villageLayout.setTag(null);
    this.villageShadowLayout = (com.lihang.ShadowLayout) bindings[13];
    this.villageShadowLayout.setTag(null);
    this.villageIcon = (android.widget.ImageView) bindings[14];
    this.villageIcon.setTag(null);
    this.menuLayout = (android.widget.LinearLayout) bindings[15];
    this.menuLayout.setTag(null);
    this.menuShadowLayout = (com.lihang.ShadowLayout) bindings[16];
    this.menuShadowLayout.setTag(null);
    this.menuRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[17];
    this.menuRecyclerView.setTag(null);
    this.shortcutLayout = (android.widget.LinearLayout) bindings[18];
    this.shortcutLayout.setTag(null);
    this.shortcutShadowLayout = (com.lihang.ShadowLayout) bindings[19];
    this.shortcutShadowLayout.setTag(null);
    this.shortcutRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[20];
    this.shortcutRecyclerView.setTag(null);
    this.workIcon = (android.widget.ImageView) bindings[21];
    this.workIcon.setTag(null);
    this.workLayout = (android.widget.LinearLayout) bindings[22];
    this.workLayout.setTag(null);
    this.workShadowLayout = (com.lihang.ShadowLayout) bindings[23];
    this.workShadowLayout.setTag(null);
    this.sightRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[24];
    this.sightRecyclerView.setTag(null);
    this.propertyLayout = (android.widget.LinearLayout) bindings[25];
    this.propertyLayout.setTag(null);
    this.propertyShadowLayout = (com.lihang.ShadowLayout) bindings[26];
    this.propertyShadowLayout.setTag(null);
    this.propertyIcon = (android.widget.ImageView) bindings[27];
    this.propertyIcon.setTag(null);
    this.propertyDivider = (android.view.View) bindings[28];
    this.propertyDivider.setTag(null);
    this.educationLayout = (android.widget.LinearLayout) bindings[29];
    this.educationLayout.setTag(null);
    this.educationShadowLayout = (com.lihang.ShadowLayout) bindings[30];
    this.educationShadowLayout.setTag(null);
    this.educationIcon = (android.widget.ImageView) bindings[31];
    this.educationIcon.setTag(null);
    this.educationDivider = (android.view.View) bindings[32];
    this.educationDivider.setTag(null);
    this.cityLayout = (android.widget.LinearLayout) bindings[4];
    this.cityLayout.setTag(null);
    this.cityRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[5];
    this.cityRecyclerView.setTag(null);
    this.playLayout = (android.widget.LinearLayout) bindings[6];
    this.playLayout.setTag(null);
    this.playShadowLayout = (com.lihang.ShadowLayout) bindings[7];
    this.playShadowLayout.setTag(null);
    this.topicLayout = (android.widget.LinearLayout) bindings[8];
    this.topicLayout.setTag(null);
    this.topicRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[9];
    this.topicRecyclerView.setTag(null);
    // The base-class views from tagged slots 3, 2 and 0 are cleared too; the id-found slots 33 to
    // 41 are not touched here.
    this.shadowLayout.setTag(null);
    this.recyclerView.setTag(null);
    this.smartRefreshLayout.setTag(null);
    // setRootTag links the root view to this binding. invalidateAll then replaces the initial
    // all-ones mask with the full-rebind bit, so the first executeBindings sets every view and
    // layout manager.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Assigns instead of ORing: bit 14 alone, 0x4000, is part of every view group's mask in
   * executeBindings, so bits already pending are still covered. requestRebind schedules the pass
   * rather than running it inline.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 16384;
    }
    requestRebind();
  }

  /**
   * True whenever any bit is set, including right after construction until the first pass runs;
   * there are no child bindings to ask as well.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Only BR.viewModel (the view model) is accepted. Any other id returns false and leaves the
   * binding unchanged, so the caller can tell the variable does not belong to this layout.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      if (BR.viewModel == variableId) {
          setViewModel((LifeHomeViewModel) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  /**
   * Stores the model in the base class's mViewModel field and sets bit 13, 0x2000. That bit is in
   * every group mask except the layout-manager one, so the next pass re-reads all observables and
   * commands from the new model but keeps the layout managers. A null model is accepted: its lists
   * then read as empty and its flags as false or 0.
   */
  @Override
  public void setViewModel(LifeHomeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        dirtyFlags |= 0x2000L;
    }
    // notifyPropertyChanged informs observers of this binding's viewModel property.
    // super.requestRebind then schedules executeBindings to apply the new bit.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  /**
   * Dispatches a change by the slot id that executeBindings passed to updateRegistration, so case
   * numbers and registration ids must stay paired. For example, slot 4 is currentIndex, cast here
   * to ObservableField<Integer>. Returning true tells the base class to schedule a rebind; unknown
   * slots return false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelCityObservableList((androidx.databinding.ObservableList<com.galdara.zsd.ui.lifemain.lifehome.LifeHomeItemViewModel>) object, fieldId);
        case 1 :
            return onChangeViewModelShortcutObservableList((androidx.databinding.ObservableList<LifeHomeShortcutItemViewModel>) object, fieldId);
        case 2 :
            return onChangeViewModelVillageObservableList((androidx.databinding.ObservableList<ThemeItemViewModel>) object, fieldId);
        case 3 :
            return onChangeViewModelVillageTopicModel((androidx.databinding.ObservableField<com.galdara.zsd.model.LifeServiceThemeModel>) object, fieldId);
        case 4 :
            return onChangeViewModelAppbarStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        case 5 :
            return onChangeViewModelHasNewMsg((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        case 6 :
            return onChangeViewModelWorkModel((androidx.databinding.ObservableField<com.galdara.zsd.model.LifeServiceThemeModel>) object, fieldId);
        case 7 :
            return onChangeViewModelShowProperty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        case 8 :
            return onChangeViewModelEducationObservableList((androidx.databinding.ObservableList<ThemeItemViewModel>) object, fieldId);
        case 9 :
            return onChangeViewModelBgImg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 10 :
            return onChangeViewModelMenuObservableList((androidx.databinding.ObservableList<MenuItemModel>) object, fieldId);
        case 11 :
            return onChangeViewModelShowPlay((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        case 12 :
            return onChangeViewModelSightObservableList((androidx.databinding.ObservableList<ThemeItemViewModel>) object, fieldId);
    }
    return false;
  }

  /**
   * Each handler reacts only to fieldId 0, the whole-object change reported for these fields and
   * lists, and sets the single bit of its slot: 1 shifted left by the slot id, here 0x1. Any other
   * fieldId returns false and schedules nothing.
   */
  private boolean onChangeViewModelCityObservableList(
      androidx.databinding.ObservableList<com.galdara.zsd.ui.lifemain.lifehome.LifeHomeItemViewModel> ViewModelCityObservableList, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 1, bit 0x2: a change to kjrkItems refreshes cityLayout and cityRecyclerView.
   */
  private boolean onChangeViewModelShortcutObservableList(
      androidx.databinding.ObservableList<LifeHomeShortcutItemViewModel> ViewModelShortcutObservableList, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 2, bit 0x4: a change to szxcItems refreshes shortcutLayout, its shadow and
   * shortcutRecyclerView.
   */
  private boolean onChangeViewModelVillageObservableList(
      androidx.databinding.ObservableList<ThemeItemViewModel> ViewModelVillageObservableList, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 3, bit 0x8: a new szxcItem value refreshes only workIcon's image.
   */
  private boolean onChangeViewModelVillageTopicModel(
      androidx.databinding.ObservableField<com.galdara.zsd.model.LifeServiceThemeModel> ViewModelVillageTopicModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 4, bit 0x10: currentIndex drives the switch between propertyLayout and educationLayout.
   */
  private boolean onChangeViewModelAppbarStatus(
      androidx.databinding.ObservableField<java.lang.Integer> ViewModelAppbarStatus, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 5, bit 0x20: showFlag drives both divider views.
   */
  private boolean onChangeViewModelHasNewMsg(
      androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasNewMsg, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 6, bit 0x40: jzgzItem decides both villageIcon's image and whether villageLayout and its
   * shadow are shown.
   */
  private boolean onChangeViewModelWorkModel(
      androidx.databinding.ObservableField<com.galdara.zsd.model.LifeServiceThemeModel> ViewModelWorkModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 7, bit 0x80: gzfuVisible decides whether searchLayout and searchShadowLayout are shown.
   */
  private boolean onChangeViewModelShowProperty(
      androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowProperty, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 8, bit 0x100: qmjyItems feeds menuLayout, its shadow and menuRecyclerView.
   */
  private boolean onChangeViewModelEducationObservableList(
      androidx.databinding.ObservableList<ThemeItemViewModel> ViewModelEducationObservableList, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 9, bit 0x200: topBgUrl feeds iconImage.
   */
  private boolean onChangeViewModelBgImg(
      androidx.databinding.ObservableField<java.lang.String> ViewModelBgImg, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 10, bit 0x400: hotItems feeds the base class's recyclerView and shadowLayout.
   */
  private boolean onChangeViewModelMenuObservableList(
      androidx.databinding.ObservableList<MenuItemModel> ViewModelMenuObservableList, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 11, bit 0x800: chwlVisible decides whether playLayout and playShadowLayout are shown.
   */
  private boolean onChangeViewModelShowPlay(
      androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowPlay, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 12, bit 0x1000: jdmsItems feeds topicLayout and topicRecyclerView, whose group mask is
   * 0x7000.
   */
  private boolean onChangeViewModelSightObservableList(
      androidx.databinding.ObservableList<ThemeItemViewModel> ViewModelSightObservableList, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }

  // Bits 0-12 mark changed observables of the view model, bit 13 a new view model,
  // bit 14 a full rebind; each view group is refreshed only when its bits are set.
  @Override
  protected void executeBindings() {
    // The mask is copied and zeroed in one locked step. A change that arrives while views are
    // being set therefore adds its bit for the next pass, instead of being lost or cleared unseen.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Read once, so every group in this pass works from the same model even if setViewModel runs
    // meanwhile.
    com.galdara.zsd.ui.lifemain.lifehome.LifeHomeViewModel viewModel = mViewModel;
    ItemBinding educationItemBinding;
    ItemBinding menuItemBinding;
    String bgImgUrl;
    int menuMultipleVisibility;
    BindingCommand cityCommand;
    BindingCommand villageTopicCommand;
    String villageTopicIconUrl;
    int menuListVisibility;
    ItemBinding cityItemBinding;
    BindingCommand refreshCommand;
    int educationLayoutVisibility;
    ItemBinding villageItemBinding;
    ItemBinding sightItemBinding;
    ObservableList<ThemeItemViewModel> sightObservableList;
    BindingCommand workCommand;
    BindingCommand messageCommand;
    BindingCommand playCommand;
    ObservableList<ThemeItemViewModel> educationObservableList;
    ObservableList<LifeHomeShortcutItemViewModel> shortcutObservableList;
    ObservableList<ThemeItemViewModel> villageObservableList;
    BindingCommand villageCommand;
    BindingCommand propertyCommand;
    BindingCommand searchCommand;
    ObservableList<MenuItemModel> menuObservableList;
    int propertyLayoutVisibility;
    ObservableList<LifeHomeItemViewModel> cityObservableList;
    ItemBinding shortcutItemBinding;
    int showPropertyVisibility;
    String workIconUrl;
    int workVisibility;
    int educationVisibility;
    int shortcutVisibility;
    int villageVisibility;
    int sightVisibility;
    int cityVisibility;
    int newMsgVisibility;
    int showPlayVisibility;

    // 0x7fff covers bits 0 to 14. With none of them set, every local gets a default in the final
    // else branch, and no apply step below matches either.
    if ((dirtyFlags & 0x7fffL) != 0) {
        // Each group mask is its own slot bit plus 0x6000, so a new model or a full rebind
        // recomputes the group as well. Example: csfwItems holding 3 items gives hasCities true
        // and workLayout VISIBLE; an empty or null list gives GONE.
        long cityDirty = dirtyFlags & 0x6001L;
        if (cityDirty != 0) {
            if (viewModel != null) {
                cityObservableList = viewModel.csfwItems;
                cityItemBinding = viewModel.csfwItemBinding;
            } else {
                cityObservableList = null;
                cityItemBinding = null;
            }
            // updateRegistration listens to the current list in slot 0 and drops the listener on
            // any list it replaced. Passing null removes the listener, so a model without this
            // list stops reporting changes for the slot.
            updateRegistration(0, cityObservableList);
            boolean hasCities = (cityObservableList != null ? cityObservableList.size() : 0) > 0;
            if (cityDirty != 0) {
                dirtyFlags |= hasCities ? 268435456L : 134217728L;
            }
            cityVisibility = hasCities ? View.VISIBLE : View.GONE;
        } else {
            // These defaults never reach a view: the apply step for this group tests the same mask
            // that chose the branch above.
            cityVisibility = View.VISIBLE;
            cityObservableList = null;
            cityItemBinding = null;
        }

        // szxcItems with its item binding feeds shortcutRecyclerView, and its size decides
        // shortcutLayout's visibility.
        long villageDirty = dirtyFlags & 0x6004L;
        if (villageDirty != 0) {
            if (viewModel != null) {
                villageItemBinding = viewModel.szxcItemBinding;
                villageObservableList = viewModel.szxcItems;
            } else {
                villageItemBinding = null;
                villageObservableList = null;
            }
            updateRegistration(2, villageObservableList);
            boolean hasVillages = (villageObservableList != null ? villageObservableList.size() : 0) > 0;
            if (villageDirty != 0) {
                dirtyFlags |= hasVillages ? 4294967296L : 2147483648L;
            }
            villageVisibility = hasVillages ? View.VISIBLE : View.GONE;
        } else {
            villageItemBinding = null;
            villageObservableList = null;
            villageVisibility = View.VISIBLE;
        }

        // kjrkItems with its item binding feeds cityRecyclerView, and its size decides
        // cityLayout's visibility.
        long shortcutDirty = dirtyFlags & 0x6002L;
        if (shortcutDirty != 0) {
            if (viewModel != null) {
                shortcutObservableList = viewModel.kjrkItems;
                shortcutItemBinding = viewModel.kjrkItemBinding;
            } else {
                shortcutItemBinding = null;
                shortcutObservableList = null;
            }
            updateRegistration(1, shortcutObservableList);
            boolean hasShortcuts = (shortcutObservableList != null ? shortcutObservableList.size() : 0) > 0;
            if (shortcutDirty != 0) {
                dirtyFlags |= hasShortcuts ? 274877906944L : 137438953472L;
            }
            shortcutVisibility = hasShortcuts ? View.VISIBLE : View.GONE;
        } else {
            shortcutItemBinding = null;
            shortcutObservableList = null;
            shortcutVisibility = View.VISIBLE;
        }

        // Mask 0x7000 is bit 12 plus 0x6000. jdmsItems feeds topicRecyclerView and decides
        // topicLayout's visibility.
        long sightDirty = dirtyFlags & 0x7000L;
        if (sightDirty != 0) {
            if (viewModel != null) {
                sightItemBinding = viewModel.jdmsItemBinding;
                sightObservableList = viewModel.jdmsItems;
            } else {
                sightItemBinding = null;
                sightObservableList = null;
            }
            updateRegistration(12, sightObservableList);
            boolean hasSights = (sightObservableList != null ? sightObservableList.size() : 0) > 0;
            if (sightDirty != 0) {
                dirtyFlags |= hasSights ? 68719476736L : 34359738368L;
            }
            sightVisibility = hasSights ? View.VISIBLE : View.GONE;
        } else {
            sightItemBinding = null;
            sightObservableList = null;
            sightVisibility = View.VISIBLE;
        }

        // Commands are read only when the model is new or everything is rebound, and only from a
        // non-null model. With bit 13 set and a null model, all nine commands stay null, and the
        // apply step binds null to every click view and to the refresh layout.
        if ((dirtyFlags & 0x6000L) != 0 && viewModel != null) {
            cityCommand = viewModel.convenienceCommand;
            villageCommand = viewModel.ruralCommand;
            workCommand = viewModel.parttimeCommand;
            propertyCommand = viewModel.propertyCommand;
            searchCommand = viewModel.searchCommand;
            refreshCommand = viewModel.refreshCommand;
            messageCommand = viewModel.messageCommand;
            playCommand = viewModel.homeTabCommand;
            villageTopicCommand = viewModel.serviceCommand;
        } else {
            cityCommand = null;
            villageTopicCommand = null;
            villageCommand = null;
            workCommand = null;
            propertyCommand = null;
            searchCommand = null;
            refreshCommand = null;
            messageCommand = null;
            playCommand = null;
        }

        // szxcItem's icon URL goes through ImageUrlUtils.getIconUrl; a missing field or a null
        // value passes null into it.
        if ((dirtyFlags & 0x6008L) != 0) {
            ObservableField<LifeServiceThemeModel> villageTopicModel;
            if (viewModel != null) {
                villageTopicModel = viewModel.szxcItem;
            } else {
                villageTopicModel = null;
            }
            updateRegistration(3, villageTopicModel);
            LifeServiceThemeModel villageTopic;
            if (villageTopicModel != null) {
                villageTopic = villageTopicModel.get();
            } else {
                villageTopic = null;
            }
            villageTopicIconUrl = ImageUrlUtils.getIconUrl(villageTopic != null ? villageTopic.getIconUrl() : null);
        } else {
            villageTopicIconUrl = null;
        }

        long appbarDirty = dirtyFlags & 0x6010L;
        if (appbarDirty != 0) {
            ObservableField<Integer> appbarStatus;
            if (viewModel != null) {
                appbarStatus = viewModel.currentIndex;
            } else {
                appbarStatus = null;
            }
            updateRegistration(4, appbarStatus);
            // safeUnbox turns a null Integer into 0. A currentIndex of 2 hides propertyLayout and
            // shows educationLayout; any other value, null included, does the reverse, so exactly
            // one of the two is visible.
            boolean collapsed = safeUnbox(appbarStatus != null ? appbarStatus.get() : null) == 2;
            if (appbarDirty != 0) {
                dirtyFlags |= collapsed ? (0x400000L | 1099511627776L) : (0x200000L | 549755813888L);
            }
            propertyLayoutVisibility = collapsed ? View.GONE : View.VISIBLE;
            educationLayoutVisibility = collapsed ? View.VISIBLE : View.GONE;
        } else {
            educationLayoutVisibility = View.VISIBLE;
            propertyLayoutVisibility = View.VISIBLE;
        }

        long educationDirty = dirtyFlags & 0x6100L;
        if (educationDirty != 0) {
            if (viewModel != null) {
                educationItemBinding = viewModel.qmjyItemBinding;
                educationObservableList = viewModel.qmjyItems;
            } else {
                educationObservableList = null;
                educationItemBinding = null;
            }
            updateRegistration(8, educationObservableList);
            boolean hasEducation = (educationObservableList != null ? educationObservableList.size() : 0) > 0;
            if (educationDirty != 0) {
                dirtyFlags |= hasEducation ? 1073741824L : 536870912L;
            }
            educationVisibility = hasEducation ? View.VISIBLE : View.GONE;
        } else {
            educationObservableList = null;
            educationVisibility = View.VISIBLE;
            educationItemBinding = null;
        }

        long newMsgDirty = dirtyFlags & 0x6020L;
        if (newMsgDirty != 0) {
            ObservableField<Boolean> hasNewMsg;
            if (viewModel != null) {
                hasNewMsg = viewModel.showFlag;
            } else {
                hasNewMsg = null;
            }
            updateRegistration(5, hasNewMsg);
            // safeUnbox turns null into false. showFlag true shows both dividers; false or null
            // makes them INVISIBLE rather than GONE, so they keep their space in the layout.
            boolean newMsg = safeUnbox(hasNewMsg != null ? hasNewMsg.get() : null);
            if (newMsgDirty != 0) {
                dirtyFlags |= newMsg ? 65536L : 32768L;
            }
            newMsgVisibility = newMsg ? View.VISIBLE : View.INVISIBLE;
        } else {
            newMsgVisibility = View.VISIBLE;
        }

        long menuDirty = dirtyFlags & 0x6400L;
        if (menuDirty != 0) {
            if (viewModel != null) {
                menuItemBinding = viewModel.hotItemBinding;
                menuObservableList = viewModel.hotItems;
            } else {
                menuObservableList = null;
                menuItemBinding = null;
            }
            updateRegistration(10, menuObservableList);
            // The size is read once and compared twice. With 0 items, both recyclerView and
            // shadowLayout are GONE; with 1 item only recyclerView shows; with 2 or more both
            // show.
            int menuSize = menuObservableList != null ? menuObservableList.size() : 0;
            boolean hasSeveralMenus = menuSize > 1;
            boolean hasMenus = menuSize > 0;
            if (menuDirty != 0) {
                dirtyFlags |= hasSeveralMenus ? 17179869184L : 8589934592L;
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                dirtyFlags |= hasMenus ? 1048576L : 524288L;
            }
            menuListVisibility = hasMenus ? View.VISIBLE : View.GONE;
            menuMultipleVisibility = hasSeveralMenus ? View.VISIBLE : View.GONE;
        } else {
            menuObservableList = null;
            menuItemBinding = null;
            menuMultipleVisibility = View.VISIBLE;
            menuListVisibility = View.VISIBLE;
        }

        long workDirty = dirtyFlags & 0x6040L;
        if (workDirty != 0) {
            ObservableField<LifeServiceThemeModel> workModel;
            if (viewModel != null) {
                workModel = viewModel.jzgzItem;
            } else {
                workModel = null;
            }
            updateRegistration(6, workModel);
            LifeServiceThemeModel work;
            if (workModel != null) {
                work = workModel.get();
            } else {
                work = null;
            }
            String workRawIconUrl;
            if (work != null) {
                workRawIconUrl = work.getIconUrl();
            } else {
                workRawIconUrl = null;
            }
            // The image URL is built from the processed value, but visibility tests the raw one. A
            // null or empty iconUrl hides villageLayout and villageShadowLayout, while setImgUrl
            // is still called with whatever getIconUrl returned.
            workIconUrl = ImageUrlUtils.getIconUrl(workRawIconUrl);
            boolean noWorkIcon = TextUtils.isEmpty(workRawIconUrl);
            if (workDirty != 0) {
                dirtyFlags |= noWorkIcon ? 262144L : 131072L;
            }
            workVisibility = noWorkIcon ? View.GONE : View.VISIBLE;
        } else {
            workVisibility = View.VISIBLE;
            workIconUrl = null;
        }

        long showPropertyDirty = dirtyFlags & 0x6080L;
        if (showPropertyDirty != 0) {
            ObservableField<Boolean> showProperty;
            if (viewModel != null) {
                showProperty = viewModel.gzfuVisible;
            } else {
                showProperty = null;
            }
            updateRegistration(7, showProperty);
            // gzfuVisible true shows searchLayout and searchShadowLayout; false or null hides them
            // with GONE.
            boolean propertyShown = safeUnbox(showProperty != null ? showProperty.get() : null);
            if (showPropertyDirty != 0) {
                dirtyFlags |= propertyShown ? 67108864L : 33554432L;
            }
            showPropertyVisibility = propertyShown ? View.VISIBLE : View.GONE;
        } else {
            showPropertyVisibility = View.VISIBLE;
        }

        if ((dirtyFlags & 0x6200L) != 0) {
            ObservableField<String> bgImg;
            if (viewModel != null) {
                bgImg = viewModel.topBgUrl;
            } else {
                bgImg = null;
            }
            updateRegistration(9, bgImg);
            // topBgUrl's value passes through getIconUrl; when the field is missing, null is
            // passed.
            bgImgUrl = ImageUrlUtils.getIconUrl(bgImg != null ? bgImg.get() : null);
        } else {
            bgImgUrl = null;
        }

        long showPlayDirty = dirtyFlags & 0x6800L;
        if (showPlayDirty != 0) {
            ObservableField<Boolean> showPlay;
            if (viewModel != null) {
                showPlay = viewModel.chwlVisible;
            } else {
                showPlay = null;
            }
            updateRegistration(11, showPlay);
            // chwlVisible true shows playLayout and playShadowLayout; false or null hides them
            // with GONE.
            boolean playShown = safeUnbox(showPlay != null ? showPlay.get() : null);
            if (showPlayDirty != 0) {
                dirtyFlags |= playShown ? 16777216L : 8388608L;
            }
            showPlayVisibility = playShown ? View.VISIBLE : View.GONE;
        } else {
            showPlayVisibility = View.VISIBLE;
        }
    } else {
        // Reached only when bits 0 to 14 are all clear, so none of the apply checks below pass and
        // these values go unused in this pass.
        cityCommand = null;
        bgImgUrl = null;
        villageTopicCommand = null;
        workIconUrl = null;
        messageCommand = null;
        showPropertyVisibility = View.VISIBLE;
        workVisibility = View.VISIBLE;
        playCommand = null;
        villageCommand = null;
        refreshCommand = null;
        propertyCommand = null;
        workCommand = null;
        searchCommand = null;
        cityObservableList = null;
        shortcutItemBinding = null;
        sightItemBinding = null;
        shortcutVisibility = View.VISIBLE;
        villageVisibility = View.VISIBLE;
        sightVisibility = View.VISIBLE;
        menuObservableList = null;
        cityVisibility = View.VISIBLE;
        villageItemBinding = null;
        educationObservableList = null;
        villageObservableList = null;
        educationVisibility = View.VISIBLE;
        villageTopicIconUrl = null;
        cityItemBinding = null;
        newMsgVisibility = View.VISIBLE;
        educationItemBinding = null;
        educationLayoutVisibility = View.VISIBLE;
        propertyLayoutVisibility = View.VISIBLE;
        shortcutObservableList = null;
        sightObservableList = null;
        menuItemBinding = null;
        menuMultipleVisibility = View.VISIBLE;
        showPlayVisibility = View.VISIBLE;
        menuListVisibility = View.VISIBLE;
    }

        // Each apply step tests the same mask that was used to compute its values, so a view is
        // touched only when its source changed, the model was replaced or everything is rebound.
        if ((dirtyFlags & 0x6200L) != 0) {
            ViewBindingAdapters.setImgUrl(this.iconImage, bgImgUrl, R.drawable.bg_life_home_top);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            this.searchLayout.setVisibility(showPropertyVisibility);
            this.searchShadowLayout.setVisibility(showPropertyVisibility);
        }
        // searchLayout runs propertyCommand, and villageLayout with its shadow runs
        // parttimeCommand. shortcutLayout runs ruralCommand, workIcon runs serviceCommand and
        // workLayout runs convenienceCommand. propertyShadowLayout and educationShadowLayout run
        // searchCommand, and propertyIcon and educationIcon run messageCommand. playLayout runs
        // homeTabCommand, and refreshCommand goes to the refresh layout with null for load-more.
        if ((dirtyFlags & 0x6000L) != 0) {
            ClickBindingAdapter.onClickCommand(this.searchLayout, propertyCommand, false);
            ClickBindingAdapter.onClickCommand(this.villageLayout, workCommand, false);
            ClickBindingAdapter.onClickCommand(this.villageShadowLayout, workCommand, false);
            ClickBindingAdapter.onClickCommand(this.shortcutLayout, villageCommand, false);
            ClickBindingAdapter.onClickCommand(this.workIcon, villageTopicCommand, false);
            ClickBindingAdapter.onClickCommand(this.workLayout, cityCommand, false);
            ClickBindingAdapter.onClickCommand(this.propertyShadowLayout, searchCommand, false);
            ClickBindingAdapter.onClickCommand(this.propertyIcon, messageCommand, false);
            ClickBindingAdapter.onClickCommand(this.educationShadowLayout, searchCommand, false);
            ClickBindingAdapter.onClickCommand(this.educationIcon, messageCommand, false);
            ClickBindingAdapter.onClickCommand(this.playLayout, playCommand, false);
            ViewBindingAdapters.onRefreshAndLoadMoreCommand(this.smartRefreshLayout, refreshCommand, null);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            this.villageLayout.setVisibility(workVisibility);
            this.villageShadowLayout.setVisibility(workVisibility);
            ViewBindingAdapters.setImgUrl(this.villageIcon, workIconUrl, 0);
        }
        // The three menu views share qmjyItems' visibility. setAdapter receives null item binding
        // and list when the model is null.
        if ((dirtyFlags & 0x6100L) != 0) {
            this.menuLayout.setVisibility(educationVisibility);
            this.menuShadowLayout.setVisibility(educationVisibility);
            this.menuRecyclerView.setVisibility(educationVisibility);
            BindingRecyclerViewAdapters.setAdapter(this.menuRecyclerView, educationItemBinding, educationObservableList, null, null, null, null);
        }
        // The layout managers depend on no data, so only the full-rebind bit 0x4000 sets them;
        // setViewModel alone does not reapply them. menuRecyclerView uses a two-column grid and
        // sightRecyclerView a four-column grid, and the other four lists scroll horizontally.
        if ((dirtyFlags & 0x4000L) != 0) {
            LayoutManagers.setLayoutManager(this.menuRecyclerView, LayoutManagers.grid(2));
            LayoutManagers.setLayoutManager(this.shortcutRecyclerView, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
            LayoutManagers.setLayoutManager(this.sightRecyclerView, LayoutManagers.grid(4));
            LayoutManagers.setLayoutManager(this.cityRecyclerView, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
            LayoutManagers.setLayoutManager(this.topicRecyclerView, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
            LayoutManagers.setLayoutManager(this.recyclerView, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
        }
        // shortcutLayout and its shadow follow szxcItems' size, and shortcutRecyclerView lists
        // them.
        if ((dirtyFlags & 0x6004L) != 0) {
            this.shortcutLayout.setVisibility(villageVisibility);
            this.shortcutShadowLayout.setVisibility(villageVisibility);
            BindingRecyclerViewAdapters.setAdapter(this.shortcutRecyclerView, villageItemBinding, villageObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            // workIcon shows szxcItem's processed icon URL, with 0 as the drawable argument.
            ViewBindingAdapters.setImgUrl(this.workIcon, villageTopicIconUrl, 0);
        }
        // workLayout and its shadow follow csfwItems' size, and sightRecyclerView lists them.
        if ((dirtyFlags & 0x6001L) != 0) {
            this.workLayout.setVisibility(cityVisibility);
            this.workShadowLayout.setVisibility(cityVisibility);
            BindingRecyclerViewAdapters.setAdapter(this.sightRecyclerView, cityItemBinding, cityObservableList, null, null, null, null);
        }
        // Only one of these two is visible after this step, chosen by currentIndex.
        if ((dirtyFlags & 0x6010L) != 0) {
            this.propertyLayout.setVisibility(propertyLayoutVisibility);
            this.educationLayout.setVisibility(educationLayoutVisibility);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            this.propertyDivider.setVisibility(newMsgVisibility);
            this.educationDivider.setVisibility(newMsgVisibility);
        }
        // cityLayout follows kjrkItems' size, and cityRecyclerView lists them.
        if ((dirtyFlags & 0x6002L) != 0) {
            this.cityLayout.setVisibility(shortcutVisibility);
            BindingRecyclerViewAdapters.setAdapter(this.cityRecyclerView, shortcutItemBinding, shortcutObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            this.playLayout.setVisibility(showPlayVisibility);
            this.playShadowLayout.setVisibility(showPlayVisibility);
        }
        // Mask 0x7000 again: topicLayout follows jdmsItems' size, and topicRecyclerView lists
        // them.
        if ((dirtyFlags & 0x7000L) != 0) {
            this.topicLayout.setVisibility(sightVisibility);
            BindingRecyclerViewAdapters.setAdapter(this.topicRecyclerView, sightItemBinding, sightObservableList, null, null, null, null);
        }
        // shadowLayout needs at least two hot items and recyclerView at least one, so a single
        // item shows the list without the shadow.
        if ((dirtyFlags & 0x6400L) != 0) {
            this.shadowLayout.setVisibility(menuMultipleVisibility);
            this.recyclerView.setVisibility(menuListVisibility);
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, menuItemBinding, menuObservableList, null, null, null, null);
        }
    }
}
