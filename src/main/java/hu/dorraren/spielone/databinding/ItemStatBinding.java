/*
 * Exposes typed references to the views of the item_stat layout, so callers can set them without
 * looking views up by id: a date label, plus an overall score and three ranked scores, each a text
 * paired with a linear progress bar. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.item_stat, and each bind overload ends in ViewDataBinding.bind with the same id.
 * The overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent().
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

import com.google.android.material.progressindicator.LinearProgressIndicator;

import hu.dorraren.spielone.R;

public abstract class ItemStatBinding extends ViewDataBinding {
    @NonNull
    public final TextView dateText;

    @NonNull
    public final LinearProgressIndicator progressFirst;

    @NonNull
    public final LinearProgressIndicator progressOverall;

    @NonNull
    public final LinearProgressIndicator progressSecond;

    @NonNull
    public final LinearProgressIndicator progressThird;

    @NonNull
    public final TextView scoreFirst;

    @NonNull
    public final TextView scoreOverall;

    @NonNull
    public final TextView scoreSecond;

    @NonNull
    public final TextView scoreThird;

    /**
     * Stores each view reference once, and the fields are final, so a binding keeps pointing at
     * the same views for its whole life; the root view and field count are handed on to
     * ViewDataBinding.
     */
    protected ItemStatBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView dateText, LinearProgressIndicator progressFirst,
            LinearProgressIndicator progressOverall, LinearProgressIndicator progressSecond,
            LinearProgressIndicator progressThird, TextView scoreFirst, TextView scoreOverall,
            TextView scoreSecond, TextView scoreThird) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = dateText;
        this.progressFirst = progressFirst;
        this.progressOverall = progressOverall;
        this.progressSecond = progressSecond;
        this.progressThird = progressThird;
        this.scoreFirst = scoreFirst;
        this.scoreOverall = scoreOverall;
        this.scoreSecond = scoreSecond;
        this.scoreThird = scoreThird;
    }

    @NonNull
    public static ItemStatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout parameters and the caller attaches the view later.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemStatBinding>inflateInternal(inflater, R.layout.item_stat, root, attachToRoot, component);
    }

    @NonNull
    public static ItemStatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false gives a detached view with no parent layout
        // parameters, which the caller must add to a hierarchy itself.
        return ViewDataBinding.<ItemStatBinding>inflateInternal(inflater, R.layout.item_stat, null, false, component);
    }

    public static ItemStatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStatBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that already exists instead of inflating one; the cast relies on that view
        // having been inflated from item_stat.
        return (ItemStatBinding)bind(component, view, R.layout.item_stat);
    }
}
