/*
 * Binds the city picker layout, which has no expressions: the constructor maps the root and five
 * id-bearing views into the fields of ActivitySelectCityBinding. executeBindings has nothing to
 * write, but the dirty flags still follow the usual cycle. hasPendingBindings therefore reports
 * true after invalidateAll until the scheduled pass clears them. setViewModel only stores the view
 * model, since no view reads it.
 */
package cn.seldenor.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.seldenor.common.BR;
import cn.seldenor.common.R;
import cn.seldenor.common.vm.CityViewModel;

public class ActivitySelectCityBindingImpl extends ActivitySelectCityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * -1L sets every bit, so the binding counts as pending until its first pass; invalidateAll
     * then narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Slots 1 to 5 follow the constructor's casts; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_search_city_input, 1);
        sViewsWithIds.put(R.id.guideline_search_city_bar_top, 2);
        sViewsWithIds.put(R.id.rv_city, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
        sViewsWithIds.put(R.id.view_search_city_bar_background, 5);
    }

    public ActivitySelectCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus five views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ActivitySelectCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: nothing in this layout registers an observable.
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (Guideline) bindings[2]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[4]
            , (View) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's binding tag; setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((CityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CityViewModel ViewModel) {
        // No dirty bit or rebind follows, since no view reads the view model; the value is only
        // returned by getViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // This layout has no expressions, so executing a pass only clears the dirty flags.
            mDirtyFlags = 0;
        }
    }
}
