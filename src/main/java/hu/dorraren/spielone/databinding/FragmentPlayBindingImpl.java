/*
 * Builds the play screen's binding and keeps its two click listeners in step with the playFragment
 * variable. The constructor finds six views in one walk of the view tree, then marks everything
 * invalid so a first binding pass runs. setPlayFragment sets bit 0 and requests a rebind.
 * executeBindings takes and clears the flags under the lock and, if any were set, rebinds both
 * buttons from the current variable.
 */
package hu.dorraren.spielone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import hu.dorraren.spielone.BR;
import hu.dorraren.spielone.PlayFragment;
import hu.dorraren.spielone.R;

/**
 * Binds fragment_play: the Retry button calls playFragment.retry() and the Back button
 * playFragment.backToMain().
 */
public class FragmentPlayBindingImpl extends FragmentPlayBinding {
    /**
     * Slot numbers here must match the casts in the private constructor, where slot 0 is the Back
     * button and slot 5 the progress bar.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.butorn_back, 0);
        sViewsWithIds.put(R.id.butorn_retry, 1);
        sViewsWithIds.put(R.id.edit_text, 2);
        sViewsWithIds.put(R.id.messages_recycler, 3);
        sViewsWithIds.put(R.id.play_buttons, 4);
        sViewsWithIds.put(R.id.progress_speak, 5);
    }

    // Bit 0: playFragment changed; bit 1: everything is invalid.
    private long mDirtyFlags;

    public FragmentPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of six slots from the ids above; null means the layout
        // includes no other bound layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[0], (Button) bindings[1],
                (EditText) bindings[2], (RecyclerView) bindings[3], (LinearLayout) bindings[4],
                (ProgressBar) bindings[5]);
        setRootTag(root);
        // Schedules the first pass, which sets no listeners while playFragment is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, since the all-invalid bit already covers a pending
            // variable change.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that executeBindings uses, so it never sees a half-taken state.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false and leaves the binding unchanged.
        if (variableId != BR.playFragment) return false;
        setPlayFragment((PlayFragment) variable);
        return true;
    }

    @Override
    public void setPlayFragment(@Nullable PlayFragment playFragment) {
        mPlayFragment = playFragment;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.playFragment);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags in one locked step means a change arriving during the pass
        // sets them again for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlayFragment playFragment = mPlayFragment;
        if (dirtyFlags != 0) {
            // Each lambda captures the local read above, so a click calls the fragment bound at
            // the last pass, and a null fragment removes the listener.
            butornRetry.setOnClickListener(playFragment == null ? null : v -> playFragment.retry());
            butornBack.setOnClickListener(playFragment == null ? null : v -> playFragment.backToMain());
        }
    }
}
