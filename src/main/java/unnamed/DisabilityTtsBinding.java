/*
 * Binds the text-to-speech input screen to a DisabilityTtsViewModel. It pushes the view model's
 * input text, a length counter, the voice selection and the playing state into fixed views, and
 * writes user edits back into inputText. Each change sets a bit in mDirtyFlags, through
 * setViewModel, invalidateAll or the onChange methods that onFieldChange dispatches to.
 * executeBindings later reads and clears those bits and updates only the views whose bits are set.
 * The constructor must end with invalidateAll so the first pass binds everything, and lifecycle,
 * invalidation and execution calls are also forwarded to the included toolbar binding.
 */
package unnamed;

import com.galdara.zsd.BR;
import com.galdara.zsd.R;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.InverseBindingListener;

import com.lihang.ShadowLayout;
import com.galdara.zsd.ui.base.ToolbarViewModel;
import com.galdara.zsd.ui.common.disabilitytts.DisabilityTtsViewModel;

public class DisabilityTtsBinding extends MActivityDisabilityTtsBinding  {

    /**
     * Describes a single include, the toolbar layout, placed inside slot 0 (the root) and stored
     * in slot 15 of the 21-slot array that mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views that carry no expressions of their own to slots 16–20, so the
     * constructor can hand them to the parent by index.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Views from slots 0–14 of the mapped array; they receive values only inside executeBindings.
     */
    private final LinearLayout rootLayout;
    private final EditText editText;
    private final TextView titleText;
    private final ImageView titleIcon;
    private final TextView subtitleText;
    private final TextView countLayout;
    private final TextView countLayoutAlt;
    private final TextView countText;
    private final ShadowLayout clearLayout;
    private final ShadowLayout submitLayout;
    private final ImageView voiceTypeFirstIcon;
    private final TextView voiceTypeText;
    private final ImageView voiceTypeIcon;
    private final TextView voiceTypeAltText;
    private final ImageView voiceTypeAltIcon;
    // Writes the edited text back into viewModel.inputText (two-way binding)
    private  InverseBindingListener textChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // If no view model or no inputText field is set yet, the edited text is not stored
            // anywhere and nothing else changes.
            String textString = TextViewBindingAdapter.getTextString(editText);
            DisabilityTtsViewModel viewModel1 = viewModel;
            boolean viewModel1Nonull = viewModel1 != null ;
            if (viewModel1Nonull) {
                ObservableField<String> field = viewModel1.inputText;
                boolean field$Nonnull = field != null ;
                if (field$Nonnull) {
                    field.set(textString);
                }
            }
        }
    };
    /**
     * Pending-change bits: 0x1 toolbar, 0x2 inputText, 0x4 voiceType, 0x8 playing, 0x10 view model
     * replaced, 0x20 full invalidation. The initial -1 is replaced by exactly 0x20 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, new String[] {"include_toolbar"}, new int[] {15}, new int[] {R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 16);
        sViewsWithIds.put(R.id.voice_type_first, 17);
        sViewsWithIds.put(R.id.voice_type_alt, 18);
        sViewsWithIds.put(R.id.clear_button, 19);
        sViewsWithIds.put(R.id.submit_button, 20);
    }



    /**
     * Reached through onFieldChange for slot 0. fieldId 0 is the whole-object notification, so it
     * marks bit 0x1 and returns true to request a rebind; any other property id is ignored and
     * returns false. The three handlers below follow the same pattern for their own bits.
     */
    private boolean onChangeIncludeView(ToolbarBinding includeView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Bit 0x2 makes the next pass recompute the edit text, the counter and the visibility of both
     * buttons.
     */
    private boolean onChangeViewModelContent(ObservableField<String> viewModelContent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Bit 0x8 only feeds the visibility of the two counter layouts.
     */
    private boolean onChangeViewModelPlaying(ObservableField<Boolean> viewModelPlaying, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Bit 0x4 drives the colors and icons of all four voice choices.
     */
    private boolean onChangeViewModelVoiceType(ObservableField<Integer> viewModelVoiceType, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a field change arriving while this
        // pass runs sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final DisabilityTtsViewModel viewModel = this.viewModel;
        ToolbarViewModel viewModelSelfRef;
        BindingCommand clickCommand;
        TextWatcher textWatcher;
        String inputText;
        String inputLengthText;
        int clearButtonAndroidVisibilityViewModel;
        int submitButtonAndroidVisibilityViewModel;
        int textViewTextColorVoiceTypeText;
        int textViewTextColorVoiceTypeAlt;
        int textViewTextColorTitleText;
        int textViewTextColorSubtitleText;
        Drawable voiceTypeFirstIconAndroidSrcDrawable;
        Drawable voiceTypeIconAndroidSrcDrawable;
        Drawable voiceTypeAltIconAndroidSrcDrawable;
        Drawable titleIconAndroidSrcDrawable;
        int countLayoutAndroidVisibilityViewMode;
        int countLayoutAltAndroidVisibilityView;
        // 0x3e is every bit except 0x1. A toolbar-only change skips all reads here and only
        // reaches executeBindingsOn at the end.
        if ((dirtyFlags & 0x3eL) != 0L) {
            // These three values are read without registering a listener, so only a view model
            // change or a full invalidation (0x30) refreshes them.
            if ((dirtyFlags & 0x30L) != 0L && viewModel != null) {
                //read viewModel.selfRef
                viewModelSelfRef = viewModel.selfRef;
                //read viewModel.clearCommand
                clickCommand = viewModel.clearCommand;
                //read viewModel.textWatcher
                textWatcher = viewModel.textWatcher;
            } else {
                viewModelSelfRef = null;
                clickCommand = null;
                textWatcher = null;
            }
            // 0x32 means the text changed, or the view model was replaced, or everything was
            // invalidated.
            long contentFlags = dirtyFlags & 0x32L;
            if (contentFlags != 0L) {
                ObservableField<String> field;
                int maxInputLength;
                if (viewModel != null) {
                    //read viewModel.inputText
                    field = viewModel.inputText;
                    //read viewModel.maxInputLength
                    maxInputLength = viewModel.maxInputLength;
                } else {
                    maxInputLength = 0;
                    field = null;
                }
                // Moves the change listener to the current inputText field (slot 1), so its later
                // set() calls reach onChangeViewModelContent; a null field only drops the old
                // registration.
                updateRegistration(1, field);
                if (field != null) {
                    //read inputText.get()
                    inputText = field.get();
                } else {
                    inputText = null;
                }
                // TextUtils.isEmpty treats null and zero-length text alike, so a missing field
                // counts as empty.
                boolean isEmpty = TextUtils.isEmpty(inputText);
                if (contentFlags != 0L) {
                    if (isEmpty) {
                        dirtyFlags = dirtyFlags | 0x80L | 0x2000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x40L | 0x1000000L;
                    }
                }
                int inputLength = inputText != null ? inputText.length() : 0;
                // Empty input shows clearLayout and hides submitLayout; any text does the reverse.
                clearButtonAndroidVisibilityViewModel = isEmpty ? View.VISIBLE : View.GONE;
                submitButtonAndroidVisibilityViewModel = isEmpty ? View.GONE : View.VISIBLE;
                // For example, the text "hello" with maxInputLength 200 gives "5/200"; with no
                // view model both parts fall back to 0 and the counter reads "0/0".
                inputLengthText = inputLength + "/" + maxInputLength;
            } else {
                inputLengthText = null;
                inputText = null;
                clearButtonAndroidVisibilityViewModel = View.VISIBLE;
                submitButtonAndroidVisibilityViewModel = View.VISIBLE;
            }
            // 0x34 means voiceType changed, or the view model was replaced, or everything was
            // invalidated.
            long voiceTypeFlags = dirtyFlags & 0x34L;
            if (voiceTypeFlags != 0L) {
                ObservableField<Integer> viewModelVoiceType;
                //read viewModel.voiceType
                if (viewModel != null) {
                    viewModelVoiceType = viewModel.voiceType;
                } else {
                    viewModelVoiceType = null;
                }
                updateRegistration(2, viewModelVoiceType);
                //read voiceType.get()
                int voiceTypeValue = ViewDataBinding.safeUnbox(viewModelVoiceType != null ? viewModelVoiceType.get() : null);
                boolean voiceTypeIsOne = voiceTypeValue == 1;
                boolean voiceTypeIsTwo = voiceTypeValue == 2;
                boolean voiceTypeIsThree = voiceTypeValue == 3;
                boolean voiceTypeIsFour = voiceTypeValue == 4;
                if (voiceTypeFlags != 0L) {
                    if (voiceTypeIsOne) {
                        dirtyFlags = dirtyFlags | 0x800L | 0x20000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x400L | 0x10000000L;
                    }
                }
                if ((dirtyFlags & 0x34L) != 0L) {
                    if (voiceTypeIsTwo) {
                        dirtyFlags = dirtyFlags | 0x2000L | 0x8000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x1000L | 0x4000000L;
                    }
                }
                if ((dirtyFlags & 0x34L) != 0L) {
                    if (voiceTypeIsThree) {
                        dirtyFlags = dirtyFlags | 0x200L | 0x800000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x100L | 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x34L) != 0L) {
                    if (voiceTypeIsFour) {
                        dirtyFlags = dirtyFlags | 0x20000L | 0x200000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x10000L | 0x100000L;
                    }
                }
                // Each value from 1 to 4 highlights one text/icon pair with tts_selected_text and
                // a selected drawable: 1 → voiceTypeText and voiceTypeFirstIcon, 2 →
                // voiceTypeAltText and voiceTypeIcon, 3 → titleText and voiceTypeAltIcon, 4 →
                // subtitleText and titleIcon. The others get account_tab_selected and normal
                // drawables. For example, voiceType 3 highlights only titleText and
                // voiceTypeAltIcon.
                textViewTextColorVoiceTypeText = voiceTypeIsOne
                        ? ViewDataBinding.getColorFromResource(voiceTypeText, R.color.tts_selected_text)
                        : ViewDataBinding.getColorFromResource(voiceTypeText, R.color.account_tab_selected);
                voiceTypeFirstIconAndroidSrcDrawable = AppCompatResources.getDrawable(voiceTypeFirstIcon.getContext(), voiceTypeIsOne ? R.drawable.tts_voice_girl_selected : R.drawable.tts_voice_girl_normal);
                textViewTextColorVoiceTypeAlt = voiceTypeIsTwo
                        ? ViewDataBinding.getColorFromResource(voiceTypeAltText, R.color.tts_selected_text)
                        : ViewDataBinding.getColorFromResource(voiceTypeAltText, R.color.account_tab_selected);
                voiceTypeIconAndroidSrcDrawable = AppCompatResources.getDrawable(voiceTypeIcon.getContext(), voiceTypeIsTwo ? R.drawable.tts_voice_boy_selected : R.drawable.tts_voice_boy_normal);
                textViewTextColorTitleText = ViewDataBinding.getColorFromResource(titleText, voiceTypeIsThree ? R.color.tts_selected_text : R.color.account_tab_selected);
                if (voiceTypeIsThree) {
                    voiceTypeAltIconAndroidSrcDrawable = AppCompatResources.getDrawable(voiceTypeAltIcon.getContext(), R.drawable.tts_voice_man_selected);
                } else {
                    voiceTypeAltIconAndroidSrcDrawable = AppCompatResources.getDrawable(voiceTypeAltIcon.getContext(), R.drawable.tts_voice_man_normal);
                }
                textViewTextColorSubtitleText = ViewDataBinding.getColorFromResource(subtitleText, voiceTypeIsFour ? R.color.tts_selected_text : R.color.account_tab_selected);
                if (voiceTypeIsFour) {
                    titleIconAndroidSrcDrawable = AppCompatResources.getDrawable(titleIcon.getContext(), R.drawable.tts_voice_woman_selected);
                } else {
                    titleIconAndroidSrcDrawable = AppCompatResources.getDrawable(titleIcon.getContext(), R.drawable.tts_voice_woman_normal);
                }
            } else {
                // These placeholders never reach a view, because the apply step for 0x34 only runs
                // when the branch above ran.
                titleIconAndroidSrcDrawable = null;
                textViewTextColorSubtitleText = 0;
                voiceTypeFirstIconAndroidSrcDrawable = null;
                textViewTextColorVoiceTypeAlt = 0;
                textViewTextColorVoiceTypeText = 0;
                voiceTypeIconAndroidSrcDrawable = null;
                voiceTypeAltIconAndroidSrcDrawable = null;
                textViewTextColorTitleText = 0;
            }
            // 0x38 means playing changed, or the view model was replaced, or everything was
            // invalidated.
            long playingFlags = dirtyFlags & 0x38L;
            if ((playingFlags != 0L)) {
                //read viewModel.playing
                final ObservableField<Boolean> viewModelPlaying = viewModel != null ? viewModel.playing : null;
                updateRegistration(3, viewModelPlaying);
                //read playing.get()
                boolean playing = ViewDataBinding.safeUnbox(viewModelPlaying != null ? viewModelPlaying.get() : null);
                if (playingFlags != 0L) {
                    if (playing) {
                        dirtyFlags = dirtyFlags | 0x8000L | 0x80000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x4000L | 0x40000L;
                    }
                }
                countLayoutAndroidVisibilityViewMode = playing ? View.VISIBLE : View.GONE;
                countLayoutAltAndroidVisibilityView = playing ? View.GONE : View.VISIBLE;
            } else {
                countLayoutAndroidVisibilityViewMode = View.VISIBLE;
                countLayoutAltAndroidVisibilityView = View.VISIBLE;
            }
        } else {
            // Nothing here is applied, because no apply mask below matches when 0x3e was clear;
            // only the toolbar pass at the end runs.
            submitButtonAndroidVisibilityViewModel = View.VISIBLE;
            titleIconAndroidSrcDrawable = null;
            textViewTextColorSubtitleText = 0;
            viewModelSelfRef = null;
            clickCommand = null;
            textWatcher = null;
            inputLengthText = null;
            voiceTypeFirstIconAndroidSrcDrawable = null;
            inputText = null;
            textViewTextColorTitleText = 0;
            clearButtonAndroidVisibilityViewModel = View.VISIBLE;
            textViewTextColorVoiceTypeText = 0;
            voiceTypeIconAndroidSrcDrawable = null;
            countLayoutAndroidVisibilityViewMode = View.VISIBLE;
            textViewTextColorVoiceTypeAlt = 0;
            countLayoutAltAndroidVisibilityView = View.VISIBLE;
            voiceTypeAltIconAndroidSrcDrawable = null;
        }
        // On a view model change or a full invalidation, this gives the toolbar its view model,
        // attaches the view model's text watcher, and sets the command read from clearCommand as
        // submitLayout's click handler.
        if ((dirtyFlags & (0x30L)) != 0) {
            toolbarBinding.setToolbarViewModel(viewModelSelfRef);
            ViewBindingAdapters.addTextChangeListener(editText, textWatcher);
            ClickBindingAdapter.onClickCommand(submitLayout, clickCommand, false);
        }
        if (((dirtyFlags) & (0x32L)) != 0) {
            TextViewBindingAdapter.setText(editText, inputText);
            TextViewBindingAdapter.setText(countText, inputLengthText);
            clearLayout.setVisibility(clearButtonAndroidVisibilityViewModel);
            submitLayout.setVisibility(submitButtonAndroidVisibilityViewModel);
        }
        // Only a full invalidation (0x20) attaches the two-way listener, so it is installed by the
        // constructor's invalidateAll and not again on each setViewModel. It still follows later
        // view models because onChange reads the current viewModel field.
        if (((dirtyFlags) & (0x20L)) != 0) {
            TextViewBindingAdapter.setTextWatcher(editText, null, null, null, textChangeListener);
        }
        if ((dirtyFlags & (0x34L)) != 0) {
            titleText.setTextColor(textViewTextColorTitleText);
            ImageViewBindings.setImageDrawable(titleIcon, titleIconAndroidSrcDrawable);
            subtitleText.setTextColor(textViewTextColorSubtitleText);
            ImageViewBindings.setImageDrawable(voiceTypeFirstIcon, voiceTypeFirstIconAndroidSrcDrawable);
            voiceTypeText.setTextColor(textViewTextColorVoiceTypeText);
            ImageViewBindings.setImageDrawable(voiceTypeIcon, voiceTypeIconAndroidSrcDrawable);
            voiceTypeAltText.setTextColor(textViewTextColorVoiceTypeAlt);
            ImageViewBindings.setImageDrawable(voiceTypeAltIcon, voiceTypeAltIconAndroidSrcDrawable);
        }
        if ((dirtyFlags & (0x38L)) != 0) {
            countLayout.setVisibility(countLayoutAndroidVisibilityViewMode);
            countLayoutAlt.setVisibility(countLayoutAltAndroidVisibilityView);
        }
        // Runs the toolbar's pending bindings on every pass, including passes caused only by bit
        // 0x1.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {
            case 0 :
                return onChangeIncludeView(((ToolbarBinding) object), fieldId);
            case 1 :
                return onChangeViewModelContent(((ObservableField<String>) object), fieldId);
            case 2 :
                return onChangeViewModelVoiceType(((ObservableField<Integer>) object), fieldId);
            case 3 :
                return onChangeViewModelPlaying(((ObservableField<Boolean>) object), fieldId);
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        boolean variableSet = true;
        // BR.viewModel is the view model. Any other id returns false so the caller knows it was
        // not accepted.
        if (BR.viewModel == variableId) {
            setViewModel((DisabilityTtsViewModel) variableValue);
        } else
        {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Resolves the 21 slots from the inflated view tree and forwards them to the private
     * constructor.
     */
    public DisabilityTtsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 is the number of observable slots (0–3) that onFieldChange handles; slots 15–20 are
     * the include and the id-only views handed to the parent.
     */
    private DisabilityTtsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
                , ((LinearLayout) bindings[18])
                , ((LinearLayout) bindings[19])
                , ((ToolbarBinding) bindings[15])
                , ((LinearLayout) bindings[16])
                , ((ShadowLayout) bindings[20])
                , ((LinearLayout) bindings[17]));

        this.setContainedBinding(this.toolbarBinding);
        this.rootLayout = ((LinearLayout) bindings[0]);
        // Each mapped view's tag is cleared as it is assigned, before setRootTag stores this
        // binding on the root.
        this.rootLayout.setTag(null);
        this.editText = ((EditText) bindings[1]);
        this.editText.setTag(null);
        this.titleText = ((TextView) bindings[10]);
        this.titleText.setTag(null);
        this.titleIcon = ((ImageView) bindings[11]);
        this.titleIcon.setTag(null);
        this.subtitleText = ((TextView) bindings[12]);
        this.subtitleText.setTag(null);
        this.countLayout = ((TextView) bindings[13]);
        this.countLayout.setTag(null);
        this.countLayoutAlt = ((TextView) bindings[14]);
        this.countLayoutAlt.setTag(null);
        this.countText = ((TextView) bindings[2]);
        this.countText.setTag(null);
        this.clearLayout = ((ShadowLayout) bindings[3]);
        this.clearLayout.setTag(null);
        this.submitLayout = ((ShadowLayout) bindings[4]);
        this.submitLayout.setTag(null);
        this.voiceTypeFirstIcon = ((ImageView) bindings[5]);
        this.voiceTypeFirstIcon.setTag(null);
        this.voiceTypeText = ((TextView) bindings[6]);
        this.voiceTypeText.setTag(null);
        this.voiceTypeIcon = ((ImageView) bindings[7]);
        this.voiceTypeIcon.setTag(null);
        this.voiceTypeAltText = ((TextView) bindings[8]);
        this.voiceTypeAltText.setTag(null);
        this.voiceTypeAltIcon = ((ImageView) bindings[9]);
        this.voiceTypeAltIcon.setTag(null);
        setRootTag(root);
        // This must be the last step, since the full pass it requests touches every view field
        // assigned above.
        this.invalidateAll();
    }
    @Override
    public void setViewModel(DisabilityTtsViewModel view) {
        viewModel = view;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

}
