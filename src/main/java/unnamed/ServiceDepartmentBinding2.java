package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.zsd.ui.service.department.ServiceDepartmentViewModel;
import com.galdara.zsd.ui.service.department.ServiceOrganizationViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ServiceDepartmentBinding2 extends ServiceDepartmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ImageView icon;
    private long mDirtyFlags;
    private final RecyclerView recyclerView;

    public ServiceDepartmentBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private boolean onChangeViewModelLoadStatus(ObservableField<Integer> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelObservableList(ObservableList<ServiceOrganizationViewModel> lVar, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        ObservableList<ServiceOrganizationViewModel> lVar;
        int i;
        boolean z;
        ItemBinding<ServiceOrganizationViewModel> fVar;
        BindingRecyclerViewAdapter<ServiceOrganizationViewModel> cVar;
        BindingCommand bindingCommand;
        BindingCommand bindingCommand2;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ServiceDepartmentViewModel serviceDepartmentViewModel = this.mViewModel;
        ObservableField<Integer> observableField = null;
        if ((27 & j) != 0) {
            if ((j & 25) != 0) {
                if (serviceDepartmentViewModel != null) {
                    fVar = serviceDepartmentViewModel.itemBinding;
                    cVar = this.mAdapter;
                    lVar = serviceDepartmentViewModel.items;
                } else {
                    fVar = null;
                    cVar = null;
                    lVar = null;
                }
                updateRegistration(0, lVar);
            } else {
                lVar = null;
                fVar = null;
                cVar = null;
            }
            if (!((j & 24) == 0 || serviceDepartmentViewModel == null)) {
                bindingCommand2 = serviceDepartmentViewModel.reloadCommand;
                bindingCommand = null;
            } else {
                bindingCommand = null;
                bindingCommand2 = null;
            }
            if ((j & 26) != 0) {
                if (serviceDepartmentViewModel != null) {
                    observableField = serviceDepartmentViewModel.pageState;
                }
                updateRegistration(1, observableField);
                int s = ViewDataBinding.safeUnbox(observableField != null ? observableField.get() : null);
                if (s == 0) {
                    z = true;
                } else {
                    z = false;
                }
                if ((j & 26) != 0) {
                    if (z) {
                        j |= 64;
                    } else {
                        j |= 32;
                    }
                }
                // the icon is only shown while the load state is 0
                if (z) {
                    i = 0;
                } else {
                    i = 8;
                }
            } else {
                i = 0;
            }
        } else {
            lVar = null;
            fVar = null;
            cVar = null;
            bindingCommand = null;
            i = 0;
            bindingCommand2 = null;
        }
        if ((16 & j) != 0) {
            LayoutManagers.setLayoutManager(this.recyclerView, LayoutManagers.linear());
            ViewBindingAdapters.setImgResId(this.icon, 2131230996);
        }
        if ((25 & j) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, fVar, lVar, cVar, null, null, null);
        }
        if ((26 & j) != 0) {
            this.icon.setVisibility(i);
        }
        if ((j & 24) != 0) {
            ViewBindingAdapters.onRefreshAndLoadMoreCommand(this.refreshLayout, bindingCommand2, bindingCommand);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelObservableList((ObservableList) object, fieldId);
            case 1:
                return onChangeViewModelLoadStatus((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setAdapter(BindingRecyclerViewAdapter cVar) {
        this.mAdapter = cVar;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        } else if (2 == variableId) {
            setViewModel((ServiceDepartmentViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(ServiceDepartmentViewModel serviceDepartmentViewModel) {
        this.mViewModel = serviceDepartmentViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    private ServiceDepartmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (SmartRefreshLayout) bindings[0]);
        this.mDirtyFlags = -1;
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.icon = (ImageView) bindings[2];
        this.icon.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
