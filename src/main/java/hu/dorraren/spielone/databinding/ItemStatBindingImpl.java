/*
 * Builds the binding for a statistics row: mapBindings finds its nine id-carrying views in one
 * walk of the view tree, and the private constructor casts them and passes them to
 * ItemStatBinding. With no variables or observed fields, nothing is ever pending and setVariable
 * declines every id.
 */
package hu.dorraren.spielone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import hu.dorraren.spielone.R;

/**
 * Binds item_stat; the layout has no variables, so there is nothing to execute.
 */
public class ItemStatBindingImpl extends ItemStatBinding {
    /**
     * Each view id maps to its slot in the array mapBindings fills; the constructor casts slots 0
     * to 8 in this order, so the two lists must change together.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.date_text, 0);
        sViewsWithIds.put(R.id.progress_first, 1);
        sViewsWithIds.put(R.id.progress_overall, 2);
        sViewsWithIds.put(R.id.progress_second, 3);
        sViewsWithIds.put(R.id.progress_third, 4);
        sViewsWithIds.put(R.id.score_first, 5);
        sViewsWithIds.put(R.id.score_overall, 6);
        sViewsWithIds.put(R.id.score_second, 7);
        sViewsWithIds.put(R.id.score_third, 8);
    }

    public ItemStatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the number of slots; null means no included bound layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ItemStatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow slot order, which is alphabetical by id, so "overall" sits between
        // "first" and "second" in both the progress group and the score group.
        super(bindingComponent, root, 0, (TextView) bindings[0],
                (LinearProgressIndicator) bindings[1], (LinearProgressIndicator) bindings[2],
                (LinearProgressIndicator) bindings[3], (LinearProgressIndicator) bindings[4],
                (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7],
                (TextView) bindings[8]);
        // Tags the root so the library can find this binding again from the view.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    /**
     * Always false: with nothing bound, executeBindings never has work waiting.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
