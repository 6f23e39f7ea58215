package co.solvaza.samsungremote;

import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataBinderMapperBase;

/**
 * Combines the data-binding mappers of the base adapters library and the shared library, so
 * layouts from both modules resolve their bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapperBase {
    static {
        new SparseIntArray(0);
    }

    @Override
    public List<DataBinderMapperBase> getDataBinderMappers() {
        ArrayList arrayList = new ArrayList(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new co.solvaza.library.DataBinderMapperImpl());
        return arrayList;
    }
}
