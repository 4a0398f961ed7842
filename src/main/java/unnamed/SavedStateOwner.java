/*
 * Declares a component that saves and restores state through a SavedStateRegistry, and redeclares
 * getLifecycle from LifecycleProvider.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.savedstate.SavedStateRegistry;

/**
 * 该接口表示，
 * 其实现器是使用{@link SavedStateRegistry}保存状态以备再生的组件。
 */
public interface SavedStateOwner extends LifecycleProvider {

    /**
     * 返回该组件的SavedStateRegistry
     */
    SavedStateRegistry getSavedStateRegistry();


    @Override
    Lifecycle getLifecycle();
}
