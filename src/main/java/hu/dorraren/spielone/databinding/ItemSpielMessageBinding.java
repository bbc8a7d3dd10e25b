/*
 * Declares the typed binding for a game message row: it keeps the one TextView a subclass finds,
 * and its static inflate and bind methods go through the data-binding library, which returns the
 * ItemSpielMessageBindingImpl that DataBinderMapperImpl builds for item_spiel_message.
 */
package hu.dorraren.spielone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.dorraren.spielone.R;

/**
 * Holds the single messageText view of the item_spiel_message layout, set once in the constructor.
 */
public abstract class ItemSpielMessageBinding extends ViewDataBinding {
    @NonNull
    public final TextView messageText;

    /**
     * _localFieldCount is passed on unchanged; the Impl passes 0 because the layout observes no
     * fields.
     */
    protected ItemSpielMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
    }

    /**
     * The overloads without a component use DataBindingUtil.getDefaultComponent and forward to the
     * deprecated ones.
     */
    @NonNull
    public static ItemSpielMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSpielMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_spiel_message under root and gets its binding from the
        // mapper; attachToRoot decides whether the row is added to root, which a list adapter
        // usually leaves to the list.
        return ViewDataBinding.<ItemSpielMessageBinding>inflateInternal(inflater, R.layout.item_spiel_message, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSpielMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSpielMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated without a parent, so the root view gets no layout params from a container.
        return ViewDataBinding.<ItemSpielMessageBinding>inflateInternal(inflater, R.layout.item_spiel_message, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_spiel_message instead of inflating a new one.
     */
    public static ItemSpielMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSpielMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an item_spiel_message layout, or the result cannot be this
        // binding type.
        return (ItemSpielMessageBinding)bind(component, view, R.layout.item_spiel_message);
    }
}
