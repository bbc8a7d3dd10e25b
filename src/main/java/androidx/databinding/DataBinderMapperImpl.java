package androidx.databinding;

import android.view.View;

import hu.dorraren.spielone.BR;
import hu.dorraren.spielone.R;
import hu.dorraren.spielone.databinding.FragmentPlayBindingImpl;
import hu.dorraren.spielone.databinding.ItemSpielMessageBindingImpl;
import hu.dorraren.spielone.databinding.ItemStatBindingImpl;
import hu.dorraren.spielone.databinding.ItemUserMessageBindingImpl;

/**
 * The mapper DataBindingUtil creates by this name: it builds the binding of each bound layout.
 * R ids are not constants, so they are compared one by one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Layout ids are resource ints rather than compile-time constants, so a switch cannot be
        // used; any layout not listed falls through to null.
        if (layoutId == R.layout.fragment_play) {
            return new FragmentPlayBindingImpl(component, view);
        } else if (layoutId == R.layout.item_spiel_message) {
            return new ItemSpielMessageBindingImpl(component, view);
        } else if (layoutId == R.layout.item_stat) {
            return new ItemStatBindingImpl(component, view);
        } else if (layoutId == R.layout.item_user_message) {
            return new ItemUserMessageBindingImpl(component, view);
        }
        return null;
    }

    /**
     * Only the bound layouts above reach this mapper.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No bound layout has a <merge> root.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // The layouts carry no binding tags.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only the two ids declared in BR have names; any other id gives null.
        return localId == BR.playFragment ? "playFragment" : localId == BR._all ? "_all" : null;
    }
}
