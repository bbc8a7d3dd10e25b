/*
 * Builds the binding for a player's message row: mapBindings finds the message_text view in one
 * walk of the view tree and passes it to ItemUserMessageBinding; with no variables, the other
 * overrides do nothing.
 */
package hu.dorraren.spielone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import hu.dorraren.spielone.R;

/**
 * Binds item_user_message; the layout has no variables, so there is nothing to execute.
 */
public class ItemUserMessageBindingImpl extends ItemUserMessageBinding {
    /**
     * The same id as in the game's message row; each layout keeps its own map, so the two do not
     * clash.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.message_text, 0);
    }

    public ItemUserMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot; null means the layout includes no other bound layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private ItemUserMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[0]);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * Declines every variable id, so setting one through the generic setter has no effect.
     */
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
