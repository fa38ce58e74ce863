/*
 * Binds a route-detail screen layout to an OrderRouteDetailedViewModel: the view model's title
 * field drives a TextView, its list drives a BindingRecycleView through bindRecyclerData, and an
 * icon view forwards clicks to the view model's throttleClick. Changes arrive as dirty bits, set
 * by setViewModel, invalidateAll or the observable callbacks routed through onFieldChange, and
 * each is followed by a rebind request. executeBindings later takes and clears the bits under the
 * object lock and refreshes only the views whose bits are set. The flag mapping at the end of the
 * class lists what each bit stands for.
 */
package cn.seldenor.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.order.BR;
import cn.seldenor.order.R;
import cn.seldenor.order.generated.callback.OnClickListener;

public class OrderActivityRouteDetailedBindingImpl extends OrderActivityRouteDetailedBinding implements cn.seldenor.order.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The included title layout has an id but no binding expression, so it only gets slot 4 of
        // the five-slot array built by mapBindings.
        sViewsWithIds.put(R.id.include_route_detailed_title, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final cn.seldenor.lpublic.view.IconFontView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    // dirty flags
    public long mDirtyFlags = -1L;

    public OrderActivityRouteDetailedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills five slots: root at 0, the icon and title text
        // at 1 and 2, the recycler at 3 and the title include at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public OrderActivityRouteDetailedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables this binding can watch: local field 0 for the title
        // and 1 for the list, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (cn.seldenor.lpublic.view.BindingRecycleView) bindings[3]
            , (android.view.View) bindings[4]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.loadRecyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.seldenor.lpublic.view.IconFontView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: bit 0x8 alone is enough for a full refresh, because
                // every mask tested in executeBindings contains it, and it is the only bit that
                // attaches the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts at -1 and is reset to 0x8 by the constructor's invalidateAll, so
            // the binding reports pending work until its first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.orderVmRouteDetail == variableId) {
            setViewModel((cn.seldenor.order.ui.route.OrderRouteDetailedViewModel) variable);
        }
        else {
            // Unknown variable ids are left alone and reported as not set, so the caller can tell
            // this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.order.ui.route.OrderRouteDetailedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes executeBindings reread both title and list from the new view model,
            // since it is in both masks 0xd and 0xe.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.orderVmRouteDetail);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onListChanged((androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        // Only a change reported with BR._all marks the title dirty; other field ids return false,
        // so no rebind is requested for them.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onListChanged(androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> List, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means changes that arrive during
            // the pass set fresh bits and schedule another pass instead of being wiped unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleGet = null;
        androidx.databinding.ObservableField<java.lang.String> Title = null;
        androidx.databinding.ObservableArrayList<cn.seldenor.lpublic.inter.IBean> List = null;
        cn.seldenor.order.ui.route.OrderRouteDetailedViewModel ViewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is title (0x1), view model (0x4) and first bind (0x8); for example flags of 0x2
            // from a list change skip this block and leave the title text untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.title
                        Title = ViewModel.getTitle();
                    }
                    // Moves the slot-0 subscription to the current title field; with a null view
                    // model Title stays null, and the text is later set to null.
                    updateRegistration(0, Title);


                    if (Title != null) {
                        // read ViewModel.title.get()
                        titleGet = Title.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.list
                        List = ViewModel.getList();
                    }
                    // Subscribing to the current list lets its changes, reported with BR._all, set
                    // bit 0x2 and reach bindRecyclerData on the next pass.
                    updateRegistration(1, List);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            cn.seldenor.lpublic.config.BindingAdapterKt.bindRecyclerData(this.loadRecyclerView, List);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a first-bind pass, since mCallback8 is final and does not change.
            this.mboundView1.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, titleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel
        cn.seldenor.order.ui.route.OrderRouteDetailedViewModel ViewModel = mViewModel;
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull = false;



        // Reading mViewModel once into a local keeps a concurrent setViewModel from swapping it
        // between the null check and the call.
        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        if (ViewModelJavaLangObjectNull) {



            // The argument is fixed at 1 regardless of sourceId, as mCallback8 is the only click
            // callback this binding creates.
            ViewModel.throttleClick((1));
        }
    }
    /* flag mapping
        flag 0 (0x1L): ViewModel.title
        flag 1 (0x2L): ViewModel.list
        flag 2 (0x4L): ViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
