/*
 * Holds the toolbar state that a data-bound layout reads: the title, the right-side text and icon,
 * and visibility flags stored as View constants. Four BindingCommands route taps to protected hook
 * methods. Subclasses override onRightTextClick and onMoreClick, which do nothing by default, and
 * may override the back and close hooks, which both call finish() by default. Each setter writes
 * into its observable field, so bound views update without other calls.
 */
package com.galdara.zsd.ui.base;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.galdara.mvvm.base.BaseViewModel;
import com.galdara.zsd.R;

import unnamed.ApiBase;
import unnamed.BindingAction;
import unnamed.BindingCommand;

/**
 * @annotation view和viewModel的交互 目前这里指的是toolbar
 */
public class ToolbarViewModel<M extends ApiBase> extends BaseViewModel<M> {
    public ObservableField<String> titleText = new ObservableField<>("");
    public ObservableField<String> rightText = new ObservableField<>("更多");
    /**
     * Starts false and is read back through getRightTextAbleValue; nothing in this class acts on
     * it.
     */
    public ObservableBoolean rightTextAble = new ObservableBoolean(false);
    public ObservableInt rightIcon = new ObservableInt(R.mipmap.ic_home_home);
    /**
     * The visibility fields hold View.VISIBLE or View.GONE. By default the right text, the right
     * icon and the left finish button are hidden, while the title and the bottom line are shown.
     */
    public ObservableInt rightTextVisible = new ObservableInt(View.GONE);
    public ObservableInt rightIconVisible = new ObservableInt(View.GONE);
    public ObservableInt titleVisible = new ObservableInt(View.VISIBLE);
    public ObservableInt leftFinishVisible = new ObservableInt(View.GONE);
    public ObservableInt bottomLineVisible = new ObservableInt(View.VISIBLE);

    /**
     * Each command wraps its hook in a BindingAction so the layout can bind a click to it. The
     * hook is called at tap time, so subclass overrides take effect.
     */
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onLeftFinish();
        }
    });
    public BindingCommand closeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onCloseFinish();
        }
    });

    public BindingCommand rightTextCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onRightTextClick();
        }
    });

    public BindingCommand moreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onMoreClick();
        }
    });

    /**
     * Public reference to this instance, readable as a plain field.
     */
    public ToolbarViewModel selfRef = this;

    public ToolbarViewModel(Application application) {
        // Delegates with a null model, so the base class receives no model for view models built
        // this way.
        this(application, null);
    }

    public ToolbarViewModel(Application application, M model) {
        super(application, model);
    }

    /**
     * Empty by default, so a tap on the right text has no effect unless a subclass overrides this.
     */
    protected void onRightTextClick() {
    }

    protected void onMoreClick() {
    }

    protected void onLeftFinish() {
        // Both the back and close hooks end the screen through finish() unless overridden.
        finish();
    }

    protected void onCloseFinish() {
        finish();
    }


    public void setLeftFinishVisible(int leftFinishVisible) {
        this.leftFinishVisible.set(leftFinishVisible);
    }

    public void setTitleText(String titleValue) {
        titleText.set(titleValue);
    }

    public void setRightText(String rightValue) {
        rightText.set(rightValue);
    }

    public void setRightTextAble(boolean able) {
        rightTextAble.set(able);
    }

    public boolean getRightTextAbleValue() {
        return rightTextAble.get();
    }

    public void setRightTextVisible(int visible) {
        rightTextVisible.set(visible);
    }

    public void setRightIcon(int icon) {
        rightIcon.set(icon);
    }

    public void setRightIconVisible(int visible) {
        rightIconVisible.set(visible);
    }

    public void setBottomLineVisible(int visible) {
        bottomLineVisible.set(visible);
    }
}
