/*
 * Declares the typed binding for the play screen. It keeps the six views and the playFragment
 * variable that a subclass supplies. Its static inflate and bind methods go through the
 * data-binding library, which returns the FragmentPlayBindingImpl that DataBinderMapperImpl builds
 * for fragment_play. The subclass finds the views, implements setPlayFragment and turns the
 * variable into the two buttons' click listeners.
 */
package hu.dorraren.spielone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hu.dorraren.spielone.PlayFragment;
import hu.dorraren.spielone.R;

/**
 * Holds the views of the fragment_play layout and its playFragment variable, whose retry and
 * backToMain the Retry and Back buttons call.
 */
public abstract class FragmentPlayBinding extends ViewDataBinding {
    @NonNull
    public final Button butornBack;

    @NonNull
    public final Button butornRetry;

    @NonNull
    public final EditText editText;

    @NonNull
    public final RecyclerView messagesRecycler;

    @NonNull
    public final LinearLayout playButtons;

    @NonNull
    public final ProgressBar progressSpeak;

    /**
     * Read by the subclass's executeBindings and written only through setPlayFragment; the getter
     * below returns it as it stands.
     */
    @Bindable
    protected PlayFragment mPlayFragment;

    /**
     * The views arrive already found; _localFieldCount is passed on to ViewDataBinding as is, and
     * the Impl passes 0 because it observes no fields.
     */
    protected FragmentPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button butornBack, Button butornRetry, EditText editText, RecyclerView messagesRecycler,
            LinearLayout playButtons, ProgressBar progressSpeak) {
        super(_bindingComponent, _root, _localFieldCount);
        this.butornBack = butornBack;
        this.butornRetry = butornRetry;
        this.editText = editText;
        this.messagesRecycler = messagesRecycler;
        this.playButtons = playButtons;
        this.progressSpeak = progressSpeak;
    }

    /**
     * The implementation stores the value, marks it dirty and requests a rebind, so the buttons
     * follow the new fragment after the next binding pass.
     */
    public abstract void setPlayFragment(@Nullable PlayFragment playFragment);

    @Nullable
    public PlayFragment getPlayFragment() {
        return mPlayFragment;
    }

    /**
     * The overloads without a component use DataBindingUtil.getDefaultComponent and forward to the
     * deprecated ones.
     */
    @NonNull
    public static FragmentPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_play under root and gets the binding for it from the
        // mapper; attachToRoot decides whether the view is added to root.
        return ViewDataBinding.<FragmentPlayBinding>inflateInternal(inflater, R.layout.fragment_play, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attaching, so the caller must place the root view itself.
        return ViewDataBinding.<FragmentPlayBinding>inflateInternal(inflater, R.layout.fragment_play, null, false, component);
    }

    public static FragmentPlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPlayBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a fragment_play layout, since the mapper
        // builds this type for that layout id alone.
        return (FragmentPlayBinding)bind(component, view, R.layout.fragment_play);
    }
}
